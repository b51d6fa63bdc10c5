/*
 * Copies a PaymentParamsEntity, whose only field is the params string, into and out of an Android
 * Parcel for Parceler. writeToParcel and CREATOR start a new IdentityCollection each time, while
 * the static write and read can share one with an enclosing wrapper. Each record is an int
 * identity, followed by params only when the instance is written for the first time.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentParamsEntity$$Parcelable implements Parcelable, ParcelWrapper<PaymentParamsEntity> {

    private PaymentParamsEntity paymentParamsEntity;

    public PaymentParamsEntity$$Parcelable(PaymentParamsEntity entity) {
        paymentParamsEntity = entity;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        write(paymentParamsEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(PaymentParamsEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // For an entity not yet in the collection, getKey gives -1, so put assigns a key that is
        // written before params.
        int identity = identityMap.getKey(entity);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(entity));
            parcel.writeString(entity.params);
        }
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public PaymentParamsEntity getParcel() {
        return paymentParamsEntity;
    }

    public static final Parcelable.Creator<PaymentParamsEntity$$Parcelable> CREATOR = new Parcelable.Creator<PaymentParamsEntity$$Parcelable>() {
    			@Override
    			public PaymentParamsEntity$$Parcelable createFromParcel(android.os.Parcel parcel) {
    				return new PaymentParamsEntity$$Parcelable(read(parcel, new IdentityCollection()));
    			}
    			@Override
    			public PaymentParamsEntity$$Parcelable[] newArray(int size) {
    				return new PaymentParamsEntity$$Parcelable[size];
    			}
    		};

    public static PaymentParamsEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity short-circuits to the existing object. A reserved identity means that
        // object is still being built, so reading fails.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PaymentParamsEntity) identityMap.get(identity);
        }
        int key = identityMap.reserve();
        // The Lombok no-argument constructor creates the empty entity before params is read into
        // it.
        PaymentParamsEntity entity = new PaymentParamsEntity();
        identityMap.put(key, entity);
        entity.params = parcel.readString();
        identityMap.put(identity, entity);
        return entity;
    }
}
