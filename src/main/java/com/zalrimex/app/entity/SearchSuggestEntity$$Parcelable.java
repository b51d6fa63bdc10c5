/*
 * Wraps a SearchSuggestEntity for an Android Parcel, carrying its single text field after an
 * integer identity id. write and read share an IdentityCollection, so the same instance written
 * twice within one parcel is sent once and rebuilt as one object. writeToParcel and CREATOR each
 * start a fresh collection.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchSuggestEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.SearchSuggestEntity>
{

    private com.zalrimex.app.entity.SearchSuggestEntity searchSuggestEntity;
    /**
     * Android uses this static field to rebuild the wrapper, reading with a new IdentityCollection
     * each time.
     */
    public final static Creator<SearchSuggestEntity$$Parcelable> CREATOR = new Creator<SearchSuggestEntity$$Parcelable>() {


        public SearchSuggestEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new SearchSuggestEntity$$Parcelable(SearchSuggestEntity$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SearchSuggestEntity$$Parcelable[] newArray(int size) {
            return new SearchSuggestEntity$$Parcelable[size] ;
        }

    }
    ;

    public SearchSuggestEntity$$Parcelable(com.zalrimex.app.entity.SearchSuggestEntity searchSuggestEntity) {
        this.searchSuggestEntity = searchSuggestEntity;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        SearchSuggestEntity$$Parcelable.write(searchSuggestEntity, parcel, flags, new IdentityCollection());
    }

    /**
     * Returns the cached instance for a known id; an id that is known but still reserved means a
     * self-reference during construction and raises ParcelerRuntimeException.
     */
    public static com.zalrimex.app.entity.SearchSuggestEntity read(Parcel parcel, IdentityCollection identityMap) {
        com.zalrimex.app.entity.SearchSuggestEntity searchSuggestEntity;
        int temp = parcel.readInt();
        if (identityMap .containsKey(temp)) {
            if (identityMap.isReserved(temp)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            searchSuggestEntity = ((com.zalrimex.app.entity.SearchSuggestEntity) identityMap.get(temp));
        } else {
            // An unknown id builds a new entity and registers it under a reserved slot. The text
            // is then read, and the entity is stored under the parcel's id for later references.
            int identity = identityMap.reserve();
            searchSuggestEntity = new com.zalrimex.app.entity.SearchSuggestEntity();
            identityMap.put(identity, searchSuggestEntity);
            searchSuggestEntity.setText(parcel.readString());
            identityMap.put(temp, searchSuggestEntity);
            return searchSuggestEntity;
        }
        return searchSuggestEntity;
    }

    /**
     * The first time an instance is seen, its new id and then its text are written; after that
     * only its existing id is written. Read therefore expects the text right after a fresh id.
     */
    public static void write(com.zalrimex.app.entity.SearchSuggestEntity searchSuggestEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int temp = identityMap.getKey(searchSuggestEntity);
        if (temp == -1) {
            parcel.writeInt(identityMap.put(searchSuggestEntity));
            parcel.writeString(searchSuggestEntity.getText());
        } else {
            parcel.writeInt(temp);
        }
    }

    public com.zalrimex.app.entity.SearchSuggestEntity getParcel() {
        return searchSuggestEntity;
    }


}
