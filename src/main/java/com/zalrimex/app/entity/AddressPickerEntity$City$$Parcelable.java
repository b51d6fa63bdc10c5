/*
 * Moves an AddressPickerEntity.City through an Android Parcel as a handle followed by name, id and
 * provinceId. The Province wrapper calls the static read and write for each city in its list and
 * passes along its IdentityCollection. Because of that, a city instance shared between lists is
 * written once and restored as the same object. The CREATOR and writeToParcel start their own
 * collection when a City is parceled alone.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class AddressPickerEntity$City$$Parcelable
      implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.AddressPickerEntity.City>
{

  /**
   * The wrapped city returned by getParcel.
   */
  private com.zalrimex.app.entity.AddressPickerEntity.City city$$2;

  public static final Parcelable.Creator<com.zalrimex.app.entity.AddressPickerEntity$City$$Parcelable> CREATOR
          = new Parcelable.Creator<com.zalrimex.app.entity.AddressPickerEntity$City$$Parcelable>() {

    @Override
    public com.zalrimex.app.entity.AddressPickerEntity$City$$Parcelable createFromParcel(
            android.os.Parcel parcel$$3) {
      return new com.zalrimex.app.entity.AddressPickerEntity$City$$Parcelable(read(parcel$$3,
              new org.parceler.IdentityCollection()));
    }

    public com.zalrimex.app.entity.AddressPickerEntity$City$$Parcelable[] newArray(int size) {
      return new com.zalrimex.app.entity.AddressPickerEntity$City$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(city$$2, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public AddressPickerEntity$City$$Parcelable(com.zalrimex.app.entity.AddressPickerEntity.City city$$0) {
    city$$2 = city$$0;
  }

  @Override
  public com.zalrimex.app.entity.AddressPickerEntity.City getParcel() {
    return city$$2;
  }

  public static com.zalrimex.app.entity.AddressPickerEntity.City read(android.os.Parcel parcel$$5,
          org.parceler.IdentityCollection identityMap$$1) {
    // The first int is always the handle; field values follow only when that handle has not been
    // seen in this pass.
    int object$$1$$ = parcel$$5.readInt();
    if (identityMap$$1.containsKey(object$$1$$)) {
      if (identityMap$$1.isReserved(object$$1$$)) {
        throw new org.parceler.ParcelerRuntimeException(
                "An instance loop was detected whild building Parcelable and deseralization cannot"
                        + " continue.  This error is most likely due to using @ParcelConstructor or"
                        + " @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.AddressPickerEntity.City) identityMap$$1.get(object$$1$$);
    } else {
      int realHandle$$0 = identityMap$$1.reserve();
      com.zalrimex.app.entity.AddressPickerEntity.City city$$1;
      // The city is registered under a reserved handle before its fields are read, the same
      // protocol the other wrappers use, even though City holds no nested objects.
      city$$1 = new com.zalrimex.app.entity.AddressPickerEntity.City();
      identityMap$$1.put(realHandle$$0, city$$1);
      // Field order must match write: name, id, provinceId. Swapping the two int reads would
      // silently exchange id and provinceId, because both are plain ints.
      city$$1.name = parcel$$5.readString();
      city$$1.id = parcel$$5.readInt();
      city$$1.provinceId = parcel$$5.readInt();
      identityMap$$1.put(object$$1$$, city$$1);
      return city$$1;
    }
  }

  public static void write(com.zalrimex.app.entity.AddressPickerEntity.City city$$1,
          android.os.Parcel parcel$$6, int flags$$0,
          org.parceler.IdentityCollection identityMap$$0) {
    int realHandle$$1 = identityMap$$0.getKey(city$$1);
    // An already-written city costs one int. For example, the same City object in two provinces'
    // lists is written in full the first time and only as its handle the second time.
    if (realHandle$$1 != -1) {
      parcel$$6.writeInt(realHandle$$1);
    } else {
      realHandle$$1 = identityMap$$0.put(city$$1);
      parcel$$6.writeInt(realHandle$$1);
      parcel$$6.writeString(city$$1.name);
      parcel$$6.writeInt(city$$1.id);
      parcel$$6.writeInt(city$$1.provinceId);
    }
  }
}
