/*
 * Parcel round trip for ProductOperationCategoryEntity. ProductDetailData's wrapper calls these
 * static methods once per list element. write emits an identity int, then name, then id as a long,
 * and read takes them back in that order. The id width must match on both sides, because reading
 * it as an int would misalign every value after it. An instance already seen in the shared
 * IdentityCollection is written and read as its identity int only.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ProductOperationCategoryEntity$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.ProductOperationCategoryEntity> {

    private com.zalrimex.app.entity.ProductOperationCategoryEntity productOperationCategoryEntity$$0;

    public ProductOperationCategoryEntity$$Parcelable(com.zalrimex.app.entity.ProductOperationCategoryEntity entity) {
        productOperationCategoryEntity$$0 = entity;
    }

    public static final Parcelable.Creator<com.zalrimex.app.entity.ProductOperationCategoryEntity$$Parcelable>

            CREATOR = new Parcelable.Creator<com.zalrimex.app.entity.ProductOperationCategoryEntity$$Parcelable>() {

        @SuppressWarnings("unchecked")
        @Override
        public com.zalrimex.app.entity.ProductOperationCategoryEntity$$Parcelable createFromParcel(Parcel parcel) {
            // A standalone read gets its own collection, so identities only resolve within this
            // record.
            return new com.zalrimex.app.entity.ProductOperationCategoryEntity$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override

        public com.zalrimex.app.entity.ProductOperationCategoryEntity$$Parcelable[] newArray(int size) {
            return new com.zalrimex.app.entity.ProductOperationCategoryEntity$$Parcelable[size];
        }
    };

    public static com.zalrimex.app.entity.ProductOperationCategoryEntity read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known identity returns the instance already rebuilt in this record, so category
        // entries shared within a list come back as one object.
        if (identityCollection.containsKey(identity)) {
            // A reserved identity is still under construction, so reading stops with an exception.
            if (identityCollection.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.ProductOperationCategoryEntity) identityCollection.get(identity));
        } else {
            int reservation = identityCollection.reserve();
            com.zalrimex.app.entity.ProductOperationCategoryEntity entity = new com.zalrimex.app.entity.ProductOperationCategoryEntity();
            // Registered before its fields are read, which marks it as in progress.
            identityCollection.put(reservation, entity);
            entity.name = parcel.readString();
            // Read as a long because write uses writeLong, so the id keeps its full 64-bit range.
            entity.id = parcel.readLong();
            identityCollection.put(identity, entity);
            return entity;
        }
    }

    public static void write(com.zalrimex.app.entity.ProductOperationCategoryEntity entity, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        int key = identityCollection.getKey(entity);
        // -1 from getKey means unseen. Otherwise only the existing key is written.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put numbers the instance, and that number is written ahead of its fields.
            parcel.writeInt(identityCollection.put(entity));
            parcel.writeString(entity.name);
            parcel.writeLong(entity.id);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fresh collection per top-level write.
        write(productOperationCategoryEntity$$0, parcel, flags, new org.parceler.IdentityCollection());
    }

    @SuppressWarnings("unchecked")

    @Override
    public com.zalrimex.app.entity.ProductOperationCategoryEntity getParcel() {
        // Returns the same instance the wrapper was built with or read into.
        return productOperationCategoryEntity$$0;
    }

}
