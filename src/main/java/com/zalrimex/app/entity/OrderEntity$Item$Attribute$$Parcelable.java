/*
 * Moves one OrderEntity.Item.Attribute, a pair of name and value strings, into and out of an
 * Android Parcel. write emits a key and then the name and value, or only the key if the same
 * attribute was already written with the given IdentityCollection. read takes the key and returns
 * the earlier instance if that key is known; otherwise it builds a new attribute from the two
 * strings, taken in the same order.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class OrderEntity$Item$Attribute$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.OrderEntity.Item.Attribute> {

  private com.zalrimex.app.entity.OrderEntity.Item.Attribute attribute$$0;

  public OrderEntity$Item$Attribute$$Parcelable(com.zalrimex.app.entity.OrderEntity.Item.Attribute attribute$$2) {
    attribute$$0 = attribute$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(attribute$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.zalrimex.app.entity.OrderEntity.Item.Attribute attribute$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(attribute$$1);
    // A key other than -1 means this attribute was written earlier in the same parcel, for example
    // when one Attribute object is listed under two items, so only the reference is emitted.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(attribute$$1));
      // name precedes value here and in read; reordering only one side would swap the two strings
      // on the way back.
      parcel$$1.writeString(attribute$$1.name);
      parcel$$1.writeString(attribute$$1.value);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.zalrimex.app.entity.OrderEntity.Item.Attribute getParcel() {
    return attribute$$0;
  }

  public static final android.os.Parcelable.Creator<com.zalrimex.app.entity.OrderEntity$Item$Attribute$$Parcelable> CREATOR = new Creator$$1();

  public static com.zalrimex.app.entity.OrderEntity.Item.Attribute read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A key that is only reserved names an attribute still under construction, and the exception
      // stops the read there.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.OrderEntity.Item.Attribute) identityMap$$1.get(identity$$1);
    } else {
      int key$$0 = identityMap$$1.reserve();
      com.zalrimex.app.entity.OrderEntity.Item.Attribute attribute$$2 = new com.zalrimex.app.entity.OrderEntity.Item.Attribute();
      identityMap$$1.put(key$$0, attribute$$2);
      attribute$$2.name = parcel$$2.readString();
      attribute$$2.value = parcel$$2.readString();
      // Records the finished attribute under its parcel key for later back-references.
      identityMap$$1.put(identity$$1, attribute$$2);
      return attribute$$2;
    }
  }

  public static class Creator$$1 implements Creator<com.zalrimex.app.entity.OrderEntity$Item$Attribute$$Parcelable> {
    public OrderEntity$Item$Attribute$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // Each standalone attribute read starts from an empty identity map.
      return new OrderEntity$Item$Attribute$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    public OrderEntity$Item$Attribute$$Parcelable[] newArray(int size) {
      return new OrderEntity$Item$Attribute$$Parcelable[size];
    }
  }
}
