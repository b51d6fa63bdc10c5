/*
 * Serializes a FetchProductParam's eleven fields into an Android Parcel and rebuilds the object
 * from one. writeToParcel and CREATOR.createFromParcel each create a fresh IdentityCollection and
 * delegate to the static write and read. Those methods track instances by integer identity, so a
 * repeated instance is written only once. Fields travel in a fixed order that differs from the
 * declaration order, and read must consume them exactly as write produced them.
 */
package com.zalrimex.app.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FetchProductParam$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.param.FetchProductParam>
{

  private com.zalrimex.app.entity.param.FetchProductParam fetchProductParam$$0;

  /**
   * Android uses this to rebuild the wrapper. Each call reads with a new, empty
   * IdentityCollection.
   */
  public static final Parcelable.Creator<FetchProductParam$$Parcelable> CREATOR = new Creator<FetchProductParam$$Parcelable>() {


    @Override
    public FetchProductParam$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new FetchProductParam$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public FetchProductParam$$Parcelable[] newArray(int size) {
      return new FetchProductParam$$Parcelable[size];
    }
  };

  public FetchProductParam$$Parcelable(com.zalrimex.app.entity.param.FetchProductParam fetchProductParam$$2) {
    fetchProductParam$$0 = fetchProductParam$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(fetchProductParam$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(com.zalrimex.app.entity.param.FetchProductParam fetchProductParam$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$0) {
    int identity$$1 = identityMap$$0 .getKey(fetchProductParam$$1);
    // A result of -1 from getKey means this instance has not been written in the current pass.
    if (identity$$1 != -1) {
      parcel$$2.writeInt(identity$$1);
    } else {
      int identity$$2 = identityMap$$0 .put(fetchProductParam$$1);
      parcel$$2.writeInt(identity$$2);
      // A new field needs a write here and a read at the same position in read; otherwise every
      // later value shifts onto the wrong setter.
      parcel$$2.writeInt(fetchProductParam$$1.getSize());
      // writeString accepts null, so a null ids, store, sort, attr or priceRange comes back as
      // null from readString.
      parcel$$2.writeString(fetchProductParam$$1.getIds());
      parcel$$2.writeInt(fetchProductParam$$1.getIsInSales());
      parcel$$2.writeInt(fetchProductParam$$1.getPage());
      parcel$$2.writeString(fetchProductParam$$1.getStore());
      parcel$$2.writeInt(fetchProductParam$$1.getIsInStock());
      parcel$$2.writeString(fetchProductParam$$1.getSort());
      parcel$$2.writeString(fetchProductParam$$1.getAttr());
      parcel$$2.writeInt(fetchProductParam$$1.getIdSort());
      parcel$$2.writeString(fetchProductParam$$1.getPriceRange());
      parcel$$2.writeInt(fetchProductParam$$1.getCid());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.zalrimex.app.entity.param.FetchProductParam getParcel() {
    return fetchProductParam$$0;
  }

  public static com.zalrimex.app.entity.param.FetchProductParam read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
    int identity$$3 = parcel$$3 .readInt();
    if (identityMap$$2.containsKey(identity$$3)) {
      if (identityMap$$2.isReserved(identity$$3)) {
        // A reserved identity belongs to an object still under construction, so meeting it again
        // means a reference loop.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return ((com.zalrimex.app.entity.param.FetchProductParam) identityMap$$2.get(identity$$3));
      }
    } else {
      int key$$5 = identityMap$$2.reserve();
      com.zalrimex.app.entity.param.FetchProductParam fetchProductParam$$3;
      fetchProductParam$$3 = new com.zalrimex.app.entity.param.FetchProductParam();
      // Placed under a reserved key before any field is read.
      identityMap$$2.put(key$$5, fetchProductParam$$3);
      fetchProductParam$$3 .setSize(parcel$$3 .readInt());
      fetchProductParam$$3 .setIds(parcel$$3 .readString());
      fetchProductParam$$3 .setIsInSales(parcel$$3 .readInt());
      fetchProductParam$$3 .setPage(parcel$$3 .readInt());
      fetchProductParam$$3 .setStore(parcel$$3 .readString());
      fetchProductParam$$3 .setIsInStock(parcel$$3 .readInt());
      fetchProductParam$$3 .setSort(parcel$$3 .readString());
      fetchProductParam$$3 .setAttr(parcel$$3 .readString());
      fetchProductParam$$3 .setIdSort(parcel$$3 .readInt());
      fetchProductParam$$3 .setPriceRange(parcel$$3 .readString());
      fetchProductParam$$3 .setCid(parcel$$3 .readInt());
      // Once all fields are set, the instance is filed under the Parcel's identity for later
      // lookups in the same read.
      identityMap$$2.put(identity$$3, fetchProductParam$$3);
      return fetchProductParam$$3;
    }
  }
}
