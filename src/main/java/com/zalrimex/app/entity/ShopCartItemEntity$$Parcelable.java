/*
 * Turns a shopping cart item into a byte sequence on an Android Parcel and back, wrapping one
 * ShopCartItemEntity for Parcelable transport. The static write walks the item's fields in a fixed
 * order and passes nested children, attributes and the promotion to their own wrapper classes. One
 * IdentityCollection is shared throughout, so an object met twice is written once and then
 * referred to by key. The static read consumes the same sequence in the same order, so any change
 * to one method must be mirrored in the other.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShopCartItemEntity$$Parcelable
    implements Parcelable, ParcelWrapper<ShopCartItemEntity>
{

    /**
     * Android calls createFromParcel to rebuild the wrapper, and each call starts a fresh
     * IdentityCollection, so back-references resolve only within one top-level parcel.
     */
    public static final android.os.Parcelable.Creator<ShopCartItemEntity$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ShopCartItemEntity$$Parcelable>() {


        public ShopCartItemEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new ShopCartItemEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ShopCartItemEntity$$Parcelable[] newArray(int size) {
            return new ShopCartItemEntity$$Parcelable[size];
        }

    }
    ;
    private ShopCartItemEntity shopCartItemEntity;

    public ShopCartItemEntity$$Parcelable(ShopCartItemEntity entity) {
        shopCartItemEntity = entity;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(shopCartItemEntity, parcel, flags, new IdentityCollection());
    }

    public static ShopCartItemEntity read(Parcel parcel, IdentityCollection identityCollection) {
        ShopCartItemEntity entity;
        int identity = parcel.readInt();
        // A known identity means this item was already read earlier in the parcel, so that
        // instance is returned. If the identity is only reserved, the item is still being filled,
        // which signals a reference loop.
        if (identityCollection .containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ShopCartItemEntity) identityCollection.get(identity));
        }
        // The instance is stored under a reserved slot before its fields are read, so a nested
        // object pointing back to it is caught by the isReserved check above.
        int reservation = identityCollection.reserve();
        entity = new ShopCartItemEntity();
        identityCollection.put(reservation, entity);
        entity.productId = parcel.readString();
        entity.errorTips = parcel.readString();
        entity.finalPriceCny = parcel.readFloat();
        entity.typeName = parcel.readString();
        entity.finalPrice = parcel.readFloat();
        entity.itemId = parcel.readInt();
        entity.buyLimit = parcel.readInt();
        // A count of -1 stands for a null list and 0 for an empty one. For example, a null
        // children list is written as -1 and read back as null, not as an empty list.
        int childCount = (parcel.readInt());
        ArrayList<ShopCartItemChildEntity> children;
        if (childCount < (0)) {
            children = null;
        } else {
            children = new ArrayList<ShopCartItemChildEntity>(childCount);
            for (int index = (0); index < childCount; index ++) {
                children .add(ShopCartItemChildEntity$$Parcelable.read(parcel, identityCollection));
            }
        }
        entity.children = children;
        entity.price = parcel.readFloat();
        entity.imageUrl = parcel.readString();
        entity.qty = parcel.readInt();
        entity.statusName = parcel.readString();
        entity.name = parcel.readString();
        // The boolean travels as an int: 1 reads as true and any other value as false.
        entity.checked = parcel.readInt() == 1;
        int attributeCount = (parcel.readInt());
        List<ShopCartItemAttrEntity> attributes;
        if (attributeCount < (0)) {
            attributes = null;
        } else {
            attributes = new ArrayList<ShopCartItemAttrEntity>(attributeCount);
            for (int index = (0); index < attributeCount; index ++) {
                attributes .add(ShopCartItemAttrEntity$$Parcelable.read(parcel, identityCollection));
            }
        }
        entity.attributes = attributes;
        entity.status = parcel.readInt();
        entity.promotion = ShopCartItemPromotionEntity$$Parcelable.read(parcel, identityCollection);
        // Registering under the identity read from the parcel lets later back-reference keys
        // resolve to this same object.
        identityCollection.put(identity, entity);
        return entity;
    }

    public ShopCartItemEntity getParcel() {
        return shopCartItemEntity;
    }

    public static void write(ShopCartItemEntity entity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for an entity not yet written in this parcel. Otherwise only its key
        // is written, and read later returns the shared instance.
        int key = identityCollection.getKey(entity);
        if (key != (-1)) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(entity));
            parcel.writeString(entity.productId);
            parcel.writeString(entity.errorTips);
            parcel.writeFloat(entity.finalPriceCny);
            parcel.writeString(entity.typeName);
            parcel.writeFloat(entity.finalPrice);
            parcel.writeInt(entity.itemId);
            parcel.writeInt(entity.buyLimit);
            // Null lists are written as -1 so read can tell them apart from empty lists of size 0.
            if (entity.children == null) {
                parcel.writeInt((-1));
            } else {
                parcel.writeInt(entity.children.size());
                for (ShopCartItemChildEntity shopCartItemChildEntity : entity.children) {
                    ShopCartItemChildEntity$$Parcelable.write(shopCartItemChildEntity, parcel, flags, identityCollection);
                }
            }
            parcel.writeFloat(entity.price);
            parcel.writeString(entity.imageUrl);
            parcel.writeInt(entity.qty);
            parcel.writeString(entity.statusName);
            parcel.writeString(entity.name);
            parcel.writeInt((entity .checked ? (1) : (0)));
            if (entity.attributes == null) {
                parcel.writeInt((-1));
            } else {
                parcel.writeInt(entity.attributes.size());
                for (ShopCartItemAttrEntity shopCartItemAttrEntity : entity.attributes) {
                    ShopCartItemAttrEntity$$Parcelable.write(shopCartItemAttrEntity, parcel, flags, identityCollection);
                }
            }
            parcel.writeInt(entity.status);
            // The promotion is written last here and read last in read. Its wrapper applies the
            // same key-or-fields rule, so a promotion shared by two items is stored once.
            ShopCartItemPromotionEntity$$Parcelable.write(entity.promotion, parcel, flags, identityCollection);
        }
    }

}
