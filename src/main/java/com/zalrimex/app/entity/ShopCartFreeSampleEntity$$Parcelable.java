/*
 * Turns a ShopCartFreeSampleEntity into an Android Parcel and back, using the Parceler library's
 * IdentityCollection so that an object reached twice is written once and afterwards referred to by
 * its id. writeToParcel starts write with a fresh collection. write emits an id, then the fields,
 * then the gift item list, handing each item to ShopCartGiftItemEntity$$Parcelable with the same
 * collection. CREATOR runs read, which must consume values in exactly the order write produced
 * them.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShopCartFreeSampleEntity$$Parcelable
    implements Parcelable, ParcelWrapper<ShopCartFreeSampleEntity>
{

  /**
   * The entity held for writing; getParcel returns it again after read has rebuilt it.
   */
  private ShopCartFreeSampleEntity entity;

  public static final Parcelable.Creator<ShopCartFreeSampleEntity$$Parcelable> CREATOR = new Parcelable.Creator<ShopCartFreeSampleEntity$$Parcelable>() {


    @Override
    public ShopCartFreeSampleEntity$$Parcelable createFromParcel(Parcel parcel) {
      return new ShopCartFreeSampleEntity$$Parcelable(ShopCartFreeSampleEntity$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ShopCartFreeSampleEntity$$Parcelable[] newArray(int size) {
      return new ShopCartFreeSampleEntity$$Parcelable[size];
    }
  }
  ;

  public ShopCartFreeSampleEntity$$Parcelable(ShopCartFreeSampleEntity entity) {
    this.entity = entity;
  }

  public static ShopCartFreeSampleEntity read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      // A reserved id whose object is still being filled means the stream points back at an
      // unfinished instance, so reading cannot go on.
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ShopCartFreeSampleEntity) identityMap.get(_id));
    }
    int reservedId = identityMap.reserve();
    ShopCartFreeSampleEntity result = new ShopCartFreeSampleEntity(  );
    // The new entity is registered before its fields are read, so nested item reads that share
    // identityMap can resolve it.
    identityMap.put(reservedId, result);
    // The reads go buyLimit, isMeet, ruleId, shortName, then the item count, and must stay
    // identical to write; swapping two int reads would silently swap their values.
    result.buyLimit = parcel.readInt();
    result.isMeet = parcel.readInt();
    result.ruleId = parcel.readInt();
    result.shortName = parcel.readString();
    List<ShopCartGiftItemEntity> list;
    int size = parcel.readInt();
    // A count of -1 marks a null list, so a null list and an empty list (count 0) come back from
    // the round trip as different values.
    if (size < 0) {
      list = null;
    } else {
      list = new ArrayList<ShopCartGiftItemEntity>(size);
      for (int index = 0; index < size; index++) {
        ShopCartGiftItemEntity item;
        item = ShopCartGiftItemEntity$$Parcelable.read(parcel, identityMap);
        list .add(item);
      }
    }
    result.items = list;
    identityMap.put(_id, result);
    return result;
  }

  @Override
  public void writeToParcel(final Parcel parcel, final int flags) {
    write(entity, parcel, flags, new IdentityCollection());
  }

  public static void write(final ShopCartFreeSampleEntity value, final Parcel parcel, final int flags, final IdentityCollection identityMap) {
    int _id = identityMap.getKey(value);
    if (_id != -1) {
      parcel .writeInt(_id);
    } else {
      // On the first sighting, put assigns the id that read will later match, and the full field
      // record follows it.
      parcel .writeInt(identityMap .put(value));
      parcel .writeInt(value .buyLimit);
      parcel .writeInt(value .isMeet);
      parcel .writeInt(value .ruleId);
      parcel .writeString(value .shortName);
      if (value .items == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(value .items.size());
        for (ShopCartGiftItemEntity item : value .items) {
          ShopCartGiftItemEntity$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
    }

  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ShopCartFreeSampleEntity getParcel() {
    return entity;
  }

}
