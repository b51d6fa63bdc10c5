/*
 * Lets a SubmitOrderEntity travel in an Android Parcel. writeToParcel sends the wrapped entity,
 * with a fresh IdentityCollection, to the static write. CREATOR rebuilds it through the static
 * read. Each entity is stored as an int identity, and on its first appearance in a collection that
 * identity is followed by its single orderNum string.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SubmitOrderEntity$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.SubmitOrderEntity> {

    private com.zalrimex.app.entity.SubmitOrderEntity submitOrderEntity$$0;

    public SubmitOrderEntity$$Parcelable(com.zalrimex.app.entity.SubmitOrderEntity entity) {
        submitOrderEntity$$0 = entity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(submitOrderEntity$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.SubmitOrderEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 from getKey means this entity has not yet been written with identityMap.
        int identity = identityMap.getKey(entity);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The identity comes before the order number, so read can recognise a repeat before
            // consuming any string.
            parcel.writeInt(identityMap.put(entity));
            parcel.writeString(entity.orderNum);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.zalrimex.app.entity.SubmitOrderEntity getParcel() {
        return submitOrderEntity$$0;
    }

    public static final Parcelable.Creator<SubmitOrderEntity$$Parcelable> CREATOR = new Parcelable.Creator<SubmitOrderEntity$$Parcelable>() {
        @Override
        public SubmitOrderEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new SubmitOrderEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }
        @Override public SubmitOrderEntity$$Parcelable[] newArray(int size) {
            return new SubmitOrderEntity$$Parcelable[size];
        }
    };

    public static com.zalrimex.app.entity.SubmitOrderEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity returns the instance already built in this pass, without reading
        // orderNum again.
        if (identityMap.containsKey(identity)) {
            // A key that is still reserved belongs to an entity whose read has not finished, so
            // the method throws instead of returning a partial object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.zalrimex.app.entity.SubmitOrderEntity) identityMap.get(identity);
        }
        // Storing the blank entity under a reserved key before the string is read lets a
        // re-entrant read hit the reserved check above.
        int key = identityMap.reserve();
        com.zalrimex.app.entity.SubmitOrderEntity entity = new com.zalrimex.app.entity.SubmitOrderEntity();
        identityMap.put(key, entity);
        entity.orderNum = parcel.readString();
        // After this, a later record in the same collection carrying this identity returns this
        // object.
        identityMap.put(identity, entity);
        return entity;
    }

}
