/*
 * Lets a UserEntity travel in an Android Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and delegate to the static write and read. On first appearance an entity is
 * written as an int identity, then nickname, cellphone, the long id, avatar and email. read
 * consumes exactly that sequence, so adding or reordering a field means changing both methods
 * together.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserEntity$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.UserEntity> {


    private com.zalrimex.app.entity.UserEntity userEntity$$0;

    public UserEntity$$Parcelable(com.zalrimex.app.entity.UserEntity entity) {
        userEntity$$0 = entity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(userEntity$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.UserEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an entity not yet written with this identityMap.
        int identity = identityMap.getKey(entity);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The identity goes first so read can decide, before touching any field, whether a
            // full record follows.
            parcel.writeInt(identityMap.put(entity));
            parcel.writeString(entity.nickname);
            parcel.writeString(entity.cellphone);
            // id is the only primitive field and is written with writeLong; reading it with any
            // other width would misalign avatar and email.
            parcel.writeLong(entity.id);
            parcel.writeString(entity.avatar);
            parcel.writeString(entity.email);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.zalrimex.app.entity.UserEntity getParcel() {
        return userEntity$$0;
    }

    public static final Parcelable.Creator<UserEntity$$Parcelable> CREATOR = new Parcelable.Creator<UserEntity$$Parcelable>() {
        @Override
        public UserEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new UserEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }
        @Override
        public UserEntity$$Parcelable[] newArray(int size) {
            return new UserEntity$$Parcelable[size];
        }
    };

    public static com.zalrimex.app.entity.UserEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity returns the instance rebuilt earlier in this pass, and no fields are
        // consumed.
        if (identityMap.containsKey(identity)) {
            // A reserved key belongs to an entity still being read, so the method throws instead
            // of returning a partial object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.zalrimex.app.entity.UserEntity) identityMap.get(identity);
        }
        // The blank entity is placed under a reserved key before any field is read, so a loop back
        // to it is caught above.
        int key = identityMap.reserve();
        com.zalrimex.app.entity.UserEntity entity = new com.zalrimex.app.entity.UserEntity();
        identityMap.put(key, entity);
        entity.nickname = parcel.readString();
        entity.cellphone = parcel.readString();
        entity.id = parcel.readLong();
        entity.avatar = parcel.readString();
        entity.email = parcel.readString();
        // Mapping the parcel's identity lets later back-references in the same collection resolve
        // to this instance.
        identityMap.put(identity, entity);
        return entity;
    }


}
