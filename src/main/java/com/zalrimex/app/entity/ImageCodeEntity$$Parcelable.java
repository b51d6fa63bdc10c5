/*
 * Lets an ImageCodeEntity travel through an Android Parcel by writing its single captcha string
 * after an identity id. writeToParcel and CREATOR.createFromParcel each start with a fresh
 * IdentityCollection and hand off to the static write and read. Nested callers can use these
 * directly with one shared collection, so the same instance is written once and referenced by id
 * later.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ImageCodeEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.ImageCodeEntity>
{

  private com.zalrimex.app.entity.ImageCodeEntity entity;

  public ImageCodeEntity$$Parcelable(com.zalrimex.app.entity.ImageCodeEntity entity) {
    this.entity = entity;
  }

  @Override
  public com.zalrimex.app.entity.ImageCodeEntity getParcel() {
    return entity;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(entity, parcel, flags, new IdentityCollection());
  }

  /**
   * The first int is either a new id followed by the captcha, or, for an entity already seen in
   * this pass, only its existing id with no string.
   */
  public static void write(com.zalrimex.app.entity.ImageCodeEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
    int key = identityMap.getKey(entity);
    // getKey returns -1 for an unseen entity, which sends it down the full-write branch.
    if (key != -1) {
      parcel.writeInt(key);
    }
    else {
      parcel.writeInt(identityMap.put(entity));
      parcel.writeString(entity.captcha);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<com.zalrimex.app.entity.ImageCodeEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.zalrimex.app.entity.ImageCodeEntity$$Parcelable>() {
    @Override
    public com.zalrimex.app.entity.ImageCodeEntity$$Parcelable createFromParcel(Parcel parcel) {
      return new com.zalrimex.app.entity.ImageCodeEntity$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.zalrimex.app.entity.ImageCodeEntity$$Parcelable[] newArray(int size) {
      return new com.zalrimex.app.entity.ImageCodeEntity$$Parcelable[size];
    }
  };

  public static com.zalrimex.app.entity.ImageCodeEntity read(Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    // A known id returns the earlier instance. A known but still-reserved id signals a loop, and
    // reading aborts with an exception.
    if (identityMap.containsKey(id)) {
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zalrimex.app.entity.ImageCodeEntity) identityMap.get(id);
    }

    // Reserving before the string is read keeps the reserved check meaningful if this object is
    // referenced while it is being built.
    int reservation = identityMap.reserve();
    com.zalrimex.app.entity.ImageCodeEntity entity = new com.zalrimex.app.entity.ImageCodeEntity();
    identityMap.put(reservation, entity);
    entity.captcha = parcel.readString();
    // Registering under the written id lets later references to it resolve to this same instance.
    identityMap.put(id, entity);
    return entity;
  }
}
