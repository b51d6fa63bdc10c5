/*
 * Carries a MultiplyPromotionEntity through an Android Parcel by writing its three strings in a
 * fixed order and reading them back in that same order. The static write and read share an
 * org.parceler IdentityCollection. The first time an instance is seen, write sends a new identity
 * int followed by tip, label and url. A repeat sends only the identity, which read maps back to
 * the object it already built. CREATOR rebuilds a wrapper from a parcel, and getParcel hands back
 * the wrapped entity.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class MultiplyPromotionEntity$$Parcelable
        implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.MultiplyPromotionEntity>
{

    /**
     * Set once by the constructor and returned unchanged by getParcel.
     */
    private com.zalrimex.app.entity.MultiplyPromotionEntity multiplyPromotionEntity$$0;

    public static final Parcelable.Creator<MultiplyPromotionEntity$$Parcelable> CREATOR = new Parcelable.Creator<MultiplyPromotionEntity$$Parcelable>() {


        public MultiplyPromotionEntity$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each top-level read starts with a fresh IdentityCollection, so identity numbers only
            // resolve within this one parcel payload.
            return new MultiplyPromotionEntity$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        public MultiplyPromotionEntity$$Parcelable[] newArray(int size) {
            return new MultiplyPromotionEntity$$Parcelable[size] ;
        }

    };

    public MultiplyPromotionEntity$$Parcelable(com.zalrimex.app.entity.MultiplyPromotionEntity multiplyPromotionEntity$$2) {
        multiplyPromotionEntity$$0 = multiplyPromotionEntity$$2;
    }

    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(multiplyPromotionEntity$$0, parcel$$3, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.MultiplyPromotionEntity multiplyPromotionEntity$$1, Parcel parcel$$4, int flags$$2, org.parceler.IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written in this pass. Any other value means it
        // was already written, so only its identity goes out and the fields are not repeated.
        int identity$$0 = identityMap$$0 .getKey(multiplyPromotionEntity$$1);
        if (identity$$0!=-1) {
            parcel$$4 .writeInt(identity$$0);
        } else {
            // put assigns the next identity. Writing it before the fields lets read register the
            // object under that number.
            int identity$$1 = identityMap$$0 .put(multiplyPromotionEntity$$1);
            parcel$$4 .writeInt(identity$$1);
            // The order tip, label, url must match read exactly, or each string lands in the wrong
            // field.
            parcel$$4 .writeString(multiplyPromotionEntity$$1 .tip);
            parcel$$4 .writeString(multiplyPromotionEntity$$1 .label);
            parcel$$4 .writeString(multiplyPromotionEntity$$1 .url);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.zalrimex.app.entity.MultiplyPromotionEntity getParcel() {
        return multiplyPromotionEntity$$0;
    }

    public static com.zalrimex.app.entity.MultiplyPromotionEntity read(Parcel parcel$$5, org.parceler.IdentityCollection identityMap$$1) {
        com.zalrimex.app.entity.MultiplyPromotionEntity multiplyPromotionEntity$$3 = null;
        int identity$$2 = parcel$$5 .readInt();
        // A known identity means the object was already built earlier in this parcel. A reserved
        // one means it is still being built, which is treated as a loop and stops with an
        // exception.
        if (identityMap$$1 .containsKey(identity$$2)) {
            if (identityMap$$1 .isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            multiplyPromotionEntity$$3 = ((com.zalrimex.app.entity.MultiplyPromotionEntity) identityMap$$1 .get(identity$$2));
        } else {
            // The slot is reserved and filled with the empty entity before any fields are read, so
            // the object is registered while it is being built.
            int identity$$3 = identityMap$$1 .reserve();
            multiplyPromotionEntity$$3 = new com.zalrimex.app.entity.MultiplyPromotionEntity();
            identityMap$$1 .put(identity$$3, multiplyPromotionEntity$$3);
            multiplyPromotionEntity$$3 .tip = parcel$$5 .readString();
            multiplyPromotionEntity$$3 .label = parcel$$5 .readString();
            multiplyPromotionEntity$$3 .url = parcel$$5 .readString();
            // Also stores the finished entity under the identity read from the parcel, so later
            // references carrying that number return this same object.
            identityMap$$1 .put(identity$$2, multiplyPromotionEntity$$3);
        }
        return multiplyPromotionEntity$$3;
    }

}
