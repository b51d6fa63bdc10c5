/*
 * Writes a CashierEntity.Order.Item to a Parcel and reads it back. A new item takes its id, then
 * qtyOrdered as an int, then name as a string. An item already written with the same
 * IdentityCollection is emitted as only its id, and reading that id returns the same Item object
 * again. Order's write and read call the static methods here once per list element.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CashierEntity$Order$Item$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.CashierEntity.Order.Item>
{

    private com.zalrimex.app.entity.CashierEntity.Order.Item item$$0;
    /**
     * CREATOR reads a lone Item with its own new IdentityCollection, separate from any Order being
     * read.
     */
    public final static Parcelable.Creator<CashierEntity$Order$Item$$Parcelable> CREATOR = new Parcelable.Creator<CashierEntity$Order$Item$$Parcelable>() {


        public CashierEntity$Order$Item$$Parcelable createFromParcel(Parcel parcel$$28) {
            return new CashierEntity$Order$Item$$Parcelable(read(parcel$$28, new IdentityCollection()));
        }

        public CashierEntity$Order$Item$$Parcelable[] newArray(int size) {
            return new CashierEntity$Order$Item$$Parcelable[size] ;
        }
    }
    ;

    public CashierEntity$Order$Item$$Parcelable(com.zalrimex.app.entity.CashierEntity.Order.Item item$$2) {
        this.item$$0 = item$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$29, int flags) {
        write(item$$0, parcel$$29, flags, new IdentityCollection());
    }

    /**
     * An item already in the collection costs a single int; otherwise put's new id is followed by
     * qtyOrdered and then name, the order read relies on.
     */
    public static void write(com.zalrimex.app.entity.CashierEntity.Order.Item item$$3, Parcel parcel$$30, int flags$$7, IdentityCollection identityMap$$4) {
        int identity$$5 = identityMap$$4 .getKey(item$$3);
        if (identity$$5 != (-1)) {
            parcel$$30 .writeInt(identity$$5);
        } else {
            parcel$$30 .writeInt(identityMap$$4 .put(item$$3));
            parcel$$30 .writeInt(item$$3 .qtyOrdered);
            parcel$$30 .writeString(item$$3 .name);
        }
    }

    public com.zalrimex.app.entity.CashierEntity.Order.Item getParcel() {
        return item$$0;
    }

    /**
     * A known id returns the earlier Item and a reserved id throws; otherwise a new Item is stored
     * in the collection, then qtyOrdered and name are read in write's order before the stream id
     * is bound to it.
     */
    public static com.zalrimex.app.entity.CashierEntity.Order.Item read(Parcel parcel$$31, IdentityCollection identityMap$$5) {
        int identity$$6 = parcel$$31 .readInt();
        if (identityMap$$5 .containsKey(identity$$6)) {
            if (identityMap$$5 .isReserved(identity$$6)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.CashierEntity.Order.Item) identityMap$$5 .get(identity$$6));
        } else {
            int identity$$7 = identityMap$$5 .reserve();
            com.zalrimex.app.entity.CashierEntity.Order.Item item$$1 = new com.zalrimex.app.entity.CashierEntity.Order.Item();
            identityMap$$5 .put(identity$$7, item$$1);
            com.zalrimex.app.entity.CashierEntity.Order.Item item$$0 = item$$1;
            // qtyOrdered has to be read before name because write put the int first; swapping them
            // would read the string's bytes as a number.
            item$$0.qtyOrdered = parcel$$31 .readInt();
            com.zalrimex.app.entity.CashierEntity.Order.Item item$$2 = item$$1;
            item$$2.name = parcel$$31 .readString();
            identityMap$$5 .put(identity$$6, item$$1);
            return item$$1;
        }
    }
}
