/*
 * Converts a ConfirmOrderDataEntity to and from an Android Parcel with the Parceler library's
 * wrapper pattern. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection. They hand it to the static write or read, which pass the same collection to
 * the nested address, collection, payment and store wrappers. The collection gives each object an
 * integer id the first time it is written, so an object reached twice is written in full once and
 * after that only as its id. read must take values in exactly the order write puts them;
 * reordering either side misaligns every later field.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConfirmOrderDataEntity$$Parcelable
        implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.ConfirmOrderDataEntity> {

    /**
     * Android calls this when unparceling; each call reads with a new identity collection, so
     * back-references only resolve within one parcel.
     */
    public static final Parcelable.Creator<com.zalrimex.app.entity.ConfirmOrderDataEntity$$Parcelable> CREATOR = new Parcelable.Creator<ConfirmOrderDataEntity$$Parcelable>() {

        public com.zalrimex.app.entity.ConfirmOrderDataEntity$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new com.zalrimex.app.entity.ConfirmOrderDataEntity$$Parcelable(
                    com.zalrimex.app.entity.ConfirmOrderDataEntity$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public com.zalrimex.app.entity.ConfirmOrderDataEntity$$Parcelable[] newArray(int size) {
            return new com.zalrimex.app.entity.ConfirmOrderDataEntity$$Parcelable[size];
        }
    };

    private com.zalrimex.app.entity.ConfirmOrderDataEntity confirmOrderDataEntity$$0;

    public ConfirmOrderDataEntity$$Parcelable(com.zalrimex.app.entity.ConfirmOrderDataEntity confirmOrderDataEntity$$2) {
        confirmOrderDataEntity$$0 = confirmOrderDataEntity$$2;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        com.zalrimex.app.entity.ConfirmOrderDataEntity$$Parcelable.write(confirmOrderDataEntity$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.ConfirmOrderDataEntity confirmOrderDataEntity$$3,
                             Parcel parcel$$4, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an object not yet written into this parcel; any other value means
        // it was written earlier, and only its id is emitted.
        int identity$$0 = identityMap$$0.getKey(confirmOrderDataEntity$$3);

        if (identity$$0 != -1) {
            parcel$$4.writeInt(identity$$0);
        } else {
            // put registers the object and returns its new id, which leads the record so read can
            // register the instance under that id before reading its fields.
            parcel$$4.writeInt(identityMap$$0.put(confirmOrderDataEntity$$3));
            com.zalrimex.app.entity.ConfirmOrderAddressEntity$$Parcelable
                    .write(confirmOrderDataEntity$$3.address, parcel$$4, flags$$0, identityMap$$0);
            // Booleans travel as int 1 or 0, and read treats only 1 as true.
            parcel$$4.writeInt(confirmOrderDataEntity$$3.isPayTogether ? 1 : 0);
            parcel$$4.writeString(confirmOrderDataEntity$$3.currencySymbol);
            com.zalrimex.app.entity.ConfirmOrderCollectionEntity$$Parcelable
                    .write(confirmOrderDataEntity$$3.collection, parcel$$4, flags$$0, identityMap$$0);
            parcel$$4.writeInt(confirmOrderDataEntity$$3.availableNum);
            parcel$$4.writeInt(confirmOrderDataEntity$$3.identityAuthType);
            com.zalrimex.app.entity.OrderPaymentInfoEntity$$Parcelable
                    .write(confirmOrderDataEntity$$3.paymentInfo, parcel$$4, flags$$0, identityMap$$0);
            // A null cart is written as size -1 so read can tell it from an empty list, which is
            // written as 0; a cart of two stores writes 2 followed by two store records.
            if (confirmOrderDataEntity$$3.cart == null) {
                parcel$$4.writeInt(-1);
            } else {
                parcel$$4.writeInt(confirmOrderDataEntity$$3.cart.size());
                for (com.zalrimex.app.entity.ConfirmOrderStoreEntity confirmOrderStoreEntity$$1 : confirmOrderDataEntity$$3.cart) {
                    com.zalrimex.app.entity.ConfirmOrderStoreEntity$$Parcelable
                            .write(confirmOrderStoreEntity$$1, parcel$$4, flags$$0, identityMap$$0);
                }
            }
            parcel$$4.writeInt(confirmOrderDataEntity$$3.verification ? 1 : 0);
            parcel$$4.writeInt(confirmOrderDataEntity$$3.enableGat ? 1 : 0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.zalrimex.app.entity.ConfirmOrderDataEntity getParcel() {
        return confirmOrderDataEntity$$0;
    }

    public static com.zalrimex.app.entity.ConfirmOrderDataEntity read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
        // The leading int is the identity from write; if it is already known, this object was read
        // earlier in the same parcel and the existing instance is returned without reading any
        // fields.
        int identity$$1 = parcel$$5.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // An id that is present but still marked reserved has no finished instance to return,
            // so this throws rather than continue.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.zalrimex.app.entity.ConfirmOrderDataEntity) identityMap$$1.get(identity$$1);
        }
        // The new instance is registered before any nested reads so that nested records pointing
        // back to this id can resolve to it.
        int key$$3 = identityMap$$1.reserve();
        com.zalrimex.app.entity.ConfirmOrderDataEntity confirmOrderDataEntity$$1 = new com.zalrimex.app.entity.ConfirmOrderDataEntity();
        identityMap$$1.put(key$$3, confirmOrderDataEntity$$1);
        confirmOrderDataEntity$$1.address = com.zalrimex.app.entity.ConfirmOrderAddressEntity$$Parcelable
                .read(parcel$$5, identityMap$$1);
        confirmOrderDataEntity$$1.isPayTogether = parcel$$5.readInt() == 1;
        confirmOrderDataEntity$$1.currencySymbol = parcel$$5.readString();
        confirmOrderDataEntity$$1.collection = com.zalrimex.app.entity.ConfirmOrderCollectionEntity$$Parcelable
                .read(parcel$$5, identityMap$$1);
        confirmOrderDataEntity$$1.availableNum = parcel$$5.readInt();
        confirmOrderDataEntity$$1.identityAuthType = parcel$$5.readInt();
        confirmOrderDataEntity$$1.paymentInfo = com.zalrimex.app.entity.OrderPaymentInfoEntity$$Parcelable
                .read(parcel$$5, identityMap$$1);
        // A negative size restores a null cart; zero yields an empty list.
        int size$$1 = parcel$$5.readInt();
        java.util.ArrayList<com.zalrimex.app.entity.ConfirmOrderStoreEntity> list$$1;
        if (size$$1 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new java.util.ArrayList<com.zalrimex.app.entity.ConfirmOrderStoreEntity>(size$$1);
            for (int i$$1 = 0; i$$1 < size$$1; i$$1++)
                list$$1.add(com.zalrimex.app.entity.ConfirmOrderStoreEntity$$Parcelable
                        .read(parcel$$5, identityMap$$1));
        }
        confirmOrderDataEntity$$1.cart = list$$1;
        confirmOrderDataEntity$$1.verification = parcel$$5.readInt() == 1;
        confirmOrderDataEntity$$1.enableGat = parcel$$5.readInt() == 1;
        // Registers the finished instance under the id read from the parcel, which later
        // back-references in the same parcel resolve to.
        identityMap$$1.put(identity$$1, confirmOrderDataEntity$$1);
        return confirmOrderDataEntity$$1;
    }
}
