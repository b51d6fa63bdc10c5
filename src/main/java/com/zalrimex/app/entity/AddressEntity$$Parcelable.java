/*
 * Moves an AddressEntity through Android Parcels as a flat run of thirteen values: the strings
 * plus the id, isDefault and isValid ints. The static write and read share one IdentityCollection
 * per parcel operation, so a repeated instance becomes a key on write and the same object on read.
 * writeToParcel and CREATOR each start that collection fresh.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddressEntity$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.AddressEntity> {

    private com.zalrimex.app.entity.AddressEntity addressEntity$$0;

    public AddressEntity$$Parcelable(com.zalrimex.app.entity.AddressEntity addressEntity$$2) {
        addressEntity$$0 = addressEntity$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(addressEntity$$0, parcel, i, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.AddressEntity addressEntity$$1, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(addressEntity$$1);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // After the new key, the fields go out in a fixed order that is neither alphabetical
            // nor the declaration order, with ints interleaved among the strings. Any field added
            // or moved must be changed in the same spot in read, or every later value lands in the
            // wrong field.
            parcel.writeInt(identityCollection.put(addressEntity$$1));
            parcel.writeString(addressEntity$$1.city);
            parcel.writeInt(addressEntity$$1.isValid);
            parcel.writeString(addressEntity$$1.postcode);
            parcel.writeInt(addressEntity$$1.isDefault);
            parcel.writeString(addressEntity$$1.province);
            parcel.writeString(addressEntity$$1.phone);
            parcel.writeString(addressEntity$$1.street);
            parcel.writeString(addressEntity$$1.countryCode);
            parcel.writeString(addressEntity$$1.identity);
            parcel.writeString(addressEntity$$1.district);
            parcel.writeString(addressEntity$$1.name);
            // id is written near the end, not first; read takes it at the same position.
            parcel.writeInt(addressEntity$$1.id);
            parcel.writeString(addressEntity$$1.email);
        }
    }

    /**
     * Android calls this to rebuild a wrapper from a parcel. Each call starts its own
     * IdentityCollection, so keys never carry over between parcels.
     */
    public static final Parcelable.Creator<AddressEntity$$Parcelable> CREATOR = new Parcelable.Creator<AddressEntity$$Parcelable>() {
        @Override
        public AddressEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new AddressEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AddressEntity$$Parcelable[] newArray(int size) {
            return new AddressEntity$$Parcelable[size];
        }
    };

    public static com.zalrimex.app.entity.AddressEntity read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.AddressEntity) identityCollection.get(key));
        } else {
            // The object is registered under a reserved key before its fields are read, so a
            // back-reference during the read is detected and not resolved to a partial object.
            int key1 = identityCollection.reserve();
            com.zalrimex.app.entity.AddressEntity addressEntity$$3 = new com.zalrimex.app.entity.AddressEntity();
            identityCollection.put(key1, addressEntity$$3);
            addressEntity$$3.city = parcel.readString();
            addressEntity$$3.isValid = parcel.readInt();
            addressEntity$$3.postcode = parcel.readString();
            addressEntity$$3.isDefault = parcel.readInt();
            addressEntity$$3.province = parcel.readString();
            addressEntity$$3.phone = parcel.readString();
            addressEntity$$3.street = parcel.readString();
            addressEntity$$3.countryCode = parcel.readString();
            addressEntity$$3.identity = parcel.readString();
            addressEntity$$3.district = parcel.readString();
            addressEntity$$3.name = parcel.readString();
            addressEntity$$3.id = parcel.readInt();
            addressEntity$$3.email = parcel.readString();
            // After filling, the entity is also stored under the key read from the parcel, so
            // later occurrences of that key in the same parcel return this instance.
            identityCollection.put(key, addressEntity$$3);
            return addressEntity$$3;
        }
    }

    @Override
    public com.zalrimex.app.entity.AddressEntity getParcel() {
        return addressEntity$$0;
    }

}
