/*
 * Serializes a CategoryTree, including all of its nested children, to and from an Android Parcel.
 * write and read call themselves for each child and share one IdentityCollection across the whole
 * recursion. Because of this, a node that appears in several places is written in full once and
 * then only by id, and it reads back as one shared object. The record layout is id, level, child
 * count, the children, imageUrl, name, banner, categoryId, and both methods must keep that order.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CategoriesEntity$CategoryTree$$Parcelable
    implements Parcelable, ParcelWrapper<CategoriesEntity.CategoryTree>
{

    /**
     * The wrapped tree node; getParcel returns this same reference.
     */
    private CategoriesEntity.CategoryTree categoryTree$$0;
    /**
     * Android rebuilds the wrapper through this creator, reading the root node and all of its
     * descendants with one new identity table.
     */
    public final static Creator<CategoriesEntity$CategoryTree$$Parcelable> CREATOR = new Creator<CategoriesEntity$CategoryTree$$Parcelable>() {


        public CategoriesEntity$CategoryTree$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new CategoriesEntity$CategoryTree$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public CategoriesEntity$CategoryTree$$Parcelable[] newArray(int size) {
            return new CategoriesEntity$CategoryTree$$Parcelable[size] ;
        }

    }
    ;

    public CategoriesEntity$CategoryTree$$Parcelable(CategoriesEntity.CategoryTree categoryTree$$2) {
        categoryTree$$0 = categoryTree$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(categoryTree$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * If getKey finds this node, only its id is written; otherwise put assigns a new id and the
     * full record follows.
     */
    public static void write(CategoriesEntity.CategoryTree categoryTree$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
        int identity = identityMap$$1 .getKey(categoryTree$$1);
        if (identity!= -1) {
            parcel$$1 .writeInt(identity);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(categoryTree$$1));
            parcel$$1 .writeInt(categoryTree$$1 .level);
            // A null children list is written as -1, and an empty one as 0.
            if (categoryTree$$1 .children == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(categoryTree$$1 .children.size());
                for (CategoriesEntity.CategoryTree categoryTree$$3 : categoryTree$$1 .children) {
                    // Children are written depth-first before this node's remaining fields, so a
                    // child's whole subtree sits between level and imageUrl in the parcel.
                    CategoriesEntity$CategoryTree$$Parcelable.write(categoryTree$$3, parcel$$1 , flags$$0, identityMap$$1);
                }
            }
            // Parcel.writeString accepts null, so a null imageUrl, name or banner reads back as
            // null.
            parcel$$1 .writeString(categoryTree$$1 .imageUrl);
            parcel$$1 .writeString(categoryTree$$1 .name);
            parcel$$1 .writeString(categoryTree$$1 .banner);
            parcel$$1 .writeInt(categoryTree$$1 .categoryId);
        }
    }

    public CategoriesEntity.CategoryTree getParcel() {
        return categoryTree$$0;
    }

    /**
     * Reads a node in the same order write uses. For example, a node with two leaf children reads
     * its level, the count 2, two complete child records, then its own four trailing fields.
     */
    public static CategoriesEntity.CategoryTree read(Parcel parcel$$3, IdentityCollection identityMap$$0) {
        int identity$$0 = parcel$$3 .readInt();
        if (identityMap$$0 .containsKey(identity$$0)) {
            if (identityMap$$0 .isReserved(identity$$0)) {
                // An id that is reserved but not yet filled means a back-reference into a node
                // still being read, so deserialization stops here.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((CategoriesEntity.CategoryTree) identityMap$$0 .get(identity$$0));
        } else {
            // Reserving a key and storing the empty node before reading its children lets nested
            // reads find it in identityMap.
            int key = identityMap$$0 .reserve();
            CategoriesEntity.CategoryTree categoryTree$$0 = new CategoriesEntity.CategoryTree();
            identityMap$$0 .put(key, categoryTree$$0);
            categoryTree$$0 .level = parcel$$3 .readInt();
            int count$$0 = parcel$$3 .readInt();
            List<CategoriesEntity.CategoryTree> list$$0;
            if (count$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<CategoriesEntity.CategoryTree>(count$$0);
                for (int i$$0 = 0; (i$$0 <count$$0); i$$0 ++) {
                    // Recursion reads each child's full record before the next one, matching the
                    // depth-first order used by write.
                    list$$0 .add(CategoriesEntity$CategoryTree$$Parcelable.read(parcel$$3, identityMap$$0));
                }
            }
            categoryTree$$0 .children = list$$0;
            categoryTree$$0 .imageUrl = parcel$$3 .readString();
            categoryTree$$0 .name = parcel$$3 .readString();
            categoryTree$$0 .banner = parcel$$3 .readString();
            categoryTree$$0 .categoryId = parcel$$3 .readInt();
            // Maps the stream's id to the finished node so repeated references return this
            // instance.
            identityMap$$0 .put(identity$$0, categoryTree$$0);
            return categoryTree$$0;
        }
    }

}
