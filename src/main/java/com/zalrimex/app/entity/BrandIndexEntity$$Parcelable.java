/*
 * Wraps a BrandIndexEntity, a named group holding a list of BrandEntity, so that it can pass
 * through a Parcel. The list is written inline by handing each element to
 * BrandEntity$$Parcelable.write with the same identity map. Because of that shared map, a brand
 * repeated in the list, or the group itself, is stored once and restored as one shared instance.
 * Reading mirrors the layout: identity key, list size, the elements, name, then the key string.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BrandIndexEntity$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.BrandIndexEntity> {

  private com.zalrimex.app.entity.BrandIndexEntity brandIndexEntity$$0;

  public BrandIndexEntity$$Parcelable(com.zalrimex.app.entity.BrandIndexEntity brandIndexEntity$$2) {
    brandIndexEntity$$0 = brandIndexEntity$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(brandIndexEntity$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * After the identity key the layout is: list size or -1, each brand, then name and key. For an
   * instance seen before, nothing past the identity key is written.
   */
  public static void write(com.zalrimex.app.entity.BrandIndexEntity brandIndexEntity$$1, android.os.Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(brandIndexEntity$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(brandIndexEntity$$1));
      // -1 marks a null list so that read can tell it apart from an empty list, which writes 0 and
      // no elements.
      if (brandIndexEntity$$1.brands == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(brandIndexEntity$$1.brands.size());
        java.util.Iterator<com.zalrimex.app.entity.BrandEntity> iterator$$0 = brandIndexEntity$$1.brands.iterator();
        while (iterator$$0.hasNext()) {
          com.zalrimex.app.entity.BrandEntity this$$0$$4$$ = iterator$$0.next();
          // Passing the same identityMap means a brand at positions 0 and 2 writes its fields at
          // position 0 and only its key at position 2.
          com.zalrimex.app.entity.BrandEntity$$Parcelable.write(this$$0$$4$$, parcel$$0, flags$$0, identityMap$$0);
        }
      }
      parcel$$0.writeString(brandIndexEntity$$1.name);
      parcel$$0.writeString(brandIndexEntity$$1.key);
    }
  }

  @Override
  public com.zalrimex.app.entity.BrandIndexEntity getParcel() {
    return brandIndexEntity$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<BrandIndexEntity$$Parcelable> CREATOR = new Parcelable.Creator<BrandIndexEntity$$Parcelable>() {
    public BrandIndexEntity$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      return new BrandIndexEntity$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    public BrandIndexEntity$$Parcelable[] newArray(int size) {
      return new BrandIndexEntity$$Parcelable[size];
    }
  };

  /**
   * Returns the already built instance when the key is known, and throws ParcelerRuntimeException
   * when that key is only reserved.
   */
  public static com.zalrimex.app.entity.BrandIndexEntity read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.BrandIndexEntity) identityMap$$1.get(identity$$1);
    }
    int key$$0 = identityMap$$1.reserve();
    com.zalrimex.app.entity.BrandIndexEntity brandIndexEntity$$3 = new com.zalrimex.app.entity.BrandIndexEntity();
    identityMap$$1.put(key$$0, brandIndexEntity$$3);
    java.util.ArrayList<com.zalrimex.app.entity.BrandEntity> list$$0;
    // Any negative count restores a null list, while a count of 3 yields three brands read in
    // written order. The result is always an ArrayList, whatever List type was written.
    int count$$0 = parcel$$1.readInt();
    if (count$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<com.zalrimex.app.entity.BrandEntity>(count$$0);
      for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
        // Sharing identityMap here turns a brand written as a bare key back into the instance
        // built earlier in this same parcel.
        com.zalrimex.app.entity.BrandEntity brandEntity$$2 = com.zalrimex.app.entity.BrandEntity$$Parcelable.read(parcel$$1, identityMap$$1);
        list$$0.add(brandEntity$$2);
      }
    }
    brandIndexEntity$$3.brands = list$$0;
    brandIndexEntity$$3.name = parcel$$1.readString();
    brandIndexEntity$$3.key = parcel$$1.readString();
    // The instance is registered under the parcel's key only after all its fields, nested brands
    // included, have been read.
    identityMap$$1.put(identity$$1, brandIndexEntity$$3);
    return brandIndexEntity$$3;
  }

}
