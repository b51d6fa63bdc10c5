/*
 * Parcels a cart item's promotion, its remaining time and label strings, using the same identity
 * scheme as the cart item wrapper. A promotion already written to the parcel is replaced by its
 * key, and read returns that earlier instance. read must consume the two strings in the order
 * write emits them.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShopCartItemPromotionEntity$$Parcelable
    implements Parcelable, ParcelWrapper<ShopCartItemPromotionEntity>
{

    public static final android.os.Parcelable.Creator<ShopCartItemPromotionEntity$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ShopCartItemPromotionEntity$$Parcelable>() {


        public ShopCartItemPromotionEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new ShopCartItemPromotionEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ShopCartItemPromotionEntity$$Parcelable[] newArray(int size) {
            return new ShopCartItemPromotionEntity$$Parcelable[size];
        }

    }
    ;
    private ShopCartItemPromotionEntity shopCartItemPromotionEntity;

    public ShopCartItemPromotionEntity$$Parcelable(ShopCartItemPromotionEntity entity) {
        shopCartItemPromotionEntity = entity;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(shopCartItemPromotionEntity, parcel, flags, new IdentityCollection());
    }

    /**
     * Called from the cart item reader with the shared IdentityCollection, so keys refer to
     * objects anywhere in the same parcel.
     */
    public static ShopCartItemPromotionEntity read(Parcel parcel, IdentityCollection identityCollection) {
        ShopCartItemPromotionEntity entity;
        int identity = parcel.readInt();
        if (identityCollection .containsKey(identity)) {
            // A reserved identity means the promotion is still under construction. Reaching it
            // again indicates an instance loop, so reading aborts.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ShopCartItemPromotionEntity) identityCollection.get(identity));
        }
        int reservation = identityCollection.reserve();
        entity = new ShopCartItemPromotionEntity();
        identityCollection.put(reservation, entity);
        entity.remainTime = parcel.readString();
        entity.label = parcel.readString();
        // Stored under the parcel's identity once both strings are read, so later keys return this
        // instance.
        identityCollection.put(identity, entity);
        return entity;
    }

    public ShopCartItemPromotionEntity getParcel() {
        return shopCartItemPromotionEntity;
    }

    public static void write(ShopCartItemPromotionEntity entity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(entity);
        // A -1 from getKey marks a first encounter. The id assigned by put is written before the
        // fields so read can register the instance under it.
        if (key != (-1)) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(entity));
            parcel.writeString(entity.remainTime);
            parcel.writeString(entity.label);
        }
    }

}
