/*
 * Serializes a CashierEntity.Order as originalSymbol, grandTotal, orderNum and then its items
 * list. Each item is passed to CashierEntity$Order$Item$$Parcelable, sharing the same
 * IdentityCollection. read consumes the fields in the same order and rebuilds the list in its
 * original order, so changing the sequence on one side alone makes every later value misaligned.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CashierEntity$Order$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.CashierEntity.Order>
{

    private com.zalrimex.app.entity.CashierEntity.Order order$$0;
    /**
     * createFromParcel reads with a fresh collection; CashierEntity's read instead calls the
     * static read directly and shares its collection.
     */
    public final static Parcelable.Creator<CashierEntity$Order$$Parcelable> CREATOR = new Parcelable.Creator<CashierEntity$Order$$Parcelable>() {


        public CashierEntity$Order$$Parcelable createFromParcel(Parcel parcel$$19) {
            return new CashierEntity$Order$$Parcelable(read(parcel$$19, new IdentityCollection()));
        }

        public CashierEntity$Order$$Parcelable[] newArray(int size) {
            return new CashierEntity$Order$$Parcelable[size] ;
        }
    }
    ;

    public CashierEntity$Order$$Parcelable(com.zalrimex.app.entity.CashierEntity.Order order$$2) {
        this.order$$0 = order$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$20, int flags) {
        write(order$$0, parcel$$20, flags, new IdentityCollection());
    }

    /**
     * An Order the collection already knows is written as its id alone; otherwise put's new id
     * comes first, then the three scalar fields and the item list.
     */
    public static void write(com.zalrimex.app.entity.CashierEntity.Order order$$3, Parcel parcel$$21, int flags$$5, IdentityCollection identityMap$$4) {
        int identity$$5 = identityMap$$4 .getKey(order$$3);
        if (identity$$5 != (-1)) {
            parcel$$21 .writeInt(identity$$5);
        } else {
            parcel$$21 .writeInt(identityMap$$4 .put(order$$3));
            parcel$$21 .writeString(order$$3 .originalSymbol);
            parcel$$21 .writeDouble(order$$3 .grandTotal);
            parcel$$21 .writeString(order$$3 .orderNum);
            // The count -1 stands for a null items list and 0 for an empty one; for three items
            // the stream holds 3 followed by three Item records, or by just the id for any item
            // already written.
            if (order$$3.items == null) {
                parcel$$21 .writeInt((-1));
            } else {
                parcel$$21 .writeInt(order$$3 .items.size());
                for (com.zalrimex.app.entity.CashierEntity.Order.Item i$$0 : order$$3.items) {
                    com.zalrimex.app.entity.CashierEntity$Order$Item$$Parcelable.write(i$$0, parcel$$21, flags$$5, identityMap$$4);
                }
            }
        }
    }

    public com.zalrimex.app.entity.CashierEntity.Order getParcel() {
        return order$$0;
    }

    /**
     * Returns the Order built earlier for a known id and throws for a reserved one; otherwise it
     * fills a new Order, reading a double at the same position where write wrote grandTotal.
     */
    public static com.zalrimex.app.entity.CashierEntity.Order read(Parcel parcel$$22, IdentityCollection identityMap$$5) {
        int identity$$6 = parcel$$22 .readInt();
        if (identityMap$$5 .containsKey(identity$$6)) {
            if (identityMap$$5 .isReserved(identity$$6)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.CashierEntity.Order) identityMap$$5 .get(identity$$6));
        } else {
            // The new Order goes into the collection before its fields are read and is bound to
            // the stream's id only after the items list is assigned.
            int identity$$7 = identityMap$$5 .reserve();
            com.zalrimex.app.entity.CashierEntity.Order order$$1 = new com.zalrimex.app.entity.CashierEntity.Order();
            identityMap$$5 .put(identity$$7, order$$1);
            com.zalrimex.app.entity.CashierEntity.Order order$$0 = order$$1;
            order$$0.originalSymbol = parcel$$22 .readString();
            com.zalrimex.app.entity.CashierEntity.Order order$$2 = order$$1;
            order$$2.grandTotal = parcel$$22 .readDouble();
            com.zalrimex.app.entity.CashierEntity.Order order$$3 = order$$1;
            order$$3.orderNum = parcel$$22 .readString();
            List<com.zalrimex.app.entity.CashierEntity.Order.Item> list$$0;
            // A negative count restores null; a non-negative count pre-sizes the ArrayList and
            // reads exactly that many items.
            int int$$1 = parcel$$22 .readInt();
            if (int$$1 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<com.zalrimex.app.entity.CashierEntity.Order.Item>(int$$1);
                for (int int$$0 = 0; int$$0 < int$$1; int$$0 ++) {
                    list$$0 .add(com.zalrimex.app.entity.CashierEntity$Order$Item$$Parcelable.read(parcel$$22, identityMap$$5));
                }
            }
            com.zalrimex.app.entity.CashierEntity.Order order$$4 = order$$1;
            order$$4.items = list$$0;
            identityMap$$5 .put(identity$$6, order$$1);
            return order$$1;
        }
    }
}
