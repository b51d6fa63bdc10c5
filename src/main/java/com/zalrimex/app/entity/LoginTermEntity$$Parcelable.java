/*
 * Copies a LoginTermEntity's title and url into a Parcel behind an identity int and rebuilds it on
 * the other side. writeToParcel and CREATOR.createFromParcel each open their own
 * IdentityCollection. The static write and read can instead be given an existing one when the
 * entity is embedded in a larger parcel.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoginTermEntity$$Parcelable implements Parcelable, ParcelWrapper<LoginTermEntity> {

  private LoginTermEntity loginTermEntity$$0;

  public LoginTermEntity$$Parcelable(LoginTermEntity loginTermEntity$$0) {
    this.loginTermEntity$$0 = loginTermEntity$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(loginTermEntity$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Layout for a new instance is identity, title, url. A repeat within the same IdentityCollection
   * writes only the identity, so read must meet the earlier copy first.
   */
  public static void write(LoginTermEntity loginTermEntity$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(loginTermEntity$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0.put(loginTermEntity$$1);
      parcel$$1.writeInt(identity$$0);
      parcel$$1.writeString(loginTermEntity$$1.title);
      parcel$$1.writeString(loginTermEntity$$1.url);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public LoginTermEntity getParcel() {
    return loginTermEntity$$0;
  }

  /**
   * Android looks up this static CREATOR to unmarshal the wrapper; newArray only allocates an
   * empty array of the requested size.
   */
  public static final Parcelable.Creator<LoginTermEntity$$Parcelable> CREATOR = new Parcelable.Creator<LoginTermEntity$$Parcelable>() {
    @Override
    public LoginTermEntity$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new LoginTermEntity$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public LoginTermEntity$$Parcelable[] newArray(int size) {
      return new LoginTermEntity$$Parcelable[size];
    }
  };

  public static LoginTermEntity read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LoginTermEntity) identityMap$$1.get(identity$$1);
    }
    // The object is registered under the reserved slot before its fields are filled and under the
    // parcel identity afterwards, which keeps a partly built object from being returned as
    // finished.
    int index$$1 = identityMap$$1.reserve();
    LoginTermEntity loginTermEntity$$2 = new LoginTermEntity();
    identityMap$$1.put(index$$1, loginTermEntity$$2);
    loginTermEntity$$2.title = parcel$$3.readString();
    loginTermEntity$$2.url = parcel$$3.readString();
    identityMap$$1.put(identity$$1, loginTermEntity$$2);
    return loginTermEntity$$2;
  }

}
