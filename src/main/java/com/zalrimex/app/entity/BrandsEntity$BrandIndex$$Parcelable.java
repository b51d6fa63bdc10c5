/*
 * Converts a BrandIndex to and from a Parcel, either on its own through CREATOR or for each entry
 * of a BrandsEntity's brandIndexes using that caller's IdentityCollection. Each new instance is
 * written as an identity key followed by name and the isHas flag, and is read back in the same
 * order.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BrandsEntity$BrandIndex$$Parcelable implements Parcelable, ParcelWrapper<BrandsEntity.BrandIndex> {

    private BrandsEntity.BrandIndex brandIndex$$0;

    public static final Parcelable.Creator<BrandsEntity$BrandIndex$$Parcelable> CREATOR = new Parcelable.Creator<BrandsEntity$BrandIndex$$Parcelable>() {
        @Override
        public BrandsEntity$BrandIndex$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new BrandsEntity$BrandIndex$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public BrandsEntity$BrandIndex$$Parcelable[] newArray(int size) {
            return new BrandsEntity$BrandIndex$$Parcelable[size];
        }
    };

    public BrandsEntity$BrandIndex$$Parcelable(BrandsEntity.BrandIndex brandIndex$$2) {
        brandIndex$$0 = brandIndex$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(brandIndex$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * If this index was already written into the same parcel, only its key goes out and the fields
     * are skipped, so the reader can return the object it already built.
     */
    public static void write(BrandsEntity.BrandIndex brandIndex$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(brandIndex$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(brandIndex$$1));
            parcel$$1.writeString(brandIndex$$1.name);
            // The flag is stored as an int, 1 for true and 0 for false.
            parcel$$1.writeInt(brandIndex$$1.isHas ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BrandsEntity.BrandIndex getParcel() {
        return brandIndex$$0;
    }

    /**
     * A known key returns the shared instance. A key that is still only reserved means a reference
     * loop and raises ParcelerRuntimeException.
     */
    public static BrandsEntity.BrandIndex read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BrandsEntity.BrandIndex) identityMap$$1.get(identity$$1);
        } else {
            // Reserves a key and registers the new instance before its fields are read, following
            // the same pattern as the other wrappers.
            int key$$0 = identityMap$$1.reserve();
            BrandsEntity.BrandIndex brandIndex$$3 = new BrandsEntity.BrandIndex();
            identityMap$$1.put(key$$0, brandIndex$$3);
            brandIndex$$3.name = parcel$$3.readString();
            // Only a stored 1 reads as true; 0 or any other value, such as 2, reads as false.
            brandIndex$$3.isHas = parcel$$3.readInt() == 1;
            // Maps the parcel's own key to the instance so later references in the stream reuse
            // it.
            identityMap$$1.put(identity$$1, brandIndex$$3);
            return brandIndex$$3;
        }
    }

}
