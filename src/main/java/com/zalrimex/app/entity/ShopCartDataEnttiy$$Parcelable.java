/*
 * Wraps a ShopCartDataEnttiy so it can be passed through an Android Parcel, with writeToParcel and
 * CREATOR handing the work to the static write and read methods. Both take an IdentityCollection
 * that is shared with the nested free-sample, item and group wrappers, so an object reached twice
 * is written once and afterwards only by its integer key. The parcel carries no field names, which
 * means read must take the values in exactly the order write puts them. Each list is prefixed by
 * its size, and -1 marks a null list.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class ShopCartDataEnttiy$$Parcelable
    implements Parcelable, ParcelWrapper<ShopCartDataEnttiy> {

  // The wrapped cart, set once by the constructor and handed back unchanged by getParcel.
  private ShopCartDataEnttiy shopCartDataEnttiy$$0;

  public ShopCartDataEnttiy$$Parcelable(ShopCartDataEnttiy shopCartDataEnttiy$$2) {
    shopCartDataEnttiy$$0 = shopCartDataEnttiy$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Each top-level write starts a fresh IdentityCollection, so identity keys mean something only
    // inside this one parcel, while nested writes share it.
    write(shopCartDataEnttiy$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ShopCartDataEnttiy shopCartDataEnttiy$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not seen yet in this parcel, and otherwise only its key is
    // written, so repeated references and cycles come back as one instance.
    int identity$$0 = identityMap$$0.getKey(shopCartDataEnttiy$$1);
    if (identity$$0 != -1) { 
      parcel$$1.writeInt(identity$$0);
    } else {
      // The new key goes out before any field, which lets read register the instance before
      // reading its nested entities.
      parcel$$1.writeInt(identityMap$$0.put(shopCartDataEnttiy$$1)); 
      // From here the order of the writes is the contract with read, so adding or moving a field
      // means changing both methods in the same way.
      parcel$$1.writeInt(shopCartDataEnttiy$$1.checkedCount);
      ShopCartFreeSampleEntity$$Parcelable.write(shopCartDataEnttiy$$1.freeSample, parcel$$1, flags$$0, identityMap$$0);
      // A null list is written as -1 so read can restore null as distinct from an empty list,
      // whose size 0 is written instead.
      if (shopCartDataEnttiy$$1.failureItems == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(shopCartDataEnttiy$$1.failureItems.size());
        for (ShopCartItemEntity shopCartItemEntity$$1 : shopCartDataEnttiy$$1.failureItems) {
          ShopCartItemEntity$$Parcelable.write(shopCartItemEntity$$1, parcel$$1, flags$$0, identityMap$$0);
        }
      } 
      parcel$$1.writeFloat(shopCartDataEnttiy$$1.grandTotal);
      // Booleans travel as ints 1 or 0, and read treats only 1 as true.
      parcel$$1.writeInt(shopCartDataEnttiy$$1.isEmpty ? 1 : 0);
      parcel$$1.writeFloat(shopCartDataEnttiy$$1.discountAmount);
      parcel$$1.writeFloat(shopCartDataEnttiy$$1.shippingDiscountAmount);
      parcel$$1.writeString(shopCartDataEnttiy$$1.currencySymbol);
      parcel$$1.writeFloat(shopCartDataEnttiy$$1.taxDiscountAmount);
      parcel$$1.writeInt(shopCartDataEnttiy$$1.availableNum);
      parcel$$1.writeInt(shopCartDataEnttiy$$1.totalCount);
      parcel$$1.writeFloat(shopCartDataEnttiy$$1.couponDiscountAmount);
      parcel$$1.writeFloat(shopCartDataEnttiy$$1.newUserDiscount);
      parcel$$1.writeFloat(shopCartDataEnttiy$$1.subtotal);
      parcel$$1.writeInt(shopCartDataEnttiy$$1.isPayTogether ? 1 : 0);
      parcel$$1.writeFloat(shopCartDataEnttiy$$1.subtotalDiscountAmount);
      parcel$$1.writeFloat(shopCartDataEnttiy$$1.totalWeight);
      parcel$$1.writeFloat(shopCartDataEnttiy$$1.shippingAmount);
      parcel$$1.writeString(shopCartDataEnttiy$$1.cartTips);
      parcel$$1.writeFloat(shopCartDataEnttiy$$1.taxAmount);
      parcel$$1.writeInt(shopCartDataEnttiy$$1.taxType);
      parcel$$1.writeInt(shopCartDataEnttiy$$1.verification ? 1 : 0);
      // The groups use the same size prefix with -1 for null as failureItems.
      if (shopCartDataEnttiy$$1.group == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(shopCartDataEnttiy$$1.group.size());
        for (ShopCartGroupEntity shopCartGroupEntity$$1 : shopCartDataEnttiy$$1.group) {
          ShopCartGroupEntity$$Parcelable.write(shopCartGroupEntity$$1, parcel$$1, flags$$0, identityMap$$0);
        }
      } 
    } 
  }

  @Override
  public ShopCartDataEnttiy getParcel() {
    return shopCartDataEnttiy$$0;
  }

  // Android uses CREATOR to rebuild the wrapper, and it reads with a fresh IdentityCollection to
  // match writeToParcel.
  public static final Parcelable.Creator<ShopCartDataEnttiy$$Parcelable> CREATOR = new Parcelable.Creator<ShopCartDataEnttiy$$Parcelable>() {
    @Override
    public ShopCartDataEnttiy$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new ShopCartDataEnttiy$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public ShopCartDataEnttiy$$Parcelable[] newArray(int size) {
      return new ShopCartDataEnttiy$$Parcelable[size];
    }
  };

  public static ShopCartDataEnttiy read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    // A key seen earlier in this parcel resolves to the instance already built, keeping shared
    // references shared.
    if (identityMap$$1.containsKey(identity$$1)) {
      // If the key is still only reserved, reading stops with ParcelerRuntimeException instead of
      // returning a half-built object.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ShopCartDataEnttiy) identityMap$$1.get(identity$$1);
    }
    // The empty cart is registered before its fields are read, so a nested entity that refers back
    // to this cart by key gets this same object instead of recursing.
    int key$$0 = identityMap$$1.reserve();
    ShopCartDataEnttiy shopCartDataEnttiy$$3 = new ShopCartDataEnttiy();
    identityMap$$1.put(key$$0, shopCartDataEnttiy$$3); 
    shopCartDataEnttiy$$3.checkedCount = parcel$$4.readInt();
    shopCartDataEnttiy$$3.freeSample = ShopCartFreeSampleEntity$$Parcelable.read(parcel$$4, identityMap$$1);
    int int$$0 = parcel$$4.readInt();
    java.util.ArrayList list$$0;
    // A count of -1 gives null and 0 gives an empty list, while a count of 3 reads three item
    // entities in order.
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList(int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        ShopCartItemEntity shopCartItemEntity$$3;
        shopCartItemEntity$$3 = ShopCartItemEntity$$Parcelable.read(parcel$$4, identityMap$$1);
        list$$0.add(shopCartItemEntity$$3);
      }
    }
    shopCartDataEnttiy$$3.failureItems = list$$0;
    shopCartDataEnttiy$$3.grandTotal = parcel$$4.readFloat();
    // Any stored value other than 1, including 0, reads back as false.
    shopCartDataEnttiy$$3.isEmpty = parcel$$4.readInt() == 1;
    shopCartDataEnttiy$$3.discountAmount = parcel$$4.readFloat();
    shopCartDataEnttiy$$3.shippingDiscountAmount = parcel$$4.readFloat();
    shopCartDataEnttiy$$3.currencySymbol = parcel$$4.readString();
    shopCartDataEnttiy$$3.taxDiscountAmount = parcel$$4.readFloat();
    shopCartDataEnttiy$$3.availableNum = parcel$$4.readInt();
    shopCartDataEnttiy$$3.totalCount = parcel$$4.readInt();
    shopCartDataEnttiy$$3.couponDiscountAmount = parcel$$4.readFloat();
    shopCartDataEnttiy$$3.newUserDiscount = parcel$$4.readFloat();
    shopCartDataEnttiy$$3.subtotal = parcel$$4.readFloat();
    shopCartDataEnttiy$$3.isPayTogether = parcel$$4.readInt() == 1;
    shopCartDataEnttiy$$3.subtotalDiscountAmount = parcel$$4.readFloat();
    shopCartDataEnttiy$$3.totalWeight = parcel$$4.readFloat();
    shopCartDataEnttiy$$3.shippingAmount = parcel$$4.readFloat();
    shopCartDataEnttiy$$3.cartTips = parcel$$4.readString();
    shopCartDataEnttiy$$3.taxAmount = parcel$$4.readFloat();
    shopCartDataEnttiy$$3.taxType = parcel$$4.readInt();
    shopCartDataEnttiy$$3.verification = parcel$$4.readInt() == 1;
    // This is the size prefix of group, the last field write emits.
    int int$$2 = parcel$$4.readInt();
    java.util.ArrayList list$$1;
    if (int$$2 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new ArrayList(int$$2);
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        ShopCartGroupEntity shopCartGroupEntity$$3;
        shopCartGroupEntity$$3 = ShopCartGroupEntity$$Parcelable.read(parcel$$4, identityMap$$1);
        list$$1.add(shopCartGroupEntity$$3);
      }
    }
    shopCartDataEnttiy$$3.group = list$$1;
    // The finished cart is also stored under the identity key taken from the parcel, so later
    // references to that key find it.
    identityMap$$1.put(identity$$1, shopCartDataEnttiy$$3);
    return shopCartDataEnttiy$$3;
  }

}
