/*
 * Moves a HomeTabOnlyMoreEntity through an Android Parcel as two strings and a boolean stored as
 * an int. The write method lays them out in the order that read consumes them. An
 * IdentityCollection, either passed in by a caller or created fresh for a standalone parcel, lets
 * repeated references to one instance be written once and read back as the same object.
 * HomeTabOnlyEntity$$Parcelable calls read and write here for its isShowMore field.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Auto-generated Parcelable implementation.
 *
 * @see org.parceler.Parcel
 */
public class HomeTabOnlyMoreEntity$$Parcelable implements Parcelable, ParcelWrapper<HomeTabOnlyMoreEntity> {

    private HomeTabOnlyMoreEntity homeTabOnlyMoreEntity$$6;

    /**
     * A standalone parcel gets its own empty IdentityCollection; when this entity is nested, the
     * parent's collection is passed to read instead.
     */
    public static final Parcelable.Creator<HomeTabOnlyMoreEntity$$Parcelable> CREATOR = new Parcelable.Creator<HomeTabOnlyMoreEntity$$Parcelable>() {
        @Override
        public HomeTabOnlyMoreEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new HomeTabOnlyMoreEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public HomeTabOnlyMoreEntity$$Parcelable[] newArray(int size) {
            return new HomeTabOnlyMoreEntity$$Parcelable[size];
        }
    };

    public HomeTabOnlyMoreEntity$$Parcelable(HomeTabOnlyMoreEntity homeTabOnlyMoreEntity) {
        this.homeTabOnlyMoreEntity$$6 = homeTabOnlyMoreEntity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        
        write(homeTabOnlyMoreEntity$$6, parcel, i, new IdentityCollection());
    }

    @Override
    public HomeTabOnlyMoreEntity getParcel() {
        return homeTabOnlyMoreEntity$$6;
    }

    public static HomeTabOnlyMoreEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity seen before in this parcel returns the earlier instance; one that is
        // reserved but not yet filled signals a construction loop.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HomeTabOnlyMoreEntity) identityMap.get(identity);
        }
        
        // Reserve and register before reading fields, so any reference back to this object during
        // reading finds it.
        int key = identityMap.reserve();
        
        HomeTabOnlyMoreEntity homeTabOnlyMoreEntity = new HomeTabOnlyMoreEntity();
        identityMap.put(key, homeTabOnlyMoreEntity);
        
        homeTabOnlyMoreEntity.showMoreImgUrl = parcel.readString();
        

        homeTabOnlyMoreEntity.showMoreImgLink = parcel.readString();
        

        // Booleans travel as ints: 1 reads as true, and any other value, including 0, reads as
        // false.
        homeTabOnlyMoreEntity.status = parcel.readInt() == 1;
        
        identityMap.put(identity, homeTabOnlyMoreEntity);
        return homeTabOnlyMoreEntity;
    }

    public static void write(HomeTabOnlyMoreEntity homeTabOnlyMoreEntity, Parcel parcel, int i, IdentityCollection identityMap) {
        int identity = identityMap.getKey(homeTabOnlyMoreEntity);
        // Already written with this collection, so only its key goes out, and read will return the
        // earlier instance.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Write order is key, showMoreImgUrl, showMoreImgLink, status; a new field must be
            // added at the same position here and in read.
            parcel.writeInt(identityMap.put(homeTabOnlyMoreEntity));
            
            parcel.writeString(homeTabOnlyMoreEntity.showMoreImgUrl);
            
            parcel.writeString(homeTabOnlyMoreEntity.showMoreImgLink);
            
            parcel.writeInt(homeTabOnlyMoreEntity.status ? 1 : 0);
            
        }
    }
}
