/*
 * Lets a ChooseFreeSampleParam, a nullable list of product ids plus a rule id, be written into and
 * rebuilt from an Android Parcel. writeToParcel and CREATOR each start with a fresh
 * IdentityCollection and delegate to the static write and read. Both use one layout: an identity
 * int, the list size, a marker and value per element, then ruleId. A size of -1 encodes a null
 * list, and a marker of -1 encodes a null element.
 */
package com.zalrimex.app.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChooseFreeSampleParam$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.param.ChooseFreeSampleParam> {

  /**
   * Wrapped instance; writeToParcel serializes it and getParcel returns it.
   */
  private com.zalrimex.app.entity.param.ChooseFreeSampleParam chooseFreeSampleParam$$0;

  public ChooseFreeSampleParam$$Parcelable(com.zalrimex.app.entity.param.ChooseFreeSampleParam chooseFreeSampleParam) {
    chooseFreeSampleParam$$0 = chooseFreeSampleParam;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(chooseFreeSampleParam$$0, parcel, flags, new IdentityCollection());
  }

  public static final android.os.Parcelable.Creator<com.zalrimex.app.entity.param.ChooseFreeSampleParam$$Parcelable> CREATOR = new Creator<com.zalrimex.app.entity.param.ChooseFreeSampleParam$$Parcelable>() {
    @Override
    public com.zalrimex.app.entity.param.ChooseFreeSampleParam$$Parcelable createFromParcel(Parcel parcel) {
      return new com.zalrimex.app.entity.param.ChooseFreeSampleParam$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.zalrimex.app.entity.param.ChooseFreeSampleParam$$Parcelable[] newArray(int size) {
      return new com.zalrimex.app.entity.param.ChooseFreeSampleParam$$Parcelable[size];
    }
  };

  /**
   * A repeated identity returns the instance already rebuilt from this parcel. One that is still
   * reserved signals a self-reference during construction, and read throws.
   */
  public static ChooseFreeSampleParam read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ChooseFreeSampleParam) identityMap.get(identity);
    }
    // Reserving first marks the object as being built, which is what the isReserved check detects.
    int reservation = identityMap.reserve();
    ChooseFreeSampleParam param = new ChooseFreeSampleParam();
    identityMap.put(reservation, param);
    // A negative size keeps productIds null; 0 yields an empty list. For markers and values 1, 4,
    // -1, the list built is [4, null].
    int size = parcel.readInt();
    ArrayList<Integer> list = null;
    if (size >= 0) {
      list = new ArrayList<>(size);
      for (int index = 0; index < size; index++) {
        // a negative marker stands for a null element
        list.add(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
      }
    }
    param.productIds = list;
    param.ruleId = parcel.readInt();
    identityMap.put(identity, param);
    return param;
  }

  /**
   * For productIds [4] and ruleId 9, a new instance writes its identity key, then 1, 1, 4, 9. An
   * instance already written emits only its key.
   */
  public static void write(ChooseFreeSampleParam param, Parcel parcel, int flags, IdentityCollection identityMap) {
    int key = identityMap.getKey(param);
    if (key != -1) {
      // already written, only the reference is stored
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityMap.put(param));
      List<Integer> productIds = param.productIds;
      // Writing -1 here rather than 0 is what lets read tell a null list from an empty one.
      if (productIds == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(productIds.size());
        for (Integer productId : param.productIds) {
          if (productId == null) {
            parcel.writeInt(-1);
            continue;
          }
          parcel.writeInt(1);
          parcel.writeInt(productId);
        }
      }
      // Must come after every list element, matching read, which takes ruleId last.
      parcel.writeInt(param.ruleId);
    }
  }

  @Override
  public com.zalrimex.app.entity.param.ChooseFreeSampleParam getParcel() {
    return chooseFreeSampleParam$$0;
  }

}
