/*
 * Copies a ProductAttributeEntity into an Android Parcel and rebuilds it: an int id, then name,
 * type, the attrValues list and key. Each list element is passed to the AttributeValueEntity
 * wrapper with the same IdentityCollection, so a value shared between entries or attributes is
 * written once and restored as one instance. An attribute already written in the pass is written
 * as its id alone. read must take values in write's order, with key after the list.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductAttributeEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.ProductAttributeEntity>
{

  private com.zalrimex.app.entity.ProductAttributeEntity productAttributeEntity$$0;

  public ProductAttributeEntity$$Parcelable(com.zalrimex.app.entity.ProductAttributeEntity entity) {
    productAttributeEntity$$0 = entity;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A new IdentityCollection per top-level write keeps ids local to this parcel.
    write(productAttributeEntity$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.zalrimex.app.entity.ProductAttributeEntity entity, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(entity);
    // Already written in this pass: writing only the id lets read reuse the built instance.
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.put(entity));
    parcel.writeString(entity.name);
    parcel.writeInt(entity.type);
    // a negative size marks a null list
    if (entity.attrValues == null) {
      parcel.writeInt(-1);
    } else {
      // The count goes first so read knows how many elements follow; a list of 2 values writes 2
      // and then two element records, and an empty list writes 0.
      parcel.writeInt(entity.attrValues.size());
      for (com.zalrimex.app.entity.AttributeValueEntity attributeValue : entity.attrValues) {
        AttributeValueEntity$$Parcelable.write(attributeValue, parcel, flags, identityMap);
      }
    }
    // key comes after the list, so read must take it only after all the elements.
    parcel.writeInt(entity.key);
  }

  public static com.zalrimex.app.entity.ProductAttributeEntity read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        // A reserved id means this attribute is still being read, so the stream refers back to it.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.ProductAttributeEntity) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    com.zalrimex.app.entity.ProductAttributeEntity entity = new com.zalrimex.app.entity.ProductAttributeEntity();
    // Stored under the reservation before the list is read, and under the parcel id once all
    // fields are set.
    identityMap.put(reservation, entity);
    entity.name = parcel.readString();
    entity.type = parcel.readInt();
    int size = parcel.readInt();
    java.util.ArrayList<com.zalrimex.app.entity.AttributeValueEntity> list;
    // Only the -1 written for a null list makes this true; 0 gives an empty list, so null and
    // empty stay distinct.
    if (size < 0) {
      list = null;
    } else {
      // Sized from the count to avoid regrowth; the field always gets an ArrayList, whatever List
      // type was written.
      list = new java.util.ArrayList<com.zalrimex.app.entity.AttributeValueEntity>(size);
      for (int i = 0; i < size; i++) {
        com.zalrimex.app.entity.AttributeValueEntity attributeValue = AttributeValueEntity$$Parcelable.read(parcel, identityMap);
        list.add(attributeValue);
      }
    }
    entity.attrValues = list;
    entity.key = parcel.readInt();
    identityMap.put(identity, entity);
    return entity;
  }

  @Override
  public int describeContents() {
    // No file descriptors are in the contents.
    return 0;
  }

  @Override
  public com.zalrimex.app.entity.ProductAttributeEntity getParcel() {
    return productAttributeEntity$$0;
  }

  public static final Parcelable.Creator<ProductAttributeEntity$$Parcelable> CREATOR = new Parcelable.Creator<ProductAttributeEntity$$Parcelable>() {
    @Override
    public com.zalrimex.app.entity.ProductAttributeEntity$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Each top-level unparcel uses a new IdentityCollection, matching writeToParcel.
      return new com.zalrimex.app.entity.ProductAttributeEntity$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.zalrimex.app.entity.ProductAttributeEntity$$Parcelable[] newArray(int size) {
      return new com.zalrimex.app.entity.ProductAttributeEntity$$Parcelable[size];
    }
  };
}
