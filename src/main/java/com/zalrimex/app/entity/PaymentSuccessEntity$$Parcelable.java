/*
 * Copies a PaymentSuccessEntity into an Android Parcel and rebuilds it from one, handing its block
 * and order members to the Block and Order wrappers with one shared IdentityCollection. Each
 * object goes out as an int id followed by its fields. An object met again in the same pass goes
 * out as its id alone, so shared references come back as one instance. read must take values in
 * the same order write put them: id, block, then order.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentSuccessEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.PaymentSuccessEntity>
{

  /**
   * The wrapped instance; writeToParcel writes it and getParcel returns it as is.
   */
  private com.zalrimex.app.entity.PaymentSuccessEntity paymentSuccessEntity$$0;

  public PaymentSuccessEntity$$Parcelable(com.zalrimex.app.entity.PaymentSuccessEntity entity) {
    paymentSuccessEntity$$0 = entity;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A new IdentityCollection for each top-level write keeps ids scoped to this one parcel.
    write(paymentSuccessEntity$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.zalrimex.app.entity.PaymentSuccessEntity entity, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(entity);
    // Already written in this pass: writing only its id lets read hand back the earlier instance.
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.put(entity));
    // Passing the same identityMap down lets a block or order shared elsewhere in the graph be
    // written once.
    PaymentSuccessEntity$Block$$Parcelable.write(entity.block, parcel, flags, identityMap);
    PaymentSuccessEntity$Order$$Parcelable.write(entity.order, parcel, flags, identityMap);
  }

  public static com.zalrimex.app.entity.PaymentSuccessEntity read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        // A reserved id belongs to an object whose read has not finished, so the data points back
        // into an unfinished object and reading stops here.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.PaymentSuccessEntity) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    com.zalrimex.app.entity.PaymentSuccessEntity entity = new com.zalrimex.app.entity.PaymentSuccessEntity();
    // The empty entity is stored under the reservation before its members are read; it is stored
    // again under the id from the parcel once filled.
    identityMap.put(reservation, entity);
    entity.block = PaymentSuccessEntity$Block$$Parcelable.read(parcel, identityMap);
    entity.order = PaymentSuccessEntity$Order$$Parcelable.read(parcel, identityMap);
    identityMap.put(identity, entity);
    return entity;
  }

  @Override
  public int describeContents() {
    // 0 means the contents hold no file descriptors.
    return 0;
  }

  @Override
  public com.zalrimex.app.entity.PaymentSuccessEntity getParcel() {
    return paymentSuccessEntity$$0;
  }

  public static final Parcelable.Creator<PaymentSuccessEntity$$Parcelable> CREATOR = new Parcelable.Creator<PaymentSuccessEntity$$Parcelable>() {
    @Override
    public com.zalrimex.app.entity.PaymentSuccessEntity$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Android finds this static CREATOR by name; each unparcel starts with an empty
      // IdentityCollection, matching writeToParcel.
      return new com.zalrimex.app.entity.PaymentSuccessEntity$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.zalrimex.app.entity.PaymentSuccessEntity$$Parcelable[] newArray(int size) {
      return new com.zalrimex.app.entity.PaymentSuccessEntity$$Parcelable[size];
    }
  };
}
