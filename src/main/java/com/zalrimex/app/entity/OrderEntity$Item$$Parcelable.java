/*
 * Moves one OrderEntity.Item, with its lists of Child and Attribute objects, into and out of an
 * Android Parcel. The static write and read methods serve this class's own writeToParcel and
 * Creator. The order wrapper also calls them for each entry of its items list, and they share
 * whatever IdentityCollection the caller passes, so repeated instances are encoded once. Each list
 * is written as a count followed by its entries, each handed to the Child or Attribute wrapper,
 * and read decodes the same sequence in the same order.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class OrderEntity$Item$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.OrderEntity.Item> {

  private com.zalrimex.app.entity.OrderEntity.Item item$$0;

  public OrderEntity$Item$$Parcelable(com.zalrimex.app.entity.OrderEntity.Item item$$2) {
    item$$0 = item$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A fresh IdentityCollection here means sharing is tracked only for this item and what it
    // contains.
    write(item$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.zalrimex.app.entity.OrderEntity.Item item$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    // -1 from getKey means the item is new to this parcel; any other value is written alone as a
    // reference.
    int identity$$0 = identityMap$$0.getKey(item$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(item$$1));
      parcel$$1.writeString(item$$1.freeSample);
      parcel$$1.writeString(item$$1.productId);
      // Children go out between productId and price, and read takes them at the same position;
      // moving either side misaligns every later field.
      if (item$$1.children == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(item$$1.children.size());
        for (com.zalrimex.app.entity.OrderEntity.Item.Child child$$1 : item$$1.children) {
          com.zalrimex.app.entity.OrderEntity$Item$Child$$Parcelable.write(child$$1, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeString(item$$1.price);
      parcel$$1.writeInt(item$$1.qtyOrdered);
      parcel$$1.writeString(item$$1.imageUrl);
      // Null attributes become -1 and an empty list 0; e.g. two attributes produce the count 2
      // followed by each attribute's key, name and value.
      if (item$$1.attributes == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(item$$1.attributes.size());
        for (com.zalrimex.app.entity.OrderEntity.Item.Attribute attribute$$1 : item$$1.attributes) {
          com.zalrimex.app.entity.OrderEntity$Item$Attribute$$Parcelable.write(attribute$$1, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeString(item$$1.productName);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.zalrimex.app.entity.OrderEntity.Item getParcel() {
    return item$$0;
  }

  public static final android.os.Parcelable.Creator<com.zalrimex.app.entity.OrderEntity$Item$$Parcelable> CREATOR = new Creator$$1();

  public static com.zalrimex.app.entity.OrderEntity.Item read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved entry means the item is still being filled, so returning it would expose a
      // partial object.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.OrderEntity.Item) identityMap$$1.get(identity$$1);
    } else {
      int key$$0 = identityMap$$1.reserve();
      // The item is registered under a reserved key before its children and attributes are read,
      // and those nested reads share the same map.
      com.zalrimex.app.entity.OrderEntity.Item item$$2 = new com.zalrimex.app.entity.OrderEntity.Item();
      identityMap$$1.put(key$$0, item$$2);
      item$$2.freeSample = parcel$$2.readString();
      item$$2.productId = parcel$$2.readString();
      int int$$0 = parcel$$2.readInt();
      java.util.List<com.zalrimex.app.entity.OrderEntity.Item.Child> list$$0;
      // A negative count restores a null children list; zero gives an empty list.
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<com.zalrimex.app.entity.OrderEntity.Item.Child>(int$$0);
        for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
          list$$0.add(com.zalrimex.app.entity.OrderEntity$Item$Child$$Parcelable.read(parcel$$2, identityMap$$1));
        }
      }
      item$$2.children = list$$0;
      item$$2.price = parcel$$2.readString();
      item$$2.qtyOrdered = parcel$$2.readInt();
      item$$2.imageUrl = parcel$$2.readString();
      int int$$2 = parcel$$2.readInt();
      java.util.List<com.zalrimex.app.entity.OrderEntity.Item.Attribute> list$$1;
      if (int$$2 < 0) {
        list$$1 = null;
      } else {
        list$$1 = new java.util.ArrayList<com.zalrimex.app.entity.OrderEntity.Item.Attribute>(int$$2);
        for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
          list$$1.add(com.zalrimex.app.entity.OrderEntity$Item$Attribute$$Parcelable.read(parcel$$2, identityMap$$1));
        }
      }
      item$$2.attributes = list$$1;
      item$$2.productName = parcel$$2.readString();
      // Once all fields are set, the item is recorded under its parcel key so later references to
      // it resolve to this instance.
      identityMap$$1.put(identity$$1, item$$2);
      return item$$2;
    }
  }

  public static class Creator$$1 implements Creator<com.zalrimex.app.entity.OrderEntity$Item$$Parcelable> {
    public OrderEntity$Item$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // A standalone item gets its own new IdentityCollection.
      return new OrderEntity$Item$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    public OrderEntity$Item$$Parcelable[] newArray(int size) {
      return new OrderEntity$Item$$Parcelable[size];
    }
  }
}
