/*
 * Flattens one CouponListEntity.Coupon into an Android Parcel and rebuilds it. This happens either
 * standalone through CREATOR or as an element of the coupon list wrapper, which calls write and
 * read directly with its own IdentityCollection. After an identity key, write emits ten strings
 * and two ints in one fixed order, and read must consume them in exactly that order. That order
 * differs from the field order in the entity class, so these two methods alone define the layout.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CouponListEntity$Coupon$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.CouponListEntity.Coupon>
{

    /**
     * The wrapped coupon, returned unchanged by getParcel.
     */
    private com.zalrimex.app.entity.CouponListEntity.Coupon coupon$$0;

    public CouponListEntity$Coupon$$Parcelable(com.zalrimex.app.entity.CouponListEntity.Coupon coupon) {
        coupon$$0 = coupon;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(coupon$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.CouponListEntity.Coupon coupon, android.os.Parcel parcel, int flags, IdentityCollection collection) {
        int key = collection .getKey(coupon);
        // A coupon already written in this pass, such as one repeated in the list, is sent only as
        // its key.
        if (key != (-1)) {
            parcel .writeInt(key);
        } else {
            parcel .writeInt(collection .put(coupon));
            // writeString accepts null, so a missing text field survives the round trip as null.
            parcel .writeString(coupon .code);
            parcel .writeString(coupon .expireDay);
            parcel .writeString(coupon .couponType);
            parcel .writeString(coupon .couponObject);
            parcel .writeString(coupon .name);
            parcel .writeString(coupon .currencySymbol);
            // couponMode and status are ints, so they can never be null; an unset value travels as
            // 0.
            parcel .writeInt(coupon .couponMode);
            parcel .writeString(coupon .expireAt);
            parcel .writeString(coupon .couponValue);
            parcel .writeString(coupon .startAt);
            parcel .writeInt(coupon .status);
            parcel .writeString(coupon .desc);
        }
    }

    @Override
    public com.zalrimex.app.entity.CouponListEntity.Coupon getParcel() {
        return coupon$$0;
    }

    public static final Parcelable.Creator<com.zalrimex.app.entity.CouponListEntity$Coupon$$Parcelable> CREATOR = new Parcelable.Creator<com.zalrimex.app.entity.CouponListEntity$Coupon$$Parcelable>() {
        @Override
        public com.zalrimex.app.entity.CouponListEntity$Coupon$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // A standalone unmarshal starts with an empty collection, so no references reach
            // across records.
            return new com.zalrimex.app.entity.CouponListEntity$Coupon$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.zalrimex.app.entity.CouponListEntity$Coupon$$Parcelable[] newArray(int size) {
            return new com.zalrimex.app.entity.CouponListEntity$Coupon$$Parcelable[size];
        }
    };

    public static com.zalrimex.app.entity.CouponListEntity.Coupon read(android.os.Parcel parcel, IdentityCollection collection) {
        int identity = parcel .readInt();
        // A key already seen returns the shared instance; a still-reserved key points at an
        // unfinished object, which is treated as a loop and stops reading.
        if (collection .containsKey(identity)) {
            if (collection .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.CouponListEntity.Coupon) collection .get(identity));
        }
        com.zalrimex.app.entity.CouponListEntity.Coupon coupon;
        // The key is claimed and the empty coupon stored before any field is read.
        int reserve = collection .reserve();
        coupon = new com.zalrimex.app.entity.CouponListEntity.Coupon ();
        collection .put(reserve, coupon);
        // These reads mirror write line for line; swapping two of them would silently put, say,
        // the expireDay text into code.
        coupon .code = parcel .readString();
        coupon .expireDay = parcel .readString();
        coupon .couponType = parcel .readString();
        coupon .couponObject = parcel .readString();
        coupon .name = parcel .readString();
        coupon .currencySymbol = parcel .readString();
        coupon .couponMode = parcel .readInt();
        coupon .expireAt = parcel .readString();
        coupon .couponValue = parcel .readString();
        coupon .startAt = parcel .readString();
        coupon .status = parcel .readInt();
        coupon .desc = parcel .readString();
        collection .put(identity, coupon);
        return coupon;
    }

}
