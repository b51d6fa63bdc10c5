/*
 * Writes a ShopCartGiftItemEntity, with its product fields, price, checked flag and attribute
 * list, to an Android Parcel and reads it back. Both directions share one IdentityCollection per
 * pass: write records an id before the fields, and read uses that id to return an instance it has
 * already built instead of a duplicate. Attributes go through ShopCartItemAttrEntity$$Parcelable
 * with the same collection, so an attribute object shared by several items is written only once.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShopCartGiftItemEntity$$Parcelable
    implements Parcelable, ParcelWrapper<ShopCartGiftItemEntity>
{

  private ShopCartGiftItemEntity entity;

  public static final Parcelable.Creator<ShopCartGiftItemEntity$$Parcelable> CREATOR = new Parcelable.Creator<ShopCartGiftItemEntity$$Parcelable>() {


    @Override
    public ShopCartGiftItemEntity$$Parcelable createFromParcel(Parcel parcel) {
      return new ShopCartGiftItemEntity$$Parcelable(ShopCartGiftItemEntity$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ShopCartGiftItemEntity$$Parcelable[] newArray(int size) {
      return new ShopCartGiftItemEntity$$Parcelable[size];
    }
  }
  ;

  public ShopCartGiftItemEntity$$Parcelable(ShopCartGiftItemEntity entity) {
    this.entity = entity;
  }

  public static ShopCartGiftItemEntity read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      if (identityMap.isReserved(_id)) {
        // A reserved id here means an attribute refers back to an item that is not yet complete,
        // and reading stops with an exception.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ShopCartGiftItemEntity) identityMap.get(_id));
    }
    int reservedId = identityMap.reserve();
    ShopCartGiftItemEntity result = new ShopCartGiftItemEntity(  );
    // The item is registered under its reserved id before any fields are read, so nested attribute
    // reads see it.
    identityMap.put(reservedId, result);
    // The reads mirror write exactly: productId, errorTips, groupId, imageUrl, name, finalPrice,
    // checked, then the attribute count.
    result.productId = parcel.readString();
    result.errorTips = parcel.readString();
    result.groupId = parcel.readInt();
    result.imageUrl = parcel.readString();
    result.name = parcel.readString();
    result.finalPrice = parcel.readFloat();
    // checked travels as an int, and any value other than 1 reads back as false.
    result.checked = parcel.readInt()==1;
    List<ShopCartItemAttrEntity> list;
    int size = parcel.readInt();
    // A count of -1 restores a null attributes list rather than an empty one.
    if (size < 0) {
      list = null;
    } else {
      list = new ArrayList<ShopCartItemAttrEntity>(size);
      for (int index = 0; index < size; index++) {
        ShopCartItemAttrEntity attribute;
        attribute = ShopCartItemAttrEntity$$Parcelable.read(parcel, identityMap);
        list .add(attribute);
      }
    }
    result.attributes = list;
    identityMap.put(_id, result);
    return result;
  }

  @Override
  public void writeToParcel(final Parcel parcel, final int flags) {
    write(entity, parcel, flags, new IdentityCollection());
  }

  public static void write(final ShopCartGiftItemEntity value, final Parcel parcel, final int flags, final IdentityCollection identityMap) {
    int _id = identityMap.getKey(value);
    if (_id != -1) {
      parcel .writeInt(_id);
    } else {
      parcel .writeInt(identityMap .put(value));
      parcel .writeString(value .productId);
      parcel .writeString(value .errorTips);
      parcel .writeInt(value .groupId);
      parcel .writeString(value .imageUrl);
      parcel .writeString(value .name);
      parcel .writeFloat(value .finalPrice);
      // checked is stored as 1 or 0 to pair with the == 1 test in read.
      parcel .writeInt((value .checked? 1 : 0));
      if (value .attributes == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(value .attributes.size());
        for (ShopCartItemAttrEntity attribute : value .attributes) {
          ShopCartItemAttrEntity$$Parcelable.write(attribute, parcel, flags, identityMap);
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
  public ShopCartGiftItemEntity getParcel() {
    return entity;
  }

}
