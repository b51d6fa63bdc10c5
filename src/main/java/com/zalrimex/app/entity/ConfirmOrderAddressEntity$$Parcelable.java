/*
 * Lets a ConfirmOrderAddressEntity travel through an Android Parcel by writing its twelve fields
 * in a fixed order and reading them back in that same order. write and read each use one
 * IdentityCollection per operation. The first time an instance is seen, a new identity key is
 * written, followed by its fields. A repeat writes only the key, and read hands back the instance
 * already registered under it. CREATOR rebuilds a wrapper through read, and getParcel unwraps it.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConfirmOrderAddressEntity$$Parcelable
    implements Parcelable, ParcelWrapper<ConfirmOrderAddressEntity>
{

    /**
     * The wrapped entity, serialized by writeToParcel and returned unchanged by getParcel.
     */
    private ConfirmOrderAddressEntity confirmOrderAddressEntity$$0;
    public final static Parcelable.Creator<ConfirmOrderAddressEntity$$Parcelable> CREATOR = new Creator<ConfirmOrderAddressEntity$$Parcelable>() {


        public ConfirmOrderAddressEntity$$Parcelable createFromParcel(Parcel parcel$$4) {
            // A fresh IdentityCollection per parcel means identity keys only match instances
            // inside this one parcel.
            return new ConfirmOrderAddressEntity$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        public ConfirmOrderAddressEntity$$Parcelable[] newArray(int size) {
            return new ConfirmOrderAddressEntity$$Parcelable[size] ;
        }

    }
    ;

    public ConfirmOrderAddressEntity$$Parcelable(ConfirmOrderAddressEntity confirmOrderAddressEntity$$2) {
        confirmOrderAddressEntity$$0 = confirmOrderAddressEntity$$2;
    }

    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(confirmOrderAddressEntity$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(ConfirmOrderAddressEntity confirmOrderAddressEntity$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written in this operation.
        int identity$$0 = identityMap$$0 .getKey(confirmOrderAddressEntity$$1);
        if (identity$$0 != -1 ) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new key, which is written ahead of the
            // fields so read can register the object under the same key.
            parcel$$1 .writeInt(identityMap$$0 .put(confirmOrderAddressEntity$$1));
            // Booleans go out as 1 or 0, and read treats only 1 as true; any change in field order
            // here must be made identically in read or every later field is misread.
            parcel$$1 .writeInt(((confirmOrderAddressEntity$$1 .isDefault)?1 :0));
            parcel$$1 .writeString(confirmOrderAddressEntity$$1 .address);
            parcel$$1 .writeString(confirmOrderAddressEntity$$1 .city);
            parcel$$1 .writeString(confirmOrderAddressEntity$$1 .identity);
            parcel$$1 .writeString(confirmOrderAddressEntity$$1 .countryCode);
            parcel$$1 .writeInt(((confirmOrderAddressEntity$$1 .isValid)?1 :0));
            parcel$$1 .writeString(confirmOrderAddressEntity$$1 .name);
            parcel$$1 .writeString(confirmOrderAddressEntity$$1 .county);
            parcel$$1 .writeString(confirmOrderAddressEntity$$1 .cellphone);
            parcel$$1 .writeString(confirmOrderAddressEntity$$1 .postCode);
            parcel$$1 .writeInt(confirmOrderAddressEntity$$1 .id);
            parcel$$1 .writeString(confirmOrderAddressEntity$$1 .region);
        }
    }

    public int describeContents() {
        return  0;
    }

    public ConfirmOrderAddressEntity getParcel() {
        return confirmOrderAddressEntity$$0;
    }

    public static ConfirmOrderAddressEntity read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$5 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A key that is still reserved belongs to an instance whose fields are still being
            // read, so meeting it again means a reference loop, and reading stops with an
            // exception instead of returning a half-built object.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ConfirmOrderAddressEntity) identityMap$$1 .get(identity$$1));
        } else {
            int reservation$$0 = identityMap$$1 .reserve();
            ConfirmOrderAddressEntity confirmOrderAddressEntity$$3 = new ConfirmOrderAddressEntity();
            // The new instance is registered before its fields are read, so the reserved slot
            // exists while reading is in progress.
            identityMap$$1 .put(reservation$$0, confirmOrderAddressEntity$$3);
            confirmOrderAddressEntity$$3 .isDefault = (((parcel$$5 .readInt()) == 1)?true :false);
            confirmOrderAddressEntity$$3 .address = parcel$$5 .readString();
            confirmOrderAddressEntity$$3 .city = parcel$$5 .readString();
            confirmOrderAddressEntity$$3 .identity = parcel$$5 .readString();
            confirmOrderAddressEntity$$3 .countryCode = parcel$$5 .readString();
            confirmOrderAddressEntity$$3 .isValid = (((parcel$$5 .readInt()) == 1)?true :false);
            confirmOrderAddressEntity$$3 .name = parcel$$5 .readString();
            confirmOrderAddressEntity$$3 .county = parcel$$5 .readString();
            confirmOrderAddressEntity$$3 .cellphone = parcel$$5 .readString();
            confirmOrderAddressEntity$$3 .postCode = parcel$$5 .readString();
            confirmOrderAddressEntity$$3 .id = parcel$$5 .readInt();
            confirmOrderAddressEntity$$3 .region = parcel$$5 .readString();
            // Storing the object under the key taken from the parcel lets a later repeat of that
            // key return this same instance.
            identityMap$$1 .put(identity$$1, confirmOrderAddressEntity$$3);
            return confirmOrderAddressEntity$$3;
        }
    }

}
