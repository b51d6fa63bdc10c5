/*
 * Serializes an AddressPickerEntity.Province for an Android Parcel. The layout is a handle, then
 * its cities through the City wrapper, then countryCode, name, id and countryId. The Country
 * wrapper calls the static read and write for each province and passes the shared
 * IdentityCollection. Repeated instances therefore become handle references and are restored as
 * one object. The read side must mirror the write order field for field.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class AddressPickerEntity$Province$$Parcelable
      implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.AddressPickerEntity.Province>
{

  /**
   * The wrapped Province returned by getParcel.
   */
  private com.zalrimex.app.entity.AddressPickerEntity.Province province$$2;

  public static final Parcelable.Creator<com.zalrimex.app.entity.AddressPickerEntity$Province$$Parcelable> CREATOR
          = new Parcelable.Creator<com.zalrimex.app.entity.AddressPickerEntity$Province$$Parcelable>() {

    @Override
    public com.zalrimex.app.entity.AddressPickerEntity$Province$$Parcelable createFromParcel(
            android.os.Parcel parcel$$3) {
      // Standalone unmarshalling starts a new identity scope.
      return new com.zalrimex.app.entity.AddressPickerEntity$Province$$Parcelable(read(parcel$$3,
              new org.parceler.IdentityCollection()));
    }

    public com.zalrimex.app.entity.AddressPickerEntity$Province$$Parcelable[] newArray(
            int size) {
      return new com.zalrimex.app.entity.AddressPickerEntity$Province$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(province$$2, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public AddressPickerEntity$Province$$Parcelable(com.zalrimex.app.entity.AddressPickerEntity.Province province$$0) {
    province$$2 = province$$0;
  }

  @Override
  public com.zalrimex.app.entity.AddressPickerEntity.Province getParcel() {
    return province$$2;
  }

  public static com.zalrimex.app.entity.AddressPickerEntity.Province read(
          android.os.Parcel parcel$$5, org.parceler.IdentityCollection identityMap$$1) {
    int object$$1$$ = parcel$$5.readInt();
    // An already-known handle means a repeat reference, and the earlier Province is returned. If
    // that handle is still only reserved, reading stops with the exception.
    if (identityMap$$1.containsKey(object$$1$$)) {
      if (identityMap$$1.isReserved(object$$1$$)) {
        throw new org.parceler.ParcelerRuntimeException(
                "An instance loop was detected whild building Parcelable and deseralization cannot"
                        + " continue.  This error is most likely due to using @ParcelConstructor or"
                        + " @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.AddressPickerEntity.Province) identityMap$$1.get(
              object$$1$$);
    } else {
      // A handle is reserved and the blank instance registered before the nested city reads run.
      int realHandle$$0 = identityMap$$1.reserve();
      com.zalrimex.app.entity.AddressPickerEntity.Province province$$1;
      province$$1 = new com.zalrimex.app.entity.AddressPickerEntity.Province();
      identityMap$$1.put(realHandle$$0, province$$1);
      int size$$0$$ = parcel$$5.readInt();
      java.util.ArrayList<com.zalrimex.app.entity.AddressPickerEntity.City> cities$$1;
      // A count below zero restores a null cities list, and write emits -1 only for that case. A
      // count of 0 gives an empty list.
      if (size$$0$$ < 0) {
        cities$$1 = null;
      } else {
        cities$$1 = new java.util.ArrayList<com.zalrimex.app.entity.AddressPickerEntity.City>(
                size$$0$$);
        for (int object$$0$$ = 0; object$$0$$ < size$$0$$; object$$0$$++) {
          cities$$1.add(AddressPickerEntity$City$$Parcelable.read(parcel$$5, identityMap$$1));
        }
      }
      province$$1.cities = cities$$1;
      // The scalar fields follow the list in write's order: countryCode, name, id, countryId.
      // Reading any of them before the list would misalign every later value.
      province$$1.countryCode = parcel$$5.readString();
      province$$1.name = parcel$$5.readString();
      province$$1.id = parcel$$5.readInt();
      province$$1.countryId = parcel$$5.readInt();
      identityMap$$1.put(object$$1$$, province$$1);
      return province$$1;
    }
  }

  public static void write(com.zalrimex.app.entity.AddressPickerEntity.Province province$$1,
          android.os.Parcel parcel$$6, int flags$$0,
          org.parceler.IdentityCollection identityMap$$0) {
    // A new province gets a handle and its full record; a repeat costs only its handle.
    int realHandle$$1 = identityMap$$0.getKey(province$$1);
    if (realHandle$$1 != -1) {
      parcel$$6.writeInt(realHandle$$1);
    } else {
      realHandle$$1 = identityMap$$0.put(province$$1);
      parcel$$6.writeInt(realHandle$$1);
      // Example: with cities null, write emits the handle, -1, then the four fields. With two
      // cities, it emits the handle, 2, both city records, then the four fields.
      if (province$$1.cities == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(province$$1.cities.size());
        for (com.zalrimex.app.entity.AddressPickerEntity.City city$$0 : province$$1.cities) {
          AddressPickerEntity$City$$Parcelable.write(city$$0, parcel$$6, flags$$0, identityMap$$0);
        }
      }
      parcel$$6.writeString(province$$1.countryCode);
      parcel$$6.writeString(province$$1.name);
      parcel$$6.writeInt(province$$1.id);
      parcel$$6.writeInt(province$$1.countryId);
    }
  }
}
