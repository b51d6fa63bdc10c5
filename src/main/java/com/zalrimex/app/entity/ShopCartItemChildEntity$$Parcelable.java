/*
 * Parcels a ShopCartItemChildEntity with Parceler's IdentityCollection, writing each distinct
 * instance once and later references as its key. CREATOR starts a fresh map for a standalone
 * parcel, while the static write and read reuse the caller's map when this object is nested. Both
 * methods walk productId, imageUrl, qty and name in that order.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShopCartItemChildEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.ShopCartItemChildEntity>
{

  private com.zalrimex.app.entity.ShopCartItemChildEntity shopCartItemChildEntity;

  public ShopCartItemChildEntity$$Parcelable(com.zalrimex.app.entity.ShopCartItemChildEntity entity) {
    shopCartItemChildEntity = entity;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(shopCartItemChildEntity, parcel, flags, new IdentityCollection());
  }

  public static void write(com.zalrimex.app.entity.ShopCartItemChildEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this instance has not been written yet. Otherwise only its existing key goes into
    // the parcel.
    int identity = identityMap .getKey(entity);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(entity));
      // This order differs from the field order in the entity class, and only matching read must
      // follow it. Swapping the first two writes alone would load the image URL into productId.
      parcel .writeString(entity .productId);
      parcel .writeString(entity .imageUrl);
      parcel .writeInt(entity .qty);
      parcel .writeString(entity .name);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.zalrimex.app.entity.ShopCartItemChildEntity getParcel() {
    return shopCartItemChildEntity;
  }

  public final static Parcelable.Creator<com.zalrimex.app.entity.ShopCartItemChildEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.zalrimex.app.entity.ShopCartItemChildEntity$$Parcelable>() {


    @Override
    public com.zalrimex.app.entity.ShopCartItemChildEntity$$Parcelable createFromParcel(Parcel parcel) {
      return new com.zalrimex.app.entity.ShopCartItemChildEntity$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.zalrimex.app.entity.ShopCartItemChildEntity$$Parcelable[] newArray(int size) {
      return new com.zalrimex.app.entity.ShopCartItemChildEntity$$Parcelable[size];
    }

  }
  ;

  public static com.zalrimex.app.entity.ShopCartItemChildEntity read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A reserved key means this instance is still under construction further up the read, so
      // reading it again stops with an exception.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.zalrimex.app.entity.ShopCartItemChildEntity) identityMap .get(identity));
    } else {
      // The entity is registered before its fields are read.
      int realIdentity = identityMap .reserve();
      com.zalrimex.app.entity.ShopCartItemChildEntity entity = new com.zalrimex.app.entity.ShopCartItemChildEntity();
      identityMap .put(realIdentity, entity);
      entity .productId = parcel .readString();
      entity .imageUrl = parcel .readString();
      // qty is a plain int with no null marker, so an unset quantity comes back as 0.
      entity .qty = parcel .readInt();
      entity .name = parcel .readString();
      identityMap .put(identity, entity);
      return entity;
    }
  }

}
