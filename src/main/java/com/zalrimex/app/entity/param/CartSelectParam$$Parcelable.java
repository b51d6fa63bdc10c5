/*
 * Lets a CartSelectParam, a nullable list of item ids plus a group id, be written into and rebuilt
 * from an Android Parcel. writeToParcel and CREATOR each create a new IdentityCollection and call
 * the static write and read. Those methods share one layout: an identity int, a list size,
 * per-element markers and values, then groupId. A size of -1 stands for a null list. Each element
 * carries its own marker so that null entries survive the round trip.
 */
package com.zalrimex.app.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CartSelectParam$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.param.CartSelectParam> {

  /**
   * The wrapped instance that writeToParcel serializes and getParcel returns.
   */
  private com.zalrimex.app.entity.param.CartSelectParam cartSelectParam$$0;

  public CartSelectParam$$Parcelable(com.zalrimex.app.entity.param.CartSelectParam cartSelectParam) {
    cartSelectParam$$0 = cartSelectParam;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(cartSelectParam$$0, parcel, flags, new IdentityCollection());
  }

  public static final android.os.Parcelable.Creator<com.zalrimex.app.entity.param.CartSelectParam$$Parcelable> CREATOR = new Creator<com.zalrimex.app.entity.param.CartSelectParam$$Parcelable>() {
    @Override
    public com.zalrimex.app.entity.param.CartSelectParam$$Parcelable createFromParcel(Parcel parcel) {
      return new com.zalrimex.app.entity.param.CartSelectParam$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.zalrimex.app.entity.param.CartSelectParam$$Parcelable[] newArray(int size) {
      return new com.zalrimex.app.entity.param.CartSelectParam$$Parcelable[size];
    }
  };

  /**
   * Returns the already built instance for a repeated identity. It throws if the identity is
   * reserved but unfinished, meaning a self-reference.
   */
  public static CartSelectParam read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CartSelectParam) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    CartSelectParam param = new CartSelectParam();
    identityMap.put(reservation, param);
    // A size of -1 leaves list null, so a null itemIds comes back null. A size of 0 produces an
    // empty list, so empty and null stay distinct.
    int size = parcel.readInt();
    ArrayList<Integer> list = null;
    if (size >= 0) {
      list = new ArrayList<>(size);
      for (int index = 0; index < size; index++) {
        // a negative marker stands for a null element
        list.add(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
      }
    }
    param.itemIds = list;
    param.groupId = parcel.readInt();
    identityMap.put(identity, param);
    return param;
  }

  /**
   * For itemIds [7, null] and groupId 3, a new instance writes its identity key, then 2, 1, 7, -1,
   * 3. A null itemIds writes the key, -1, then 3.
   */
  public static void write(CartSelectParam param, Parcel parcel, int flags, IdentityCollection identityMap) {
    int key = identityMap.getKey(param);
    if (key != -1) {
      // already written, only the reference is stored
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityMap.put(param));
      List<Integer> itemIds = param.itemIds;
      if (itemIds == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(itemIds.size());
        for (Integer itemId : param.itemIds) {
          if (itemId == null) {
            parcel.writeInt(-1);
            continue;
          }
          // A non-negative marker tells read that a value follows. A null element writes only the
          // -1 marker, with no value.
          parcel.writeInt(1);
          parcel.writeInt(itemId);
        }
      }
      // Written last, after the list, because read takes groupId only once all list elements are
      // consumed.
      parcel.writeInt(param.groupId);
    }
  }

  @Override
  public com.zalrimex.app.entity.param.CartSelectParam getParcel() {
    return cartSelectParam$$0;
  }

}
