/*
 * Lets a TokenEntity travel in an Android Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and delegate to the static write and read. An entity is written as an int
 * identity, followed on its first appearance by sessionId and then token, and read takes the
 * strings back in that order.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TokenEntity$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.TokenEntity> {

    private com.zalrimex.app.entity.TokenEntity tokenEntity$$0;

    public TokenEntity$$Parcelable(com.zalrimex.app.entity.TokenEntity entity) {
        tokenEntity$$0 = entity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(tokenEntity$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.TokenEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 from getKey means the entity is new to this identityMap.
        int identity = identityMap.getKey(entity);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The identity is written before the strings, so read can tell a back-reference from a
            // full record.
            parcel.writeInt(identityMap.put(entity));
            parcel.writeString(entity.sessionId);
            parcel.writeString(entity.token);
        }
    }

    public int describeContents() {
        return 0;
    }

    public TokenEntity getParcel() {
        return tokenEntity$$0;
    }

    public static final Parcelable.Creator<TokenEntity$$Parcelable> CREATOR = new Parcelable.Creator<TokenEntity$$Parcelable>() {
        @Override
        public TokenEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new TokenEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }
        @Override public TokenEntity$$Parcelable[] newArray(int size) {
            return new TokenEntity$$Parcelable[size];
        }
    };

    public static TokenEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity returns the already-rebuilt entity without reading either string.
        if (identityMap.containsKey(identity)) {
            // A reserved key belongs to an entity whose fields are still being read, so the method
            // throws instead of returning it.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.zalrimex.app.entity.TokenEntity) identityMap.get(identity);
        }
        // The blank entity is stored under a reserved key before reading, so a re-entrant
        // reference is detected.
        int key = identityMap.reserve();
        com.zalrimex.app.entity.TokenEntity entity = new com.zalrimex.app.entity.TokenEntity();
        identityMap.put(key, entity);
        entity.sessionId = parcel.readString();
        entity.token = parcel.readString();
        // Registering the parcel identity lets later back-references in this collection resolve to
        // this object.
        identityMap.put(identity, entity);
        return entity;
    }
}
