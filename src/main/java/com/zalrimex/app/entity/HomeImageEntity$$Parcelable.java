/*
 * Carries a HomeImageEntity through an Android Parcel by writing its two strings after an identity
 * key. writeToParcel and CREATOR.createFromParcel each start an empty IdentityCollection, while
 * the static write and read take one so that enclosing wrappers can share it and send a repeated
 * instance only once. read consumes values in the same order write produces them: key, imageLink,
 * imageUrl.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class  HomeImageEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.HomeImageEntity>
{

    private com.zalrimex.app.entity.HomeImageEntity homeImageEntity$$0;

    public static final Parcelable.Creator<HomeImageEntity$$Parcelable> CREATOR = new Parcelable.Creator<HomeImageEntity$$Parcelable>() {

        @Override
        public HomeImageEntity$$Parcelable createFromParcel(Parcel in) {
            return new HomeImageEntity$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public HomeImageEntity$$Parcelable[] newArray(int size) {
            return new com.zalrimex.app.entity.HomeImageEntity$$Parcelable[size] ;
        }

    }
    ;

    public  HomeImageEntity$$Parcelable(com.zalrimex.app.entity.HomeImageEntity homeImageEntity) {
        homeImageEntity$$0 = homeImageEntity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(homeImageEntity$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.HomeImageEntity homeImageEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 when this collection has not yet seen the instance; otherwise only the
        // earlier key is written, so a repeated reference costs a single int.
        int identity = identityMap .getKey(homeImageEntity);
        if (identity != - 1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(homeImageEntity));
            parcel .writeString(homeImageEntity.imageLink);
            parcel .writeString(homeImageEntity.imageUrl);
        }
    }

    @Override
    public com.zalrimex.app.entity.HomeImageEntity getParcel() {
        return homeImageEntity$$0;
    }

    public static com.zalrimex.app.entity.HomeImageEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new  ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.HomeImageEntity) identityMap .get(identity));
        }
        com.zalrimex.app.entity.HomeImageEntity homeImageEntity;
        // A key is reserved and mapped to the half-built object before its fields are read, so a
        // nested read that reaches this key again hits the isReserved check above and throws
        // instead of looping.
        int reservedKey = identityMap .reserve();
        homeImageEntity = new com.zalrimex.app.entity.HomeImageEntity();
        identityMap .put(reservedKey, homeImageEntity);
        homeImageEntity.imageLink = parcel .readString();
        homeImageEntity.imageUrl = parcel .readString();
        // Registering under the identity read from the parcel lets later back-references in the
        // same parcel resolve to this same instance.
        identityMap .put(identity, homeImageEntity);
        return homeImageEntity;
    }

}
