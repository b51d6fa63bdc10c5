/*
 * Parcels a SpuInfoEntity with its three lists of nested entities and its product id string,
 * handing each list element to that element type's own static write and read. One
 * IdentityCollection flows through every nested call, so an element appearing in several lists, or
 * twice in one, is written in full once and referenced by id after. Field order is
 * currentProductAttrs, attributes, skuInfo, then currentProductId, on both sides.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SpuInfoEntity$$Parcelable implements Parcelable, ParcelWrapper<SpuInfoEntity> {

  private SpuInfoEntity spuInfoEntity$$0;

  public SpuInfoEntity$$Parcelable(SpuInfoEntity spuInfoEntity$$2) {
    spuInfoEntity$$0 = spuInfoEntity$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(spuInfoEntity$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(SpuInfoEntity spuInfoEntity$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(spuInfoEntity$$1);
    // A repeated SpuInfoEntity is written only as its existing id.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(spuInfoEntity$$1));
      // Each list is written as a count followed by its elements, with -1 for null: a null list
      // reads back as null, while an empty list writes 0 and reads back as an empty ArrayList.
      if (spuInfoEntity$$1.currentProductAttrs == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(spuInfoEntity$$1.currentProductAttrs.size());
        for (CurrentProductAttributeEntity currentProductAttributeEntity$$0 : spuInfoEntity$$1.currentProductAttrs) {
          // Passing the same flags and identityMap$$0 lets the element writer reuse ids already
          // given out in this parcel.
          CurrentProductAttributeEntity$$Parcelable.write(currentProductAttributeEntity$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      if (spuInfoEntity$$1.attributes == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(spuInfoEntity$$1.attributes.size());
        for (ProductAttributeEntity productAttributeEntity$$0 : spuInfoEntity$$1.attributes) {
          ProductAttributeEntity$$Parcelable.write(productAttributeEntity$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      if (spuInfoEntity$$1.skuInfo == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(spuInfoEntity$$1.skuInfo.size());
        for (SkuInfoEntity skuInfoEntity$$0 : spuInfoEntity$$1.skuInfo) {
          SkuInfoEntity$$Parcelable.write(skuInfoEntity$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      // The id string goes last, after all three lists, though the entity declares it first; read
      // takes it at the same position.
      parcel$$1.writeString(spuInfoEntity$$1.currentProductId);
    }
  }

  @Override
  public SpuInfoEntity getParcel() {
    return spuInfoEntity$$0;
  }

  public static final Parcelable.Creator<SpuInfoEntity$$Parcelable> CREATOR = new Creator<SpuInfoEntity$$Parcelable>() {
    public SpuInfoEntity$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Each parcel read gets its own IdentityCollection, so ids never resolve across parcels.
      return new SpuInfoEntity$$Parcelable(SpuInfoEntity$$Parcelable.read(parcel$$2, new IdentityCollection()));
    }

    public SpuInfoEntity$$Parcelable[] newArray(int size) {
      return new SpuInfoEntity$$Parcelable[size];
    }
  };

  public static SpuInfoEntity read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved id means the instance is referenced while still being built, which aborts
      // reading.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SpuInfoEntity) identityMap$$1.get(identity$$1);
    } else {
      int key$$0 = identityMap$$1.reserve();
      List<CurrentProductAttributeEntity> currentProductAttrs;
      List<ProductAttributeEntity> attributes;
      List<SkuInfoEntity> skuInfo;
      SpuInfoEntity spuInfoEntity$$5 = new SpuInfoEntity();
      // The bare instance is registered under the reserved key before any nested element is read,
      // and under the parcel's id only after every field is set.
      identityMap$$1.put(key$$0, spuInfoEntity$$5);
      int int$$0 = parcel$$3.readInt();
      // Any negative count, not just -1, yields null; a count of 3 builds an ArrayList of capacity
      // 3 and calls the element reader three times.
      if (int$$0 < 0) {
        currentProductAttrs = null;
      } else {
        // Lists always come back as ArrayList, whatever list type was written.
        currentProductAttrs = new ArrayList<CurrentProductAttributeEntity>(int$$0);
        for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
          currentProductAttrs.add(CurrentProductAttributeEntity$$Parcelable.read(parcel$$3, identityMap$$1));
        }
      }
      spuInfoEntity$$5.currentProductAttrs = currentProductAttrs;
      int int$$2 = parcel$$3.readInt();
      if (int$$2 < 0) {
        attributes = null;
      } else {
        attributes = new ArrayList<ProductAttributeEntity>(int$$2);
        for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
          attributes.add(ProductAttributeEntity$$Parcelable.read(parcel$$3, identityMap$$1));
        }
      }
      spuInfoEntity$$5.attributes = attributes;
      int int$$4 = parcel$$3.readInt();
      if (int$$4 < 0) {
        skuInfo = null;
      } else {
        skuInfo = new ArrayList<SkuInfoEntity>(int$$4);
        for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
          skuInfo.add(SkuInfoEntity$$Parcelable.read(parcel$$3, identityMap$$1));
        }
      }
      spuInfoEntity$$5.skuInfo = skuInfo;
      spuInfoEntity$$5.currentProductId = parcel$$3.readString();
      identityMap$$1.put(identity$$1, spuInfoEntity$$5);
      return spuInfoEntity$$5;
    }
  }

  @Override
  public int describeContents() {
    // Zero flags no special objects such as file descriptors.
    return 0;
  }
}
