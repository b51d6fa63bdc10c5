/*
 * Carries a LogisticsEntity and its trackList across an Android Parcel. The static write and read
 * methods share one IdentityCollection with the Track wrapper, so a Track object that appears
 * twice is written once and read back as one instance. Each record begins with an identity key. A
 * new entity is followed by the list size, with -1 meaning null, and then each Track in list
 * order. For example, a list of two tracks writes the key, then 2, then two Track records. Both
 * CREATOR and writeToParcel start a fresh IdentityCollection for each top-level parcel.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LogisticsEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.LogisticsEntity>
{

  /**
   * The wrapped entity, set by the constructor and returned unchanged by getParcel.
   */
  private com.zalrimex.app.entity.LogisticsEntity logisticsEntity$$0;

  public final static Parcelable.Creator<LogisticsEntity$$Parcelable> CREATOR = new Creator<LogisticsEntity$$Parcelable>() {


    public LogisticsEntity$$Parcelable createFromParcel(Parcel parcel) {
      return new LogisticsEntity$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public LogisticsEntity$$Parcelable[] newArray(int size) {
      return new LogisticsEntity$$Parcelable[size] ;
    }

  }
  ;

  public LogisticsEntity$$Parcelable(com.zalrimex.app.entity.LogisticsEntity logisticsEntity$$2) {
    logisticsEntity$$0 = logisticsEntity$$2;
  }

  public int describeContents() {
    return  0 ;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(logisticsEntity$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.zalrimex.app.entity.LogisticsEntity logisticsEntity$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet written in this pass; a known instance is written
    // only as its key, with no fields.
    int identity$$0 = identityMap$$0 .getKey(logisticsEntity$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      // put registers the instance before its tracks are written, so nested writes that reach it
      // again emit just this key.
      parcel$$1 .writeInt(identityMap$$0 .put(logisticsEntity$$1));
      List<com.zalrimex.app.entity.LogisticsEntity.Track> track$$0 = logisticsEntity$$1 .trackList;
      if (track$$0 == null) {
        // Writing -1 for a null list lets read restore null; an empty list writes 0 and comes back
        // as an empty list.
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(track$$0 .size());
        for (com.zalrimex.app.entity.LogisticsEntity.Track track$$2 : logisticsEntity$$1 .trackList) {
          LogisticsEntity$Track$$Parcelable.write(track$$2, parcel$$1, flags, identityMap$$0);
        }
      }
    }
  }

  public com.zalrimex.app.entity.LogisticsEntity getParcel() {
    return logisticsEntity$$0;
  }

  public static com.zalrimex.app.entity.LogisticsEntity read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    com.zalrimex.app.entity.LogisticsEntity logisticsEntity$$5;
    int identity$$2 = parcel$$4 .readInt();
    if (identityMap$$2 .containsKey(identity$$2)) {
      // A key that is known but still only reserved means the object is still being built, so the
      // reference loops back on itself and reading stops with an exception.
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.zalrimex.app.entity.LogisticsEntity) identityMap$$2 .get(identity$$2));
    } else {
      // The empty entity is stored in a reserved slot before the nested Track reads run, so those
      // reads see the slot as taken.
      int reservation$$0 = identityMap$$2 .reserve();
      com.zalrimex.app.entity.LogisticsEntity logisticsEntity$$3 = new com.zalrimex.app.entity.LogisticsEntity();
      identityMap$$2 .put(reservation$$0, logisticsEntity$$3);
      int int$$0 = parcel$$4 .readInt();
      ArrayList<com.zalrimex.app.entity.LogisticsEntity.Track> list$$0;
      // Any negative count, as written for a null list, gives a null trackList.
      if (int$$0 < 0) {
        list$$0  =  null ;
      } else {
        // The capacity is preset to the count read, and the loop then reads exactly that many
        // Track records, in the order write emitted them.
        list$$0 = new ArrayList<com.zalrimex.app.entity.LogisticsEntity.Track>(int$$0) ;
        for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
          com.zalrimex.app.entity.LogisticsEntity.Track track$$1 = LogisticsEntity$Track$$Parcelable.read(parcel$$4, identityMap$$2);
          list$$0 .add(track$$1);
        }
      }
      logisticsEntity$$5 = logisticsEntity$$3;
      logisticsEntity$$5 .trackList = list$$0;
      // Registering under the identity read from the parcel makes later back-references in this
      // pass return this same object.
      identityMap$$2 .put(identity$$2, logisticsEntity$$5);
    }
    return logisticsEntity$$5;
  }

}
