/*
 * Copies a CurrentPaginationEntity's three ints into an Android Parcel and back. write emits an
 * identity key, then offset, limit and page, and read consumes them in that same order, the
 * reverse of their declaration order in the entity. Both use an IdentityCollection, so an instance
 * written twice in one record is restored as one object.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CurrentPaginationEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.CurrentPaginationEntity>
{

    private com.zalrimex.app.entity.CurrentPaginationEntity currentPaginationEntity$$0;

    public CurrentPaginationEntity$$Parcelable(com.zalrimex.app.entity.CurrentPaginationEntity entity) {
        currentPaginationEntity$$0 = entity;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Each top-level write starts an empty collection, so keys are local to this record.
        write(currentPaginationEntity$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.CurrentPaginationEntity entity, android.os.Parcel parcel, int flags, IdentityCollection collection) {
        int key = collection .getKey(entity);
        // A repeat of an already written instance costs one int, its key. Otherwise the record is
        // four ints, e.g. the key, offset 20, limit 10, page 3.
        if (key != (-1)) {
            parcel .writeInt(key);
        } else {
            parcel .writeInt(collection .put(entity));
            parcel .writeInt(entity .offset);
            parcel .writeInt(entity .limit);
            parcel .writeInt(entity .page);
        }
    }

    @Override
    public com.zalrimex.app.entity.CurrentPaginationEntity getParcel() {
        return currentPaginationEntity$$0;
    }

    public static final Parcelable.Creator<com.zalrimex.app.entity.CurrentPaginationEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.zalrimex.app.entity.CurrentPaginationEntity$$Parcelable>() {
        @Override
        public com.zalrimex.app.entity.CurrentPaginationEntity$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.zalrimex.app.entity.CurrentPaginationEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.zalrimex.app.entity.CurrentPaginationEntity$$Parcelable[] newArray(int size) {
            return new com.zalrimex.app.entity.CurrentPaginationEntity$$Parcelable[size];
        }
    };

    public static com.zalrimex.app.entity.CurrentPaginationEntity read(android.os.Parcel parcel, IdentityCollection collection) {
        int identity = parcel .readInt();
        if (collection .containsKey(identity)) {
            // A still-reserved key refers to an unfinished object and stops reading with an error;
            // any other known key returns the instance already built.
            if (collection .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.CurrentPaginationEntity) collection .get(identity));
        }
        com.zalrimex.app.entity.CurrentPaginationEntity entity;
        int reserve = collection .reserve();
        entity = new com.zalrimex.app.entity.CurrentPaginationEntity ();
        collection .put(reserve, entity);
        // Read order must match write (offset, limit, page); swapping lines would shift values
        // between fields without any error.
        entity .offset = parcel .readInt();
        entity .limit = parcel .readInt();
        entity .page = parcel .readInt();
        collection .put(identity, entity);
        return entity;
    }

}
