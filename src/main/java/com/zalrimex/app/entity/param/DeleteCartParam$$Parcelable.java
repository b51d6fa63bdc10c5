/*
 * Moves a DeleteCartParam and its list of item ids through an Android Parcel. The static write and
 * read share an IdentityCollection, so an instance seen twice in one pass is sent once and rebuilt
 * once; writeToParcel and CREATOR each open a new collection. The list is encoded as a length,
 * with -1 for a null list. Each element then gets a marker, followed by its value when the element
 * is present.
 */
package com.zalrimex.app.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeleteCartParam$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.param.DeleteCartParam>
{

  private com.zalrimex.app.entity.param.DeleteCartParam deleteCartParam$$0;

  public static final Parcelable.Creator<DeleteCartParam$$Parcelable> CREATOR = new Creator<DeleteCartParam$$Parcelable>() {


    @Override
    public DeleteCartParam$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new DeleteCartParam$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public DeleteCartParam$$Parcelable[] newArray(int size) {
      return new DeleteCartParam$$Parcelable[size];
    }
  };

  public DeleteCartParam$$Parcelable(com.zalrimex.app.entity.param.DeleteCartParam deleteCartParam$$2) {
    deleteCartParam$$0 = deleteCartParam$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(deleteCartParam$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(com.zalrimex.app.entity.param.DeleteCartParam deleteCartParam$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$0) {
    int identity$$1 = identityMap$$0 .getKey(deleteCartParam$$1);
    // A repeated instance gets only its identity, and read returns the object already registered
    // under that identity.
    if (identity$$1 != -1) {
      parcel$$2.writeInt(identity$$1);
    } else {
      int identity$$2 = identityMap$$0 .put(deleteCartParam$$1);
      parcel$$2.writeInt(identity$$2);
      if (deleteCartParam$$1.getItemIds() == null) {
        // A length of -1 lets read restore null rather than an empty list.
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(deleteCartParam$$1.getItemIds().size());
        for (java.lang.Integer integer$$3 : deleteCartParam$$1.getItemIds()) {
          if (integer$$3 == null) {
            parcel$$2.writeInt(-1);
          } else {
            // Marker 1 precedes a present value. For itemIds [4, null], the body after the
            // identity is 2, 1, 4, -1.
            parcel$$2.writeInt(1);
            parcel$$2.writeInt(integer$$3);
          }
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.zalrimex.app.entity.param.DeleteCartParam getParcel() {
    return deleteCartParam$$0;
  }

  public static com.zalrimex.app.entity.param.DeleteCartParam read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
    int identity$$3 = parcel$$3 .readInt();
    if (identityMap$$2.containsKey(identity$$3)) {
      if (identityMap$$2.isReserved(identity$$3)) {
        // Thrown when the identity is reserved, meaning its object is still being built further up
        // in the same read.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return ((com.zalrimex.app.entity.param.DeleteCartParam) identityMap$$2.get(identity$$3));
      }
    } else {
      int key$$5 = identityMap$$2.reserve();
      com.zalrimex.app.entity.param.DeleteCartParam deleteCartParam$$3;
      deleteCartParam$$3 = new com.zalrimex.app.entity.param.DeleteCartParam();
      // Registered under a reserved key before the list is read, so a loop back to this instance
      // hits the check above.
      identityMap$$2.put(key$$5, deleteCartParam$$3);
      java.util.List<java.lang.Integer> list$$6;
      int int$$1 = parcel$$3 .readInt();
      // Any negative length, not just -1, yields a null list.
      if (int$$1 < 0) {
        list$$6 = null;
      } else {
        // Presized to the count read. A count of 0 skips the loop and leaves an empty, non-null
        // list.
        java.util.ArrayList<java.lang.Integer> list$$3 = new java.util.ArrayList<java.lang.Integer>(int$$1);
        for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
          java.lang.Integer integer$$6;
          java.lang.Integer integer$$7;
          // a negative marker stands for a null element
          if (parcel$$3 .readInt() < 0) {
            integer$$7 = null;
          } else {
            integer$$7 = parcel$$3 .readInt();
          }
          integer$$6 = integer$$7;
          list$$3 .add(integer$$6);
        }
        list$$6 = list$$3;
      }
      deleteCartParam$$3 .setItemIds(list$$6);
      // Also registered under the Parcel's identity, so repeats of that identity resolve to this
      // instance.
      identityMap$$2.put(identity$$3, deleteCartParam$$3);
      return deleteCartParam$$3;
    }
  }
}
