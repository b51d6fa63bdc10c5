/*
 * Copies a PaymentSuccessEntity.Order to and from an Android Parcel. After an int id come
 * orderNumber, orderId, finalPrice and currencySymbol, and read takes them back in exactly that
 * order. Moving or adding a field on one side only shifts every later read. An order already
 * written in the same pass is written as its id only, and read turns that id back into the
 * instance it built before.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentSuccessEntity$Order$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.PaymentSuccessEntity.Order>
{

  private com.zalrimex.app.entity.PaymentSuccessEntity.Order order$$0;

  public PaymentSuccessEntity$Order$$Parcelable(com.zalrimex.app.entity.PaymentSuccessEntity.Order order) {
    order$$0 = order;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Ids are scoped to this one parcel through a new IdentityCollection.
    write(order$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.zalrimex.app.entity.PaymentSuccessEntity.Order order, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(order);
    // Seen before in this pass: only the id is written.
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.put(order));
    parcel.writeString(order.orderNumber);
    // orderId and finalPrice are primitives, so no null marker is needed; a float keeps only float
    // precision, for example 19.99 is stored as the nearest float.
    parcel.writeInt(order.orderId);
    parcel.writeFloat(order.finalPrice);
    // A null string is written and read back as null.
    parcel.writeString(order.currencySymbol);
  }

  public static com.zalrimex.app.entity.PaymentSuccessEntity.Order read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        // A reserved id means the order is still being read and the stream loops back to it.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.PaymentSuccessEntity.Order) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    com.zalrimex.app.entity.PaymentSuccessEntity.Order order = new com.zalrimex.app.entity.PaymentSuccessEntity.Order();
    // The new order is stored under the reservation before its fields are read, and under the
    // parcel id afterwards.
    identityMap.put(reservation, order);
    order.orderNumber = parcel.readString();
    // Mixing value types here must match write exactly: string, int, float, string.
    order.orderId = parcel.readInt();
    order.finalPrice = parcel.readFloat();
    order.currencySymbol = parcel.readString();
    identityMap.put(identity, order);
    return order;
  }

  @Override
  public int describeContents() {
    // No file descriptors are in the contents.
    return 0;
  }

  @Override
  public com.zalrimex.app.entity.PaymentSuccessEntity.Order getParcel() {
    return order$$0;
  }

  public static final Parcelable.Creator<PaymentSuccessEntity$Order$$Parcelable> CREATOR = new Parcelable.Creator<PaymentSuccessEntity$Order$$Parcelable>() {
    @Override
    public com.zalrimex.app.entity.PaymentSuccessEntity$Order$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Each top-level unparcel begins with an empty IdentityCollection.
      return new com.zalrimex.app.entity.PaymentSuccessEntity$Order$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.zalrimex.app.entity.PaymentSuccessEntity$Order$$Parcelable[] newArray(int size) {
      return new com.zalrimex.app.entity.PaymentSuccessEntity$Order$$Parcelable[size];
    }
  };
}
