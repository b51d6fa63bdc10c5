/*
 * Flattens a CouponListEntity into an Android Parcel and rebuilds it. The static write and read
 * methods mirror each other. write emits an identity key, the list length, each Coupon through the
 * Coupon wrapper's write, then count, and read consumes the same values in that order. Both pass
 * one IdentityCollection down to the Coupon code, so an object met twice in one record is stored
 * once and comes back as one shared instance.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CouponListEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.CouponListEntity>
{

    private com.zalrimex.app.entity.CouponListEntity couponListEntity$$0;

    public CouponListEntity$$Parcelable(com.zalrimex.app.entity.CouponListEntity entity) {
        couponListEntity$$0 = entity;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // A fresh IdentityCollection per call limits instance sharing to this one record.
        write(couponListEntity$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.CouponListEntity entity, android.os.Parcel parcel, int flags, IdentityCollection collection) {
        // -1 means the entity has not been written in this pass; any other key means it has, so
        // only that key goes out as a back-reference.
        int key = collection .getKey(entity);
        if (key != (-1)) {
            parcel .writeInt(key);
        } else {
            parcel .writeInt(collection .put(entity));
            if (entity .couponList == null) {
                // -1 marks a null list, unlike an empty one, which writes size 0; read turns any
                // negative size back into null.
                parcel .writeInt(-1);
            } else {
                // Example: two coupons and a count of 2 give the key, 2, two coupon records, then
                // 2.
                parcel .writeInt(entity .couponList .size());
                {
                    java.util.Iterator iterator = entity .couponList .iterator();
                    while (iterator .hasNext()) {
                        com.zalrimex.app.entity.CouponListEntity.Coupon coupon = ((com.zalrimex.app.entity.CouponListEntity.Coupon) iterator .next());
                        com.zalrimex.app.entity.CouponListEntity$Coupon$$Parcelable.write(coupon, parcel, flags, collection);
                    }
                }
            }
            parcel .writeInt(entity .count);
        }
    }

    @Override
    public com.zalrimex.app.entity.CouponListEntity getParcel() {
        return couponListEntity$$0;
    }

    public static final Parcelable.Creator<com.zalrimex.app.entity.CouponListEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.zalrimex.app.entity.CouponListEntity$$Parcelable>() {
        @Override
        public com.zalrimex.app.entity.CouponListEntity$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.zalrimex.app.entity.CouponListEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.zalrimex.app.entity.CouponListEntity$$Parcelable[] newArray(int size) {
            return new com.zalrimex.app.entity.CouponListEntity$$Parcelable[size];
        }
    };

    public static com.zalrimex.app.entity.CouponListEntity read(android.os.Parcel parcel, IdentityCollection collection) {
        int identity = parcel .readInt();
        // A known key is a back-reference to an instance already rebuilt; a still-reserved one
        // points at an object whose read has not finished, and that loop cannot be resolved.
        if (collection .containsKey(identity)) {
            if (collection .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.CouponListEntity) collection .get(identity));
        }
        com.zalrimex.app.entity.CouponListEntity entity;
        // The key is claimed and the empty entity stored before the coupon reads below take keys
        // of their own.
        int reserve = collection .reserve();
        entity = new com.zalrimex.app.entity.CouponListEntity ();
        collection .put(reserve, entity);
        int size = parcel .readInt();
        List couponList;
        if (size < 0) {
            couponList = null;
        } else {
            // The list is pre-sized to the recorded length, and each element is read with the same
            // collection, so a coupon repeated in the list comes back as one object.
            couponList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                com.zalrimex.app.entity.CouponListEntity.Coupon coupon;
                coupon = com.zalrimex.app.entity.CouponListEntity$Coupon$$Parcelable.read(parcel, collection);
                couponList .add(coupon);
            }
        }
        entity .couponList = couponList;
        entity .count = parcel .readInt();
        collection .put(identity, entity);
        return entity;
    }

}
