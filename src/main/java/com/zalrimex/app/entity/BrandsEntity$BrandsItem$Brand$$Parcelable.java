/*
 * Converts a single Brand to and from a Parcel. It is reached on its own through CREATOR or from
 * the BrandsItem wrapper for each entry of brands, sharing that caller's IdentityCollection. A new
 * instance is written as a key followed by name, id and isHot. read restores those fields in the
 * same order, or returns an already-built instance when the key has been seen before.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BrandsEntity$BrandsItem$Brand$$Parcelable implements Parcelable, ParcelWrapper<BrandsEntity.BrandsItem.Brand> {

    private BrandsEntity.BrandsItem.Brand brand$$0;

    public static final Parcelable.Creator<BrandsEntity$BrandsItem$Brand$$Parcelable> CREATOR = new Parcelable.Creator<BrandsEntity$BrandsItem$Brand$$Parcelable>() {
        @Override
        public BrandsEntity$BrandsItem$Brand$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new BrandsEntity$BrandsItem$Brand$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public BrandsEntity$BrandsItem$Brand$$Parcelable[] newArray(int size) {
            return new BrandsEntity$BrandsItem$Brand$$Parcelable[size];
        }
    };

    public BrandsEntity$BrandsItem$Brand$$Parcelable(BrandsEntity.BrandsItem.Brand brand$$2) {
        brand$$0 = brand$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(brand$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A first visit writes the key, name, id, and isHot as 1 or 0. A repeat visit of the same
     * instance writes only the key.
     */
    public static void write(BrandsEntity.BrandsItem.Brand brand$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(brand$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(brand$$1));
            parcel$$1.writeString(brand$$1.name);
            parcel$$1.writeInt(brand$$1.id);
            parcel$$1.writeInt(brand$$1.isHot ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BrandsEntity.BrandsItem.Brand getParcel() {
        return brand$$0;
    }

    /**
     * A key that was already read returns the shared Brand. A key still reserved means the object
     * is mid-construction, so a loop is reported with ParcelerRuntimeException.
     */
    public static BrandsEntity.BrandsItem.Brand read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BrandsEntity.BrandsItem.Brand) identityMap$$1.get(identity$$1);
        } else {
            // Reserves and registers the instance before reading fields, keeping the same order of
            // steps as the other wrappers.
            int key$$0 = identityMap$$1.reserve();
            BrandsEntity.BrandsItem.Brand brand$$3 = new BrandsEntity.BrandsItem.Brand();
            identityMap$$1.put(key$$0, brand$$3);
            brand$$3.name = parcel$$3.readString();
            brand$$3.id = parcel$$3.readInt();
            // Only a stored 1 reads as true; any other int reads as false.
            brand$$3.isHot = parcel$$3.readInt() == 1;
            // Binds the parcel's key to the finished Brand so later references reuse it.
            identityMap$$1.put(identity$$1, brand$$3);
            return brand$$3;
        }
    }

}
