/*
 * Flattens a ShopCartPromotionItemEntity into an Android Parcel and rebuilds it. The gift is
 * handed to ShopCartGiftEntity$$Parcelable and each cart item to ShopCartItemEntity$$Parcelable.
 * writeToParcel and CREATOR each start a fresh IdentityCollection, and the static write and read
 * pass it down through every nested call, so an object met twice in one graph is written once and
 * then referred to by its integer key. Read must consume values in exactly the order write emits
 * them: promotionUrl, gift, isMeet, label, promotionUrlText, items, promotionId, tips.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShopCartPromotionItemEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.ShopCartPromotionItemEntity>
{

    /**
     * The wrapped entity, set by the constructor and handed back as is by getParcel.
     */
    private com.zalrimex.app.entity.ShopCartPromotionItemEntity shopCartPromotionItemEntity;

    public ShopCartPromotionItemEntity$$Parcelable(com.zalrimex.app.entity.ShopCartPromotionItemEntity entity) {
        shopCartPromotionItemEntity = entity;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ShopCartPromotionItemEntity$$Parcelable.write(shopCartPromotionItemEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.ShopCartPromotionItemEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey yields -1 for an entity not yet recorded in this graph, so only a first visit
        // writes fields; later visits write just the key.
        int identity = identityMap .getKey(entity);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // The entity is recorded before its fields are written, so a nested writer that
            // reaches it again emits its key instead of recursing. isMeet below is stored as 1 or
            // 0.
            parcel .writeInt(identityMap .put(entity));
            // promotionUrl
            parcel .writeString(entity.promotionUrl);
            // gift
            ShopCartGiftEntity$$Parcelable.write(entity.gift, parcel, flags, identityMap);
            // isMeet
            parcel .writeInt(entity.isMeet ? 1 : 0);
            // label
            parcel .writeString(entity.label);
            // promotionUrlText
            parcel .writeString(entity.promotionUrlText);
            // items
            if (entity.items == null) {
                // -1 marks a null list so read can tell it from an empty one. A null list writes
                // -1, an empty list writes 0, and a list of three writes 3 followed by three
                // nested item records.
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(entity.items.size());
                java.util.Iterator<com.zalrimex.app.entity.ShopCartItemEntity> iterator = entity.items.iterator();
                while (iterator .hasNext()) {
                    ShopCartItemEntity$$Parcelable.write(iterator .next(), parcel, flags, identityMap);
                }
            }
            // promotionId
            parcel .writeInt(entity.promotionId);
            // tips
            parcel .writeString(entity.tips);
        }
    }

    @Override
    public com.zalrimex.app.entity.ShopCartPromotionItemEntity getParcel() {
        return shopCartPromotionItemEntity;
    }

    public static final android.os.Parcelable.Creator<com.zalrimex.app.entity.ShopCartPromotionItemEntity$$Parcelable> CREATOR = new Creator<com.zalrimex.app.entity.ShopCartPromotionItemEntity$$Parcelable>() {


        @Override
        public com.zalrimex.app.entity.ShopCartPromotionItemEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new com.zalrimex.app.entity.ShopCartPromotionItemEntity$$Parcelable(ShopCartPromotionItemEntity$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public com.zalrimex.app.entity.ShopCartPromotionItemEntity$$Parcelable[] newArray(int size) {
            return new com.zalrimex.app.entity.ShopCartPromotionItemEntity$$Parcelable[size];
        }

    }
    ;

    public static com.zalrimex.app.entity.ShopCartPromotionItemEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A key already in the map means this object was read earlier in the same parcel and the
        // shared instance is returned. A key that is still only reserved means the object is not
        // finished, so reading stops with an exception.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.ShopCartPromotionItemEntity) identityMap .get(identity));
        }
        // The new instance is put under a reserved key before any field is read, so a nested
        // record pointing back to this promotion resolves to this same object. isMeet reads back
        // as true only for the stored value 1.
        int key = identityMap .reserve();
        com.zalrimex.app.entity.ShopCartPromotionItemEntity entity = new com.zalrimex.app.entity.ShopCartPromotionItemEntity();
        identityMap .put(key, entity);
        // promotionUrl
        entity.promotionUrl = parcel .readString();
        // gift
        entity.gift = ShopCartGiftEntity$$Parcelable.read(parcel, identityMap);
        // isMeet
        entity.isMeet = (parcel .readInt() == 1);
        // label
        entity.label = parcel .readString();
        // promotionUrlText
        entity.promotionUrlText = parcel .readString();
        // items
        int size = parcel .readInt();
        java.util.ArrayList<com.zalrimex.app.entity.ShopCartItemEntity> list;
        // A negative count restores null and a count of 0 gives an empty list. Otherwise the
        // ArrayList is presized to the count and filled by that many nested reads.
        if (size < 0) {
            list = null;
        } else {
            list = new java.util.ArrayList<com.zalrimex.app.entity.ShopCartItemEntity>(size);
            for (int i = 0; i < size; i++) {
                list .add(ShopCartItemEntity$$Parcelable.read(parcel, identityMap));
            }
        }
        // The rebuilt list is always an ArrayList, whatever List type was written.
        entity.items = list;
        // promotionId
        entity.promotionId = parcel .readInt();
        // tips
        entity.tips = parcel .readString();
        com.zalrimex.app.entity.ShopCartPromotionItemEntity result = entity;
        // Stores the finished object under the identity read from the parcel, so later references
        // to that key return it.
        identityMap .put(identity, result);
        return result;
    }

}
