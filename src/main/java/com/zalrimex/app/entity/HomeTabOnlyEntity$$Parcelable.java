/*
 * Moves a HomeTabOnlyEntity through an Android Parcel by writing its fields in a fixed order and
 * reading them back in that same order. The write and read methods share an IdentityCollection.
 * The first time an instance is seen, it gets a new key followed by its fields; any later
 * reference writes only that key, so shared instances come back as one object. The nested
 * isShowMore value goes through HomeTabOnlyMoreEntity$$Parcelable using the same collection.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Auto-generated Parcelable implementation.
 *
 * @see org.parceler.Parcel
 */
public class HomeTabOnlyEntity$$Parcelable implements Parcelable, ParcelWrapper<HomeTabOnlyEntity> {

    /**
     * The wrapped entity; writeToParcel serializes it and getParcel returns it as is.
     */
    private HomeTabOnlyEntity homeTabOnlyEntity$$3;

    /**
     * Android looks up this static field to rebuild the wrapper; each top-level read starts with
     * an empty IdentityCollection, matching the empty one writeToParcel starts with.
     */
    public static final Parcelable.Creator<HomeTabOnlyEntity$$Parcelable> CREATOR = new Parcelable.Creator<HomeTabOnlyEntity$$Parcelable>() {
        @Override
        public HomeTabOnlyEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new HomeTabOnlyEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public HomeTabOnlyEntity$$Parcelable[] newArray(int size) {
            return new HomeTabOnlyEntity$$Parcelable[size];
        }
    };

    public HomeTabOnlyEntity$$Parcelable(HomeTabOnlyEntity homeTabOnlyEntity) {
        this.homeTabOnlyEntity$$3 = homeTabOnlyEntity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        write(homeTabOnlyEntity$$3, parcel, i, new IdentityCollection());
    }

    @Override
    public HomeTabOnlyEntity getParcel() {
        return homeTabOnlyEntity$$3;
    }

    public static HomeTabOnlyEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity means this object was already read from this parcel, so the same
        // instance is returned rather than a second copy.
        if (identityMap.containsKey(identity)) {
            // An identity that is still only reserved belongs to an object whose construction has
            // not finished, so returning it would close a loop.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HomeTabOnlyEntity) identityMap.get(identity);
        }

        // The instance is registered under a reserved key right after construction, so
        // back-references met while reading its fields resolve to this object.
        int key = identityMap.reserve();

        HomeTabOnlyEntity homeTabOnlyEntity = new HomeTabOnlyEntity();
        identityMap.put(key, homeTabOnlyEntity);

        homeTabOnlyEntity.tabName = parcel.readString();

        homeTabOnlyEntity.productCategoryId = parcel.readString();

        // The length prefix decides the shape: -1 gives null, 0 gives an empty list, and 2 reads
        // the next two strings in order, mirroring write.
        List<java.lang.String> list$$1;
        int length$$1$$3 = parcel.readInt();
        if (length$$1$$3 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<java.lang.String>(length$$1$$3);
            for (int i$$1$$1 = 0; i$$1$$1 < length$$1$$3; i$$1$$1++) {

                String string$$5;

                string$$5 = parcel.readString();

                list$$1.add(string$$5);
            }
        }
        homeTabOnlyEntity.productIds = list$$1;

        homeTabOnlyEntity.setType = parcel.readInt();

        homeTabOnlyEntity.isShowMore = HomeTabOnlyMoreEntity$$Parcelable.read(parcel, identityMap);

        // Stores the instance under the identity number read from the parcel, so later references
        // carrying that number get this object.
        identityMap.put(identity, homeTabOnlyEntity);
        return homeTabOnlyEntity;
    }

    public static void write(HomeTabOnlyEntity homeTabOnlyEntity, Parcel parcel, int i, IdentityCollection identityMap) {
        // A result of -1 means this instance has not been written yet with this collection.
        int identity = identityMap.getKey(homeTabOnlyEntity);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The new key goes first, then the fields in exactly the order read consumes them;
            // reordering any write here without matching it in read breaks decoding.
            parcel.writeInt(identityMap.put(homeTabOnlyEntity));

            parcel.writeString(homeTabOnlyEntity.tabName);

            parcel.writeString(homeTabOnlyEntity.productCategoryId);

            // For example, ["a","b"] writes 2, "a", "b", while null writes -1.
            if (homeTabOnlyEntity.productIds == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(homeTabOnlyEntity.productIds.size());
                for (java.lang.String string$$1$$1 : homeTabOnlyEntity.productIds) {
                    parcel.writeString(string$$1$$1);
                }
            }

            parcel.writeInt(homeTabOnlyEntity.setType);

            // Passing the same identityMap means a HomeTabOnlyMoreEntity referenced twice is
            // written in full only once.
            HomeTabOnlyMoreEntity$$Parcelable.write(homeTabOnlyEntity.isShowMore, parcel, i, identityMap);
        }
    }
}
