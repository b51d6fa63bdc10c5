/*
 * Moves a HomeProductBtnEntity through an Android Parcel as an identity key followed by its button
 * colour string and its status flag. writeToParcel and createFromParcel each begin with a new
 * IdentityCollection. The static write and read accept one, so that enclosing wrappers can share
 * it across a whole object graph. Values are positional, so write and read must list the fields in
 * the same order.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class  HomeProductBtnEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.HomeProductBtnEntity>
{

    private com.zalrimex.app.entity.HomeProductBtnEntity homeProductBtnEntity$$0;

    public static final Parcelable.Creator<HomeProductBtnEntity$$Parcelable> CREATOR = new Parcelable.Creator<HomeProductBtnEntity$$Parcelable>() {

        @Override
        public HomeProductBtnEntity$$Parcelable createFromParcel(Parcel in) {
            return new HomeProductBtnEntity$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public HomeProductBtnEntity$$Parcelable[] newArray(int size) {
            return new com.zalrimex.app.entity.HomeProductBtnEntity$$Parcelable[size] ;
        }

    }
    ;

    public  HomeProductBtnEntity$$Parcelable(com.zalrimex.app.entity.HomeProductBtnEntity homeProductBtnEntity) {
        homeProductBtnEntity$$0 = homeProductBtnEntity;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(homeProductBtnEntity$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.HomeProductBtnEntity homeProductBtnEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(homeProductBtnEntity);
        if (identity != - 1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(homeProductBtnEntity));
            parcel .writeString(homeProductBtnEntity.btnColor);
            // status is stored as the int 1 for true and 0 for false, the form that read decodes
            // below.
            parcel .writeInt((homeProductBtnEntity.status? 1 : 0));
        }
    }

    @Override
    public com.zalrimex.app.entity.HomeProductBtnEntity getParcel() {
        return homeProductBtnEntity$$0;
    }

    public static com.zalrimex.app.entity.HomeProductBtnEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new  ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.HomeProductBtnEntity) identityMap .get(identity));
        }
        com.zalrimex.app.entity.HomeProductBtnEntity homeProductBtnEntity;
        // The reservation holds a placeholder key while fields are read, so a read that meets the
        // same key again throws at the isReserved check rather than recursing forever.
        int reservedKey = identityMap .reserve();
        homeProductBtnEntity = new com.zalrimex.app.entity.HomeProductBtnEntity();
        identityMap .put(reservedKey, homeProductBtnEntity);
        homeProductBtnEntity.btnColor = parcel .readString();
        // Only 1 decodes to true; 0, or any other int such as one read from a misaligned parcel,
        // decodes to false.
        homeProductBtnEntity.status = (parcel .readInt() == 1);
        identityMap .put(identity, homeProductBtnEntity);
        return homeProductBtnEntity;
    }

}
