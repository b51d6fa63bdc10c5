/*
 * Lets a CartQtyParam be written into and rebuilt from an Android Parcel. writeToParcel and
 * CREATOR each start a new IdentityCollection and call the static write and read. Those two
 * methods must keep one layout: an identity int, then itemId, then qty. The identity lets a
 * repeated instance be stored once and then referenced by key.
 */
package com.zalrimex.app.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CartQtyParam$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.param.CartQtyParam> {

  /**
   * The wrapped instance: it is serialized by writeToParcel and returned by getParcel.
   */
  private com.zalrimex.app.entity.param.CartQtyParam cartQtyParam$$0;

  public CartQtyParam$$Parcelable(com.zalrimex.app.entity.param.CartQtyParam cartQtyParam) {
    cartQtyParam$$0 = cartQtyParam;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(cartQtyParam$$0, parcel, flags, new IdentityCollection());
  }

  public static final android.os.Parcelable.Creator<com.zalrimex.app.entity.param.CartQtyParam$$Parcelable> CREATOR = new Creator<com.zalrimex.app.entity.param.CartQtyParam$$Parcelable>() {
    @Override
    public com.zalrimex.app.entity.param.CartQtyParam$$Parcelable createFromParcel(Parcel parcel) {
      return new com.zalrimex.app.entity.param.CartQtyParam$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.zalrimex.app.entity.param.CartQtyParam$$Parcelable[] newArray(int size) {
      return new com.zalrimex.app.entity.param.CartQtyParam$$Parcelable[size];
    }
  };

  /**
   * For an identity already in the map, returns the earlier instance. If that identity is still
   * only reserved, the object references itself mid-build and read throws.
   */
  public static CartQtyParam read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CartQtyParam) identityMap.get(identity);
    }
    // The reservation marks the new object as under construction before its fields are filled.
    int reservation = identityMap.reserve();
    CartQtyParam param = new CartQtyParam();
    identityMap.put(reservation, param);
    // Reads follow write's order exactly; reversing them would swap itemId and qty without any
    // error.
    param.itemId = parcel.readInt();
    param.qty = parcel.readInt();
    identityMap.put(identity, param);
    return param;
  }

  /**
   * getKey returning -1 means this instance is new to the parcel, so it is registered and written
   * in full.
   */
  public static void write(CartQtyParam param, Parcel parcel, int flags, IdentityCollection identityMap) {
    int key = identityMap.getKey(param);
    if (key != -1) {
      // already written, only the reference is stored
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityMap.put(param));
      parcel.writeInt(param.itemId);
      parcel.writeInt(param.qty);
    }
  }

  @Override
  public com.zalrimex.app.entity.param.CartQtyParam getParcel() {
    return cartQtyParam$$0;
  }

}
