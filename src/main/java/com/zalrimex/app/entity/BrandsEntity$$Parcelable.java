/*
 * Converts a BrandsEntity to and from an Android Parcel. writeToParcel and CREATOR each start a
 * new IdentityCollection and pass it to the static write and read methods. Those methods walk the
 * three lists and hand each element to the RecommendItem, BrandsItem and BrandIndex wrappers with
 * that same collection. As a result, an instance reached twice is written in full once and comes
 * back as one shared object. read must consume values in exactly the order write produces them.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BrandsEntity$$Parcelable implements Parcelable, ParcelWrapper<BrandsEntity> {

    /**
     * The wrapped entity, set by the constructor and handed back unchanged by getParcel.
     */
    private BrandsEntity brandsEntity$$0;

    /**
     * Used by the Android framework to rebuild the wrapper. Each call reads one whole object graph
     * with its own identity collection, so keys from one parcel never resolve against another.
     */
    public static final Parcelable.Creator<BrandsEntity$$Parcelable> CREATOR = new Parcelable.Creator<BrandsEntity$$Parcelable>() {
        @Override
        public BrandsEntity$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new BrandsEntity$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public BrandsEntity$$Parcelable[] newArray(int size) {
            return new BrandsEntity$$Parcelable[size];
        }
    };

    public BrandsEntity$$Parcelable(BrandsEntity brandsEntity$$2) {
        brandsEntity$$0 = brandsEntity$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(brandsEntity$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes an identity key before any field. If the instance is already in identityMap$$0, only
     * its existing key is written and nothing else, so a second visit costs one int. Otherwise put
     * assigns a new key, which is written, followed by the three lists.
     */
    public static void write(BrandsEntity brandsEntity$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(brandsEntity$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(brandsEntity$$1));
            // Each list is stored as a length prefix followed by its elements inline. A prefix of
            // -1 marks null and 0 marks an empty list, so the two stay distinct after reading.
            if (brandsEntity$$1.recommendList == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(brandsEntity$$1.recommendList.size());
                for (BrandsEntity.RecommendItem recommendItem : brandsEntity$$1.recommendList) {
                    BrandsEntity$RecommendItem$$Parcelable.write(recommendItem, parcel$$1, flags, identityMap$$0);
                }
            }
            if (brandsEntity$$1.brandList == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(brandsEntity$$1.brandList.size());
                for (BrandsEntity.BrandsItem brandsItem : brandsEntity$$1.brandList) {
                    BrandsEntity$BrandsItem$$Parcelable.write(brandsItem, parcel$$1, flags, identityMap$$0);
                }
            }
            if (brandsEntity$$1.brandIndexes == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(brandsEntity$$1.brandIndexes.size());
                for (BrandsEntity.BrandIndex brandIndexe : brandsEntity$$1.brandIndexes) {
                    BrandsEntity$BrandIndex$$Parcelable.write(brandIndexe, parcel$$1, flags, identityMap$$0);
                }
            }
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BrandsEntity getParcel() {
        return brandsEntity$$0;
    }

    /**
     * Mirrors write. A key already in the collection is a back-reference, and the existing
     * instance is returned. If that key is still only reserved, the object it names is still being
     * built, and the read stops with ParcelerRuntimeException.
     */
    public static BrandsEntity read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BrandsEntity) identityMap$$1.get(identity$$1);
        } else {
            // Reserves a slot and registers the empty instance before any list is read, so nested
            // reads that point back to it can find it.
            int key$$0 = identityMap$$1.reserve();
            BrandsEntity brandsEntity$$3 = new BrandsEntity();
            identityMap$$1.put(key$$0, brandsEntity$$3);
            int int$$0;
            int int$$1 = parcel$$3.readInt();
            int$$0 = int$$1;
            ArrayList<BrandsEntity.RecommendItem> list$$0;
            // A negative count is the null marker from write. A count of 0 yields an empty list,
            // and any other count presizes the ArrayList and reads that many elements.
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<BrandsEntity.RecommendItem>(int$$0);
                for (int int$$2 = 0; int$$2 < int$$0; int$$2++) {
                    BrandsEntity.RecommendItem recommendItem$$0 = BrandsEntity$RecommendItem$$Parcelable.read(parcel$$3, identityMap$$1);
                    list$$0.add(recommendItem$$0);
                }
            }
            // Lists are filled in write order: recommendList, brandList, brandIndexes. Reordering
            // either method alone would misread every value after the change.
            brandsEntity$$3.recommendList = list$$0;
            int int$$3;
            int int$$4 = parcel$$3.readInt();
            int$$3 = int$$4;
            ArrayList<BrandsEntity.BrandsItem> list$$1;
            if (int$$3 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<BrandsEntity.BrandsItem>(int$$3);
                for (int int$$5 = 0; int$$5 < int$$3; int$$5++) {
                    BrandsEntity.BrandsItem brandsItem$$0 = BrandsEntity$BrandsItem$$Parcelable.read(parcel$$3, identityMap$$1);
                    list$$1.add(brandsItem$$0);
                }
            }
            brandsEntity$$3.brandList = list$$1;
            int int$$6;
            int int$$7 = parcel$$3.readInt();
            int$$6 = int$$7;
            ArrayList<BrandsEntity.BrandIndex> list$$2;
            if (int$$6 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new ArrayList<BrandsEntity.BrandIndex>(int$$6);
                for (int int$$8 = 0; int$$8 < int$$6; int$$8++) {
                    BrandsEntity.BrandIndex brandIndexes$$0 = BrandsEntity$BrandIndex$$Parcelable.read(parcel$$3, identityMap$$1);
                    list$$2.add(brandIndexes$$0);
                }
            }
            brandsEntity$$3.brandIndexes = list$$2;
            // Registers the finished instance under the key read from the parcel, so later
            // back-references carrying that key return this same object.
            identityMap$$1.put(identity$$1, brandsEntity$$3);
            return brandsEntity$$3;
        }
    }

}
