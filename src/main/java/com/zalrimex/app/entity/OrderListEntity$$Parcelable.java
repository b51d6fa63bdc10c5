/*
 * Copies an OrderListEntity, including its list of OrderEntity items, into and out of an Android
 * Parcel for Parceler. The static write and read carry one IdentityCollection through the nested
 * OrderEntity$$Parcelable calls. As a result, an order instance that appears twice in the list is
 * written once and then referenced by its key, and it is read back as the same object. The layout
 * is identity, count, list size, then each item, and read must consume it in exactly that order.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderListEntity$$Parcelable implements Parcelable, ParcelWrapper<OrderListEntity> {

    private OrderListEntity orderListEntity;

    public OrderListEntity$$Parcelable(OrderListEntity entity) {
        orderListEntity = entity;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        write(orderListEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(OrderListEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(entity);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(entity));
            parcel.writeInt(entity.count);
            // A null list is encoded as size -1, which keeps it distinct from an empty list; an
            // empty list writes 0 and no items.
            if (entity.orderList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(entity.orderList.size());
                Iterator<OrderEntity> iterator = entity.orderList.iterator();
                while (iterator.hasNext()) {
                    OrderEntity$$Parcelable.write(iterator.next(), parcel, flags, identityMap);
                }
            }
        }
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public OrderListEntity getParcel() {
        return orderListEntity;
    }

    public static final Parcelable.Creator<OrderListEntity$$Parcelable> CREATOR = new Parcelable.Creator<OrderListEntity$$Parcelable>() {
    			@Override
    			public OrderListEntity$$Parcelable createFromParcel(android.os.Parcel parcel) {
    				return new OrderListEntity$$Parcelable(read(parcel, new IdentityCollection()));
    			}
    			@Override
    			public OrderListEntity$$Parcelable[] newArray(int size) {
    				return new OrderListEntity$$Parcelable[size];
    			}
    		};

    public static OrderListEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OrderListEntity) identityMap.get(identity);
        }
        int key = identityMap.reserve();
        OrderListEntity entity = new OrderListEntity();
        // The new entity is registered under a reserved key before its nested orders are read. It
        // is registered under its parcel identity only once all fields are set.
        identityMap.put(key, entity);
        entity.count = parcel.readInt();
        ArrayList<OrderEntity> list;
        int size = parcel.readInt();
        // Any negative size restores null. Otherwise, for example, size 2 reads two OrderEntity
        // records and adds them at indexes 0 and 1, keeping the order they were written in.
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<OrderEntity>(size);
            for (int i = 0; i < size; i++) {
                OrderEntity orderEntity = OrderEntity$$Parcelable.read(parcel, identityMap);
                list.add(i, orderEntity);
            }
        }
        entity.orderList = list;
        identityMap.put(identity, entity);
        return entity;
    }
}
