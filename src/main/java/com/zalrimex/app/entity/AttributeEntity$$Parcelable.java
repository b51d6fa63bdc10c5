/*
 * Moves an AttributeEntity through an Android Parcel, including its nested attributes list of
 * further AttributeEntity objects, which write and read handle by calling themselves recursively.
 * The order is identity int, level, name, list size and entries, then key, and read must follow
 * it. The IdentityCollection passed down the recursion causes a node that appears twice to be
 * written once and restored as one shared object.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class AttributeEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.AttributeEntity>
{

    private com.zalrimex.app.entity.AttributeEntity attributeEntity$$0;

    public AttributeEntity$$Parcelable(com.zalrimex.app.entity.AttributeEntity attributeEntity$$2) {
        attributeEntity$$0 = attributeEntity$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(attributeEntity$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * Recursion depth follows the nesting of attributes; every level shares identityMap$$0, so
     * repeated nodes collapse to a single identity number.
     */
    public static void write(com.zalrimex.app.entity.AttributeEntity attributeEntity$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(attributeEntity$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The identity is registered before any children are written, so a child that refers
            // back to this node is written as just its identity int instead of recursing without
            // end.
            parcel$$1 .writeInt(identityMap$$0 .put(attributeEntity$$1));
            parcel$$1 .writeInt(attributeEntity$$1 .level);
            // name may be null; Parcel.writeString accepts null and readString returns it as null.
            parcel$$1 .writeString(attributeEntity$$1 .name);
            // A size of -1 marks a null attributes list, while 0 marks an empty one.
            if (attributeEntity$$1 .attributes == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(attributeEntity$$1 .attributes .size());
                for (com.zalrimex.app.entity.AttributeEntity attributeEntity$$0 : attributeEntity$$1 .attributes) {
                    com.zalrimex.app.entity.AttributeEntity$$Parcelable.write(attributeEntity$$0, parcel$$1, flags, identityMap$$0);
                }
            }
            // key is written after the whole subtree, so read must take it only once the nested
            // list has been consumed.
            parcel$$1 .writeInt(attributeEntity$$1 .key);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.zalrimex.app.entity.AttributeEntity getParcel() {
        return attributeEntity$$0;
    }

    /**
     * Android looks up this public static final CREATOR field to rebuild the wrapper.
     */
    public static final android.os.Parcelable.Creator<AttributeEntity$$Parcelable> CREATOR = new Creator$$3();

    private static class Creator$$3
        implements Parcelable.Creator<AttributeEntity$$Parcelable>
    {


        @Override
        public AttributeEntity$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // A fresh collection per top-level read keeps identity numbers local to this parcel.
            return new AttributeEntity$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public AttributeEntity$$Parcelable[] newArray(int size) {
            return new AttributeEntity$$Parcelable[size] ;
        }

    }

    /**
     * Mirrors write field for field; reading out of order would misplace every later value.
     */
    public static com.zalrimex.app.entity.AttributeEntity read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // A known identity returns the already rebuilt node, while one that is still only reserved
        // raises an exception.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.AttributeEntity) identityMap$$1 .get(identity$$1));
        }
        // The empty node is stored under a reserved key before its fields and children are read.
        int reservation$$0 = identityMap$$1 .reserve();
        com.zalrimex.app.entity.AttributeEntity attributeEntity$$4 = new com.zalrimex.app.entity.AttributeEntity();
        identityMap$$1 .put(reservation$$0, attributeEntity$$4);
        attributeEntity$$4 .level = parcel$$3 .readInt();
        attributeEntity$$4 .name = parcel$$3 .readString();
        int size$$0 = parcel$$3 .readInt();
        java.util.ArrayList<com.zalrimex.app.entity.AttributeEntity> list$$0;
        if (size$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<com.zalrimex.app.entity.AttributeEntity>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                // This recursive call reads each child's full record, subtree included, before
                // moving to the next child.
                list$$0 .add(((com.zalrimex.app.entity.AttributeEntity) com.zalrimex.app.entity.AttributeEntity$$Parcelable.read(parcel$$3, identityMap$$1)));
            }
        }
        attributeEntity$$4 .attributes = list$$0;
        // key is read after the children to match write; a node with two children reads level,
        // name, 2, both child records, and then key.
        attributeEntity$$4 .key = parcel$$3 .readInt();
        // Storing under the parcel's identity lets later references to this number resolve to this
        // node.
        identityMap$$1 .put(identity$$1, attributeEntity$$4);
        return attributeEntity$$4;
    }

}
