/*
 * Lets a SplashEntity cross Android component boundaries inside a Parcel by writing its image URL,
 * target type, target URL and category name in a fixed order and reading them back the same way.
 * Nested calls share an IdentityCollection, so a repeated instance is written as a bare id after
 * its first full write. Each CREATOR read starts its own collection.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SplashEntity$$Parcelable implements Parcelable, ParcelWrapper<SplashEntity> {

  private SplashEntity splashEntity$$0;

  public SplashEntity$$Parcelable(SplashEntity splashEntity$$2) {
    splashEntity$$0 = splashEntity$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(splashEntity$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Known instances cost one int; new ones get a fresh id followed by the four fields. Example:
   * the first write emits id, imageUrl, targetType, targetUrl, categoryName; a second write of the
   * same object with the same collection emits only the id.
   */
  public static void write(SplashEntity splashEntity$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(splashEntity$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(splashEntity$$1));
      parcel$$1.writeString(splashEntity$$1.imageUrl);
      // targetType is the only int field, written with writeInt and read with readInt at the same
      // position; moving it on one side would shift every later field.
      parcel$$1.writeInt(splashEntity$$1.targetType);
      parcel$$1.writeString(splashEntity$$1.targetUrl);
      parcel$$1.writeString(splashEntity$$1.categoryName);
    }
  }

  @Override
  public SplashEntity getParcel() {
    return splashEntity$$0;
  }

  public static final Parcelable.Creator<SplashEntity$$Parcelable> CREATOR = new Creator<SplashEntity$$Parcelable>() {
    public SplashEntity$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new SplashEntity$$Parcelable(SplashEntity$$Parcelable.read(parcel$$2, new IdentityCollection()));
    }

    public SplashEntity$$Parcelable[] newArray(int size) {
      return new SplashEntity$$Parcelable[size];
    }
  };

  public static SplashEntity read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved id seen again signals an instance loop during reading, which is reported by
      // throwing.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SplashEntity) identityMap$$1.get(identity$$1);
    } else {
      // The new instance is registered under the reserved key before its fields are filled, and
      // under the id from the parcel at the end.
      int key$$0 = identityMap$$1.reserve();
      SplashEntity splashEntity$$5 = new SplashEntity();
      identityMap$$1.put(key$$0, splashEntity$$5);
      splashEntity$$5.imageUrl = parcel$$3.readString();
      splashEntity$$5.targetType = parcel$$3.readInt();
      splashEntity$$5.targetUrl = parcel$$3.readString();
      splashEntity$$5.categoryName = parcel$$3.readString();
      identityMap$$1.put(identity$$1, splashEntity$$5);
      return splashEntity$$5;
    }
  }

  @Override
  public int describeContents() {
    // Zero means no file descriptors or other special objects are included.
    return 0;
  }
}
