/*
 * Converts a ConfirmOrderStoreEntity to and from a Parcel with the Parceler wrapper pattern.
 * writeToParcel and createFromParcel each begin a fresh IdentityCollection, and the static write
 * and read share it with the ShopCartItemEntity wrapper for every item. Each record starts with an
 * identity int. A store already seen in the same parcel is written as that int alone and read back
 * as the same instance. Otherwise the record holds errorTips, storeName and the item list, and
 * read takes them in that order.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConfirmOrderStoreEntity$$Parcelable
        implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.ConfirmOrderStoreEntity> {

    public static final Parcelable.Creator<com.zalrimex.app.entity.ConfirmOrderStoreEntity$$Parcelable> CREATOR
            = new Parcelable.Creator<ConfirmOrderStoreEntity$$Parcelable>() {

        public com.zalrimex.app.entity.ConfirmOrderStoreEntity$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new com.zalrimex.app.entity.ConfirmOrderStoreEntity$$Parcelable(
                    com.zalrimex.app.entity.ConfirmOrderStoreEntity$$Parcelable.read(parcel$$0,
                            new IdentityCollection()));
        }

        public com.zalrimex.app.entity.ConfirmOrderStoreEntity$$Parcelable[]
        newArray(int size) {
            return new com.zalrimex.app.entity.ConfirmOrderStoreEntity$$Parcelable[size];
        }
    };

    private com.zalrimex.app.entity.ConfirmOrderStoreEntity confirmOrderStoreEntity$$0;

    public ConfirmOrderStoreEntity$$Parcelable(com.zalrimex.app.entity.ConfirmOrderStoreEntity confirmOrderStoreEntity$$2) {
        confirmOrderStoreEntity$$0 = confirmOrderStoreEntity$$2;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        com.zalrimex.app.entity.ConfirmOrderStoreEntity$$Parcelable
                .write(confirmOrderStoreEntity$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.ConfirmOrderStoreEntity confirmOrderStoreEntity$$3,
                             Parcel parcel$$4,
                             int flags$$0,
                             IdentityCollection identityMap$$0) {
        // -1 means this store has not been written into this parcel yet; otherwise only its id is
        // written, so an instance referenced twice is stored once.
        int identity$$0 = identityMap$$0.getKey(confirmOrderStoreEntity$$3);
        if (identity$$0 != -1) {
            parcel$$4.writeInt(identity$$0);
        } else {
            parcel$$4.writeInt(identityMap$$0.put(confirmOrderStoreEntity$$3));
            parcel$$4.writeString(confirmOrderStoreEntity$$3.errorTips);
            parcel$$4.writeString(confirmOrderStoreEntity$$3.storeName);
            // Null items are written as -1 and empty items as 0, which keeps the two apart on
            // read; three items write 3 and then three item records.
            if (confirmOrderStoreEntity$$3.items == null) {
                parcel$$4.writeInt(-1);
            } else {
                parcel$$4.writeInt(confirmOrderStoreEntity$$3.items.size());
                for (com.zalrimex.app.entity.ShopCartItemEntity shopCartItemEntity$$1 : confirmOrderStoreEntity$$3.items) {
                    com.zalrimex.app.entity.ShopCartItemEntity$$Parcelable
                            .write(shopCartItemEntity$$1, parcel$$4, flags$$0, identityMap$$0);
                }
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.zalrimex.app.entity.ConfirmOrderStoreEntity getParcel() {
        return confirmOrderStoreEntity$$0;
    }

    public static com.zalrimex.app.entity.ConfirmOrderStoreEntity read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$5.readInt();
        // A known id means the store was already read in this parcel; if that id is still only
        // reserved, there is no finished instance to return, so this throws.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was " +
                        "detected whild building Parcelable and deseralization " +
                        "cannot continue.  This error is most likely due to " +
                        "using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.zalrimex.app.entity.ConfirmOrderStoreEntity) identityMap$$1.get(identity$$1);
        }
        // Reserving and filling the slot before reading items lets an item record point back to
        // this store by id.
        int key$$3 = identityMap$$1.reserve();
        com.zalrimex.app.entity.ConfirmOrderStoreEntity confirmOrderStoreEntity$$1
                = new com.zalrimex.app.entity.ConfirmOrderStoreEntity();
        identityMap$$1.put(key$$3, confirmOrderStoreEntity$$1);
        confirmOrderStoreEntity$$1.errorTips = parcel$$5.readString();
        confirmOrderStoreEntity$$1.storeName = parcel$$5.readString();
        int size$$2 = parcel$$5.readInt();
        java.util.ArrayList<com.zalrimex.app.entity.ShopCartItemEntity> list$$1;
        // A negative size means the items list was null when written.
        if (size$$2 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new java.util.ArrayList<com.zalrimex.app.entity.ShopCartItemEntity>(size$$2);
            for (int i$$1 = 0; i$$1 < size$$2; i$$1++)
                list$$1.add(com.zalrimex.app.entity.ShopCartItemEntity$$Parcelable
                        .read(parcel$$5, identityMap$$1));
        }
        confirmOrderStoreEntity$$1.items = list$$1;
        // Also registers the instance under the parcel's id so later records carrying that id
        // return it.
        identityMap$$1.put(identity$$1, confirmOrderStoreEntity$$1);
        return confirmOrderStoreEntity$$1;
    }
}
