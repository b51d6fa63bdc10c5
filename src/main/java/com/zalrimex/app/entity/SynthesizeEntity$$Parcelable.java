/*
 * Lets a SynthesizeEntity travel in an Android Parcel. The instance writeToParcel and the CREATOR
 * each start a fresh IdentityCollection and delegate to the static write and read. An entity is
 * written as an int identity, followed on its first appearance in a collection by code and then
 * name. A repeat writes only the identity, and read hands back the earlier instance for it.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SynthesizeEntity$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.SynthesizeEntity> {


    private com.zalrimex.app.entity.SynthesizeEntity synthesizeEntity$$0;

    public SynthesizeEntity$$Parcelable(com.zalrimex.app.entity.SynthesizeEntity entity) {
        synthesizeEntity$$0 = entity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(synthesizeEntity$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.SynthesizeEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey yields -1 when this entity has not yet been written in this pass.
        int identity = identityMap.getKey(entity);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The identity precedes the fields, so read knows whether any strings follow.
            parcel.writeInt(identityMap.put(entity));
            parcel.writeString(entity.code);
            parcel.writeString(entity.name);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.zalrimex.app.entity.SynthesizeEntity getParcel() {
        return synthesizeEntity$$0;
    }

    public static final Parcelable.Creator<SynthesizeEntity$$Parcelable> CREATOR = new Parcelable.Creator<SynthesizeEntity$$Parcelable>() {
        @Override
        public SynthesizeEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new SynthesizeEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }
        @Override
        public SynthesizeEntity$$Parcelable[] newArray(int size) {
            return new SynthesizeEntity$$Parcelable[size];
        }
    };

    public static com.zalrimex.app.entity.SynthesizeEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // Finding the identity means the entity was already rebuilt in this pass, so it is reused
        // and no strings are read.
        if (identityMap.containsKey(identity)) {
            // A reserved key marks an entity still being filled, so returning it would expose a
            // half-read object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.zalrimex.app.entity.SynthesizeEntity) identityMap.get(identity);
        }
        // The empty entity is placed under a reserved key before its fields are read, so a loop
        // back to it is caught by the reserved check.
        int key = identityMap.reserve();
        com.zalrimex.app.entity.SynthesizeEntity entity = new com.zalrimex.app.entity.SynthesizeEntity();
        identityMap.put(key, entity);
        entity.code = parcel.readString();
        entity.name = parcel.readString();
        // Also mapping the parcel's identity lets later references in the same collection resolve
        // to this instance.
        identityMap.put(identity, entity);
        return entity;
    }


}
