/*
 * Converts a BundleSelectionEntity to and from an Android Parcel. writeToParcel and CREATOR each
 * start a new IdentityCollection and hand off to the static write and read. Other wrappers can
 * call write and read directly with a shared collection, so an instance reached twice is written
 * once and afterwards referred to by its id. The field order in read must match write exactly: id,
 * item count, each item through BundleItemEntity$$Parcelable, then itemCount.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BundleSelectionEntity$$Parcelable
    implements Parcelable, ParcelWrapper<BundleSelectionEntity>
{

    /**
     * The wrapped entity exactly as the constructor received it; getParcel returns this same
     * reference.
     */
    private BundleSelectionEntity bundleSelectionEntity$$0;
    /**
     * Android uses this static creator to rebuild the wrapper, and each call reads a whole object
     * graph with a fresh identity table.
     */
    public final static Creator<BundleSelectionEntity$$Parcelable> CREATOR = new Creator<BundleSelectionEntity$$Parcelable>() {


        public BundleSelectionEntity$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new BundleSelectionEntity$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public BundleSelectionEntity$$Parcelable[] newArray(int size) {
            return new BundleSelectionEntity$$Parcelable[size] ;
        }

    }
    ;

    public BundleSelectionEntity$$Parcelable(BundleSelectionEntity bundleSelectionEntity$$2) {
        bundleSelectionEntity$$0 = bundleSelectionEntity$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(bundleSelectionEntity$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The entity's id goes first. If this identityMap has already written the same instance, only
     * that id is written, so a shared reference costs one int and reads back as one object.
     */
    public static void write(BundleSelectionEntity bundleSelectionEntity$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
        int identity = identityMap$$1 .getKey(bundleSelectionEntity$$1);
        if (identity!= -1) {
            parcel$$1 .writeInt(identity);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(bundleSelectionEntity$$1));
            // A null list is written as count -1 and an empty list as 0, so read can tell the two
            // apart.
            if (bundleSelectionEntity$$1 .items == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(bundleSelectionEntity$$1 .items.size());
                for (BundleItemEntity bundleSelectionEntity$$3 : bundleSelectionEntity$$1 .items) {
                    BundleItemEntity$$Parcelable.write(bundleSelectionEntity$$3, parcel$$1 , flags$$0, identityMap$$1);
                }
            }
            // itemCount is written as stored, not taken from items.size(), so the two values can
            // differ.
            parcel$$1 .writeInt(bundleSelectionEntity$$1 .itemCount);
        }
    }

    public BundleSelectionEntity getParcel() {
        return bundleSelectionEntity$$0;
    }

    /**
     * Reads fields in the same order write produced them; changing one method without the other
     * corrupts every later field.
     */
    public static BundleSelectionEntity read(Parcel parcel$$3, IdentityCollection identityMap$$0) {
        int identity$$0 = parcel$$3 .readInt();
        if (identityMap$$0 .containsKey(identity$$0)) {
            // An id that is only reserved means the stream points back at an object that is still
            // being built, so reading stops with ParcelerRuntimeException.
            if (identityMap$$0 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((BundleSelectionEntity) identityMap$$0 .get(identity$$0));
        } else {
            // The new instance is registered under a reserved key before its fields are filled, so
            // the nested item reads that share this identityMap can see it.
            int key = identityMap$$0 .reserve();
            BundleSelectionEntity bundleSelectionEntity$$0 = new BundleSelectionEntity();
            identityMap$$0 .put(key, bundleSelectionEntity$$0);
            int count$$0 = parcel$$3 .readInt();
            List<BundleItemEntity> list$$0;
            if (count$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<BundleItemEntity>(count$$0);
                for (int i$$0 = 0; (i$$0 <count$$0); i$$0 ++) {
                    list$$0 .add(BundleItemEntity$$Parcelable.read(parcel$$3, identityMap$$0));
                }
            }
            bundleSelectionEntity$$0 .items = list$$0;
            bundleSelectionEntity$$0 .itemCount = parcel$$3 .readInt();
            // Maps the stream's id to the finished object so later occurrences of that id return
            // this instance. For example, a count of 2 reads two item records, then itemCount.
            identityMap$$0 .put(identity$$0, bundleSelectionEntity$$0);
            return bundleSelectionEntity$$0;
        }
    }

}
