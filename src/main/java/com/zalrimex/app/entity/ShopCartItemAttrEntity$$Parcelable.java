/*
 * Parcels a ShopCartItemAttrEntity name/value pair through Parceler's IdentityCollection, so an
 * attribute referred to more than once in one parcel is written once and read back as a single
 * shared instance. write emits the identity key and then name and value, and read consumes them in
 * that same order. CREATOR starts a fresh map for a standalone parcel, while the static methods
 * take the caller's map when the attribute is nested.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShopCartItemAttrEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.ShopCartItemAttrEntity>
{

  private com.zalrimex.app.entity.ShopCartItemAttrEntity shopCartItemAttrEntity;

  public ShopCartItemAttrEntity$$Parcelable(com.zalrimex.app.entity.ShopCartItemAttrEntity entity) {
    shopCartItemAttrEntity = entity;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(shopCartItemAttrEntity, parcel, flags, new IdentityCollection());
  }

  public static void write(com.zalrimex.app.entity.ShopCartItemAttrEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this attribute has not been written yet. Otherwise only its existing key goes into
    // the parcel.
    int identity = identityMap .getKey(entity);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(entity));
      // Either string may be null. name must come before value here because read assigns them in
      // that order.
      parcel .writeString(entity .name);
      parcel .writeString(entity .value);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.zalrimex.app.entity.ShopCartItemAttrEntity getParcel() {
    return shopCartItemAttrEntity;
  }

  public final static Parcelable.Creator<com.zalrimex.app.entity.ShopCartItemAttrEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.zalrimex.app.entity.ShopCartItemAttrEntity$$Parcelable>() {


    @Override
    public com.zalrimex.app.entity.ShopCartItemAttrEntity$$Parcelable createFromParcel(Parcel parcel) {
      return new com.zalrimex.app.entity.ShopCartItemAttrEntity$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.zalrimex.app.entity.ShopCartItemAttrEntity$$Parcelable[] newArray(int size) {
      return new com.zalrimex.app.entity.ShopCartItemAttrEntity$$Parcelable[size];
    }

  }
  ;

  public static com.zalrimex.app.entity.ShopCartItemAttrEntity read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // The key was reserved but never filled, meaning this attribute is still being built further
      // up the read, so the read stops with an exception.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.zalrimex.app.entity.ShopCartItemAttrEntity) identityMap .get(identity));
    } else {
      // The attribute is registered before its strings are read, which matches the
      // reserve-then-fill order used by every read here.
      int realIdentity = identityMap .reserve();
      com.zalrimex.app.entity.ShopCartItemAttrEntity entity = new com.zalrimex.app.entity.ShopCartItemAttrEntity();
      identityMap .put(realIdentity, entity);
      entity .name = parcel .readString();
      entity .value = parcel .readString();
      identityMap .put(identity, entity);
      return entity;
    }
  }

}
