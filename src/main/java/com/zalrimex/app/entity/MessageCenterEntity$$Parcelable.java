/*
 * Carries a MessageCenterEntity across an Android Parcel as an identity key followed by count,
 * type, title and receivedAt, in that order. write and read share an IdentityCollection. An
 * instance that was already written is emitted only as its key, and the reader returns the
 * instance it already built for that key. CREATOR and writeToParcel each start a new collection,
 * so identity sharing applies only within one parcel.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MessageCenterEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.MessageCenterEntity>
{

  /**
   * The wrapped entity, returned unchanged by getParcel and serialized by writeToParcel.
   */
  private com.zalrimex.app.entity.MessageCenterEntity messageCenterEntity$$0;

  public final static Parcelable.Creator<MessageCenterEntity$$Parcelable> CREATOR = new Creator<MessageCenterEntity$$Parcelable>() {


    public MessageCenterEntity$$Parcelable createFromParcel(Parcel parcel$$6) {
      return new MessageCenterEntity$$Parcelable(read(parcel$$6, new IdentityCollection()));
    }

    public MessageCenterEntity$$Parcelable[] newArray(int size$$0) {
      return new MessageCenterEntity$$Parcelable[size$$0] ;
    }

  }
  ;

  public MessageCenterEntity$$Parcelable(com.zalrimex.app.entity.MessageCenterEntity messageCenterEntity$$2) {
    messageCenterEntity$$0 = messageCenterEntity$$2;
  }

  public int describeContents() {
    return  0 ;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(messageCenterEntity$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.zalrimex.app.entity.MessageCenterEntity messageCenterEntity$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // -1 means the instance is new in this pass; any other value is written alone as a
    // back-reference.
    int identity$$0 = identityMap$$0 .getKey(messageCenterEntity$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0 .put(messageCenterEntity$$1));
      // The write order is count, type, title, receivedAt, which differs from the order the fields
      // are declared in; read depends on this exact order, so the two must change together.
      parcel$$1 .writeInt(messageCenterEntity$$1 .count);
      parcel$$1 .writeInt(messageCenterEntity$$1 .type);
      parcel$$1 .writeString(messageCenterEntity$$1 .title);
      // receivedAt is written as a long to match the readLong below.
      parcel$$1 .writeLong(messageCenterEntity$$1 .receivedAt);
    }
  }

  public com.zalrimex.app.entity.MessageCenterEntity getParcel() {
    return messageCenterEntity$$0;
  }

  public static com.zalrimex.app.entity.MessageCenterEntity read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
    com.zalrimex.app.entity.MessageCenterEntity messageCenterEntity$$4;
    int identity$$2 = parcel$$5 .readInt();
    if (identityMap$$2 .containsKey(identity$$2)) {
      // A known key that is still only reserved means the object is unfinished, so reading throws
      // instead of returning a partial object.
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.zalrimex.app.entity.MessageCenterEntity) identityMap$$2 .get(identity$$2));
    } else {
      // The reservation is taken before the fields are read, following the same pattern as the
      // other wrappers.
      int reservation$$0 = identityMap$$2 .reserve();
      com.zalrimex.app.entity.MessageCenterEntity messageCenterEntity$$2 = new com.zalrimex.app.entity.MessageCenterEntity();
      identityMap$$2 .put(reservation$$0, messageCenterEntity$$2);
      // A field read out of order would shift every later value; count and type are both ints, so
      // swapping them would fail silently.
      messageCenterEntity$$2 .count = parcel$$5 .readInt();
      messageCenterEntity$$2 .type = parcel$$5 .readInt();
      messageCenterEntity$$2 .title = parcel$$5 .readString();
      messageCenterEntity$$2 .receivedAt = parcel$$5 .readLong();
      messageCenterEntity$$4 = messageCenterEntity$$2;
      // Registering under the identity read from the parcel lets repeated references return this
      // instance.
      identityMap$$2 .put(identity$$2, messageCenterEntity$$4);
    }
    return messageCenterEntity$$4;
  }

}
