/*
 * Wraps a BrandEntity so that Android can pass it through a Parcel, writing and reading its three
 * fields in a fixed order. writeToParcel and CREATOR each start a fresh IdentityCollection. The
 * static write and read methods accept a shared IdentityCollection, so other wrappers can embed
 * brands and keep a repeated instance as one object. Each write emits an identity key first, and
 * emits the fields only the first time that instance is seen.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BrandEntity$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.BrandEntity> {

  private com.zalrimex.app.entity.BrandEntity brandEntity$$0;

  public BrandEntity$$Parcelable(com.zalrimex.app.entity.BrandEntity brandEntity$$2) {
    brandEntity$$0 = brandEntity$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(brandEntity$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * If this instance was already written with the same identity map, only its key is emitted.
   * Otherwise put assigns a new key, which is written before name, index and id. A second write of
   * the same brand therefore costs a single int.
   */
  public static void write(com.zalrimex.app.entity.BrandEntity brandEntity$$1, android.os.Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(brandEntity$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(brandEntity$$1));
      parcel$$0.writeString(brandEntity$$1.name);
      parcel$$0.writeString(brandEntity$$1.index);
      parcel$$0.writeInt(brandEntity$$1.id);
    }
  }

  @Override
  public com.zalrimex.app.entity.BrandEntity getParcel() {
    return brandEntity$$0;
  }

  @Override
  public int describeContents() {
    // Returns 0 because only strings and ints are written, with no file descriptors.
    return 0;
  }

  public static final Parcelable.Creator<BrandEntity$$Parcelable> CREATOR = new Parcelable.Creator<BrandEntity$$Parcelable>() {
    public BrandEntity$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      return new BrandEntity$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    public BrandEntity$$Parcelable[] newArray(int size) {
      return new BrandEntity$$Parcelable[size];
    }
  };

  /**
   * Must consume exactly what write produced: the key, then name, index and id in that order.
   * Changing the field order on one side alone would misalign every read after it. A key that is
   * already mapped returns the earlier instance, and a key that is only reserved throws.
   */
  public static com.zalrimex.app.entity.BrandEntity read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.BrandEntity) identityMap$$1.get(identity$$1);
    }
    // The new instance is registered under a reserved key before its fields are read. It is
    // registered again under the parcel's key at the end, so later references to that key resolve
    // to this same object.
    int key$$0 = identityMap$$1.reserve();
    com.zalrimex.app.entity.BrandEntity brandEntity$$3 = new com.zalrimex.app.entity.BrandEntity();
    identityMap$$1.put(key$$0, brandEntity$$3);
    brandEntity$$3.name = parcel$$1.readString();
    brandEntity$$3.index = parcel$$1.readString();
    brandEntity$$3.id = parcel$$1.readInt();
    identityMap$$1.put(identity$$1, brandEntity$$3);
    return brandEntity$$3;
  }

}
