/*
 * Wraps a HomeAdImageEntity so it can pass through an Android Parcel. writeToParcel and the
 * CREATOR open a fresh IdentityCollection and hand off to the static write and read, which can
 * share one map with other wrappers instead. Each entity is written as an identity key and, the
 * first time it is seen, its three strings in the order link, anchor, url, and read relies on that
 * same order.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeAdImageEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.HomeAdImageEntity> {

  private com.zalrimex.app.entity.HomeAdImageEntity homeAdImageEntity$$0;

  public HomeAdImageEntity$$Parcelable(com.zalrimex.app.entity.HomeAdImageEntity entity) {
    homeAdImageEntity$$0 = entity;
  }

  public static final Parcelable.Creator<com.zalrimex.app.entity.HomeAdImageEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.zalrimex.app.entity.HomeAdImageEntity$$Parcelable>() {
    @Override
    public com.zalrimex.app.entity.HomeAdImageEntity$$Parcelable createFromParcel(Parcel parcel) {
      return new com.zalrimex.app.entity.HomeAdImageEntity$$Parcelable(read(parcel, new IdentityCollection()));
    }
    @Override
    public com.zalrimex.app.entity.HomeAdImageEntity$$Parcelable[] newArray(int size) {
      return new com.zalrimex.app.entity.HomeAdImageEntity$$Parcelable[size];
    }
  };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(homeAdImageEntity$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.zalrimex.app.entity.HomeAdImageEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A key other than -1 means this instance was already written with the same map, so only the
    // key is sent and read returns the earlier object.
    int identity = identityMap.getKey(entity);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(entity));
      parcel.writeString(entity.imageLink);
      parcel.writeString(entity.jumpAnchor);
      parcel.writeString(entity.imageUrl);
    }
  }

  public static com.zalrimex.app.entity.HomeAdImageEntity read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key returns the cached instance, unless its slot is still reserved, which means the
    // key was met again before this entity finished reading, so reading throws.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.HomeAdImageEntity) identityMap.get(identity);
    }
    int reserve = identityMap.reserve();
    com.zalrimex.app.entity.HomeAdImageEntity entity = new com.zalrimex.app.entity.HomeAdImageEntity();
    identityMap.put(reserve, entity);
    entity.imageLink = parcel.readString();
    entity.jumpAnchor = parcel.readString();
    entity.imageUrl = parcel.readString();
    identityMap.put(identity, entity);
    return entity;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the content flags are zero.
    return 0;
  }

  @Override
  public com.zalrimex.app.entity.HomeAdImageEntity getParcel() {
    return homeAdImageEntity$$0;
  }

}
