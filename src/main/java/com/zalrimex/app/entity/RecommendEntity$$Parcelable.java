/*
 * Wraps a RecommendEntity so it can be sent through an Android Parcel as four strings. It is
 * preceded by an identity key from an IdentityCollection that is shared across one top-level write
 * or read, so a repeated instance is stored only as its key. Read must take the strings in the
 * same order write puts them: imageUrl, link, title, content.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RecommendEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.RecommendEntity>
{

    private RecommendEntity recommendEntity;


    public RecommendEntity getParcel()
    {
        return recommendEntity;
    }


    public RecommendEntity$$Parcelable(RecommendEntity recommendEntity)
    {
        this.recommendEntity = recommendEntity;
    }


    public int describeContents()
    {
        return 0;
    }


    public void writeToParcel(Parcel parcel, int flags)
    {
        write(recommendEntity, parcel, flags, new IdentityCollection());
    }


    public static void write(RecommendEntity recommendEntity, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // A key other than -1 means this object was already written in this pass, so only the key
        // is emitted.
        int i1 = identitycollection.getKey(recommendEntity);
        if (i1 != -1) {
            parcel.writeInt(i1);
        } else {
            // The new key comes first; the string order that follows differs from the field
            // declaration order, and read must match it exactly.
            parcel.writeInt(identitycollection.put(recommendEntity));  
            parcel.writeString(recommendEntity.imageUrl);
            parcel.writeString(recommendEntity.link);
            parcel.writeString(recommendEntity.title);
            parcel.writeString(recommendEntity.content);
        }
    }

    public static final android.os.Parcelable.Creator<RecommendEntity$$Parcelable> CREATOR = new android.os.Parcelable.Creator<RecommendEntity$$Parcelable>() {


        public RecommendEntity$$Parcelable createFromParcel(Parcel parcel)
        {
            return new RecommendEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

            public com.zalrimex.app.entity.RecommendEntity$$Parcelable[] newArray(int i)
            {
                return new RecommendEntity$$Parcelable[i];
            }

        }
;

    public static RecommendEntity read(Parcel parcel, IdentityCollection identitycollection)
    {
        int i = parcel.readInt();
        // A known key returns the earlier instance; a key that is still reserved means the object
        // is not finished yet and reading aborts.
        if (identitycollection.containsKey(i)) {
            if (identitycollection.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (RecommendEntity)identitycollection.get(i);
            }
        }

        // The new object takes a reserved slot before its fields are read, following the same
        // pattern as the other entity readers.
        int j = identitycollection.reserve();
        RecommendEntity recommendEntity = new RecommendEntity();
        identitycollection.put(j, recommendEntity);
        recommendEntity.imageUrl = parcel.readString();
        recommendEntity.link = parcel.readString();
        recommendEntity.title = parcel.readString();
        recommendEntity.content = parcel.readString();
        // Registering the result under the parcel's key lets later references to that key resolve
        // to this object.
        identitycollection.put(i, recommendEntity);
        return recommendEntity;
    }



}
