/*
 * Wraps a ChooseGiftParam so Android can pass it through a Parcel as an identity int followed by
 * its two ints. writeToParcel and CREATOR.createFromParcel each open a fresh IdentityCollection
 * and hand it to the static write or read. During one pass, write and read use that collection to
 * map instances to integer identities, so an instance that appears twice is sent once and rebuilt
 * once. The Parcel carries no field names, so write and read must keep the same field order.
 */
package com.zalrimex.app.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChooseGiftParam$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.param.ChooseGiftParam>
{

  /**
   * The wrapped instance. getParcel returns it and writeToParcel serializes it.
   */
  private com.zalrimex.app.entity.param.ChooseGiftParam chooseGiftParam$$0;

  public static final Parcelable.Creator<ChooseGiftParam$$Parcelable> CREATOR = new Creator<ChooseGiftParam$$Parcelable>() {


    @Override
    public ChooseGiftParam$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new ChooseGiftParam$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public ChooseGiftParam$$Parcelable[] newArray(int size) {
      return new ChooseGiftParam$$Parcelable[size];
    }
  };

  public ChooseGiftParam$$Parcelable(com.zalrimex.app.entity.param.ChooseGiftParam chooseGiftParam$$2) {
    chooseGiftParam$$0 = chooseGiftParam$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(chooseGiftParam$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(com.zalrimex.app.entity.param.ChooseGiftParam chooseGiftParam$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$0) {
    // getKey yields -1 when this instance has not yet been written in the current pass.
    int identity$$1 = identityMap$$0 .getKey(chooseGiftParam$$1);
    if (identity$$1 != -1) {
      parcel$$2.writeInt(identity$$1);
    } else {
      int identity$$2 = identityMap$$0 .put(chooseGiftParam$$1);
      parcel$$2.writeInt(identity$$2);
      // For productId 7 and ruleId 3, a first write puts the new identity, then 7, then 3 into the
      // Parcel.
      parcel$$2.writeInt(chooseGiftParam$$1.getProductId());
      parcel$$2.writeInt(chooseGiftParam$$1.getRuleId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.zalrimex.app.entity.param.ChooseGiftParam getParcel() {
    return chooseGiftParam$$0;
  }

  public static com.zalrimex.app.entity.param.ChooseGiftParam read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
    int identity$$3 = parcel$$3 .readInt();
    if (identityMap$$2.containsKey(identity$$3)) {
      if (identityMap$$2.isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return ((com.zalrimex.app.entity.param.ChooseGiftParam) identityMap$$2.get(identity$$3));
      }
    } else {
      int key$$5 = identityMap$$2.reserve();
      com.zalrimex.app.entity.param.ChooseGiftParam chooseGiftParam$$3;
      chooseGiftParam$$3 = new com.zalrimex.app.entity.param.ChooseGiftParam();
      // The instance is registered under a reserved key before its fields are read, so a nested
      // back reference is caught by the isReserved check.
      identityMap$$2.put(key$$5, chooseGiftParam$$3);
      chooseGiftParam$$3 .setProductId(parcel$$3 .readInt());
      chooseGiftParam$$3 .setRuleId(parcel$$3 .readInt());
      // The instance is stored under the Parcel's identity so later occurrences of that identity
      // return this same object.
      identityMap$$2.put(identity$$3, chooseGiftParam$$3);
      return chooseGiftParam$$3;
    }
  }
}
