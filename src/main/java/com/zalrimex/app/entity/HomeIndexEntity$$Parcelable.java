/*
 * Lets a HomeIndexEntity pass through an Android Parcel as an identity key followed by its page
 * style, title and content. The entry points writeToParcel and CREATOR.createFromParcel each start
 * an empty IdentityCollection. The static write and read take a collection, so a caller
 * serializing a larger graph can share it and have repeated instances sent once. read mirrors
 * write field for field, so adding or reordering a field needs the same change in both.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class  HomeIndexEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.HomeIndexEntity>
{

    private com.zalrimex.app.entity.HomeIndexEntity homeIndexEntity$$0;

    /**
     * Android looks up this public static field named CREATOR to rebuild the wrapper on the
     * receiving side; newArray only allocates an empty array of the requested length.
     */
    public static final Parcelable.Creator<HomeIndexEntity$$Parcelable> CREATOR = new Parcelable.Creator<HomeIndexEntity$$Parcelable>() {

        @Override
        public HomeIndexEntity$$Parcelable createFromParcel(Parcel in) {
            return new HomeIndexEntity$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public HomeIndexEntity$$Parcelable[] newArray(int size) {
            return new com.zalrimex.app.entity.HomeIndexEntity$$Parcelable[size] ;
        }

    }
    ;

    public  HomeIndexEntity$$Parcelable(com.zalrimex.app.entity.HomeIndexEntity homeIndexEntity) {
        homeIndexEntity$$0 = homeIndexEntity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(homeIndexEntity$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.HomeIndexEntity homeIndexEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(homeIndexEntity);
        if (identity != - 1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(homeIndexEntity));
            // pageStyle goes first as an int, then title and content; read takes them in this same
            // order, since a Parcel carries no field names.
            parcel .writeInt(homeIndexEntity .pageStyle);
            parcel .writeString(homeIndexEntity .title);
            parcel .writeString(homeIndexEntity .content);
        }
    }

    @Override
    public com.zalrimex.app.entity.HomeIndexEntity getParcel() {
        return homeIndexEntity$$0;
    }

    public static com.zalrimex.app.entity.HomeIndexEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A key that is already present means the instance was decoded earlier in this parcel, and
        // it is returned as is. A key that is only reserved means its construction is still in
        // progress, which is treated as an unrecoverable loop.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new  ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.HomeIndexEntity) identityMap .get(identity));
        }
        com.zalrimex.app.entity.HomeIndexEntity homeIndexEntity;
        int reservedKey = identityMap .reserve();
        homeIndexEntity = new com.zalrimex.app.entity.HomeIndexEntity();
        identityMap .put(reservedKey, homeIndexEntity);
        homeIndexEntity.pageStyle = parcel .readInt();
        homeIndexEntity.title = parcel .readString();
        homeIndexEntity.content = parcel .readString();
        identityMap .put(identity, homeIndexEntity);
        return homeIndexEntity;
    }

}
