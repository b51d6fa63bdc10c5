/*
 * Moves one OrderEntity.Item.Child, a name with an int quantity, into and out of an Android
 * Parcel. It is called directly through writeToParcel and its Creator, or by the item wrapper for
 * each entry of an item's children list using the item's IdentityCollection. write emits a key
 * followed by qty and name, and read rebuilds a Child from the same sequence.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class OrderEntity$Item$Child$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.OrderEntity.Item.Child> {

  private com.zalrimex.app.entity.OrderEntity.Item.Child child$$0;

  public OrderEntity$Item$Child$$Parcelable(com.zalrimex.app.entity.OrderEntity.Item.Child child$$2) {
    child$$0 = child$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(child$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.zalrimex.app.entity.OrderEntity.Item.Child child$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(child$$1);
    // Only the key is written when this child already went into the parcel under the shared map.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(child$$1));
      // qty goes out as an int before the string name, and read must take them in this order or
      // every later value in the parcel misaligns.
      parcel$$1.writeInt(child$$1.qty);
      parcel$$1.writeString(child$$1.name);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.zalrimex.app.entity.OrderEntity.Item.Child getParcel() {
    return child$$0;
  }

  public static final android.os.Parcelable.Creator<com.zalrimex.app.entity.OrderEntity$Item$Child$$Parcelable> CREATOR = new Creator$$1();

  public static com.zalrimex.app.entity.OrderEntity.Item.Child read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // Throws if the key names a child still being built rather than a finished one.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.OrderEntity.Item.Child) identityMap$$1.get(identity$$1);
    } else {
      int key$$0 = identityMap$$1.reserve();
      com.zalrimex.app.entity.OrderEntity.Item.Child child$$2 = new com.zalrimex.app.entity.OrderEntity.Item.Child();
      identityMap$$1.put(key$$0, child$$2);
      child$$2.qty = parcel$$2.readInt();
      child$$2.name = parcel$$2.readString();
      // Stores the completed child under the key from the parcel so repeats resolve to it.
      identityMap$$1.put(identity$$1, child$$2);
      return child$$2;
    }
  }

  public static class Creator$$1 implements Creator<com.zalrimex.app.entity.OrderEntity$Item$Child$$Parcelable> {
    public OrderEntity$Item$Child$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // A standalone child read begins with an empty IdentityCollection.
      return new OrderEntity$Item$Child$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    public OrderEntity$Item$Child$$Parcelable[] newArray(int size) {
      return new OrderEntity$Item$Child$$Parcelable[size];
    }
  }
}
