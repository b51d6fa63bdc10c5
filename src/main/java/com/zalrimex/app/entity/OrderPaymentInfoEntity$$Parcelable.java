/*
 * Copies an OrderPaymentInfoEntity into and out of an Android Parcel for Parceler. writeToParcel
 * and CREATOR each begin with a new IdentityCollection, while the static write and read accept one
 * supplied by an enclosing wrapper. After the identity int, write stores identityNo before
 * paymentName, and read assigns the two strings in that same order. Swapping the order on either
 * side alone would exchange the two values.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderPaymentInfoEntity$$Parcelable implements Parcelable, ParcelWrapper<OrderPaymentInfoEntity> {

    private OrderPaymentInfoEntity orderPaymentInfoEntity;

    public OrderPaymentInfoEntity$$Parcelable(OrderPaymentInfoEntity entity) {
        orderPaymentInfoEntity = entity;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        write(orderPaymentInfoEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(OrderPaymentInfoEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(entity);
        // A repeat of an instance already in the collection writes only its key, and read returns
        // the existing object for that key.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(entity));
            parcel.writeString(entity.identityNo);
            parcel.writeString(entity.paymentName);
        }
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public OrderPaymentInfoEntity getParcel() {
        return orderPaymentInfoEntity;
    }

    public static final Parcelable.Creator<OrderPaymentInfoEntity$$Parcelable> CREATOR = new Parcelable.Creator<OrderPaymentInfoEntity$$Parcelable>() {
    			@Override
    			public OrderPaymentInfoEntity$$Parcelable createFromParcel(android.os.Parcel parcel) {
    				return new OrderPaymentInfoEntity$$Parcelable(read(parcel, new IdentityCollection()));
    			}
    			@Override
    			public OrderPaymentInfoEntity$$Parcelable[] newArray(int size) {
    				return new OrderPaymentInfoEntity$$Parcelable[size];
    			}
    		};

    public static OrderPaymentInfoEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity still marked reserved belongs to an instance whose reading has not finished.
        // Deserialization is therefore aborted rather than returning a partly built object.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OrderPaymentInfoEntity) identityMap.get(identity);
        }
        int key = identityMap.reserve();
        OrderPaymentInfoEntity entity = new OrderPaymentInfoEntity();
        identityMap.put(key, entity);
        // Parcel strings round-trip null, so a missing identityNo or paymentName comes back as
        // null.
        entity.identityNo = parcel.readString();
        entity.paymentName = parcel.readString();
        identityMap.put(identity, entity);
        return entity;
    }
}
