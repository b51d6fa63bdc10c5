/*
 * Serializes a HomeProductDataEntity, a page of products plus its pagination, into an Android
 * Parcel and rebuilds it. write emits the identity key and delegates the pagination to
 * PaginationEntity$$Parcelable. It then writes a list length and each product through
 * ProductEntity$$Parcelable, and read consumes the same sequence. One IdentityCollection is
 * threaded through all of these calls, so an object seen twice anywhere in the graph is written
 * once and reappears on read as the same instance.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class  HomeProductDataEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.HomeProductDataEntity>
{

    private com.zalrimex.app.entity.HomeProductDataEntity homeProductDataEntity$$0;

    public static final Parcelable.Creator<HomeProductDataEntity$$Parcelable> CREATOR = new Parcelable.Creator<HomeProductDataEntity$$Parcelable>() {

        @Override
        public HomeProductDataEntity$$Parcelable createFromParcel(Parcel in) {
            return new HomeProductDataEntity$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public HomeProductDataEntity$$Parcelable[] newArray(int size) {
            return new com.zalrimex.app.entity.HomeProductDataEntity$$Parcelable[size] ;
        }

    }
    ;

    public  HomeProductDataEntity$$Parcelable(com.zalrimex.app.entity.HomeProductDataEntity homeProductDataEntity) {
        homeProductDataEntity$$0 = homeProductDataEntity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(homeProductDataEntity$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.HomeProductDataEntity homeProductDataEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(homeProductDataEntity);
        if (identity != - 1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(homeProductDataEntity));
            PaginationEntity$$Parcelable.write(homeProductDataEntity .pagination, parcel, flags, identityMap);
            // A null list is sent as length -1 while an empty list is sent as 0, so read can
            // restore the two cases separately instead of turning null into an empty list.
            if (homeProductDataEntity .products == null) {
                parcel .writeInt(- 1);
            } else {
                parcel .writeInt(homeProductDataEntity .products .size());
                java.util.Iterator< com.zalrimex.app.entity.ProductEntity> iterator = homeProductDataEntity .products .iterator();
                while (iterator .hasNext()) {
                    // Each product goes through the shared identityMap; for a list [A, A], the
                    // first A is written in full under its new key and the second only as that
                    // key.
                    ProductEntity$$Parcelable.write(iterator .next(), parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public com.zalrimex.app.entity.HomeProductDataEntity getParcel() {
        return homeProductDataEntity$$0;
    }

    public static com.zalrimex.app.entity.HomeProductDataEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new  ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.HomeProductDataEntity) identityMap .get(identity));
        }
        com.zalrimex.app.entity.HomeProductDataEntity homeProductDataEntity;
        int reservedKey = identityMap .reserve();
        homeProductDataEntity = new com.zalrimex.app.entity.HomeProductDataEntity();
        identityMap .put(reservedKey, homeProductDataEntity);
        homeProductDataEntity.pagination = PaginationEntity$$Parcelable.read(parcel, identityMap);
        int size;
        size = parcel .readInt();
        java.util.List<com.zalrimex.app.entity.ProductEntity> list;
        // Any negative length restores null; a length of 0 gives a new empty ArrayList.
        if (size < 0) {
            list = null;
        } else {
            list = new java.util.ArrayList<com.zalrimex.app.entity.ProductEntity> (size);
            int i = 0;
            while (i < size) {
                // Continuing the [A, A] case, the second read finds A's key already stored and
                // returns the same object, so the rebuilt list holds one instance twice.
                list .add(ProductEntity$$Parcelable.read(parcel, identityMap));
                i = (i + 1);
            }
        }
        homeProductDataEntity.products = list;
        // The finished object is registered under the identity read at the start, so later
        // references to that key in the same parcel resolve to it.
        identityMap .put(identity, homeProductDataEntity);
        return homeProductDataEntity;
    }

}
