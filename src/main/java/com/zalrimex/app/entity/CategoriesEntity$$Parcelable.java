/*
 * Writes a CategoriesEntity to an Android Parcel and reads it back. writeToParcel and CREATOR each
 * create a new IdentityCollection and pass it to the static write and read. Those methods handle
 * templateType and then the list of category trees, passing every tree to
 * CategoriesEntity$CategoryTree$$Parcelable with the same collection, so a tree shared between
 * entries is stored once. read must consume values in exactly the order write emits them.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CategoriesEntity$$Parcelable
    implements Parcelable, ParcelWrapper<CategoriesEntity>
{

    /**
     * The wrapped entity; getParcel returns it unchanged.
     */
    private CategoriesEntity categoriesEntity$$0;
    /**
     * Each createFromParcel call starts its own identity table, so ids from one parcel never match
     * objects from another.
     */
    public final static Creator<CategoriesEntity$$Parcelable> CREATOR = new Creator<CategoriesEntity$$Parcelable>() {


        public CategoriesEntity$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new CategoriesEntity$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public CategoriesEntity$$Parcelable[] newArray(int size) {
            return new CategoriesEntity$$Parcelable[size] ;
        }

    }
    ;

    public CategoriesEntity$$Parcelable(CategoriesEntity categoriesEntity$$2) {
        categoriesEntity$$0 = categoriesEntity$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(categoriesEntity$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The first int is either a back-reference to an instance already written with this
     * identityMap or the new id assigned by put; only in the second case do the fields follow.
     */
    public static void write(CategoriesEntity categoriesEntity$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
        int identity = identityMap$$1 .getKey(categoriesEntity$$1);
        if (identity!= -1) {
            parcel$$1 .writeInt(identity);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(categoriesEntity$$1));
            // templateType comes before the list, and read depends on that order.
            parcel$$1 .writeInt(categoriesEntity$$1 .templateType);
            // -1 marks a null list, which read turns back into null; an empty list writes 0 and
            // reads back as an empty ArrayList.
            if (categoriesEntity$$1 .categoryTrees == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(categoriesEntity$$1 .categoryTrees.size());
                // Each tree is written with the same identityMap, so the nested wrapper can
                // shorten repeated trees to their id.
                for (CategoriesEntity.CategoryTree categoriesEntity$$3 : categoriesEntity$$1 .categoryTrees) {
                    CategoriesEntity$CategoryTree$$Parcelable.write(categoriesEntity$$3, parcel$$1 , flags$$0, identityMap$$1);
                }
            }
        }
    }

    public CategoriesEntity getParcel() {
        return categoriesEntity$$0;
    }

    /**
     * Mirrors write: id, templateType, count, then one tree record per count.
     */
    public static CategoriesEntity read(Parcel parcel$$3, IdentityCollection identityMap$$0) {
        int identity$$0 = parcel$$3 .readInt();
        if (identityMap$$0 .containsKey(identity$$0)) {
            // A reserved but unfilled id means the stream loops back into an object under
            // construction, and reading fails with ParcelerRuntimeException.
            if (identityMap$$0 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((CategoriesEntity) identityMap$$0 .get(identity$$0));
        } else {
            // The empty instance is registered before any fields are read, so nested reads that
            // hit its id find an object.
            int key = identityMap$$0 .reserve();
            CategoriesEntity categoriesEntity$$0 = new CategoriesEntity();
            identityMap$$0 .put(key, categoriesEntity$$0);
            categoriesEntity$$0 .templateType = parcel$$3 .readInt();
            int count$$0 = parcel$$3 .readInt();
            List<CategoriesEntity.CategoryTree> list$$0;
            if (count$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<CategoriesEntity.CategoryTree>(count$$0);
                for (int i$$0 = 0; (i$$0 <count$$0); i$$0 ++) {
                    list$$0 .add(CategoriesEntity$CategoryTree$$Parcelable.read(parcel$$3, identityMap$$0));
                }
            }
            categoriesEntity$$0 .categoryTrees = list$$0;
            // Binds the id read from the stream to this instance so later back-references resolve
            // to it.
            identityMap$$0 .put(identity$$0, categoriesEntity$$0);
            return categoriesEntity$$0;
        }
    }

}
