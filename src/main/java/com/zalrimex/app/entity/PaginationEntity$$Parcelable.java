/*
 * Copies a PaginationEntity, with its nested CurrentPaginationEntity, into and out of an Android
 * Parcel for Parceler. The static write and read hand their IdentityCollection to
 * CurrentPaginationEntity$$Parcelable, so the nested object shares one identity numbering with its
 * parent. The parcel holds the parent's identity, then the nested record, then total, and read
 * consumes them in that order.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaginationEntity$$Parcelable implements Parcelable, ParcelWrapper<PaginationEntity> {

    private PaginationEntity paginationEntity;

    public PaginationEntity$$Parcelable(PaginationEntity entity) {
        paginationEntity = entity;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        write(paginationEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(PaginationEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(entity);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(entity));
            // The nested record comes before total. If current is already in the collection, only
            // its key is written.
            CurrentPaginationEntity$$Parcelable.write(entity.current, parcel, flags, identityMap);
            parcel.writeInt(entity.total);
        }
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public PaginationEntity getParcel() {
        return paginationEntity;
    }

    public static final Parcelable.Creator<PaginationEntity$$Parcelable> CREATOR = new Parcelable.Creator<PaginationEntity$$Parcelable>() {
    			@Override
    			public PaginationEntity$$Parcelable createFromParcel(android.os.Parcel parcel) {
    				return new PaginationEntity$$Parcelable(read(parcel, new IdentityCollection()));
    			}
    			@Override
    			public PaginationEntity$$Parcelable[] newArray(int size) {
    				return new PaginationEntity$$Parcelable[size];
    			}
    		};

    public static PaginationEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Reaching this branch returns the instance already read for that identity instead of
            // reading its fields again.
            return (PaginationEntity) identityMap.get(identity);
        }
        int key = identityMap.reserve();
        PaginationEntity entity = new PaginationEntity();
        // The parent is registered under a reserved key before the nested read. It is registered
        // under its parcel identity only after total is set, so a later lookup by that identity
        // finds the finished object.
        identityMap.put(key, entity);
        entity.current = CurrentPaginationEntity$$Parcelable.read(parcel, identityMap);
        entity.total = parcel.readInt();
        identityMap.put(identity, entity);
        return entity;
    }
}
