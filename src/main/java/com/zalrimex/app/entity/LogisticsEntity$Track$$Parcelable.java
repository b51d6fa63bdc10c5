/*
 * Writes a LogisticsEntity.Track to a Parcel and reads it back as an identity key followed by
 * trackDesc and then updatedAt. The LogisticsEntity wrapper calls write and read once per list
 * element and passes its own IdentityCollection. A Track repeated in the list is then written
 * once, later appears only as its key, and is read back as the same instance. CREATOR and
 * writeToParcel use a fresh collection, for a Track that is parceled on its own.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LogisticsEntity$Track$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.LogisticsEntity.Track>
{

  private com.zalrimex.app.entity.LogisticsEntity.Track track$$0;

  public final static Parcelable.Creator<LogisticsEntity$Track$$Parcelable> CREATOR = new Creator<LogisticsEntity$Track$$Parcelable>() {


    public LogisticsEntity$Track$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new LogisticsEntity$Track$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    public LogisticsEntity$Track$$Parcelable[] newArray(int size$$0) {
      return new LogisticsEntity$Track$$Parcelable[size$$0] ;
    }

  }
  ;

  public LogisticsEntity$Track$$Parcelable(com.zalrimex.app.entity.LogisticsEntity.Track track$$2) {
    track$$0 = track$$2;
  }

  public int describeContents() {
    return  0 ;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(track$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.zalrimex.app.entity.LogisticsEntity.Track track$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(track$$1);
    // Seen before in this pass: only the key is written, and read resolves it to the instance it
    // already built.
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0 .put(track$$1));
      // Parcel.writeString accepts null, so null fields round-trip as null; these two writes must
      // stay in the same order as the reads below.
      parcel$$1 .writeString(track$$1 .trackDesc);
      parcel$$1 .writeString(track$$1 .updatedAt);
    }
  }

  public com.zalrimex.app.entity.LogisticsEntity.Track getParcel() {
    return track$$0;
  }

  public static com.zalrimex.app.entity.LogisticsEntity.Track read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
    com.zalrimex.app.entity.LogisticsEntity.Track track$$4;
    int identity$$2 = parcel$$3 .readInt();
    if (identityMap$$2 .containsKey(identity$$2)) {
      // A reserved but unfilled key means a loop back to an object still under construction, so
      // reading aborts.
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.zalrimex.app.entity.LogisticsEntity.Track) identityMap$$2 .get(identity$$2));
    } else {
      // A slot is reserved and filled with the new Track before its strings are read, matching the
      // LogisticsEntity reader.
      int reservation$$0 = identityMap$$2 .reserve();
      com.zalrimex.app.entity.LogisticsEntity.Track track$$2 = new com.zalrimex.app.entity.LogisticsEntity.Track();
      identityMap$$2 .put(reservation$$0, track$$2);
      // The fields are assigned directly, which needs them to stay package-private in this
      // package.
      track$$2 .trackDesc = parcel$$3 .readString();
      track$$2 .updatedAt = parcel$$3 .readString();
      track$$4 = track$$2;
      // Stored under the parcel's identity so a later reference with the same key returns this
      // object.
      identityMap$$2 .put(identity$$2, track$$4);
    }
    return track$$4;
  }

}
