/*
 * Wraps a UseCouponParam so it can be put in an Android Parcel: write emits its id and then type
 * and value, and read takes them back in that order into a new instance. Both start from an
 * IdentityCollection created for each writeToParcel or createFromParcel call, so an instance met
 * twice is written in full only once.
 */
package com.zalrimex.app.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UseCouponParam$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.param.UseCouponParam> {

    private com.zalrimex.app.entity.param.UseCouponParam useCouponParam;

    public UseCouponParam$$Parcelable(com.zalrimex.app.entity.param.UseCouponParam param) {
        useCouponParam = param;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(useCouponParam, parcel, flags, new IdentityCollection());
    }

    /**
     * An instance already in identityMap has only its id written; otherwise put assigns a new id,
     * which is written ahead of the two strings.
     */
    public static void write(com.zalrimex.app.entity.param.UseCouponParam param, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(param);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(param));
            // Writing type before value is the layout read depends on; swapping either side alone
            // would put each string into the other field.
            parcel.writeString(param.type);
            parcel.writeString(param.value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.zalrimex.app.entity.param.UseCouponParam getParcel() {
        return useCouponParam;
    }

    public static final Creator<com.zalrimex.app.entity.param.UseCouponParam$$Parcelable> CREATOR = new Creator<com.zalrimex.app.entity.param.UseCouponParam$$Parcelable>() {
        @Override
        public com.zalrimex.app.entity.param.UseCouponParam$$Parcelable createFromParcel(Parcel parcel) {
            return new com.zalrimex.app.entity.param.UseCouponParam$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.zalrimex.app.entity.param.UseCouponParam$$Parcelable[] newArray(int size) {
            return new com.zalrimex.app.entity.param.UseCouponParam$$Parcelable[size];
        }
    };

    /**
     * Returns the earlier instance for an id seen before, throws when that id is only reserved,
     * and otherwise reads a new object whose two string fields follow the id.
     */
    public static com.zalrimex.app.entity.param.UseCouponParam read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.zalrimex.app.entity.param.UseCouponParam) identityMap.get(identity);
        }
        // Registering the empty object before reading its fields, and then under the parcel id,
        // lets later back-references resolve to it.
        int key = identityMap.reserve();
        com.zalrimex.app.entity.param.UseCouponParam param = new com.zalrimex.app.entity.param.UseCouponParam();
        identityMap.put(key, param);
        param.type = parcel.readString();
        param.value = parcel.readString();
        identityMap.put(identity, param);
        return param;
    }

}
