/*
 * Writes a CashierEntity.Block to a Parcel and reads it back using the same identity-id scheme as
 * the other CashierEntity wrappers, so a Block that appears twice within one graph is written only
 * once. The only payload after the id is payCashierTips, so a new instance takes one int and one
 * string in the stream, and a repeated one takes only the int.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CashierEntity$Block$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.CashierEntity.Block>
{

    private com.zalrimex.app.entity.CashierEntity.Block block$$0;
    /**
     * createFromParcel starts its own IdentityCollection, so ids read here never match ids from
     * another parcel or from CashierEntity's read.
     */
    public final static Parcelable.Creator<CashierEntity$Block$$Parcelable> CREATOR = new Parcelable.Creator<CashierEntity$Block$$Parcelable>() {


        public CashierEntity$Block$$Parcelable createFromParcel(Parcel parcel$$10) {
            return new CashierEntity$Block$$Parcelable(read(parcel$$10, new IdentityCollection()));
        }

        public CashierEntity$Block$$Parcelable[] newArray(int size) {
            return new CashierEntity$Block$$Parcelable[size] ;
        }
    }
    ;

    public CashierEntity$Block$$Parcelable(com.zalrimex.app.entity.CashierEntity.Block block$$2) {
        this.block$$0 = block$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$11, int flags) {
        write(block$$0, parcel$$11, flags, new IdentityCollection());
    }

    /**
     * If the collection already holds this Block, only its id is written; otherwise put assigns a
     * new id, which is written before the tips string.
     */
    public static void write(com.zalrimex.app.entity.CashierEntity.Block block$$3, Parcel parcel$$12, int flags$$3, IdentityCollection identityMap$$4) {
        int identity$$5 = identityMap$$4 .getKey(block$$3);
        if (identity$$5 != (-1)) {
            parcel$$12 .writeInt(identity$$5);
        } else {
            parcel$$12 .writeInt(identityMap$$4 .put(block$$3));
            parcel$$12 .writeString(block$$3 .payCashierTips);
        }
    }

    public com.zalrimex.app.entity.CashierEntity.Block getParcel() {
        return block$$0;
    }

    /**
     * Called by CashierEntity's read with the shared collection, or by CREATOR with a fresh one: a
     * known id returns the existing Block, a reserved id throws, and a new id creates a Block,
     * reads its string and binds the stream id to it.
     */
    public static com.zalrimex.app.entity.CashierEntity.Block read(Parcel parcel$$13, IdentityCollection identityMap$$5) {
        int identity$$6 = parcel$$13 .readInt();
        if (identityMap$$5 .containsKey(identity$$6)) {
            if (identityMap$$5 .isReserved(identity$$6)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.CashierEntity.Block) identityMap$$5 .get(identity$$6));
        } else {
            // The Block is put into the collection before its string is read, and the final put
            // binds the id that came from the stream.
            int identity$$7 = identityMap$$5 .reserve();
            com.zalrimex.app.entity.CashierEntity.Block block$$1 = new com.zalrimex.app.entity.CashierEntity.Block();
            identityMap$$5 .put(identity$$7, block$$1);
            com.zalrimex.app.entity.CashierEntity.Block block$$0 = block$$1;
            block$$0.payCashierTips = parcel$$13 .readString();
            identityMap$$5 .put(identity$$6, block$$1);
            return block$$1;
        }
    }
}
