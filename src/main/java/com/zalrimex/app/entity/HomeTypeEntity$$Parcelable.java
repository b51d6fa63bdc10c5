/*
 * Lets a HomeTypeEntity travel through an Android Parcel: the nullable list of integers is written
 * first, then the selected int. writeToParcel and CREATOR.createFromParcel each start with a fresh
 * IdentityCollection and hand off to the static write and read. Callers can also call these
 * directly with a shared collection. A leading id lets a repeated instance be written in full once
 * and referenced by id afterwards. Both sides encode null in the same way, for the list as a whole
 * and for each element, so null survives the round trip instead of becoming an empty list or zero.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeTypeEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.HomeTypeEntity>
{

  private com.zalrimex.app.entity.HomeTypeEntity entity;

  public HomeTypeEntity$$Parcelable(com.zalrimex.app.entity.HomeTypeEntity entity) {
    this.entity = entity;
  }

  @Override
  public com.zalrimex.app.entity.HomeTypeEntity getParcel() {
    return entity;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(entity, parcel, flags, new IdentityCollection());
  }

  public static void write(com.zalrimex.app.entity.HomeTypeEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
    int key = identityMap.getKey(entity);
    if (key != -1) {
      parcel.writeInt(key);
    }
    else {
      parcel.writeInt(identityMap.put(entity));
      java.util.List<java.lang.Integer> list = entity.options;
      // A null list is written as size -1, and read turns that back into null rather than an empty
      // list.
      if (list == null) {
        parcel.writeInt(-1);
      }
      else {
        parcel.writeInt(list.size());
        for (java.lang.Integer value : entity.options) {
          // Each element gets a marker int: -1 for a null element, or 1 followed by the value. For
          // example, options [5, null] with selected 2 writes id, 2, 1, 5, -1, 2.
          if (value == null) {
            parcel.writeInt(-1);
          }
          else {
            parcel.writeInt(1);
            parcel.writeInt(value);
          }
        }
      }
      // selected comes after the whole list, so read can only reach it once every list element has
      // been consumed.
      parcel.writeInt(entity.selected);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<com.zalrimex.app.entity.HomeTypeEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.zalrimex.app.entity.HomeTypeEntity$$Parcelable>() {
    @Override
    public com.zalrimex.app.entity.HomeTypeEntity$$Parcelable createFromParcel(Parcel parcel) {
      return new com.zalrimex.app.entity.HomeTypeEntity$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.zalrimex.app.entity.HomeTypeEntity$$Parcelable[] newArray(int size) {
      return new com.zalrimex.app.entity.HomeTypeEntity$$Parcelable[size];
    }
  };

  public static com.zalrimex.app.entity.HomeTypeEntity read(Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    // An id already in the collection returns the earlier instance. A still-reserved id means a
    // loop back into an object being built, so reading aborts.
    if (identityMap.containsKey(id)) {
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.HomeTypeEntity) identityMap.get(id);
    }

    // The slot is reserved before the list is read, so a self-reference during reading is caught
    // by the check above.
    int reservation = identityMap.reserve();
    com.zalrimex.app.entity.HomeTypeEntity entity = new com.zalrimex.app.entity.HomeTypeEntity();
    identityMap.put(reservation, entity);
    java.util.List<java.lang.Integer> list;
    int size = parcel.readInt();
    // Any negative size gives a null list, not only the -1 that write produces.
    if (size < 0) {
      list = null;
    }
    else {
      // The capacity is taken from the size that was read, and exactly that many marker/value
      // pairs are consumed.
      list = new java.util.ArrayList<java.lang.Integer>(size);
      for (int i = 0; i < size; i++) {
        java.lang.Integer value;
        // each element is preceded by a marker: negative means null
        if (parcel.readInt() < 0) {
          value = null;
        }
        else {
          value = parcel.readInt();
        }
        list.add(value);
      }
    }
    entity.options = list;
    entity.selected = parcel.readInt();
    // Registering under the written id lets later references to it resolve to this same instance.
    identityMap.put(id, entity);
    return entity;
  }
}
