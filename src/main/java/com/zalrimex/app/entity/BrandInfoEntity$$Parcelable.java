/*
 * Wraps a BrandInfoEntity, which holds an image URL and a short description, so it can cross a
 * Parcel. write emits an identity key, plus both strings when the instance is not yet in the
 * identity map. read consumes the same sequence and rebuilds the object, reusing an earlier
 * instance when the key has already been seen. The public entry points start a new
 * IdentityCollection for each parcel operation.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BrandInfoEntity$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.BrandInfoEntity> {

  private com.zalrimex.app.entity.BrandInfoEntity brandInfoEntity$$0;

  public BrandInfoEntity$$Parcelable(com.zalrimex.app.entity.BrandInfoEntity brandInfoEntity$$2) {
    brandInfoEntity$$0 = brandInfoEntity$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(brandInfoEntity$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * The strings go through writeString, so a null imageUrl or description is carried as null. The
   * order is imageUrl then shortDescription, and read must match it.
   */
  public static void write(com.zalrimex.app.entity.BrandInfoEntity brandInfoEntity$$1, android.os.Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(brandInfoEntity$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(brandInfoEntity$$1));
      parcel$$0.writeString(brandInfoEntity$$1.imageUrl);
      parcel$$0.writeString(brandInfoEntity$$1.shortDescription);
    }
  }

  @Override
  public com.zalrimex.app.entity.BrandInfoEntity getParcel() {
    return brandInfoEntity$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<BrandInfoEntity$$Parcelable> CREATOR = new Parcelable.Creator<BrandInfoEntity$$Parcelable>() {
    public BrandInfoEntity$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      return new BrandInfoEntity$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    public BrandInfoEntity$$Parcelable[] newArray(int size) {
      return new BrandInfoEntity$$Parcelable[size];
    }
  };

  /**
   * Reads imageUrl before shortDescription; swapping only one side would put the description into
   * the URL field. A known key returns the stored instance, and a reserved key throws.
   */
  public static com.zalrimex.app.entity.BrandInfoEntity read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.BrandInfoEntity) identityMap$$1.get(identity$$1);
    }
    // The object is parked under a reserved key while its strings are read, then stored under the
    // parcel's key once it is complete.
    int key$$0 = identityMap$$1.reserve();
    com.zalrimex.app.entity.BrandInfoEntity brandInfoEntity$$3 = new com.zalrimex.app.entity.BrandInfoEntity();
    identityMap$$1.put(key$$0, brandInfoEntity$$3);
    brandInfoEntity$$3.imageUrl = parcel$$1.readString();
    brandInfoEntity$$3.shortDescription = parcel$$1.readString();
    identityMap$$1.put(identity$$1, brandInfoEntity$$3);
    return brandInfoEntity$$3;
  }

}
