/*
 * Wraps a SubmitOrderParam for Android Parcel transport: couponType, couponValue and addressId are
 * written in that fixed order and read back in the same order into a new instance. Each
 * writeToParcel or createFromParcel call starts its own IdentityCollection, which write and read
 * use to emit an object once and refer to repeats by id.
 */
package com.zalrimex.app.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SubmitOrderParam$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.param.SubmitOrderParam> {

    private com.zalrimex.app.entity.param.SubmitOrderParam submitOrderParam;

    public SubmitOrderParam$$Parcelable(com.zalrimex.app.entity.param.SubmitOrderParam param) {
        submitOrderParam = param;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(submitOrderParam, parcel, flags, new IdentityCollection());
    }

    /**
     * A -1 from getKey means this map has not seen param, so its new id and the three fields
     * follow; otherwise only the earlier id is written, so the same order written twice with one
     * map costs one full record plus one int.
     */
    public static void write(com.zalrimex.app.entity.param.SubmitOrderParam param, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(param);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(param));
            // The two strings come before addressId here even though addressId is declared first,
            // and read must keep this order.
            parcel.writeString(param.couponType);
            parcel.writeString(param.couponValue);
            parcel.writeInt(param.addressId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.zalrimex.app.entity.param.SubmitOrderParam getParcel() {
        return submitOrderParam;
    }

    public static final Creator<com.zalrimex.app.entity.param.SubmitOrderParam$$Parcelable> CREATOR = new Creator<com.zalrimex.app.entity.param.SubmitOrderParam$$Parcelable>() {
        @Override
        public com.zalrimex.app.entity.param.SubmitOrderParam$$Parcelable createFromParcel(Parcel parcel) {
            return new com.zalrimex.app.entity.param.SubmitOrderParam$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.zalrimex.app.entity.param.SubmitOrderParam$$Parcelable[] newArray(int size) {
            return new com.zalrimex.app.entity.param.SubmitOrderParam$$Parcelable[size];
        }
    };

    /**
     * A known id returns the already-built instance without reading fields; a known id that is
     * still reserved means the object refers back to itself mid-build, so it throws.
     */
    public static com.zalrimex.app.entity.param.SubmitOrderParam read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.zalrimex.app.entity.param.SubmitOrderParam) identityMap.get(identity);
        }
        // The blank instance is put under a reserved key before its fields are read, and finally
        // under the parcel id, which is what later back-references look up.
        int key = identityMap.reserve();
        com.zalrimex.app.entity.param.SubmitOrderParam param = new com.zalrimex.app.entity.param.SubmitOrderParam();
        identityMap.put(key, param);
        param.couponType = parcel.readString();
        param.couponValue = parcel.readString();
        param.addressId = parcel.readInt();
        identityMap.put(identity, param);
        return param;
    }

}
