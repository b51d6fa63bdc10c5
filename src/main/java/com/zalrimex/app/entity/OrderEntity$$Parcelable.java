/*
 * Wraps an OrderEntity so it can cross Android Parcel boundaries, writing each field to a Parcel
 * and rebuilding a fresh OrderEntity from one. writeToParcel and the Creator each start a new
 * IdentityCollection and hand it to the static write and read methods. Those methods pass it down
 * to the Item wrapper for every list entry, so an object met twice in one parcel is written in
 * full once and then referred to by key. read must consume values in exactly the order write
 * produced them, so the two method bodies mirror each other and must change together.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class OrderEntity$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.OrderEntity> {

  /**
   * Set by the constructor, either from the caller or from the Creator's read, and returned
   * unchanged by getParcel.
   */
  private com.zalrimex.app.entity.OrderEntity orderEntity$$0;

  public OrderEntity$$Parcelable(com.zalrimex.app.entity.OrderEntity orderEntity$$2) {
    orderEntity$$0 = orderEntity$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(orderEntity$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.zalrimex.app.entity.OrderEntity orderEntity$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    // getKey returns -1 when this instance has not yet been written into the current parcel;
    // otherwise only its existing key is written, and read resolves that key to the already-built
    // instance.
    int identity$$0 = identityMap$$0.getKey(orderEntity$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the order and returns a new key, written ahead of the fields so read can
      // tell a first occurrence from a back-reference.
      parcel$$1.writeInt(identityMap$$0.put(orderEntity$$1));
      parcel$$1.writeDouble(orderEntity$$1.productDiscountAmount);
      parcel$$1.writeString(orderEntity$$1.lastTrackDesc);
      parcel$$1.writeString(orderEntity$$1.orderNumber);
      parcel$$1.writeString(orderEntity$$1.grandTotal);
      parcel$$1.writeString(orderEntity$$1.receiverName);
      parcel$$1.writeString(orderEntity$$1.postcode);
      parcel$$1.writeString(orderEntity$$1.lastTrackUpdatedAt);
      parcel$$1.writeString(orderEntity$$1.currencySymbol);
      parcel$$1.writeDouble(orderEntity$$1.shippingDiscountAmount);
      parcel$$1.writeString(orderEntity$$1.receiverAddress);
      parcel$$1.writeString(orderEntity$$1.createdAt);
      parcel$$1.writeInt(orderEntity$$1.paymentTimeRemaining);
      parcel$$1.writeDouble(orderEntity$$1.subtotal);
      parcel$$1.writeString(orderEntity$$1.statusName);
      parcel$$1.writeString(orderEntity$$1.paymentMethod);
      parcel$$1.writeDouble(orderEntity$$1.shippingAmount);
      parcel$$1.writeString(orderEntity$$1.storeName);
      parcel$$1.writeDouble(orderEntity$$1.taxAmount);
      // A null list is encoded as the count -1 and an empty list as 0, so read can restore null
      // and empty separately.
      if (orderEntity$$1.items == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(orderEntity$$1.items.size());
        // Every item shares identityMap$$0, so if one Item object appears twice, e.g. items = [a,
        // a], a is written in full once and the second entry is just its key.
        for (com.zalrimex.app.entity.OrderEntity.Item item$$1 : orderEntity$$1.items) {
          com.zalrimex.app.entity.OrderEntity$Item$$Parcelable.write(item$$1, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeInt(orderEntity$$1.taxType);
      parcel$$1.writeString(orderEntity$$1.status);
      parcel$$1.writeString(orderEntity$$1.receiverCellphone);
    }
  }

  @Override
  public int describeContents() {
    // 0 declares that the contents hold no file descriptors.
    return 0;
  }

  @Override
  public com.zalrimex.app.entity.OrderEntity getParcel() {
    return orderEntity$$0;
  }

  /**
   * Android requires a public static CREATOR field on every Parcelable to rebuild it from a
   * Parcel.
   */
  public static final android.os.Parcelable.Creator<com.zalrimex.app.entity.OrderEntity$$Parcelable> CREATOR = new Creator$$1();

  public static com.zalrimex.app.entity.OrderEntity read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A key already in the map is a back-reference; if its entry is only reserved, the object it
    // names is still being built, so an exception is thrown rather than returning a half-filled
    // instance.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.OrderEntity) identityMap$$1.get(identity$$1);
    } else {
      int key$$0 = identityMap$$1.reserve();
      // The empty order is registered under a reserved key before any field is read, and it is
      // recorded under the parcel's key only at the end, once every field is filled.
      com.zalrimex.app.entity.OrderEntity orderEntity$$2 = new com.zalrimex.app.entity.OrderEntity();
      identityMap$$1.put(key$$0, orderEntity$$2);
      orderEntity$$2.productDiscountAmount = parcel$$2.readDouble();
      orderEntity$$2.lastTrackDesc = parcel$$2.readString();
      orderEntity$$2.orderNumber = parcel$$2.readString();
      orderEntity$$2.grandTotal = parcel$$2.readString();
      orderEntity$$2.receiverName = parcel$$2.readString();
      orderEntity$$2.postcode = parcel$$2.readString();
      orderEntity$$2.lastTrackUpdatedAt = parcel$$2.readString();
      orderEntity$$2.currencySymbol = parcel$$2.readString();
      orderEntity$$2.shippingDiscountAmount = parcel$$2.readDouble();
      orderEntity$$2.receiverAddress = parcel$$2.readString();
      orderEntity$$2.createdAt = parcel$$2.readString();
      orderEntity$$2.paymentTimeRemaining = parcel$$2.readInt();
      orderEntity$$2.subtotal = parcel$$2.readDouble();
      orderEntity$$2.statusName = parcel$$2.readString();
      orderEntity$$2.paymentMethod = parcel$$2.readString();
      orderEntity$$2.shippingAmount = parcel$$2.readDouble();
      orderEntity$$2.storeName = parcel$$2.readString();
      orderEntity$$2.taxAmount = parcel$$2.readDouble();
      int int$$0 = parcel$$2.readInt();
      java.util.List<com.zalrimex.app.entity.OrderEntity.Item> list$$0;
      // Any negative count, which write produces for a null list, yields null rather than an empty
      // list; a count of 0 gives an empty ArrayList.
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<com.zalrimex.app.entity.OrderEntity.Item>(int$$0);
        for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
          list$$0.add(com.zalrimex.app.entity.OrderEntity$Item$$Parcelable.read(parcel$$2, identityMap$$1));
        }
      }
      orderEntity$$2.items = list$$0;
      orderEntity$$2.taxType = parcel$$2.readInt();
      orderEntity$$2.status = parcel$$2.readString();
      orderEntity$$2.receiverCellphone = parcel$$2.readString();
      // Records the finished order under the key read from the parcel, so later back-references to
      // that key return this same instance.
      identityMap$$1.put(identity$$1, orderEntity$$2);
      return orderEntity$$2;
    }
  }

  public static class Creator$$1 implements Creator<com.zalrimex.app.entity.OrderEntity$$Parcelable> {
    public OrderEntity$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // Each top-level unparcel starts an empty IdentityCollection, so keys resolve only within
      // one parcel's data.
      return new OrderEntity$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    public OrderEntity$$Parcelable[] newArray(int size) {
      return new OrderEntity$$Parcelable[size];
    }
  }
}
