/*
 * Lets a ShopCartGroupEntity travel through an Android Parcel, using Parceler's IdentityCollection
 * so each distinct object is written once and later occurrences are written as its key.
 * writeToParcel and CREATOR.createFromParcel each start a fresh map and hand off to the static
 * write and read, which are also the entry points when a group sits inside another parcelled
 * object. Nested ShopCartPromotionItemEntity values go through that type's own write and read with
 * the same shared map. The field order in write and read must therefore stay identical.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShopCartGroupEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.ShopCartGroupEntity>
{

  private com.zalrimex.app.entity.ShopCartGroupEntity shopCartGroupEntity;

  public ShopCartGroupEntity$$Parcelable(com.zalrimex.app.entity.ShopCartGroupEntity entity) {
    shopCartGroupEntity = entity;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The map is new for each top-level write, so keys only have meaning inside this one parcel.
    write(shopCartGroupEntity, parcel, flags, new IdentityCollection());
  }

  public static void write(com.zalrimex.app.entity.ShopCartGroupEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an entity not yet written. A known entity is written as its key alone,
    // and read then returns the instance it already built.
    int identity = identityMap .getKey(entity);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      // put assigns the next key and records the entity before any field is written, so a
      // reference back to this group from its promotion items is written as just that key.
      parcel .writeInt(identityMap .put(entity));
      if (entity .groupPromotionItems == null) {
        // -1 marks a null list and stays distinct from 0 for an empty one. read turns a negative
        // count back into null and 0 into an empty ArrayList.
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(entity .groupPromotionItems .size());
        for (com.zalrimex.app.entity.ShopCartPromotionItemEntity promotionItem : entity .groupPromotionItems) {
          com.zalrimex.app.entity.ShopCartPromotionItemEntity$$Parcelable.write(promotionItem, parcel , flags, identityMap);
        }
      }
      // From here down the order must match read exactly. Floats and ints carry no null marker,
      // and Parcel.writeString encodes null strings itself.
      parcel .writeString(entity .topTips);
      parcel .writeString(entity .errorTips);
      parcel .writeString(entity .bottomTips);
      parcel .writeInt(entity .groupId);
      parcel .writeFloat(entity .totalWeight);
      parcel .writeString(entity .storeName);
      parcel .writeFloat(entity .shippingAmount);
      parcel .writeFloat(entity .taxAmount);
      parcel .writeInt(entity .taxType);
    }
  }

  @Override
  public int describeContents() {
    // 0 reports that the parcel holds no special objects such as file descriptors.
    return 0;
  }

  @Override
  public com.zalrimex.app.entity.ShopCartGroupEntity getParcel() {
    return shopCartGroupEntity;
  }

  public final static Parcelable.Creator<com.zalrimex.app.entity.ShopCartGroupEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.zalrimex.app.entity.ShopCartGroupEntity$$Parcelable>() {


    @Override
    public com.zalrimex.app.entity.ShopCartGroupEntity$$Parcelable createFromParcel(Parcel parcel) {
      return new com.zalrimex.app.entity.ShopCartGroupEntity$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.zalrimex.app.entity.ShopCartGroupEntity$$Parcelable[] newArray(int size) {
      return new com.zalrimex.app.entity.ShopCartGroupEntity$$Parcelable[size];
    }

  }
  ;

  public static com.zalrimex.app.entity.ShopCartGroupEntity read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    // A key read before resolves to the same instance, so objects that were shared before
    // parcelling stay shared after it.
    if (identityMap .containsKey(identity)) {
      // A reserved key belongs to an object still being built. Returning it would hand out a
      // half-filled instance, so the loop is reported instead.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.zalrimex.app.entity.ShopCartGroupEntity) identityMap .get(identity));
    } else {
      // The empty entity is registered under a reserved key before its fields are read.
      int realIdentity = identityMap .reserve();
      com.zalrimex.app.entity.ShopCartGroupEntity entity = new com.zalrimex.app.entity.ShopCartGroupEntity();
      identityMap .put(realIdentity, entity);
      java.util.List<com.zalrimex.app.entity.ShopCartPromotionItemEntity> list;
      int count = parcel .readInt();
      // For example, a count of -1 yields a null list, and 3 yields an ArrayList filled by three
      // nested reads that share identityMap.
      if (count < 0) {
        list = null;
      } else {
        list = new ArrayList<com.zalrimex.app.entity.ShopCartPromotionItemEntity>(count);
        for(int i = 0; i < count; i++) {
          com.zalrimex.app.entity.ShopCartPromotionItemEntity promotionItem = (com.zalrimex.app.entity.ShopCartPromotionItemEntity) com.zalrimex.app.entity.ShopCartPromotionItemEntity$$Parcelable.read(parcel, identityMap);
          list .add(promotionItem);
        }
      }
      entity .groupPromotionItems = list;
      entity .topTips = parcel .readString();
      entity .errorTips = parcel .readString();
      entity .bottomTips = parcel .readString();
      entity .groupId = parcel .readInt();
      entity .totalWeight = parcel .readFloat();
      entity .storeName = parcel .readString();
      entity .shippingAmount = parcel .readFloat();
      entity .taxAmount = parcel .readFloat();
      entity .taxType = parcel .readInt();
      // The finished entity is also stored under the key taken from the parcel.
      identityMap .put(identity, entity);
      return entity;
    }
  }

}
