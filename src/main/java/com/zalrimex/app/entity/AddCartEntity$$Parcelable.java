/*
 * Lets an AddCartEntity cross an Android Parcel by wrapping it and writing its single totalCount
 * int. writeToParcel and CREATOR each open a new IdentityCollection, and the static write and read
 * share it. A repeated instance is encoded as a bare key and resolved back to the same object.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddCartEntity$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.AddCartEntity> {

    private com.zalrimex.app.entity.AddCartEntity addCartEntity$$0;

    public AddCartEntity$$Parcelable(com.zalrimex.app.entity.AddCartEntity addCartEntity$$2) {
        addCartEntity$$0 = addCartEntity$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(addCartEntity$$0, parcel, i, new IdentityCollection());
    }

    /**
     * A new instance is recorded in the collection, and its key is written ahead of totalCount. An
     * instance already recorded writes only its existing key, and read must follow that same
     * layout.
     */
    public static void write(com.zalrimex.app.entity.AddCartEntity addCartEntity$$1, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(addCartEntity$$1);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(addCartEntity$$1));
            parcel.writeInt(addCartEntity$$1.totalCount);
        }
    }

    public static final Parcelable.Creator<AddCartEntity$$Parcelable> CREATOR = new Parcelable.Creator<AddCartEntity$$Parcelable>() {
        @Override
        public AddCartEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new AddCartEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AddCartEntity$$Parcelable[] newArray(int size) {
            return new AddCartEntity$$Parcelable[size];
        }
    };

    /**
     * Reads the key first. A known, finished key returns the stored object without reading
     * further. An unknown key means a full record follows, so one int is read into totalCount.
     */
    public static com.zalrimex.app.entity.AddCartEntity read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.AddCartEntity) identityCollection.get(key));
        } else {
            // The reserved slot marks the object as under construction, so a loop that comes back
            // to it trips the isReserved check instead of returning a half-built instance.
            int key1 = identityCollection.reserve();
            com.zalrimex.app.entity.AddCartEntity addCartEntity$$3 = new com.zalrimex.app.entity.AddCartEntity();
            identityCollection.put(key1, addCartEntity$$3);
            addCartEntity$$3.totalCount = parcel.readInt();
            identityCollection.put(key, addCartEntity$$3);
            return addCartEntity$$3;
        }
    }

    @Override
    public com.zalrimex.app.entity.AddCartEntity getParcel() {
        return addCartEntity$$0;
    }

}
