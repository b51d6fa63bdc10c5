/*
 * Writes a ShopCartGiftEntity, made of a rule id and a list of gift items, to an Android Parcel
 * and reads it back through Parceler's IdentityCollection. An instance met twice in one pass is
 * stored once and from then on referred to by its id. write and read walk the same sequence: id,
 * ruleId, item count, then each item through ShopCartGiftItemEntity$$Parcelable with the shared
 * collection.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShopCartGiftEntity$$Parcelable
    implements Parcelable, ParcelWrapper<ShopCartGiftEntity>
{

  private ShopCartGiftEntity entity;

  public static final Parcelable.Creator<ShopCartGiftEntity$$Parcelable> CREATOR = new Parcelable.Creator<ShopCartGiftEntity$$Parcelable>() {


    @Override
    public ShopCartGiftEntity$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level parcel gets a fresh collection, so ids only remove duplicates within this
      // one entity graph.
      return new ShopCartGiftEntity$$Parcelable(ShopCartGiftEntity$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ShopCartGiftEntity$$Parcelable[] newArray(int size) {
      return new ShopCartGiftEntity$$Parcelable[size];
    }
  }
  ;

  public ShopCartGiftEntity$$Parcelable(ShopCartGiftEntity entity) {
    this.entity = entity;
  }

  public static ShopCartGiftEntity read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      // Hitting a reserved id means the stream refers to an entity that is still being built, so
      // this method throws instead of returning a half-filled object.
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ShopCartGiftEntity) identityMap.get(_id));
    }
    int reservedId = identityMap.reserve();
    ShopCartGiftEntity result = new ShopCartGiftEntity(  );
    // Registering the empty result first lets the nested item reads below find it under the
    // reserved id.
    identityMap.put(reservedId, result);
    result.ruleId = parcel.readInt();
    List<ShopCartGiftItemEntity> list;
    int size = parcel.readInt();
    // A count of -1 means the list was null, 0 gives an empty list, and 3 reads three item records
    // in turn.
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

  public static void write(final ShopCartGiftEntity value, final Parcel parcel, final int flags, final IdentityCollection identityMap) {
    // getKey returns -1 for an object not yet written; any other value is an id already emitted,
    // so only that id is written and read returns the same instance.
    int _id = identityMap.getKey(value);
    if (_id != -1) {
      parcel .writeInt(_id);
    } else {
      parcel .writeInt(identityMap .put(value));
      parcel .writeInt(value .ruleId);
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
  public ShopCartGiftEntity getParcel() {
    return entity;
  }

}
