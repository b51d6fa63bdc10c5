/*
 * Lets a StoreSettingEntity travel in an Android Parcel. writeToParcel passes the wrapped entity,
 * with a fresh IdentityCollection, to the static write. CREATOR.createFromParcel rebuilds it
 * through the static read, using its own fresh collection. An entity not yet seen in a collection
 * is written as an int identity followed by its three strings; one already seen is written as its
 * identity alone. read must take the strings in the same order write emits them: shipping, tax,
 * delivery.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StoreSettingEntity$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.StoreSettingEntity> {

    /**
     * The entity given to the constructor or produced by CREATOR; getParcel hands back this same
     * reference.
     */
    private com.zalrimex.app.entity.StoreSettingEntity storeSettingEntity$$0;

    public StoreSettingEntity$$Parcelable(com.zalrimex.app.entity.StoreSettingEntity entity) {
        storeSettingEntity$$0 = entity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(storeSettingEntity$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.StoreSettingEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // In this write path, getKey returning -1 marks an entity not yet recorded in identityMap.
        int identity = identityMap.getKey(entity);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put records the entity and returns its identity, which is written ahead of the
            // fields so read can check it before reading any strings.
            parcel.writeInt(identityMap.put(entity));
            parcel.writeString(entity.shippingDesc);
            parcel.writeString(entity.taxDesc);
            parcel.writeString(entity.deliveryDesc);
        }
    }

    public int describeContents() {
        return 0;
    }

    public StoreSettingEntity getParcel() {
        return storeSettingEntity$$0;
    }

    public static final Parcelable.Creator<StoreSettingEntity$$Parcelable> CREATOR = new Parcelable.Creator<StoreSettingEntity$$Parcelable>() {
        @Override
        public StoreSettingEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new StoreSettingEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }
        @Override public StoreSettingEntity$$Parcelable[] newArray(int size) {
            return new StoreSettingEntity$$Parcelable[size];
        }
    };

    public static StoreSettingEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity already in the map means this entity was read earlier with the same
        // collection, so the shared instance is returned and no strings are consumed.
        if (identityMap.containsKey(identity)) {
            // A reserved key is held by an entity that has not finished reading, so returning it
            // would hand back a half-built object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.zalrimex.app.entity.StoreSettingEntity) identityMap.get(identity);
        }
        // The empty entity is stored under a reserved key before its strings are read, so a nested
        // read that reaches it can detect the loop.
        int key = identityMap.reserve();
        com.zalrimex.app.entity.StoreSettingEntity entity = new com.zalrimex.app.entity.StoreSettingEntity();
        identityMap.put(key, entity);
        entity.shippingDesc = parcel.readString();
        entity.taxDesc = parcel.readString();
        entity.deliveryDesc = parcel.readString();
        // Registering under the identity from the parcel lets a later record carrying that
        // identity resolve to this same object instead of a copy.
        identityMap.put(identity, entity);
        return entity;
    }

}
