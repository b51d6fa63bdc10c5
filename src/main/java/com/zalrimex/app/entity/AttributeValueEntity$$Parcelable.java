/*
 * Wraps an AttributeValueEntity for an Android Parcel as an identity int followed by name, value
 * and key. write and read share an IdentityCollection, so an instance seen twice in one parcel is
 * written once and restored as one object. writeToParcel and createFromParcel each start a new
 * collection, which keeps identity numbers local to that parcel.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class AttributeValueEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.AttributeValueEntity>
{

    private com.zalrimex.app.entity.AttributeValueEntity attributeValueEntity$$0;

    public AttributeValueEntity$$Parcelable(com.zalrimex.app.entity.AttributeValueEntity attributeValueEntity$$2) {
        attributeValueEntity$$0 = attributeValueEntity$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(attributeValueEntity$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.AttributeValueEntity attributeValueEntity$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // A result of -1 means this instance has not yet been written in this parcel.
        int identity$$0 = identityMap$$0 .getKey(attributeValueEntity$$1);
        if (identity$$0 != -1) {
            // Repeated instance: only its identity int is written, and read returns the earlier
            // object for it.
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The new identity is written ahead of the fields so read can register the rebuilt
            // object under it.
            parcel$$1 .writeInt(identityMap$$0 .put(attributeValueEntity$$1));
            // Either string may be null; Parcel carries a null string through unchanged.
            parcel$$1 .writeString(attributeValueEntity$$1 .name);
            parcel$$1 .writeString(attributeValueEntity$$1 .value);
            // The order is name, value, key, and read consumes them in that same order.
            parcel$$1 .writeInt(attributeValueEntity$$1 .key);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.zalrimex.app.entity.AttributeValueEntity getParcel() {
        return attributeValueEntity$$0;
    }

    /**
     * Android looks up this public static final CREATOR field to rebuild the wrapper.
     */
    public static final android.os.Parcelable.Creator<AttributeValueEntity$$Parcelable> CREATOR = new Creator$$2();

    private static class Creator$$2
        implements Parcelable.Creator<AttributeValueEntity$$Parcelable>
    {


        @Override
        public AttributeValueEntity$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // A fresh collection matches writeToParcel, so identities resolve only within this
            // read.
            return new AttributeValueEntity$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public AttributeValueEntity$$Parcelable[] newArray(int size) {
            return new AttributeValueEntity$$Parcelable[size] ;
        }

    }

    /**
     * Reads the identity first and then the fields in write's order; a mismatch would swap name
     * and value or misread key.
     */
    public static com.zalrimex.app.entity.AttributeValueEntity read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // A known identity returns the earlier instance without reading fields, while a still
        // reserved one raises an exception.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.AttributeValueEntity) identityMap$$1 .get(identity$$1));
        }
        // The empty instance is stored under a reserved key before its fields are filled in.
        int reservation$$0 = identityMap$$1 .reserve();
        com.zalrimex.app.entity.AttributeValueEntity attributeValueEntity$$4 = new com.zalrimex.app.entity.AttributeValueEntity();
        identityMap$$1 .put(reservation$$0, attributeValueEntity$$4);
        attributeValueEntity$$4 .name = parcel$$3 .readString();
        attributeValueEntity$$4 .value = parcel$$3 .readString();
        attributeValueEntity$$4 .key = parcel$$3 .readInt();
        // Registering under the parcel's identity lets later references to this number return this
        // object.
        identityMap$$1 .put(identity$$1, attributeValueEntity$$4);
        return attributeValueEntity$$4;
    }

}
