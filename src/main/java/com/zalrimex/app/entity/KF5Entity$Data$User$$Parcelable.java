/*
 * Serialises the innermost KF5Entity.Data.User as its identity int followed by six plain fields,
 * and restores it from the same sequence. The parcel order is userToken, phone, displayName, id,
 * userName, email, which differs from the field declaration order in KF5Entity, so write and read
 * must be edited together. It ends the chain started by KF5Entity$$Parcelable and has no nested
 * objects of its own.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class KF5Entity$Data$User$$Parcelable implements Parcelable, ParcelWrapper<KF5Entity.Data.User> {

  private KF5Entity.Data.User user$$0;

  public KF5Entity$Data$User$$Parcelable(KF5Entity.Data.User user$$0) {
    this.user$$0 = user$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(user$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Example: a user not yet written in this IdentityCollection produces seven entries: one
   * identity int, five strings and the int id. Writing the same instance again in that pass adds a
   * single int.
   */
  public static void write(KF5Entity.Data.User user$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(user$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0.put(user$$1);
      parcel$$1.writeInt(identity$$0);
      parcel$$1.writeString(user$$1.userToken);
      parcel$$1.writeString(user$$1.phone);
      parcel$$1.writeString(user$$1.displayName);
      parcel$$1.writeInt(user$$1.id);
      parcel$$1.writeString(user$$1.userName);
      parcel$$1.writeString(user$$1.email);
    }
  }

  /**
   * Zero tells Android that the parcel carries no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public KF5Entity.Data.User getParcel() {
    return user$$0;
  }

  public static final Parcelable.Creator<KF5Entity$Data$User$$Parcelable> CREATOR = new Parcelable.Creator<KF5Entity$Data$User$$Parcelable>() {
    @Override
    public KF5Entity$Data$User$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new KF5Entity$Data$User$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public KF5Entity$Data$User$$Parcelable[] newArray(int size) {
      return new KF5Entity$Data$User$$Parcelable[size];
    }
  };

  public static KF5Entity.Data.User read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (KF5Entity.Data.User) identityMap$$1.get(identity$$1);
    }
    int index$$1 = identityMap$$1.reserve();
    KF5Entity.Data.User user$$2 = new KF5Entity.Data.User();
    identityMap$$1.put(index$$1, user$$2);
    // Each read consumes the next value, so swapping any two lines here without mirroring the
    // change in write shifts every later field and reads an int where a string was written.
    user$$2.userToken = parcel$$3.readString();
    user$$2.phone = parcel$$3.readString();
    user$$2.displayName = parcel$$3.readString();
    user$$2.id = parcel$$3.readInt();
    user$$2.userName = parcel$$3.readString();
    user$$2.email = parcel$$3.readString();
    identityMap$$1.put(identity$$1, user$$2);
    return user$$2;
  }

}
