/*
 * Converts a RecommendItem to and from a Parcel, either on its own through CREATOR or for each
 * entry of a BrandsEntity's recommendList using the caller's IdentityCollection. A new instance is
 * written as an identity key, then imageUrl, name, id and url. read fills the fields in that same
 * order.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BrandsEntity$RecommendItem$$Parcelable implements Parcelable, ParcelWrapper<BrandsEntity.RecommendItem> {

    private BrandsEntity.RecommendItem recommendItem$$0;

    public static final Parcelable.Creator<BrandsEntity$RecommendItem$$Parcelable> CREATOR = new Parcelable.Creator<BrandsEntity$RecommendItem$$Parcelable>() {
        @Override
        public BrandsEntity$RecommendItem$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new BrandsEntity$RecommendItem$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public BrandsEntity$RecommendItem$$Parcelable[] newArray(int size) {
            return new BrandsEntity$RecommendItem$$Parcelable[size];
        }
    };

    public BrandsEntity$RecommendItem$$Parcelable(BrandsEntity.RecommendItem recommendItem$$2) {
        recommendItem$$0 = recommendItem$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(recommendItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes the key, then imageUrl, name, id and url. This sequence differs from the entity's
     * declaration order and its constructor order. read must follow this written sequence, not the
     * declared one.
     */
    public static void write(BrandsEntity.RecommendItem recommendItem$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(recommendItem$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(recommendItem$$1));
            parcel$$1.writeString(recommendItem$$1.imageUrl);
            parcel$$1.writeString(recommendItem$$1.name);
            parcel$$1.writeInt(recommendItem$$1.id);
            parcel$$1.writeString(recommendItem$$1.url);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BrandsEntity.RecommendItem getParcel() {
        return recommendItem$$0;
    }

    /**
     * A known key returns the existing item. A reserved key signals an instance loop and throws.
     */
    public static BrandsEntity.RecommendItem read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BrandsEntity.RecommendItem) identityMap$$1.get(identity$$1);
        } else {
            // The instance is registered under a reserved key before its fields are read.
            int key$$0 = identityMap$$1.reserve();
            BrandsEntity.RecommendItem recommendItem$$3 = new BrandsEntity.RecommendItem();
            identityMap$$1.put(key$$0, recommendItem$$3);
            // imageUrl must be read before name to match write. Swapping these two lines would not
            // fail; since both are strings, it would silently exchange their values.
            recommendItem$$3.imageUrl = parcel$$3.readString();
            recommendItem$$3.name = parcel$$3.readString();
            recommendItem$$3.id = parcel$$3.readInt();
            recommendItem$$3.url = parcel$$3.readString();
            // Maps the parcel's key to the finished item for any later back-reference.
            identityMap$$1.put(identity$$1, recommendItem$$3);
            return recommendItem$$3;
        }
    }

}
