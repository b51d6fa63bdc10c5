/*
 * Wraps a BundleItemEntity, one product line of a bundle with prices and a quantity, so it can
 * pass through a Parcel. The static write and read share a fixed layout: an identity key followed
 * by seven fields that mix strings, doubles and an int. The identity key lets a repeated instance
 * be written once and restored as the same object. writeToParcel and CREATOR start a new identity
 * map on every call.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BundleItemEntity$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.BundleItemEntity> {

  private com.zalrimex.app.entity.BundleItemEntity bundleItemEntity$$0;

  public BundleItemEntity$$Parcelable(com.zalrimex.app.entity.BundleItemEntity bundleItemEntity$$2) {
    bundleItemEntity$$0 = bundleItemEntity$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(bundleItemEntity$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * The field order is productId, price, qty, imageUrl, name, sku, specialPrice, which differs
   * from the entity's declaration order. read must follow exactly this sequence. price and
   * specialPrice are primitive doubles, so an unset value travels as 0.0.
   */
  public static void write(com.zalrimex.app.entity.BundleItemEntity bundleItemEntity$$1, android.os.Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(bundleItemEntity$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(bundleItemEntity$$1));
      parcel$$0.writeString(bundleItemEntity$$1.productId);
      parcel$$0.writeDouble(bundleItemEntity$$1.price);
      parcel$$0.writeInt(bundleItemEntity$$1.qty);
      parcel$$0.writeString(bundleItemEntity$$1.imageUrl);
      parcel$$0.writeString(bundleItemEntity$$1.name);
      parcel$$0.writeString(bundleItemEntity$$1.sku);
      parcel$$0.writeDouble(bundleItemEntity$$1.specialPrice);
    }
  }

  @Override
  public com.zalrimex.app.entity.BundleItemEntity getParcel() {
    return bundleItemEntity$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<BundleItemEntity$$Parcelable> CREATOR = new Parcelable.Creator<BundleItemEntity$$Parcelable>() {
    public BundleItemEntity$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      return new BundleItemEntity$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    public BundleItemEntity$$Parcelable[] newArray(int size) {
      return new BundleItemEntity$$Parcelable[size];
    }
  };

  /**
   * Mixed types make order mistakes costly. Reading price before productId, for example, would
   * pull a double from where a string was written and shift every field after it.
   */
  public static com.zalrimex.app.entity.BundleItemEntity read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.BundleItemEntity) identityMap$$1.get(identity$$1);
    }
    // The instance is reserved and registered before the fields are read, so the identity map
    // already holds it during the read.
    int key$$0 = identityMap$$1.reserve();
    com.zalrimex.app.entity.BundleItemEntity bundleItemEntity$$3 = new com.zalrimex.app.entity.BundleItemEntity();
    identityMap$$1.put(key$$0, bundleItemEntity$$3);
    bundleItemEntity$$3.productId = parcel$$1.readString();
    bundleItemEntity$$3.price = parcel$$1.readDouble();
    bundleItemEntity$$3.qty = parcel$$1.readInt();
    bundleItemEntity$$3.imageUrl = parcel$$1.readString();
    bundleItemEntity$$3.name = parcel$$1.readString();
    bundleItemEntity$$3.sku = parcel$$1.readString();
    bundleItemEntity$$3.specialPrice = parcel$$1.readDouble();
    // The instance is stored under the parcel's key only after all seven fields have been read.
    identityMap$$1.put(identity$$1, bundleItemEntity$$3);
    return bundleItemEntity$$3;
  }

}
