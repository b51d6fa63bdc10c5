/*
 * Lets a SensorsDataProductProperty travel in a Parcel as a key followed by seven fields in a
 * fixed order. An IdentityCollection shared across one pass makes a repeated instance cost only
 * its key on write and resolve to the same object on read. CREATOR and writeToParcel each start a
 * fresh collection, so identity sharing covers only one parcel operation.
 */
package com.zalrimex.app.sensorsdata;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SensorsDataProductProperty$$Parcelable implements Parcelable, ParcelWrapper<SensorsDataProductProperty> {

    private SensorsDataProductProperty property;

    public SensorsDataProductProperty$$Parcelable(SensorsDataProductProperty property) {
        this.property = property;
    }

    public SensorsDataProductProperty getParcel() {
        return property;
    }

    public static final Parcelable.Creator<SensorsDataProductProperty$$Parcelable> CREATOR = new Parcelable.Creator<SensorsDataProductProperty$$Parcelable>() {
        public SensorsDataProductProperty$$Parcelable createFromParcel(Parcel parcel) {
            return new SensorsDataProductProperty$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SensorsDataProductProperty$$Parcelable[] newArray(int size) {
            return new SensorsDataProductProperty$$Parcelable[size];
        }
    };

    @Override public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(property, parcel, flags, new IdentityCollection());
    }

    public static SensorsDataProductProperty read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // A key seen earlier in this pass returns the object already built, with no fields read.
        if (identityMap.containsKey(key)) {
            // Hitting a reserved key means this object is still being filled, which signals a
            // reference loop.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SensorsDataProductProperty) identityMap.get(key);
        }
        // The object is stored under a reserved key while its fields are read, then under its real
        // key.
        int tempKey = identityMap.reserve();
        SensorsDataProductProperty property = new SensorsDataProductProperty();
        identityMap.put(tempKey, property);
        // Fields are read in the same order write emits them: productId, searchResultNum,
        // fromSearch, isFirstSearch, searchKeyword, searchPageNum, searchFilter.
        property.productId = parcel.readString();
        property.searchResultNum = parcel.readInt();
        // Booleans travel as ints. Only 1 reads back as true, so a stored 2 would become false.
        property.fromSearch = parcel.readInt() == 1;
        property.isFirstSearch = parcel.readInt() == 1;
        property.searchKeyword = parcel.readString();
        property.searchPageNum = parcel.readInt();
        property.searchFilter = parcel.readInt() == 1;
        identityMap.put(key, property);
        return property;
    }

    public static void write(SensorsDataProductProperty property, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result other than -1 means this instance was already written, and only its key is
        // emitted.
        int key = identityMap.getKey(property);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(property));
        parcel.writeString(property.productId);
        parcel.writeInt(property.searchResultNum);
        // true is written as 1 and false as 0, matching the == 1 test in read.
        parcel.writeInt(property.fromSearch ? 1 : 0);
        parcel.writeInt(property.isFirstSearch ? 1 : 0);
        parcel.writeString(property.searchKeyword);
        parcel.writeInt(property.searchPageNum);
        parcel.writeInt(property.searchFilter ? 1 : 0);
    }
}
