/*
 * Flattens a SinglePromotionEntity into an Android Parcel and rebuilds it from one. All six fields
 * are strings or numbers, so no nested writers are called. The IdentityCollection created by
 * writeToParcel or CREATOR only lets a repeated instance be written once as an integer key. Read
 * must take fields in write's order: singleSave, qty, ruleType, remainTime, label, url. remainTime
 * is written as a long, so its read and write must change together.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SinglePromotionEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.SinglePromotionEntity>
{

    private com.zalrimex.app.entity.SinglePromotionEntity singlePromotionEntity;

    public SinglePromotionEntity$$Parcelable(com.zalrimex.app.entity.SinglePromotionEntity entity) {
        singlePromotionEntity = entity;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        SinglePromotionEntity$$Parcelable.write(singlePromotionEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.SinglePromotionEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey yields -1 for an entity not yet in this graph. A known entity is written as its
        // key alone, and read maps that key back to the same instance.
        int identity = identityMap .getKey(entity);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // The entity is recorded first and its key written ahead of the fields, so the reader
            // can register the object under that key before filling it.
            parcel .writeInt(identityMap .put(entity));
            // singleSave
            parcel .writeString(entity.singleSave);
            // qty
            parcel .writeInt(entity.qty);
            // ruleType
            parcel .writeInt(entity.ruleType);
            // remainTime
            parcel .writeLong(entity.remainTime);
            // label
            parcel .writeString(entity.label);
            // url
            parcel .writeString(entity.url);
        }
    }

    @Override
    public com.zalrimex.app.entity.SinglePromotionEntity getParcel() {
        return singlePromotionEntity;
    }

    public static final android.os.Parcelable.Creator<com.zalrimex.app.entity.SinglePromotionEntity$$Parcelable> CREATOR = new Creator<com.zalrimex.app.entity.SinglePromotionEntity$$Parcelable>() {


        @Override
        public com.zalrimex.app.entity.SinglePromotionEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new com.zalrimex.app.entity.SinglePromotionEntity$$Parcelable(SinglePromotionEntity$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public com.zalrimex.app.entity.SinglePromotionEntity$$Parcelable[] newArray(int size) {
            return new com.zalrimex.app.entity.SinglePromotionEntity$$Parcelable[size];
        }

    }
    ;

    public static com.zalrimex.app.entity.SinglePromotionEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A known key returns the instance built earlier in this parcel. A key that is still
        // reserved means that instance is unfinished, and reading stops with an exception.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.SinglePromotionEntity) identityMap .get(identity));
        }
        // The empty entity is registered before its fields are read, so a back reference during
        // reading resolves to this object.
        int key = identityMap .reserve();
        com.zalrimex.app.entity.SinglePromotionEntity entity = new com.zalrimex.app.entity.SinglePromotionEntity();
        identityMap .put(key, entity);
        // singleSave
        entity.singleSave = parcel .readString();
        // qty
        entity.qty = parcel .readInt();
        // ruleType
        entity.ruleType = parcel .readInt();
        // remainTime
        entity.remainTime = parcel .readLong();
        // label
        entity.label = parcel .readString();
        // url
        entity.url = parcel .readString();
        com.zalrimex.app.entity.SinglePromotionEntity result = entity;
        // Records the finished entity under the identity read from the parcel for any later
        // reference to it.
        identityMap .put(identity, result);
        return result;
    }

}
