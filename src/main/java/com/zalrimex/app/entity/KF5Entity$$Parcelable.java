/*
 * Flattens a KF5Entity into an Android Parcel and rebuilds it. The nested data object goes to
 * KF5Entity$Data$$Parcelable, which passes its user on to KF5Entity$Data$User$$Parcelable. Every
 * level uses the same IdentityCollection for one top-level call, so an object met twice is written
 * once and after that only as its integer identity. Write and read must visit fields in exactly
 * the same order: data, then error, then message.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class KF5Entity$$Parcelable implements Parcelable, ParcelWrapper<KF5Entity> {

  private KF5Entity entity$$0;

  public KF5Entity$$Parcelable(KF5Entity entity$$0) {
    this.entity$$0 = entity$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(entity$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * For an entity not yet seen in identityMap$$0, the parcel gets its new identity, then the whole
   * Data block (its own identity plus the User block), then error and message. An entity already
   * in the map costs one int.
   */
  public static void write(KF5Entity entity$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(entity$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0.put(entity$$1);
      parcel$$1.writeInt(identity$$0);
      KF5Entity$Data$$Parcelable.write(entity$$1.data, parcel$$1, flags, identityMap$$0);
      parcel$$1.writeInt(entity$$1.error);
      parcel$$1.writeString(entity$$1.message);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public KF5Entity getParcel() {
    return entity$$0;
  }

  public static final Parcelable.Creator<KF5Entity$$Parcelable> CREATOR = new Parcelable.Creator<KF5Entity$$Parcelable>() {
    @Override
    public KF5Entity$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new KF5Entity$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public KF5Entity$$Parcelable[] newArray(int size) {
      return new KF5Entity$$Parcelable[size];
    }
  };

  public static KF5Entity read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (KF5Entity) identityMap$$1.get(identity$$1);
    }
    // The new object is registered under a reserved slot before the nested data is read, and is
    // filed under its parcel identity only after every field is set.
    int index$$1 = identityMap$$1.reserve();
    KF5Entity entity$$3 = new KF5Entity();
    identityMap$$1.put(index$$1, entity$$3);
    entity$$3.data = KF5Entity$Data$$Parcelable.read(parcel$$3, identityMap$$1);
    entity$$3.error = parcel$$3.readInt();
    entity$$3.message = parcel$$3.readString();
    identityMap$$1.put(identity$$1, entity$$3);
    return entity$$3;
  }

}
