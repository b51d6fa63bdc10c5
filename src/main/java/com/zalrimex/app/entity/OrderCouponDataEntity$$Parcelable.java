/*
 * Carries an OrderCouponDataEntity through an Android Parcel by writing its unavailable list and
 * then its available list of OrderCouponEntity items. Each list is written as a size int, or -1
 * for null, followed by each coupon sent through OrderCouponEntity$$Parcelable.write with the same
 * IdentityCollection. A coupon that appears twice, even once in each list, is therefore written in
 * full once and afterwards only as its identity. read follows the same order, rebuilds each list
 * as an ArrayList and passes its own identity map down to the coupon reader.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class OrderCouponDataEntity$$Parcelable
        implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.OrderCouponDataEntity>
{

    private com.zalrimex.app.entity.OrderCouponDataEntity orderCouponDataEntity$$0;

    public static final Parcelable.Creator<OrderCouponDataEntity$$Parcelable> CREATOR = new Parcelable.Creator<OrderCouponDataEntity$$Parcelable>() {


        public OrderCouponDataEntity$$Parcelable createFromParcel(Parcel parcel$$5) {
            return new OrderCouponDataEntity$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
        }

        public OrderCouponDataEntity$$Parcelable[] newArray(int size) {
            return new OrderCouponDataEntity$$Parcelable[size] ;
        }

    };

    public OrderCouponDataEntity$$Parcelable(com.zalrimex.app.entity.OrderCouponDataEntity orderCouponDataEntity$$2) {
        orderCouponDataEntity$$0 = orderCouponDataEntity$$2;
    }

    public void writeToParcel(Parcel parcel$$6, int flags) {
        // A new IdentityCollection per call means shared coupons are recognised only within this
        // one entity's payload.
        write(orderCouponDataEntity$$0, parcel$$6, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.OrderCouponDataEntity orderCouponDataEntity$$1, Parcel parcel$$7, int flags$$2, org.parceler.IdentityCollection identityMap$$0) {
        // -1 means this entity has not been written yet in this pass. Otherwise only its identity
        // is written.
        int identity$$0 = identityMap$$0 .getKey(orderCouponDataEntity$$1);
        if (identity$$0!=-1) {
            parcel$$7 .writeInt(identity$$0);
        } else {
            int identity$$1 = identityMap$$0 .put(orderCouponDataEntity$$1);
            parcel$$7 .writeInt(identity$$1);
            // -1 marks a null list so read can restore null. An empty list writes 0 and comes back
            // as an empty ArrayList. For example, two unavailable coupons write 2 and then two
            // coupon records.
            if (orderCouponDataEntity$$1 .unavailable == null) {
                parcel$$7 .writeInt(-1);
            } else {
                parcel$$7 .writeInt(orderCouponDataEntity$$1 .unavailable.size());
                java.util.Iterator iterator$$0 = orderCouponDataEntity$$1 .unavailable.iterator();
                while (iterator$$0 .hasNext()) {
                    com.zalrimex.app.entity.OrderCouponEntity orderCouponEntity$$0 = ((com.zalrimex.app.entity.OrderCouponEntity) iterator$$0 .next());
                    // Passing identityMap down keeps coupons in the same numbering as this entity.
                    // If a coupon was already written in unavailable, it is written here only as
                    // its number.
                    com.zalrimex.app.entity.OrderCouponEntity$$Parcelable.write(orderCouponEntity$$0, parcel$$7, flags$$2, identityMap$$0);
                }
            }
            // available is written second, so read must also read it second, or coupons end up in
            // the wrong list.
            if (orderCouponDataEntity$$1 .available == null) {
                parcel$$7 .writeInt(-1);
            } else {
                parcel$$7 .writeInt(orderCouponDataEntity$$1 .available.size());
                java.util.Iterator iterator$$1 = orderCouponDataEntity$$1 .available.iterator();
                while (iterator$$1 .hasNext()) {
                    com.zalrimex.app.entity.OrderCouponEntity orderCouponEntity$$1 = ((com.zalrimex.app.entity.OrderCouponEntity) iterator$$1 .next());
                    com.zalrimex.app.entity.OrderCouponEntity$$Parcelable.write(orderCouponEntity$$1, parcel$$7, flags$$2, identityMap$$0);
                }
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.zalrimex.app.entity.OrderCouponDataEntity getParcel() {
        return orderCouponDataEntity$$0;
    }

    public static com.zalrimex.app.entity.OrderCouponDataEntity read(Parcel parcel$$8, org.parceler.IdentityCollection identityMap$$1) {
        com.zalrimex.app.entity.OrderCouponDataEntity orderCouponDataEntity$$3 = null;
        int identity$$2 = parcel$$8 .readInt();
        // A reserved identity means this entity is still being built, so the reference is a loop
        // and reading stops. An unreserved one returns the instance already built.
        if (identityMap$$1 .containsKey(identity$$2)) {
            if (identityMap$$1 .isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            orderCouponDataEntity$$3 = ((com.zalrimex.app.entity.OrderCouponDataEntity) identityMap$$1 .get(identity$$2));
        } else {
            // The entity is reserved and registered before the lists are read, because the nested
            // coupon reads work on the same identity map.
            int identity$$3 = identityMap$$1 .reserve();
            orderCouponDataEntity$$3 = new com.zalrimex.app.entity.OrderCouponDataEntity();
            identityMap$$1 .put(identity$$3, orderCouponDataEntity$$3);
            java.util.List<com.zalrimex.app.entity.OrderCouponEntity> unavailable$$1 = null;
            int int$$0 = parcel$$8 .readInt();
            // Any negative count, which write only produces as -1 for null, yields a null list.
            if (int$$0 < 0) {
                unavailable$$1 = null;
            } else {
                // The list is pre-sized to the count. Each coupon read may return an instance
                // built earlier in this parcel rather than a new one.
                unavailable$$1 = new java.util.ArrayList<com.zalrimex.app.entity.OrderCouponEntity>(int$$0);
                for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
                    com.zalrimex.app.entity.OrderCouponEntity orderCouponEntity$$3 = com.zalrimex.app.entity.OrderCouponEntity$$Parcelable.read(parcel$$8, identityMap$$1);
                    unavailable$$1 .add(orderCouponEntity$$3);
                }
            }
            orderCouponDataEntity$$3 .unavailable = unavailable$$1;
            java.util.List<com.zalrimex.app.entity.OrderCouponEntity> available$$1 = null;
            int int$$1 = parcel$$8 .readInt();
            if (int$$1 < 0) {
                available$$1 = null;
            } else {
                available$$1 = new java.util.ArrayList<com.zalrimex.app.entity.OrderCouponEntity>(int$$1);
                for (int i$$1 = 0; i$$1 < int$$1; i$$1++) {
                    com.zalrimex.app.entity.OrderCouponEntity orderCouponEntity$$4 = com.zalrimex.app.entity.OrderCouponEntity$$Parcelable.read(parcel$$8, identityMap$$1);
                    available$$1 .add(orderCouponEntity$$4);
                }
            }
            orderCouponDataEntity$$3 .available = available$$1;
            // Stores the finished entity under the identity read from the parcel, so later
            // references to that number resolve to it.
            identityMap$$1 .put(identity$$2, orderCouponDataEntity$$3);
        }
        return orderCouponDataEntity$$3;
    }

}
