/*
 * Wraps an AddressPickerEntity so it can travel in an Android Parcel, and rebuilds it on the other
 * side. Its country list is handled one element at a time by the Country wrapper, which hands
 * provinces to the Province wrapper, which hands cities to the City wrapper. One
 * IdentityCollection is shared by that whole nested walk, so an object met twice is written once
 * and later referred to by its handle. read must consume values in exactly the order write emits
 * them.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddressPickerEntity$$Parcelable
      implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.AddressPickerEntity>
{

  /**
   * The wrapped entity, set by the constructor and handed back by getParcel.
   */
  private com.zalrimex.app.entity.AddressPickerEntity entity$$2;

  public static final Parcelable.Creator<com.zalrimex.app.entity.AddressPickerEntity$$Parcelable> CREATOR
          = new Parcelable.Creator<com.zalrimex.app.entity.AddressPickerEntity$$Parcelable>() {

    @Override
    public com.zalrimex.app.entity.AddressPickerEntity$$Parcelable createFromParcel(
            Parcel parcel$$3) {
      // A fresh IdentityCollection here means handles only refer to objects read within this one
      // unmarshalling pass.
      return new com.zalrimex.app.entity.AddressPickerEntity$$Parcelable(read(parcel$$3,
              new IdentityCollection()));
    }

    public com.zalrimex.app.entity.AddressPickerEntity$$Parcelable[] newArray(int size) {
      return new com.zalrimex.app.entity.AddressPickerEntity$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write also starts a new identity scope, matching the fresh one
    // createFromParcel uses.
    write(entity$$2, parcel$$0, flags, new IdentityCollection());
  }

  public AddressPickerEntity$$Parcelable(com.zalrimex.app.entity.AddressPickerEntity entity$$0) {
    entity$$2 = entity$$0;
  }

  @Override
  public com.zalrimex.app.entity.AddressPickerEntity getParcel() {
    return entity$$2;
  }

  public static com.zalrimex.app.entity.AddressPickerEntity read(Parcel parcel$$5,
          IdentityCollection identityMap$$1) {
    int object$$1$$ = parcel$$5.readInt();
    // A handle already in the map means this object was read earlier in the same pass, so the
    // existing instance is returned instead of a copy. A handle that is only reserved means the
    // object is still being built, and the exception is thrown.
    if (identityMap$$1.containsKey(object$$1$$)) {
      if (identityMap$$1.isReserved(object$$1$$)) {
        throw new ParcelerRuntimeException(
                "An instance loop was detected whild building Parcelable and deseralization cannot"
                        + " continue.  This error is most likely due to using @ParcelConstructor or"
                        + " @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.AddressPickerEntity) identityMap$$1.get(object$$1$$);
    } else {
      // The empty entity is registered under a reserved handle before its list is read, so nested
      // reads that meet this handle again are detected.
      int realHandle$$0 = identityMap$$1.reserve();
      com.zalrimex.app.entity.AddressPickerEntity entity$$1;
      entity$$1 = new com.zalrimex.app.entity.AddressPickerEntity();
      identityMap$$1.put(realHandle$$0, entity$$1);
      int size$$0$$ = parcel$$5.readInt();
      ArrayList<com.zalrimex.app.entity.AddressPickerEntity.Country> countries$$1;
      // A size of -1 is how write marks a null list, so null comes back as null. An empty list
      // (size 0) comes back as an empty ArrayList.
      if (size$$0$$ < 0) {
        countries$$1 = null;
      } else {
        countries$$1 = new ArrayList<com.zalrimex.app.entity.AddressPickerEntity.Country>(size$$0$$);
        for (int object$$0$$ = 0; object$$0$$ < size$$0$$; object$$0$$++) {
          countries$$1.add(
                  AddressPickerEntity$Country$$Parcelable.read(parcel$$5, identityMap$$1));
        }
      }
      entity$$1.countries = countries$$1;
      // Registers the finished entity under the handle read from the stream, so later references
      // to that handle resolve to this instance.
      identityMap$$1.put(object$$1$$, entity$$1);
      return entity$$1;
    }
  }

  public static void write(com.zalrimex.app.entity.AddressPickerEntity entity$$1,
          Parcel parcel$$6, int flags$$0,
          IdentityCollection identityMap$$0) {
    // getKey returns -1 for an object not yet written in this pass. For an object already written,
    // only its handle is written, and the reader resolves it to the earlier instance.
    int realHandle$$1 = identityMap$$0.getKey(entity$$1);
    if (realHandle$$1 != -1) {
      parcel$$6.writeInt(realHandle$$1);
    } else {
      realHandle$$1 = identityMap$$0.put(entity$$1);
      parcel$$6.writeInt(realHandle$$1);
      // Example: an entity with two countries writes its handle, then 2, then each country's full
      // record. A null list writes the handle, then -1.
      if (entity$$1.countries == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(entity$$1.countries.size());
        for (com.zalrimex.app.entity.AddressPickerEntity.Country country$$0 : entity$$1.countries) {
          AddressPickerEntity$Country$$Parcelable.write(country$$0, parcel$$6, flags$$0,
                  identityMap$$0);
        }
      }
    }
  }
}
