/*
 * Writes a CategoryFilterEntity to an Android Parcel and reads it back. writeToParcel and CREATOR
 * each start a new IdentityCollection and call the static write and read, which other wrappers can
 * also call with a shared collection. The fields after the id follow a fixed order, level, name,
 * id, key, and read must take them in that same order.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CategoryFilterEntity$$Parcelable
    implements Parcelable, ParcelWrapper<CategoryFilterEntity>
{

    /**
     * The wrapped entity; getParcel returns it unchanged.
     */
    private CategoryFilterEntity categoryFilterEntity$$0;
    public final static Creator<CategoryFilterEntity$$Parcelable> CREATOR = new Creator<CategoryFilterEntity$$Parcelable>() {


        public CategoryFilterEntity$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new CategoryFilterEntity$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public CategoryFilterEntity$$Parcelable[] newArray(int size) {
            return new CategoryFilterEntity$$Parcelable[size] ;
        }

    }
    ;

    public CategoryFilterEntity$$Parcelable(CategoryFilterEntity categoryFilterEntity$$2) {
        categoryFilterEntity$$0 = categoryFilterEntity$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(categoryFilterEntity$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes only the id if this instance was already written with identityMap; otherwise writes
     * the new id and then the four fields.
     */
    public static void write(CategoryFilterEntity categoryFilterEntity$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
        int identity = identityMap$$1 .getKey(categoryFilterEntity$$1);
        if (identity!= -1) {
            parcel$$1 .writeInt(identity);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(categoryFilterEntity$$1));
            // The write order differs from the field order in the class, and read must follow this
            // order, not the class layout.
            parcel$$1 .writeInt(categoryFilterEntity$$1 .level);
            parcel$$1 .writeString(categoryFilterEntity$$1 .name);
            parcel$$1 .writeInt(categoryFilterEntity$$1 .id);
            parcel$$1 .writeInt(categoryFilterEntity$$1 .key);
        }
    }

    public CategoryFilterEntity getParcel() {
        return categoryFilterEntity$$0;
    }

    /**
     * Takes the id, then either resolves it to an existing instance or reads level, name, id and
     * key into a new one.
     */
    public static CategoryFilterEntity read(Parcel parcel$$3, IdentityCollection identityMap$$0) {
        int identity$$0 = parcel$$3 .readInt();
        if (identityMap$$0 .containsKey(identity$$0)) {
            // A reserved but unfilled id means a back-reference into an object still under
            // construction, so reading throws ParcelerRuntimeException.
            if (identityMap$$0 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((CategoryFilterEntity) identityMap$$0 .get(identity$$0));
        } else {
            // The new instance is reserved and stored before its fields are read, following the
            // same pattern the wrappers with nested objects use.
            int key = identityMap$$0 .reserve();
            CategoryFilterEntity categoryFilterEntity$$0 = new CategoryFilterEntity();
            identityMap$$0 .put(key, categoryFilterEntity$$0);
            categoryFilterEntity$$0 .level = parcel$$3 .readInt();
            categoryFilterEntity$$0 .name = parcel$$3 .readString();
            categoryFilterEntity$$0 .id = parcel$$3 .readInt();
            categoryFilterEntity$$0 .key = parcel$$3 .readInt();
            // Maps the stream's id to the finished instance so later references in the same read
            // return it.
            identityMap$$0 .put(identity$$0, categoryFilterEntity$$0);
            return categoryFilterEntity$$0;
        }
    }

}
