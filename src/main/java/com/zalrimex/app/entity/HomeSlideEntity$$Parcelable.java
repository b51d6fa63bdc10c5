/*
 * Converts a HomeSlideEntity to and from an Android Parcel. writeToParcel and CREATOR each open a
 * fresh IdentityCollection and hand off to the static write and read. Other wrappers can call
 * write and read with a shared collection, so an instance met twice is written once and read back
 * as one object.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeSlideEntity$$Parcelable implements Parcelable, ParcelWrapper<HomeSlideEntity> {

  private HomeSlideEntity homeSlideEntity;

  public HomeSlideEntity$$Parcelable(HomeSlideEntity homeSlideEntity) {
    this.homeSlideEntity = homeSlideEntity;
  }

  @Override
  public HomeSlideEntity getParcel() {
    return homeSlideEntity;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(homeSlideEntity, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(HomeSlideEntity homeSlideEntity, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet written into this collection. Writing the same slide
    // twice therefore yields its key and three strings, then only the key again.
    int identity$$0 = identityMap$$0.getKey(homeSlideEntity);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
      return;
    } else {
      parcel$$0.writeInt(identityMap$$0.put(homeSlideEntity));
    }
    // The strings go out as imageLink, imageUrl, startTime rather than in declaration order. read
    // must take them in this same sequence, or each value lands in the wrong field.
    parcel$$0.writeString(homeSlideEntity.imageLink);
    parcel$$0.writeString(homeSlideEntity.imageUrl);
    parcel$$0.writeString(homeSlideEntity.startTime);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<HomeSlideEntity$$Parcelable> CREATOR = new Parcelable.Creator<HomeSlideEntity$$Parcelable>() {
    @Override
    public HomeSlideEntity$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new HomeSlideEntity$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public HomeSlideEntity$$Parcelable[] newArray(int size) {
      return new HomeSlideEntity$$Parcelable[size];
    }
  };

  public static HomeSlideEntity read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    // A known identity means this parcel already produced that object, so the stored instance is
    // returned and no fields are read.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (HomeSlideEntity) identityMap$$1.get(identity$$1);
    }
    HomeSlideEntity homeSlideEntity;
    // The new instance is registered under a reserved key before its strings are read.
    int key$$0 = identityMap$$1.reserve();
    homeSlideEntity = new HomeSlideEntity();
    identityMap$$1.put(key$$0, homeSlideEntity);
    homeSlideEntity.imageLink = parcel$$1.readString();
    homeSlideEntity.imageUrl = parcel$$1.readString();
    homeSlideEntity.startTime = parcel$$1.readString();
    identityMap$$1.put(identity$$1, homeSlideEntity);
    return homeSlideEntity;
  }
}
