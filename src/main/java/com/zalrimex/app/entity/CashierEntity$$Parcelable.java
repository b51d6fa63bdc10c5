/*
 * Turns a CashierEntity into an Android Parcel and rebuilds it. The payment methods, block and
 * order go through their own wrapper classes' static write and read. writeToParcel and CREATOR
 * each start a fresh IdentityCollection, and the static write and read pass that one collection
 * down through every nested call. As a result, an object reached twice in the same graph is
 * written in full once and afterwards only as its id. read must consume values in the exact order
 * write produced them: id, payment method count and records, block, countDownSeconds, token,
 * order.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Holds one CashierEntity for the Parcelable contract; getParcel hands back the stored instance as
 * is.
 */
public class CashierEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.CashierEntity>
{

    private com.zalrimex.app.entity.CashierEntity entity$$0;
    /**
     * Android looks up this static CREATOR to rebuild the wrapper: createFromParcel reads the
     * entity with a new collection, and newArray only allocates an empty array of the requested
     * size.
     */
    public final static Parcelable.Creator<CashierEntity$$Parcelable> CREATOR = new Parcelable.Creator<CashierEntity$$Parcelable>() {


        public CashierEntity$$Parcelable createFromParcel(Parcel parcel$$44) {
            return new CashierEntity$$Parcelable(read(parcel$$44, new IdentityCollection()));
        }

        public CashierEntity$$Parcelable[] newArray(int size) {
            return new CashierEntity$$Parcelable[size] ;
        }
    }
    ;

    public CashierEntity$$Parcelable(com.zalrimex.app.entity.CashierEntity entity$$2) {
        this.entity$$0 = entity$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$45, int flags) {
        write(entity$$0, parcel$$45, flags, new IdentityCollection());
    }

    /**
     * Writes either a back-reference or a full record: when getKey finds this instance in the
     * collection, only that id is written; otherwise put assigns a new id, which precedes all
     * fields.
     */
    public static void write(com.zalrimex.app.entity.CashierEntity entity$$3, Parcel parcel$$46, int flags$$9, IdentityCollection identityMap$$4) {
        int identity$$5 = identityMap$$4 .getKey(entity$$3);
        if (identity$$5 != (-1)) {
            parcel$$46 .writeInt(identity$$5);
        } else {
            parcel$$46 .writeInt(identityMap$$4 .put(entity$$3));
            // A null list is written as the count -1 so read restores null, while an empty list
            // writes 0 and reads back as an empty list; with two payment methods the stream holds
            // 2 followed by two PaymentMethod records.
            if (entity$$3.paymentMethods == null) {
                parcel$$46 .writeInt((-1));
            } else {
                parcel$$46 .writeInt(entity$$3 .paymentMethods.size());
                for (com.zalrimex.app.entity.CashierEntity.PaymentMethod pm$$0 : entity$$3.paymentMethods) {
                    com.zalrimex.app.entity.CashierEntity$PaymentMethod$$Parcelable.write(pm$$0, parcel$$46, flags$$9, identityMap$$4);
                }
            }
            // Block, the plain values and Order follow the list in this fixed order, and each
            // nested write shares identityMap$$4, so an object already written in this call
            // becomes just its id.
            com.zalrimex.app.entity.CashierEntity$Block$$Parcelable.write(entity$$3 .block, parcel$$46, flags$$9, identityMap$$4);
            parcel$$46 .writeInt(entity$$3 .countDownSeconds);
            parcel$$46 .writeString(entity$$3 .token);
            com.zalrimex.app.entity.CashierEntity$Order$$Parcelable.write(entity$$3 .order, parcel$$46, flags$$9, identityMap$$4);
        }
    }

    public com.zalrimex.app.entity.CashierEntity getParcel() {
        return entity$$0;
    }

    /**
     * Mirrors write: an id already in the collection returns the instance built earlier, while a
     * new id creates an empty CashierEntity and fills it in write's order.
     */
    public static com.zalrimex.app.entity.CashierEntity read(Parcel parcel$$47, IdentityCollection identityMap$$5) {
        int identity$$6 = parcel$$47 .readInt();
        if (identityMap$$5 .containsKey(identity$$6)) {
            // A reserved id belongs to an instance that is still being built higher up in this
            // same read, so it cannot be returned and deserialization stops with
            // ParcelerRuntimeException.
            if (identityMap$$5 .isReserved(identity$$6)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.CashierEntity) identityMap$$5 .get(identity$$6));
        } else {
            // The empty instance is stored in the collection before any field is read; the id
            // taken from the stream is bound to it again at the end, once every field is set.
            int identity$$7 = identityMap$$5 .reserve();
            com.zalrimex.app.entity.CashierEntity entity$$4 = new com.zalrimex.app.entity.CashierEntity();
            identityMap$$5 .put(identity$$7, entity$$4);
            List<com.zalrimex.app.entity.CashierEntity.PaymentMethod> list$$0;
            int int$$1 = parcel$$47 .readInt();
            // A negative count is write's null marker, so the field stays null; otherwise the list
            // is pre-sized to the count and filled by that many PaymentMethod reads.
            if (int$$1 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<com.zalrimex.app.entity.CashierEntity.PaymentMethod>(int$$1);
                for (int int$$0 = 0; int$$0 < int$$1; int$$0 ++) {
                    list$$0 .add(com.zalrimex.app.entity.CashierEntity$PaymentMethod$$Parcelable.read(parcel$$47, identityMap$$5));
                }
            }
            com.zalrimex.app.entity.CashierEntity entity$$3 = entity$$4;
            entity$$3.paymentMethods = list$$0;
            com.zalrimex.app.entity.CashierEntity entity$$5 = entity$$4;
            entity$$5.block = com.zalrimex.app.entity.CashierEntity$Block$$Parcelable.read(parcel$$47, identityMap$$5);
            com.zalrimex.app.entity.CashierEntity entity$$6 = entity$$4;
            entity$$6.countDownSeconds = parcel$$47 .readInt();
            com.zalrimex.app.entity.CashierEntity entity$$7 = entity$$4;
            entity$$7.token = parcel$$47 .readString();
            com.zalrimex.app.entity.CashierEntity entity$$8 = entity$$4;
            entity$$8.order = com.zalrimex.app.entity.CashierEntity$Order$$Parcelable.read(parcel$$47, identityMap$$5);
            identityMap$$5 .put(identity$$6, entity$$4);
            return entity$$4;
        }
    }
}
