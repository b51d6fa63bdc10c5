/*
 * Wraps a SpecificationEntity so Android can pass it through a Parcel, moving its two strings
 * through static write and read methods that share an IdentityCollection. writeToParcel and
 * CREATOR each start a fresh collection, so an instance reached twice within one parcel is written
 * once and read back as one shared object. write and read must keep the same field order: value
 * first, then key.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SpecificationEntity$$Parcelable implements Parcelable, ParcelWrapper<SpecificationEntity> {

  private SpecificationEntity specificationEntity$$0;

  public SpecificationEntity$$Parcelable(SpecificationEntity specificationEntity$$2) {
    specificationEntity$$0 = specificationEntity$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(specificationEntity$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * If the instance already has an id in identityMap$$0, only that id is written; otherwise a new
   * id is assigned and written, then the fields. Example: writing one entity twice with the same
   * collection emits id, value, key, and then just the id.
   */
  public static void write(SpecificationEntity specificationEntity$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(specificationEntity$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(specificationEntity$$1));
      parcel$$1.writeString(specificationEntity$$1.value);
      parcel$$1.writeString(specificationEntity$$1.key);
    }
  }

  @Override
  public SpecificationEntity getParcel() {
    return specificationEntity$$0;
  }

  public static final Parcelable.Creator<SpecificationEntity$$Parcelable> CREATOR = new Creator<SpecificationEntity$$Parcelable>() {
    public SpecificationEntity$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A new IdentityCollection per createFromParcel means ids only resolve within the parcel
      // being read.
      return new SpecificationEntity$$Parcelable(SpecificationEntity$$Parcelable.read(parcel$$2, new IdentityCollection()));
    }

    public SpecificationEntity$$Parcelable[] newArray(int size) {
      return new SpecificationEntity$$Parcelable[size];
    }
  };

  public static SpecificationEntity read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // An id that is present but still reserved means the instance is being read inside its own
    // construction, so this throws instead of returning a half-built object.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SpecificationEntity) identityMap$$1.get(identity$$1);
    } else {
      // The empty instance is put under the reserved key before its strings are read, and under
      // the parcel's id only once both are set.
      int key$$0 = identityMap$$1.reserve();
      SpecificationEntity specificationEntity$$5 = new SpecificationEntity();
      identityMap$$1.put(key$$0, specificationEntity$$5);
      specificationEntity$$5.value = parcel$$3.readString();
      specificationEntity$$5.key = parcel$$3.readString();
      identityMap$$1.put(identity$$1, specificationEntity$$5);
      return specificationEntity$$5;
    }
  }

  @Override
  public int describeContents() {
    // Zero reports no special contents, such as file descriptors, in the parcel.
    return 0;
  }
}
