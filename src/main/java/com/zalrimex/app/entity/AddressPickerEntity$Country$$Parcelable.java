/*
 * Serializes an AddressPickerEntity.Country into an Android Parcel and back. The layout is a
 * handle, then the province list (each element delegated to the Province wrapper), then name and
 * id. It sits between the top-level entity wrapper, which calls it once per country, and the
 * Province wrapper, which in turn handles cities. All of them share one IdentityCollection per
 * pass, and read and write must keep the same field order.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class AddressPickerEntity$Country$$Parcelable
      implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.AddressPickerEntity.Country>
{

  /**
   * The wrapped country, set once in the constructor and returned by getParcel.
   */
  private com.zalrimex.app.entity.AddressPickerEntity.Country country$$2;

  public static final Parcelable.Creator<com.zalrimex.app.entity.AddressPickerEntity$Country$$Parcelable> CREATOR
          = new Parcelable.Creator<com.zalrimex.app.entity.AddressPickerEntity$Country$$Parcelable>() {

    @Override
    public com.zalrimex.app.entity.AddressPickerEntity$Country$$Parcelable createFromParcel(
            android.os.Parcel parcel$$3) {
      // CREATOR path: unmarshals a single Country with its own identity scope.
      return new com.zalrimex.app.entity.AddressPickerEntity$Country$$Parcelable(read(parcel$$3,
              new org.parceler.IdentityCollection()));
    }

    public com.zalrimex.app.entity.AddressPickerEntity$Country$$Parcelable[] newArray(int size) {
      return new com.zalrimex.app.entity.AddressPickerEntity$Country$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(country$$2, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public AddressPickerEntity$Country$$Parcelable(com.zalrimex.app.entity.AddressPickerEntity.Country country$$0) {
    country$$2 = country$$0;
  }

  @Override
  public com.zalrimex.app.entity.AddressPickerEntity.Country getParcel() {
    return country$$2;
  }

  public static com.zalrimex.app.entity.AddressPickerEntity.Country read(
          android.os.Parcel parcel$$5, org.parceler.IdentityCollection identityMap$$1) {
    int object$$1$$ = parcel$$5.readInt();
    // A handle seen before returns the earlier Country. A handle that is only reserved throws,
    // because that instance is still being filled in.
    if (identityMap$$1.containsKey(object$$1$$)) {
      if (identityMap$$1.isReserved(object$$1$$)) {
        throw new org.parceler.ParcelerRuntimeException(
                "An instance loop was detected whild building Parcelable and deseralization cannot"
                        + " continue.  This error is most likely due to using @ParcelConstructor or"
                        + " @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.AddressPickerEntity.Country) identityMap$$1.get(
              object$$1$$);
    } else {
      int realHandle$$0 = identityMap$$1.reserve();
      com.zalrimex.app.entity.AddressPickerEntity.Country country$$1;
      country$$1 = new com.zalrimex.app.entity.AddressPickerEntity.Country();
      // The blank Country is registered under a reserved handle before the nested province reads
      // run.
      identityMap$$1.put(realHandle$$0, country$$1);
      int size$$0$$ = parcel$$5.readInt();
      java.util.ArrayList<com.zalrimex.app.entity.AddressPickerEntity.Province> provinces$$1;
      // A count of -1 from write means Provinces was null. Any count from 0 upward builds a list
      // of exactly that size.
      if (size$$0$$ < 0) {
        provinces$$1 = null;
      } else {
        provinces$$1 = new java.util.ArrayList<com.zalrimex.app.entity.AddressPickerEntity.Province>(
                size$$0$$);
        for (int object$$0$$ = 0; object$$0$$ < size$$0$$; object$$0$$++) {
          provinces$$1.add(
                  AddressPickerEntity$Province$$Parcelable.read(parcel$$5, identityMap$$1));
        }
      }
      // The list goes into the field named Provinces as written. name and id are read only after
      // every province, because write emits them after the list.
      country$$1.Provinces = provinces$$1;
      country$$1.name = parcel$$5.readString();
      country$$1.id = parcel$$5.readInt();
      identityMap$$1.put(object$$1$$, country$$1);
      return country$$1;
    }
  }

  public static void write(com.zalrimex.app.entity.AddressPickerEntity.Country country$$1,
          android.os.Parcel parcel$$6, int flags$$0,
          org.parceler.IdentityCollection identityMap$$0) {
    // Not yet written (-1): a new handle is assigned and the full record follows. Example: a
    // country with 3 provinces writes its handle, 3, three province records, then name and id.
    int realHandle$$1 = identityMap$$0.getKey(country$$1);
    if (realHandle$$1 != -1) {
      parcel$$6.writeInt(realHandle$$1);
    } else {
      realHandle$$1 = identityMap$$0.put(country$$1);
      parcel$$6.writeInt(realHandle$$1);
      if (country$$1.Provinces == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(country$$1.Provinces.size());
        for (com.zalrimex.app.entity.AddressPickerEntity.Province province$$0 : country$$1.Provinces) {
          AddressPickerEntity$Province$$Parcelable.write(province$$0, parcel$$6, flags$$0,
                  identityMap$$0);
        }
      }
      parcel$$6.writeString(country$$1.name);
      parcel$$6.writeInt(country$$1.id);
    }
  }
}
