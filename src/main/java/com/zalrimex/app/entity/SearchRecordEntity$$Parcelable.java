/*
 * Wraps a SearchRecordEntity so it can be sent through an Android Parcel as a highlight flag
 * followed by two strings. It is preceded by an identity key from an IdentityCollection that is
 * shared across one top-level write or read, so an instance seen again is stored only as its key.
 * Read must consume the flag, word and url in the same order that write emits them.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchRecordEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.SearchRecordEntity>
{

    private SearchRecordEntity searchRecordEntity;


    public SearchRecordEntity getParcel()
    {
        return searchRecordEntity;
    }


    public SearchRecordEntity$$Parcelable(SearchRecordEntity searchRecordEntity)
    {
        this.searchRecordEntity = searchRecordEntity;
    }


    public int describeContents()
    {
        return 0;
    }


    public void writeToParcel(Parcel parcel, int flags)
    {
        write(searchRecordEntity, parcel, flags, new IdentityCollection());
    }


    public static void write(SearchRecordEntity searchRecordEntity, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // getKey returns -1 for an object not yet written in this pass; any other value is written
        // alone as a back-reference.
        int i1 = identitycollection.getKey(searchRecordEntity);
        if (i1 != -1) {
            parcel.writeInt(i1);
        } else {
            parcel.writeInt(identitycollection.put(searchRecordEntity));  
            // A Parcel has no direct boolean write here, so the flag is stored as 1 or 0.
            parcel.writeInt(searchRecordEntity.isHighlight ? 1 : 0);
            parcel.writeString(searchRecordEntity.word);
            parcel.writeString(searchRecordEntity.url);
        }
    }

    public static final android.os.Parcelable.Creator<SearchRecordEntity$$Parcelable> CREATOR = new android.os.Parcelable.Creator<SearchRecordEntity$$Parcelable>() {


        public SearchRecordEntity$$Parcelable createFromParcel(Parcel parcel)
        {
            return new SearchRecordEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

            public com.zalrimex.app.entity.SearchRecordEntity$$Parcelable[] newArray(int i)
            {
                return new SearchRecordEntity$$Parcelable[i];
            }

        }
;

    public static SearchRecordEntity read(Parcel parcel, IdentityCollection identitycollection)
    {
        int i = parcel.readInt();
        // A known key returns the earlier instance, while a still-reserved key means the object is
        // only partly built, so reading throws.
        if (identitycollection.containsKey(i)) {
            if (identitycollection.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (SearchRecordEntity)identitycollection.get(i);
            }
        }

        int j = identitycollection.reserve();
        SearchRecordEntity searchRecordEntity = new SearchRecordEntity();
        identitycollection.put(j, searchRecordEntity);
        // Only exactly 1 reads back as true; 0 or any other value gives false.
        searchRecordEntity.isHighlight = parcel.readInt() == 1;
        searchRecordEntity.word = parcel.readString();
        searchRecordEntity.url = parcel.readString();
        // The finished record is stored under the parcel's key so later back-references return
        // this same object.
        identitycollection.put(i, searchRecordEntity);
        return searchRecordEntity;
    }



}
