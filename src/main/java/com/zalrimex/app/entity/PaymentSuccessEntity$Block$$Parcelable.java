/*
 * Copies a PaymentSuccessEntity.Block to and from an Android Parcel as an int id followed by two
 * strings. An object already written in the current pass is written as its id alone, and read
 * turns that id back into the instance it already built. The field order in write and read must
 * stay the same, paySuccessAd then paySuccessTips, or the strings are swapped.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentSuccessEntity$Block$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.PaymentSuccessEntity.Block>
{

  private com.zalrimex.app.entity.PaymentSuccessEntity.Block block$$0;

  public PaymentSuccessEntity$Block$$Parcelable(com.zalrimex.app.entity.PaymentSuccessEntity.Block block) {
    block$$0 = block;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A new IdentityCollection, so ids restart for each top-level parcel.
    write(block$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.zalrimex.app.entity.PaymentSuccessEntity.Block block, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(block);
    // -1 from getKey means this block has not been written yet in this pass.
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.put(block));
    // Parcel.writeString accepts null, and readString returns it as null.
    parcel.writeString(block.paySuccessAd);
    parcel.writeString(block.paySuccessTips);
  }

  public static com.zalrimex.app.entity.PaymentSuccessEntity.Block read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        // The id is reserved but not filled, so the stream refers to a block still being read.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.PaymentSuccessEntity.Block) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    com.zalrimex.app.entity.PaymentSuccessEntity.Block block = new com.zalrimex.app.entity.PaymentSuccessEntity.Block();
    // Stored before the strings are read, then again under the parcel id when complete.
    identityMap.put(reservation, block);
    // Read in the same order write used: ad first, then tips.
    block.paySuccessAd = parcel.readString();
    block.paySuccessTips = parcel.readString();
    identityMap.put(identity, block);
    return block;
  }

  @Override
  public int describeContents() {
    // No file descriptors are in the contents.
    return 0;
  }

  @Override
  public com.zalrimex.app.entity.PaymentSuccessEntity.Block getParcel() {
    return block$$0;
  }

  public static final Parcelable.Creator<PaymentSuccessEntity$Block$$Parcelable> CREATOR = new Parcelable.Creator<PaymentSuccessEntity$Block$$Parcelable>() {
    @Override
    public com.zalrimex.app.entity.PaymentSuccessEntity$Block$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Each top-level unparcel uses its own IdentityCollection.
      return new com.zalrimex.app.entity.PaymentSuccessEntity$Block$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.zalrimex.app.entity.PaymentSuccessEntity$Block$$Parcelable[] newArray(int size) {
      return new com.zalrimex.app.entity.PaymentSuccessEntity$Block$$Parcelable[size];
    }
  };
}
