/*
 * Wraps a SearchKeywordParam so it can travel in an Android Parcel: its fields are flattened by
 * hand and rebuilt into a fresh instance on the other side. writeToParcel and CREATOR each start a
 * new IdentityCollection, and the static write and read methods share it, so an object reached
 * twice is written once and then referred to by number. read must consume values in exactly the
 * order write emits them, because a Parcel carries no field names.
 */
package com.zalrimex.app.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchKeywordParam$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.param.SearchKeywordParam> {

    private com.zalrimex.app.entity.param.SearchKeywordParam searchKeywordParam;

    public SearchKeywordParam$$Parcelable(com.zalrimex.app.entity.param.SearchKeywordParam param) {
        searchKeywordParam = param;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(searchKeywordParam, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes either a back-reference or the full object. getKey gives -1 for an instance not yet
     * in identityMap, so the first call for an object writes its new id and eleven fields, and a
     * second call with the same map writes just that id.
     */
    public static void write(com.zalrimex.app.entity.param.SearchKeywordParam param, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(param);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(param));
            // The order here is size, isInSales, page, isInStock, then the six strings, then cid,
            // which differs from the field declarations and is the layout read relies on; adding
            // or moving a field means changing both methods the same way.
            parcel.writeInt(param.size);
            parcel.writeInt(param.isInSales);
            parcel.writeInt(param.page);
            parcel.writeInt(param.isInStock);
            parcel.writeString(param.sort);
            parcel.writeString(param.keyword);
            parcel.writeString(param.attr);
            parcel.writeString(param.priceRange);
            parcel.writeString(param.brandIds);
            parcel.writeString(param.storeIds);
            parcel.writeInt(param.cid);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.zalrimex.app.entity.param.SearchKeywordParam getParcel() {
        return searchKeywordParam;
    }

    public static final Creator<com.zalrimex.app.entity.param.SearchKeywordParam$$Parcelable> CREATOR = new Creator<com.zalrimex.app.entity.param.SearchKeywordParam$$Parcelable>() {
        @Override
        public com.zalrimex.app.entity.param.SearchKeywordParam$$Parcelable createFromParcel(Parcel parcel) {
            return new com.zalrimex.app.entity.param.SearchKeywordParam$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.zalrimex.app.entity.param.SearchKeywordParam$$Parcelable[] newArray(int size) {
            return new com.zalrimex.app.entity.param.SearchKeywordParam$$Parcelable[size];
        }
    };

    /**
     * Reads the leading id first; an id already in identityMap returns the earlier instance
     * without consuming more fields, while a still-reserved id means a loop and throws.
     */
    public static com.zalrimex.app.entity.param.SearchKeywordParam read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.zalrimex.app.entity.param.SearchKeywordParam) identityMap.get(identity);
        }
        // The empty instance is registered under a reserved key before its fields are read, and is
        // later stored under the parcel's id so that further references to that id resolve to it.
        int key = identityMap.reserve();
        com.zalrimex.app.entity.param.SearchKeywordParam param = new com.zalrimex.app.entity.param.SearchKeywordParam();
        identityMap.put(key, param);
        param.size = parcel.readInt();
        param.isInSales = parcel.readInt();
        param.page = parcel.readInt();
        param.isInStock = parcel.readInt();
        param.sort = parcel.readString();
        param.keyword = parcel.readString();
        param.attr = parcel.readString();
        param.priceRange = parcel.readString();
        param.brandIds = parcel.readString();
        param.storeIds = parcel.readString();
        param.cid = parcel.readInt();
        identityMap.put(identity, param);
        return param;
    }

}
