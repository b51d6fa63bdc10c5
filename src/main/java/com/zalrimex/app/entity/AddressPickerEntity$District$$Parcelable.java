/*
 * Writes an AddressPickerEntity.District to an Android Parcel as a handle plus name, postcode, id
 * and cityId, and rebuilds it in the same order. No other wrapper in these files calls its static
 * read or write. It is therefore used through its own CREATOR, writeToParcel and getParcel, and
 * each of those starts a new IdentityCollection.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class AddressPickerEntity$District$$Parcelable
      implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.AddressPickerEntity.District>
{

  /**
   * The held District, set by the constructor and returned by getParcel.
   */
  private com.zalrimex.app.entity.AddressPickerEntity.District district$$2;

  public static final Parcelable.Creator<com.zalrimex.app.entity.AddressPickerEntity$District$$Parcelable> CREATOR
          = new Parcelable.Creator<com.zalrimex.app.entity.AddressPickerEntity$District$$Parcelable>() {

    @Override
    public com.zalrimex.app.entity.AddressPickerEntity$District$$Parcelable createFromParcel(
            android.os.Parcel parcel$$3) {
      return new com.zalrimex.app.entity.AddressPickerEntity$District$$Parcelable(read(parcel$$3,
              new org.parceler.IdentityCollection()));
    }

    public com.zalrimex.app.entity.AddressPickerEntity$District$$Parcelable[] newArray(int size) {
      return new com.zalrimex.app.entity.AddressPickerEntity$District$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A fresh identity map per call, so handle numbering starts over for every standalone District
    // written.
    write(district$$2, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public AddressPickerEntity$District$$Parcelable(com.zalrimex.app.entity.AddressPickerEntity.District district$$0) {
    district$$2 = district$$0;
  }

  @Override
  public com.zalrimex.app.entity.AddressPickerEntity.District getParcel() {
    return district$$2;
  }

  public static com.zalrimex.app.entity.AddressPickerEntity.District read(
          android.os.Parcel parcel$$5, org.parceler.IdentityCollection identityMap$$1) {
    int object$$1$$ = parcel$$5.readInt();
    // A repeated handle returns the instance already built in this pass rather than reading the
    // fields again. A handle that is only reserved raises the exception instead.
    if (identityMap$$1.containsKey(object$$1$$)) {
      if (identityMap$$1.isReserved(object$$1$$)) {
        throw new org.parceler.ParcelerRuntimeException(
                "An instance loop was detected whild building Parcelable and deseralization cannot"
                        + " continue.  This error is most likely due to using @ParcelConstructor or"
                        + " @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.AddressPickerEntity.District) identityMap$$1.get(
              object$$1$$);
    } else {
      int realHandle$$0 = identityMap$$1.reserve();
      com.zalrimex.app.entity.AddressPickerEntity.District district$$1;
      // The District is registered under a reserved handle first, then filled field by field.
      district$$1 = new com.zalrimex.app.entity.AddressPickerEntity.District();
      identityMap$$1.put(realHandle$$0, district$$1);
      // The two strings come before the two ints, exactly as write emits them. Parcel's readString
      // and writeString carry a null name or postcode through as null.
      district$$1.name = parcel$$5.readString();
      district$$1.postcode = parcel$$5.readString();
      district$$1.id = parcel$$5.readInt();
      district$$1.cityId = parcel$$5.readInt();
      identityMap$$1.put(object$$1$$, district$$1);
      return district$$1;
    }
  }

  public static void write(com.zalrimex.app.entity.AddressPickerEntity.District district$$1,
          android.os.Parcel parcel$$6, int flags$$0,
          org.parceler.IdentityCollection identityMap$$0) {
    // A result of -1 means this District has not been written in this pass. In that case a handle
    // is assigned and all four fields follow it.
    int realHandle$$1 = identityMap$$0.getKey(district$$1);
    if (realHandle$$1 != -1) {
      parcel$$6.writeInt(realHandle$$1);
    } else {
      realHandle$$1 = identityMap$$0.put(district$$1);
      parcel$$6.writeInt(realHandle$$1);
      parcel$$6.writeString(district$$1.name);
      parcel$$6.writeString(district$$1.postcode);
      parcel$$6.writeInt(district$$1.id);
      parcel$$6.writeInt(district$$1.cityId);
    }
  }
}
