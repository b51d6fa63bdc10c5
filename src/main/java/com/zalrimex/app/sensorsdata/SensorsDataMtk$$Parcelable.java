/*
 * Lets a SensorsDataMtk travel in a Parcel by writing and reading its six fields in one fixed
 * order. An IdentityCollection tracks the instances handled in one pass, so a repeated instance is
 * written as its key alone and read back as the same object. CREATOR rebuilds the wrapper through
 * read, and writeToParcel goes through write, each with a fresh collection.
 */
package com.zalrimex.app.sensorsdata;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SensorsDataMtk$$Parcelable implements Parcelable, ParcelWrapper<SensorsDataMtk> {

    private SensorsDataMtk mtk;

    public SensorsDataMtk$$Parcelable(SensorsDataMtk mtk) {
        this.mtk = mtk;
    }

    public SensorsDataMtk getParcel() {
        return mtk;
    }

    public static final Parcelable.Creator<SensorsDataMtk$$Parcelable> CREATOR = new Parcelable.Creator<SensorsDataMtk$$Parcelable>() {
        public SensorsDataMtk$$Parcelable createFromParcel(Parcel parcel) {
            return new SensorsDataMtk$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SensorsDataMtk$$Parcelable[] newArray(int size) {
            return new SensorsDataMtk$$Parcelable[size];
        }
    };

    @Override public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(mtk, parcel, flags, new IdentityCollection());
    }

    public static SensorsDataMtk read(Parcel parcel, IdentityCollection identityMap) {
        // The key comes first. If the map already holds it, the instance was rebuilt earlier in
        // this pass and is returned without reading any fields.
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            // A reserved key belongs to an instance whose fields are still being read, so reaching
            // it again means a reference loop.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SensorsDataMtk) identityMap.get(key);
        }
        // The new object is registered under a reserved key before its fields are read, and under
        // its real key afterwards.
        int tempKey = identityMap.reserve();
        SensorsDataMtk mtk = new SensorsDataMtk();
        identityMap.put(tempKey, mtk);
        // This order (mktName, productId, mktTemplateType, mktClass, productName,
        // mktPositionNumber) must match write exactly, or every later field reads the wrong bytes.
        mtk.mktName = parcel.readString();
        mtk.productId = parcel.readString();
        mtk.mktTemplateType = parcel.readString();
        mtk.mktClass = parcel.readString();
        mtk.productName = parcel.readString();
        mtk.mktPositionNumber = parcel.readInt();
        identityMap.put(key, mtk);
        return mtk;
    }

    public static void write(SensorsDataMtk mtk, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this pass. Writing the same object
        // twice emits its full record the first time and only its key the second time.
        int key = identityMap.getKey(mtk);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // The key returned by put is written ahead of the fields so that read can register the
        // object under it.
        parcel.writeInt(identityMap.put(mtk));
        parcel.writeString(mtk.mktName);
        parcel.writeString(mtk.productId);
        parcel.writeString(mtk.mktTemplateType);
        parcel.writeString(mtk.mktClass);
        parcel.writeString(mtk.productName);
        parcel.writeInt(mtk.mktPositionNumber);
    }
}
