/*
 * Converts a BrandsItem, an index string plus a list of Brand, to and from a Parcel. write and
 * read handle the item's own identity key and pass every Brand to the Brand wrapper with the same
 * IdentityCollection. A Brand appearing in several items is therefore written once and restored as
 * one object. The brands list comes before index in the stream, and read consumes them in that
 * order.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BrandsEntity$BrandsItem$$Parcelable implements Parcelable, ParcelWrapper<BrandsEntity.BrandsItem> {

    /**
     * The wrapped item, returned as-is by getParcel.
     */
    private BrandsEntity.BrandsItem brandsItem$$0;

    public static final Parcelable.Creator<BrandsEntity$BrandsItem$$Parcelable> CREATOR = new Parcelable.Creator<BrandsEntity$BrandsItem$$Parcelable>() {
        @Override
        public BrandsEntity$BrandsItem$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new BrandsEntity$BrandsItem$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public BrandsEntity$BrandsItem$$Parcelable[] newArray(int size) {
            return new BrandsEntity$BrandsItem$$Parcelable[size];
        }
    };

    public BrandsEntity$BrandsItem$$Parcelable(BrandsEntity.BrandsItem brandsItem$$2) {
        brandsItem$$0 = brandsItem$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(brandsItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * On a first visit the output is the key, then the brands length (or -1 for null), then each
     * Brand, then index. For example, an item with two new brands writes the key, 2, two Brand
     * records and the index string.
     */
    public static void write(BrandsEntity.BrandsItem brandsItem$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(brandsItem$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(brandsItem$$1));
            // The -1 marker keeps a null list apart from an empty one, which is written as 0.
            if (brandsItem$$1.brands == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(brandsItem$$1.brands.size());
                for (BrandsEntity.BrandsItem.Brand brand : brandsItem$$1.brands) {
                    BrandsEntity$BrandsItem$Brand$$Parcelable.write(brand, parcel$$1, flags, identityMap$$0);
                }
            }
            parcel$$1.writeString(brandsItem$$1.index);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BrandsEntity.BrandsItem getParcel() {
        return brandsItem$$0;
    }

    /**
     * A known, fully built key returns the existing item. A key that is still reserved signals a
     * loop and throws.
     */
    public static BrandsEntity.BrandsItem read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BrandsEntity.BrandsItem) identityMap$$1.get(identity$$1);
        } else {
            // The item is registered before its brands are read so that nested reads can refer
            // back to it.
            int key$$0 = identityMap$$1.reserve();
            BrandsEntity.BrandsItem brandsItem$$3 = new BrandsEntity.BrandsItem();
            identityMap$$1.put(key$$0, brandsItem$$3);
            int int$$0;
            int int$$1 = parcel$$3.readInt();
            int$$0 = int$$1;
            ArrayList<BrandsEntity.BrandsItem.Brand> list$$0;
            // A negative count restores null. Otherwise exactly that many Brand records are read
            // in sequence.
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<BrandsEntity.BrandsItem.Brand>(int$$0);
                for (int int$$2 = 0; int$$2 < int$$0; int$$2++) {
                    BrandsEntity.BrandsItem.Brand brand$$0 = BrandsEntity$BrandsItem$Brand$$Parcelable.read(parcel$$3, identityMap$$1);
                    list$$0.add(brand$$0);
                }
            }
            brandsItem$$3.brands = list$$0;
            // index follows the list in the stream, so it can only be read after every Brand has
            // been consumed.
            brandsItem$$3.index = parcel$$3.readString();
            // Records the item under its parcel key for any later back-reference.
            identityMap$$1.put(identity$$1, brandsItem$$3);
            return brandsItem$$3;
        }
    }

}
