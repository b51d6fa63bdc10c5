/*
 * Carries an ActivityEntity through Android Parcels by wrapping it, writing its content and url
 * strings, and rebuilding it on the reading side. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, which the static write and read methods then share. An instance met twice in
 * one parcel is therefore written once as a key and restored as the same object.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ActivityEntity$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.ActivityEntity> {

    /**
     * The wrapped entity, set by the constructor and handed back by getParcel.
     */
    private com.zalrimex.app.entity.ActivityEntity activityEntity$$0;

    public ActivityEntity$$Parcelable(com.zalrimex.app.entity.ActivityEntity activityEntity$$2) {
        activityEntity$$0 = activityEntity$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(activityEntity$$0, parcel, i, new IdentityCollection());
    }

    /**
     * The identity key always goes first. An instance already in the collection gets only its key,
     * so a repeat costs one int and stays one shared object on read. The order of the fields here
     * must match read exactly, because Parcel values carry no names.
     */
    public static void write(com.zalrimex.app.entity.ActivityEntity activityEntity$$1, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(activityEntity$$1);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(activityEntity$$1));
            parcel.writeString(activityEntity$$1.content);
            parcel.writeString(activityEntity$$1.url);
        }
    }

    public static final Parcelable.Creator<ActivityEntity$$Parcelable> CREATOR = new Parcelable.Creator<ActivityEntity$$Parcelable>() {
        @Override
        public ActivityEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new ActivityEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ActivityEntity$$Parcelable[] newArray(int size) {
            return new ActivityEntity$$Parcelable[size];
        }
    };

    /**
     * Mirrors write. A key already seen returns the cached instance. A new key reserves a slot,
     * builds a blank entity, reads content then url in write's order, and files the result under
     * the key taken from the parcel.
     */
    public static com.zalrimex.app.entity.ActivityEntity read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A reserved key points at an instance that is still being built, so a reference back
            // to it cannot be resolved and reading stops.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.ActivityEntity) identityCollection.get(key));
        } else {
            int key1 = identityCollection.reserve();
            com.zalrimex.app.entity.ActivityEntity activityEntity$$3 = new com.zalrimex.app.entity.ActivityEntity();
            identityCollection.put(key1, activityEntity$$3);
            activityEntity$$3.content = parcel.readString();
            activityEntity$$3.url = parcel.readString();
            identityCollection.put(key, activityEntity$$3);
            return activityEntity$$3;
        }
    }

    @Override
    public com.zalrimex.app.entity.ActivityEntity getParcel() {
        return activityEntity$$0;
    }

}
