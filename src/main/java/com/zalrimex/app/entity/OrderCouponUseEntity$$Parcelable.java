/*
 * Copies an OrderCouponUseEntity into and out of an Android Parcel for Parceler. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and pass it to the static write and read, which
 * other wrappers can also call with a shared collection. write emits an int identity and then,
 * only the first time an instance is seen, grandTotal followed by couponDiscountAmount. read
 * consumes them in that same order, so changing the field order in one method without the other
 * shifts every later value in the parcel.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderCouponUseEntity$$Parcelable implements Parcelable, ParcelWrapper<OrderCouponUseEntity> {

    private OrderCouponUseEntity orderCouponUseEntity;

    public OrderCouponUseEntity$$Parcelable(OrderCouponUseEntity entity) {
        orderCouponUseEntity = entity;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        write(orderCouponUseEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(OrderCouponUseEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written. An instance already written is emitted
        // as its key alone: writing the same entity twice through one collection gives the key and
        // two floats, then the key again.
        int identity = identityMap.getKey(entity);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(entity));
            parcel.writeFloat(entity.grandTotal);
            parcel.writeFloat(entity.couponDiscountAmount);
        }
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public OrderCouponUseEntity getParcel() {
        return orderCouponUseEntity;
    }

    public static final Parcelable.Creator<OrderCouponUseEntity$$Parcelable> CREATOR = new Parcelable.Creator<OrderCouponUseEntity$$Parcelable>() {
    			@Override
    			public OrderCouponUseEntity$$Parcelable createFromParcel(android.os.Parcel parcel) {
    				return new OrderCouponUseEntity$$Parcelable(read(parcel, new IdentityCollection()));
    			}
    			@Override
    			public OrderCouponUseEntity$$Parcelable[] newArray(int size) {
    				return new OrderCouponUseEntity$$Parcelable[size];
    			}
    		};

    public static OrderCouponUseEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity returns the instance already built. An identity that is only reserved
        // belongs to an object still being read, so reading stops with an exception instead.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OrderCouponUseEntity) identityMap.get(identity);
        }
        int key = identityMap.reserve();
        OrderCouponUseEntity entity = new OrderCouponUseEntity();
        identityMap.put(key, entity);
        entity.grandTotal = parcel.readFloat();
        entity.couponDiscountAmount = parcel.readFloat();
        identityMap.put(identity, entity);
        return entity;
    }
}
