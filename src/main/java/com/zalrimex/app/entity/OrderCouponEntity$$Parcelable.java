/*
 * Carries one OrderCouponEntity through an Android Parcel by writing nine strings, the int
 * discountType and the long couponId in one fixed order, then reading them back in that order.
 * Each instance is preceded by an identity int from a shared IdentityCollection. On a repeat write
 * only that int is sent, and read returns the instance already built for it. The static write and
 * read are also called by OrderCouponDataEntity$$Parcelable, using its identity map, for every
 * coupon in its lists.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class OrderCouponEntity$$Parcelable
        implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.OrderCouponEntity>
{

    private com.zalrimex.app.entity.OrderCouponEntity orderCouponEntity$$0;

    public static final Parcelable.Creator<OrderCouponEntity$$Parcelable> CREATOR = new Parcelable.Creator<OrderCouponEntity$$Parcelable>() {


        public OrderCouponEntity$$Parcelable createFromParcel(Parcel parcel$$7) {
            return new OrderCouponEntity$$Parcelable(read(parcel$$7, new org.parceler.IdentityCollection()));
        }

        public OrderCouponEntity$$Parcelable[] newArray(int size) {
            return new OrderCouponEntity$$Parcelable[size] ;
        }

    };

    public OrderCouponEntity$$Parcelable(com.zalrimex.app.entity.OrderCouponEntity orderCouponEntity$$2) {
        orderCouponEntity$$0 = orderCouponEntity$$2;
    }

    public void writeToParcel(Parcel parcel$$8, int flags) {
        write(orderCouponEntity$$0, parcel$$8, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.OrderCouponEntity orderCouponEntity$$1, Parcel parcel$$9, int flags$$2, org.parceler.IdentityCollection identityMap$$0) {
        // -1 means the coupon is new in this pass. A known coupon is written only as its identity,
        // so a coupon listed twice is stored once.
        int identity$$0 = identityMap$$0 .getKey(orderCouponEntity$$1);
        if (identity$$0!=-1) {
            parcel$$9 .writeInt(identity$$0);
        } else {
            // The identity is written before the fields so read can register the object under that
            // number before filling it.
            int identity$$1 = identityMap$$0 .put(orderCouponEntity$$1);
            parcel$$9 .writeInt(identity$$1);
            parcel$$9 .writeString(orderCouponEntity$$1 .beginDate);
            parcel$$9 .writeString(orderCouponEntity$$1 .condition);
            parcel$$9 .writeString(orderCouponEntity$$1 .code);
            parcel$$9 .writeString(orderCouponEntity$$1 .endDate);
            parcel$$9 .writeString(orderCouponEntity$$1 .usage);
            parcel$$9 .writeString(orderCouponEntity$$1 .currencySymbol);
            // discountType and couponId are the only non-string fields. read must use readInt and
            // readLong at the same positions, or every later field is misread.
            parcel$$9 .writeInt(orderCouponEntity$$1 .discountType);
            parcel$$9 .writeLong(orderCouponEntity$$1 .couponId);
            parcel$$9 .writeString(orderCouponEntity$$1 .title);
            parcel$$9 .writeString(orderCouponEntity$$1 .type);
            parcel$$9 .writeString(orderCouponEntity$$1 .discountValue);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.zalrimex.app.entity.OrderCouponEntity getParcel() {
        return orderCouponEntity$$0;
    }

    public static com.zalrimex.app.entity.OrderCouponEntity read(Parcel parcel$$10, org.parceler.IdentityCollection identityMap$$1) {
        com.zalrimex.app.entity.OrderCouponEntity orderCouponEntity$$3 = null;
        int identity$$2 = parcel$$10 .readInt();
        // A reserved identity means the coupon is still under construction, which read treats as a
        // loop and rejects. Otherwise the existing instance is reused.
        if (identityMap$$1 .containsKey(identity$$2)) {
            if (identityMap$$1 .isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            orderCouponEntity$$3 = ((com.zalrimex.app.entity.OrderCouponEntity) identityMap$$1 .get(identity$$2));
        } else {
            // The empty coupon is reserved and registered first, then its fields are read in
            // exactly the order write used.
            int identity$$3 = identityMap$$1 .reserve();
            orderCouponEntity$$3 = new com.zalrimex.app.entity.OrderCouponEntity();
            identityMap$$1 .put(identity$$3, orderCouponEntity$$3);
            orderCouponEntity$$3 .beginDate = parcel$$10 .readString();
            orderCouponEntity$$3 .condition = parcel$$10 .readString();
            orderCouponEntity$$3 .code = parcel$$10 .readString();
            orderCouponEntity$$3 .endDate = parcel$$10 .readString();
            orderCouponEntity$$3 .usage = parcel$$10 .readString();
            orderCouponEntity$$3 .currencySymbol = parcel$$10 .readString();
            orderCouponEntity$$3 .discountType = parcel$$10 .readInt();
            orderCouponEntity$$3 .couponId = parcel$$10 .readLong();
            orderCouponEntity$$3 .title = parcel$$10 .readString();
            orderCouponEntity$$3 .type = parcel$$10 .readString();
            orderCouponEntity$$3 .discountValue = parcel$$10 .readString();
            // Stores the coupon under the identity read from the parcel, so later references in
            // the same parcel return this object.
            identityMap$$1 .put(identity$$2, orderCouponEntity$$3);
        }
        return orderCouponEntity$$3;
    }

}
