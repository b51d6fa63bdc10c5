/*
 * Writes and restores a KF5Entity.Data whose only parcelled content is its user, which is handed
 * to KF5Entity$Data$User$$Parcelable with the same IdentityCollection and flags.
 * KF5Entity$$Parcelable calls it part-way through its own stream. It can also be used on its own
 * through writeToParcel and CREATOR, each of which starts a fresh IdentityCollection, so
 * identities never carry over between parcels.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class KF5Entity$Data$$Parcelable implements Parcelable, ParcelWrapper<KF5Entity.Data> {

  private KF5Entity.Data data$$0;

  public KF5Entity$Data$$Parcelable(KF5Entity.Data data$$0) {
    this.data$$0 = data$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(data$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Emits one int when data$$1 was already written in this pass. Otherwise it writes a new
   * identity followed at once by the user block, and read must consume that block in the same
   * place.
   */
  public static void write(KF5Entity.Data data$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(data$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0.put(data$$1);
      parcel$$1.writeInt(identity$$0);
      KF5Entity$Data$User$$Parcelable.write(data$$1.user, parcel$$1, flags, identityMap$$0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public KF5Entity.Data getParcel() {
    return data$$0;
  }

  public static final Parcelable.Creator<KF5Entity$Data$$Parcelable> CREATOR = new Parcelable.Creator<KF5Entity$Data$$Parcelable>() {
    @Override
    public KF5Entity$Data$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new KF5Entity$Data$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public KF5Entity$Data$$Parcelable[] newArray(int size) {
      return new KF5Entity$Data$$Parcelable[size];
    }
  };

  public static KF5Entity.Data read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A known identity returns the earlier instance, so shared references stay shared. If that
    // slot is still reserved, the object is only partly built and the read throws
    // ParcelerRuntimeException instead of returning it.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (KF5Entity.Data) identityMap$$1.get(identity$$1);
    }
    int index$$1 = identityMap$$1.reserve();
    KF5Entity.Data data$$2 = new KF5Entity.Data();
    identityMap$$1.put(index$$1, data$$2);
    data$$2.user = KF5Entity$Data$User$$Parcelable.read(parcel$$3, identityMap$$1);
    identityMap$$1.put(identity$$1, data$$2);
    return data$$2;
  }

}
