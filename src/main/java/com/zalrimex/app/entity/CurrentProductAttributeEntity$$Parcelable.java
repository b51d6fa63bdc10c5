/*
 * Wraps a CurrentProductAttributeEntity so Android can pass it through a Parcel. writeToParcel and
 * the CREATOR each start a fresh IdentityCollection and hand off to the static write and read,
 * which other wrappers can also call with a shared map. write sends an identity key and then the
 * four fields, and read must take them back in exactly the same order: value label string, value
 * key int, attribute key int, attribute label string.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CurrentProductAttributeEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.CurrentProductAttributeEntity> {

  private com.zalrimex.app.entity.CurrentProductAttributeEntity currentProductAttributeEntity$$0;

  public CurrentProductAttributeEntity$$Parcelable(com.zalrimex.app.entity.CurrentProductAttributeEntity entity) {
    currentProductAttributeEntity$$0 = entity;
  }

  public static final Parcelable.Creator<com.zalrimex.app.entity.CurrentProductAttributeEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.zalrimex.app.entity.CurrentProductAttributeEntity$$Parcelable>() {
    @Override
    public com.zalrimex.app.entity.CurrentProductAttributeEntity$$Parcelable createFromParcel(Parcel parcel) {
      return new com.zalrimex.app.entity.CurrentProductAttributeEntity$$Parcelable(read(parcel, new IdentityCollection()));
    }
    @Override
    public com.zalrimex.app.entity.CurrentProductAttributeEntity$$Parcelable[] newArray(int size) {
      return new com.zalrimex.app.entity.CurrentProductAttributeEntity$$Parcelable[size];
    }
  };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(currentProductAttributeEntity$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.zalrimex.app.entity.CurrentProductAttributeEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
    // If this map has already seen the entity, only its key is written, so a repeated reference
    // costs one int and reads back as the same instance.
    int identity = identityMap.getKey(entity);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns a new key, and that key goes first so read can register the rebuilt object
      // under it.
      parcel.writeInt(identityMap.put(entity));
      parcel.writeString(entity.attributeValueKeyValue);
      parcel.writeInt(entity.attributeValueKey);
      parcel.writeInt(entity.attributeKey);
      parcel.writeString(entity.attributeKeyValue);
    }
  }

  public static com.zalrimex.app.entity.CurrentProductAttributeEntity read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.CurrentProductAttributeEntity) identityMap.get(identity);
    }
    // A reserved slot holds the new object while its fields are read; if that key turns up again
    // before the entity is finished, the check above throws instead of returning a half-built
    // entity.
    int reserve = identityMap.reserve();
    com.zalrimex.app.entity.CurrentProductAttributeEntity entity = new com.zalrimex.app.entity.CurrentProductAttributeEntity();
    identityMap.put(reserve, entity);
    entity.attributeValueKeyValue = parcel.readString();
    entity.attributeValueKey = parcel.readInt();
    entity.attributeKey = parcel.readInt();
    entity.attributeKeyValue = parcel.readString();
    // Storing the entity under the written key lets later occurrences of that key return this
    // instance.
    identityMap.put(identity, entity);
    return entity;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.zalrimex.app.entity.CurrentProductAttributeEntity getParcel() {
    return currentProductAttributeEntity$$0;
  }

}
