/*
 * Wraps an AggregationsEntity so Android can carry it in a Parcel, turning its boolean flag and
 * four lists into ints and nested records. write and read must agree on one exact order: identity
 * int, hasMoreBrands, stores, attributes, categories, brandIndexes. Both pass a single
 * IdentityCollection down to the AttributeEntity, CategoryFilterEntity and BrandIndexEntity
 * writers and readers. Because of that shared collection, an object reached twice is written once
 * and comes back as one shared instance. writeToParcel and createFromParcel each start a fresh
 * collection, so identity numbers only mean something within one parcel.
 */
package com.zalrimex.app.entity;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class AggregationsEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.AggregationsEntity>
{

    /**
     * Holds the entity exactly as it was passed in; getParcel returns this same reference.
     */
    private com.zalrimex.app.entity.AggregationsEntity aggregationsEntity$$0;

    public AggregationsEntity$$Parcelable(com.zalrimex.app.entity.AggregationsEntity aggregationsEntity$$2) {
        aggregationsEntity$$0 = aggregationsEntity$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new IdentityCollection per top-level call makes identity numbers restart for every
        // parcel.
        write(aggregationsEntity$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * Static so that a parent wrapper can call it with its own flags and identity collection,
     * letting children shared with the parent be written only once.
     */
    public static void write(com.zalrimex.app.entity.AggregationsEntity aggregationsEntity$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // A result of -1 from getKey means this instance has not been written yet in this parcel.
        int identity$$0 = identityMap$$0 .getKey(aggregationsEntity$$1);
        if (identity$$0 != -1) {
            // Already written, so only its identity number goes out; read then finds the instance
            // in its collection and returns it without reading any fields.
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new identity number, which is written
            // first so that read can key the rebuilt object under the same number.
            parcel$$1 .writeInt(identityMap$$0 .put(aggregationsEntity$$1));
            // Booleans are written as 1 or 0; read treats only 1 as true.
            parcel$$1 .writeInt(aggregationsEntity$$1.hasMoreBrands ? 1 : 0);
            // A size of -1 marks a null list, which keeps null and empty apart: null writes -1,
            // while an empty list writes 0 and is read back as an empty ArrayList.
            if (aggregationsEntity$$1.stores == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(aggregationsEntity$$1 .stores .size());
                // Each element goes through AttributeEntity$$Parcelable.write with the shared
                // collection; if the same AttributeEntity object sits in both stores and
                // attributes, its second occurrence is written as just its identity int.
                for (com.zalrimex.app.entity.AttributeEntity attributeEntity$$0 : aggregationsEntity$$1 .stores) {
                    com.zalrimex.app.entity.AttributeEntity$$Parcelable.write(attributeEntity$$0, parcel$$1, flags, identityMap$$0);
                }
            }
            if (aggregationsEntity$$1.attributes == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(aggregationsEntity$$1 .attributes .size());
                for (com.zalrimex.app.entity.AttributeEntity attributeEntity$$1 : aggregationsEntity$$1 .attributes) {
                    com.zalrimex.app.entity.AttributeEntity$$Parcelable.write(attributeEntity$$1, parcel$$1, flags, identityMap$$0);
                }
            }
            if (aggregationsEntity$$1.categories == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(aggregationsEntity$$1 .categories .size());
                for (com.zalrimex.app.entity.CategoryFilterEntity categoryFilterEntity$$0 : aggregationsEntity$$1 .categories) {
                    com.zalrimex.app.entity.CategoryFilterEntity$$Parcelable.write(categoryFilterEntity$$0, parcel$$1, flags, identityMap$$0);
                }
            }
            // brandIndexes comes last in the write order, so read must consume it last as well.
            if (aggregationsEntity$$1.brandIndexes == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(aggregationsEntity$$1 .brandIndexes .size());
                for (com.zalrimex.app.entity.BrandIndexEntity brandIndexEntity$$0 : aggregationsEntity$$1 .brandIndexes) {
                    com.zalrimex.app.entity.BrandIndexEntity$$Parcelable.write(brandIndexEntity$$0, parcel$$1, flags, identityMap$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public com.zalrimex.app.entity.AggregationsEntity getParcel() {
        return aggregationsEntity$$0;
    }

    /**
     * Android looks up a public static final field named CREATOR to rebuild the wrapper from a
     * parcel.
     */
    public static final android.os.Parcelable.Creator<AggregationsEntity$$Parcelable> CREATOR = new Creator$$22();

    private static class Creator$$22
        implements Parcelable.Creator<AggregationsEntity$$Parcelable>
    {


        @Override
        public AggregationsEntity$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // A fresh collection, matching writeToParcel, so the identity numbers in the parcel
            // resolve only within this read.
            return new AggregationsEntity$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public AggregationsEntity$$Parcelable[] newArray(int size) {
            return new AggregationsEntity$$Parcelable[size] ;
        }

    }

    /**
     * Fields are read in exactly the order write emits them; any mismatch shifts every later int
     * and string and corrupts the result.
     */
    public static com.zalrimex.app.entity.AggregationsEntity read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // A known identity means this instance was already rebuilt earlier in this parcel, so it
        // is returned as is and no fields are read.
        if (identityMap$$1 .containsKey(identity$$1)) {
            // If the identity is still only reserved, an exception is thrown instead of handing
            // back an unfinished instance.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.AggregationsEntity) identityMap$$1 .get(identity$$1));
        }
        // The empty instance is stored under a reserved key before any field is read, then stored
        // again under the parcel's identity number once it is complete.
        int reservation$$0 = identityMap$$1 .reserve();
        com.zalrimex.app.entity.AggregationsEntity aggregationsEntity$$4 = new com.zalrimex.app.entity.AggregationsEntity();
        identityMap$$1 .put(reservation$$0, aggregationsEntity$$4);
        // Only 1 yields true; any other int yields false.
        aggregationsEntity$$4 .hasMoreBrands = (parcel$$3 .readInt() == 1);
        // A size below zero decodes as null, mirroring the -1 that write uses; for a size of 3, an
        // ArrayList of capacity 3 receives three nested reads.
        int size$$0 = parcel$$3 .readInt();
        java.util.ArrayList<com.zalrimex.app.entity.AttributeEntity> list$$0;
        if (size$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<com.zalrimex.app.entity.AttributeEntity>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                list$$0 .add(((com.zalrimex.app.entity.AttributeEntity) com.zalrimex.app.entity.AttributeEntity$$Parcelable.read(parcel$$3, identityMap$$1)));
            }
        }
        // Lists always come back as ArrayList, whatever List type was written.
        aggregationsEntity$$4 .stores = list$$0;
        int size$$1 = parcel$$3 .readInt();
        java.util.ArrayList<com.zalrimex.app.entity.AttributeEntity> list$$1;
        if (size$$1 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new java.util.ArrayList<com.zalrimex.app.entity.AttributeEntity>(size$$1);
            for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
                list$$1 .add(((com.zalrimex.app.entity.AttributeEntity) com.zalrimex.app.entity.AttributeEntity$$Parcelable.read(parcel$$3, identityMap$$1)));
            }
        }
        aggregationsEntity$$4 .attributes = list$$1;
        int size$$2 = parcel$$3 .readInt();
        java.util.ArrayList<com.zalrimex.app.entity.CategoryFilterEntity> list$$2;
        if (size$$2 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new java.util.ArrayList<com.zalrimex.app.entity.CategoryFilterEntity>(size$$2);
            for (int i$$2 = 0; i$$2 < size$$2; i$$2++) {
                list$$2 .add(((com.zalrimex.app.entity.CategoryFilterEntity) com.zalrimex.app.entity.CategoryFilterEntity$$Parcelable.read(parcel$$3, identityMap$$1)));
            }
        }
        aggregationsEntity$$4 .categories = list$$2;
        int size$$3 = parcel$$3 .readInt();
        java.util.ArrayList<com.zalrimex.app.entity.BrandIndexEntity> list$$3;
        if (size$$3 < 0) {
            list$$3 = null;
        } else {
            list$$3 = new java.util.ArrayList<com.zalrimex.app.entity.BrandIndexEntity>(size$$3);
            for (int i$$3 = 0; i$$3 < size$$3; i$$3++) {
                list$$3 .add(((com.zalrimex.app.entity.BrandIndexEntity) com.zalrimex.app.entity.BrandIndexEntity$$Parcelable.read(parcel$$3, identityMap$$1)));
            }
        }
        aggregationsEntity$$4 .brandIndexes = list$$3;
        // Registering under the parcel's identity number lets later references to this number
        // return this same instance.
        identityMap$$1 .put(identity$$1, aggregationsEntity$$4);
        return aggregationsEntity$$4;
    }

}
