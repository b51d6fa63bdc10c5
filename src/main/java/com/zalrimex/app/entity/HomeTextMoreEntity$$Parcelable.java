/*
 * Lets a HomeTextMoreEntity travel through an Android Parcel by writing its four fields and
 * rebuilding a new instance from them on the other side. writeToParcel and
 * CREATOR.createFromParcel each start with a fresh IdentityCollection and hand off to the static
 * write and read. Callers that serialize several objects together can also call write and read
 * directly with one shared collection. The int id written first means an instance that appears
 * twice in one pass is written in full once and only referenced by that id afterwards.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeTextMoreEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.HomeTextMoreEntity>
{

  private com.zalrimex.app.entity.HomeTextMoreEntity entity;

  public HomeTextMoreEntity$$Parcelable(com.zalrimex.app.entity.HomeTextMoreEntity entity) {
    this.entity = entity;
  }

  @Override
  public com.zalrimex.app.entity.HomeTextMoreEntity getParcel() {
    return entity;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(entity, parcel, flags, new IdentityCollection());
  }

  /**
   * Write and read must use the same field order: id, link, status, selected, option. Reordering
   * one side without the other shifts every later value.
   */
  public static void write(com.zalrimex.app.entity.HomeTextMoreEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
    int key = identityMap.getKey(entity);
    // getKey returns -1 for an entity not yet seen. Any other key means the entity was already
    // written in this pass, so only its id goes out.
    if (key != -1) {
      parcel.writeInt(key);
    }
    else {
      parcel.writeInt(identityMap.put(entity));
      parcel.writeString(entity.link);
      // The boolean is written as an int, 1 for true and 0 for false.
      parcel.writeInt(entity.isShowStatus ? 1 : 0);
      parcel.writeInt(entity.selected);
      parcel.writeInt(entity.option);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<com.zalrimex.app.entity.HomeTextMoreEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.zalrimex.app.entity.HomeTextMoreEntity$$Parcelable>() {
    @Override
    public com.zalrimex.app.entity.HomeTextMoreEntity$$Parcelable createFromParcel(Parcel parcel) {
      return new com.zalrimex.app.entity.HomeTextMoreEntity$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.zalrimex.app.entity.HomeTextMoreEntity$$Parcelable[] newArray(int size) {
      return new com.zalrimex.app.entity.HomeTextMoreEntity$$Parcelable[size];
    }
  };

  public static com.zalrimex.app.entity.HomeTextMoreEntity read(Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    // If the id is already in the collection, the earlier instance is returned. If that id is
    // still only reserved, the object is still being built, so reading stops with an exception
    // instead of returning a half-filled object.
    if (identityMap.containsKey(id)) {
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.HomeTextMoreEntity) identityMap.get(id);
    }

    // The slot is reserved before any field is read, so a reference back to this object during
    // reading hits the reserved check above.
    int reservation = identityMap.reserve();
    com.zalrimex.app.entity.HomeTextMoreEntity entity = new com.zalrimex.app.entity.HomeTextMoreEntity();
    identityMap.put(reservation, entity);
    entity.link = parcel.readString();
    // Only the exact value 1 gives true; 0 or any other int reads as false.
    entity.isShowStatus = parcel.readInt() == 1;
    entity.selected = parcel.readInt();
    entity.option = parcel.readInt();
    // Registering the object under the id it was written with lets later references to that id
    // resolve to this same instance.
    identityMap.put(id, entity);
    return entity;
  }
}
