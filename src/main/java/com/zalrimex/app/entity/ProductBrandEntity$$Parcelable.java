/*
 * Converts a ProductBrandEntity to and from an Android Parcel so it can be passed between
 * components. The static write and read methods do the work. write emits an identity int followed
 * by name, id and iconUrl, and read consumes them in that same order, so the two must always
 * change together. Both take an IdentityCollection that remembers instances already handled, so a
 * brand reached twice within one parcel record is written once and restored as a single shared
 * instance.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ProductBrandEntity$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.ProductBrandEntity> {

    /**
     * The wrapped brand. The constructor sets it, writeToParcel serializes it and getParcel hands
     * it back.
     */
    private com.zalrimex.app.entity.ProductBrandEntity productBrandEntity$$0;

    public ProductBrandEntity$$Parcelable(com.zalrimex.app.entity.ProductBrandEntity entity) {
        productBrandEntity$$0 = entity;
    }

    public static final Parcelable.Creator<com.zalrimex.app.entity.ProductBrandEntity$$Parcelable>

            CREATOR = new Parcelable.Creator<com.zalrimex.app.entity.ProductBrandEntity$$Parcelable>() {

        @SuppressWarnings("unchecked")
        @Override
        public com.zalrimex.app.entity.ProductBrandEntity$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with a fresh IdentityCollection, so identity ints only
            // refer to instances within this one parcel record.
            return new com.zalrimex.app.entity.ProductBrandEntity$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override

        public com.zalrimex.app.entity.ProductBrandEntity$$Parcelable[] newArray(int size) {
            return new com.zalrimex.app.entity.ProductBrandEntity$$Parcelable[size];
        }
    };

    public static com.zalrimex.app.entity.ProductBrandEntity read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known identity means this brand was already rebuilt earlier in the same record, so the
        // stored instance is returned and no fields are read.
        if (identityCollection.containsKey(identity)) {
            // A reserved identity belongs to an object that is still being filled in. Returning it
            // would expose a half-built instance, so reading stops with an exception.
            if (identityCollection.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.ProductBrandEntity) identityCollection.get(identity));
        } else {
            int reservation = identityCollection.reserve();
            com.zalrimex.app.entity.ProductBrandEntity entity = new com.zalrimex.app.entity.ProductBrandEntity();
            // The empty entity is registered under a reserved slot before any field is read, so a
            // nested reference back to it hits the isReserved check.
            identityCollection.put(reservation, entity);
            entity.name = parcel.readString();
            entity.id = parcel.readInt();
            entity.iconUrl = parcel.readString();
            // Registers the finished entity under the identity read from the parcel, which is the
            // key later references in the same record will carry.
            identityCollection.put(identity, entity);
            return entity;
        }
    }

    public static void write(com.zalrimex.app.entity.ProductBrandEntity entity, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        int key = identityCollection.getKey(entity);
        // getKey returns -1 for an instance not yet written in this call. A seen instance is
        // written as its key alone, and read returns the stored object for it.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put assigns the next identity to this instance. Writing it first lets read register
            // the rebuilt object under the same number.
            parcel.writeInt(identityCollection.put(entity));
            parcel.writeString(entity.name);
            parcel.writeInt(entity.id);
            parcel.writeString(entity.iconUrl);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection per top-level write matches the new collection created in
        // createFromParcel.
        write(productBrandEntity$$0, parcel, flags, new org.parceler.IdentityCollection());
    }

    @SuppressWarnings("unchecked")

    @Override
    public com.zalrimex.app.entity.ProductBrandEntity getParcel() {
        return productBrandEntity$$0;
    }

}
