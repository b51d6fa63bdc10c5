/*
 * Lets a ConfirmOrderCollectionEntity travel inside an Android Parcel. writeToParcel and CREATOR
 * each start a fresh IdentityCollection and hand off to the static write and read methods. Those
 * methods encode the entity's fifteen floats and one int in a single fixed order. The identity
 * collection lets an instance that was already handled be sent as just its integer key. read must
 * consume values in exactly the order write produced them.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConfirmOrderCollectionEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.ConfirmOrderCollectionEntity>
{

    /**
     * The wrapped entity: getParcel returns this reference unchanged, and writeToParcel serializes
     * it.
     */
    private ConfirmOrderCollectionEntity confirmOrderCollectionEntity;

    public ConfirmOrderCollectionEntity$$Parcelable(ConfirmOrderCollectionEntity entity) {
        confirmOrderCollectionEntity = entity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per top-level write makes keys start over for each parcel.
        write(confirmOrderCollectionEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(ConfirmOrderCollectionEntity entity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(entity);
        // Any key other than -1 means the entity was already written to this parcel, so only the
        // key goes out and read resolves it back to the earlier instance.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the entity and returns its key, which is written before the fields.
            // The field order below must match read line for line, because moving one value shifts
            // every later one.
            parcel.writeInt(identityCollection.put(entity));
            parcel.writeFloat(entity.grandTotalCny);
            parcel.writeFloat(entity.subTotalDiscountAmount);
            parcel.writeFloat(entity.grandTotal);
            parcel.writeFloat(entity.shippingDiscountAmount);
            parcel.writeFloat(entity.discountAmount);
            parcel.writeFloat(entity.subTotal);
            parcel.writeFloat(entity.taxDiscountAmount);
            parcel.writeFloat(entity.couponDiscountAmount);
            parcel.writeFloat(entity.newUserDiscount);
            parcel.writeFloat(entity.taxAmountCny);
            parcel.writeFloat(entity.shippingAmount);
            parcel.writeFloat(entity.discountAmountCny);
            parcel.writeFloat(entity.subTotalCny);
            parcel.writeFloat(entity.taxAmount);
            // taxType is the only int in the sequence, so its slot has to line up with readInt in
            // read.
            parcel.writeInt(entity.taxType);
            parcel.writeFloat(entity.shippingAmountCny);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ConfirmOrderCollectionEntity getParcel() {
        return confirmOrderCollectionEntity;
    }

    public static final Parcelable.Creator<ConfirmOrderCollectionEntity$$Parcelable> CREATOR = new Parcelable.Creator<ConfirmOrderCollectionEntity$$Parcelable>() {
        @Override
        public ConfirmOrderCollectionEntity$$Parcelable createFromParcel(Parcel parcel) {
            // Decoding uses its own new IdentityCollection, which matches the fresh one
            // writeToParcel starts.
            return new ConfirmOrderCollectionEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ConfirmOrderCollectionEntity$$Parcelable[] newArray(int size) {
            return new ConfirmOrderCollectionEntity$$Parcelable[size];
        }
    };

    public static ConfirmOrderCollectionEntity read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key that is reserved but still unfilled means the parcel refers back to an object
            // still being built, and decoding stops with this exception.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ConfirmOrderCollectionEntity) identityCollection.get(identity);
        }
        // The slot is reserved and filled before any field is read, so a key met again resolves to
        // this object.
        int key = identityCollection.reserve();
        ConfirmOrderCollectionEntity entity = new ConfirmOrderCollectionEntity();
        identityCollection.put(key, entity);
        entity.grandTotalCny = parcel.readFloat();
        entity.subTotalDiscountAmount = parcel.readFloat();
        entity.grandTotal = parcel.readFloat();
        entity.shippingDiscountAmount = parcel.readFloat();
        entity.discountAmount = parcel.readFloat();
        entity.subTotal = parcel.readFloat();
        entity.taxDiscountAmount = parcel.readFloat();
        entity.couponDiscountAmount = parcel.readFloat();
        entity.newUserDiscount = parcel.readFloat();
        entity.taxAmountCny = parcel.readFloat();
        entity.shippingAmount = parcel.readFloat();
        entity.discountAmountCny = parcel.readFloat();
        entity.subTotalCny = parcel.readFloat();
        entity.taxAmount = parcel.readFloat();
        entity.taxType = parcel.readInt();
        entity.shippingAmountCny = parcel.readFloat();
        // The entity is stored again under the identity read from the parcel, so later references
        // to that key return this same object.
        identityCollection.put(identity, entity);
        return entity;
    }

}
