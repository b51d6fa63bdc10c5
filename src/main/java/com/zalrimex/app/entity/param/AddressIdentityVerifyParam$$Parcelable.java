/*
 * Lets an AddressIdentityVerifyParam be written into and rebuilt from an Android Parcel.
 * writeToParcel and CREATOR each create a new IdentityCollection and delegate to the static write
 * and read. Those two methods share one layout: an identity int, then identityNo as a string, then
 * addressId. A repeated instance in the same parcel is written once in full and later as its key
 * alone. read rebuilds the object and records it under that same key.
 */
package com.zalrimex.app.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddressIdentityVerifyParam$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.param.AddressIdentityVerifyParam> {

  /**
   * The instance being wrapped; getParcel hands it back and writeToParcel serializes it.
   */
  private com.zalrimex.app.entity.param.AddressIdentityVerifyParam addressIdentityVerifyParam$$0;

  public AddressIdentityVerifyParam$$Parcelable(com.zalrimex.app.entity.param.AddressIdentityVerifyParam addressIdentityVerifyParam) {
    addressIdentityVerifyParam$$0 = addressIdentityVerifyParam;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(addressIdentityVerifyParam$$0, parcel, flags, new IdentityCollection());
  }

  public static final android.os.Parcelable.Creator<com.zalrimex.app.entity.param.AddressIdentityVerifyParam$$Parcelable> CREATOR = new Creator<com.zalrimex.app.entity.param.AddressIdentityVerifyParam$$Parcelable>() {
    @Override
    public com.zalrimex.app.entity.param.AddressIdentityVerifyParam$$Parcelable createFromParcel(Parcel parcel) {
      return new com.zalrimex.app.entity.param.AddressIdentityVerifyParam$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.zalrimex.app.entity.param.AddressIdentityVerifyParam$$Parcelable[] newArray(int size) {
      return new com.zalrimex.app.entity.param.AddressIdentityVerifyParam$$Parcelable[size];
    }
  };

  /**
   * Returns the cached instance for an identity already seen in this parcel. It throws if that
   * identity is still reserved, which means a self-reference was met during construction.
   */
  public static AddressIdentityVerifyParam read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AddressIdentityVerifyParam) identityMap.get(identity);
    }
    // Reserving a slot before reading the fields marks the object as in progress, which is what
    // isReserved checks above.
    int reservation = identityMap.reserve();
    AddressIdentityVerifyParam param = new AddressIdentityVerifyParam();
    identityMap.put(reservation, param);
    // Parcel.readString returns null when write stored a null identityNo, so a missing value
    // survives the round trip.
    param.identityNo = parcel.readString();
    param.addressId = parcel.readInt();
    identityMap.put(identity, param);
    return param;
  }

  /**
   * A key of -1 means this instance is not yet in the current parcel. Any other key means it was
   * written before and only the key is emitted.
   */
  public static void write(AddressIdentityVerifyParam param, Parcel parcel, int flags, IdentityCollection identityMap) {
    int key = identityMap.getKey(param);
    if (key != -1) {
      // already written, only the reference is stored
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityMap.put(param));
      parcel.writeString(param.identityNo);
      // Must follow the string, since read takes identityNo first and addressId second.
      parcel.writeInt(param.addressId);
    }
  }

  @Override
  public com.zalrimex.app.entity.param.AddressIdentityVerifyParam getParcel() {
    return addressIdentityVerifyParam$$0;
  }

}
