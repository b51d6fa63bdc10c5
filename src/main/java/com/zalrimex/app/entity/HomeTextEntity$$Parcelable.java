/*
 * Moves a HomeTextEntity through an Android Parcel. It writes six strings and an underline flag,
 * then passes the nested isShowMore value to HomeTextMoreEntity$$Parcelable with the same
 * IdentityCollection. The read method consumes values in exactly the order write emits them. The
 * collection gives each new instance a key, so a repeated reference is written as that key alone
 * and read back as the already built object.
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
public class HomeTextEntity$$Parcelable implements Parcelable, ParcelWrapper<HomeTextEntity> {

    /**
     * The wrapped entity; getParcel returns it and writeToParcel serializes it.
     */
    private HomeTextEntity homeTextEntity$$8;

    /**
     * Each top-level parcel is read with a fresh IdentityCollection, matching the fresh one
     * writeToParcel uses.
     */
    public static final Parcelable.Creator<HomeTextEntity$$Parcelable> CREATOR = new Parcelable.Creator<HomeTextEntity$$Parcelable>() {
        @Override
        public HomeTextEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new HomeTextEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public HomeTextEntity$$Parcelable[] newArray(int size) {
            return new HomeTextEntity$$Parcelable[size];
        }
    };

    public HomeTextEntity$$Parcelable(HomeTextEntity homeTextEntity) {
        this.homeTextEntity$$8 = homeTextEntity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        
        write(homeTextEntity$$8, parcel, i, new IdentityCollection());
    }

    @Override
    public HomeTextEntity getParcel() {
        return homeTextEntity$$8;
    }

    public static HomeTextEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity returns the instance already read; one still reserved means its object
        // is mid-construction, so reading stops with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HomeTextEntity) identityMap.get(identity);
        }
        
        // Registering the new object before reading its fields lets nested references back to it
        // resolve.
        int key = identityMap.reserve();
        
        HomeTextEntity homeTextEntity = new HomeTextEntity();
        identityMap.put(key, homeTextEntity);
        
        homeTextEntity.backgroundColor = parcel.readString();
        

        homeTextEntity.color = parcel.readString();
        

        homeTextEntity.fontSize = parcel.readString();
        

        // The underline flag is stored as an int; only 1 reads back as true.
        homeTextEntity.isShowUnderline = parcel.readInt() == 1;
        
        homeTextEntity.align = parcel.readString();
        

        homeTextEntity.content = parcel.readString();
        

        homeTextEntity.fontWeight = parcel.readString();
        

        homeTextEntity.isShowMore = HomeTextMoreEntity$$Parcelable.read(parcel, identityMap);
        
        // Files the finished object under the identity number from the parcel so later references
        // return it.
        identityMap.put(identity, homeTextEntity);
        return homeTextEntity;
    }

    public static void write(HomeTextEntity homeTextEntity, Parcel parcel, int i, IdentityCollection identityMap) {
        int identity = identityMap.getKey(homeTextEntity);
        // Not -1 means this instance was already written in this pass, so only its key is emitted.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Field order after the key must stay identical to read: backgroundColor, color,
            // fontSize, underline, align, content, fontWeight, then isShowMore.
            parcel.writeInt(identityMap.put(homeTextEntity));
            
            parcel.writeString(homeTextEntity.backgroundColor);
            
            parcel.writeString(homeTextEntity.color);
            
            parcel.writeString(homeTextEntity.fontSize);
            
            parcel.writeInt(homeTextEntity.isShowUnderline ? 1 : 0);
            
            parcel.writeString(homeTextEntity.align);
            
            parcel.writeString(homeTextEntity.content);
            
            parcel.writeString(homeTextEntity.fontWeight);
            
            // The shared identityMap means a HomeTextMoreEntity referenced twice is written in
            // full once.
            HomeTextMoreEntity$$Parcelable.write(homeTextEntity.isShowMore, parcel, i, identityMap);
            
        }
    }
}
