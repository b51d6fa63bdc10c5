/*
 * Converts a HomeSmallProductParamEntity to and from an Android Parcel. writeToParcel and CREATOR
 * each open a fresh IdentityCollection and delegate to the static write and read. Other wrappers
 * may call write and read with a shared collection, so one instance is written and rebuilt once.
 * write sends an identity int and then sixteen ints: ten int fields, plus six booleans sent as 1
 * or 0. read consumes them in exactly that order.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeSmallProductParamEntity$$Parcelable implements Parcelable, ParcelWrapper<HomeSmallProductParamEntity> {

  private HomeSmallProductParamEntity homeSmallProductParamEntity;

  public HomeSmallProductParamEntity$$Parcelable(HomeSmallProductParamEntity homeSmallProductParamEntity) {
    this.homeSmallProductParamEntity = homeSmallProductParamEntity;
  }

  @Override
  public HomeSmallProductParamEntity getParcel() {
    return homeSmallProductParamEntity;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(homeSmallProductParamEntity, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(HomeSmallProductParamEntity homeSmallProductParamEntity, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    // -1 means this instance is not yet in this collection, and put then assigns it a new key.
    // That key is written ahead of the fields so read can register the instance under it. A second
    // write of the same instance emits only the key.
    int identity$$0 = identityMap$$0.getKey(homeSmallProductParamEntity);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
      return;
    } else {
      parcel$$0.writeInt(identityMap$$0.put(homeSmallProductParamEntity));
    }
    // This order differs from declaration order, and read depends on it. Moving or adding a field
    // on one side only shifts every later value. For example, swapping padding and coverDivider
    // here would hand padding the divider's number.
    parcel$$0.writeInt(homeSmallProductParamEntity.padding);
    // Booleans travel as ints: true becomes 1, false becomes 0.
    parcel$$0.writeInt(homeSmallProductParamEntity.isRoundStyle ? 1 : 0);
    parcel$$0.writeInt(homeSmallProductParamEntity.coverDivider);
    parcel$$0.writeInt(homeSmallProductParamEntity.coverSize);
    parcel$$0.writeInt(homeSmallProductParamEntity.tagFontSize);
    parcel$$0.writeInt(homeSmallProductParamEntity.isBackgroundStrokeVisible ? 1 : 0);
    parcel$$0.writeInt(homeSmallProductParamEntity.cartHeight);
    parcel$$0.writeInt(homeSmallProductParamEntity.cartBtnColor);
    parcel$$0.writeInt(homeSmallProductParamEntity.isCartVisible ? 1 : 0);
    parcel$$0.writeInt(homeSmallProductParamEntity.isDiscountVisible ? 1 : 0);
    parcel$$0.writeInt(homeSmallProductParamEntity.tagMaxNum);
    parcel$$0.writeInt(homeSmallProductParamEntity.isActivityVisible ? 1 : 0);
    parcel$$0.writeInt(homeSmallProductParamEntity.width);
    parcel$$0.writeInt(homeSmallProductParamEntity.nameSize);
    parcel$$0.writeInt(homeSmallProductParamEntity.tagMaxWidthRes);
    parcel$$0.writeInt(homeSmallProductParamEntity.isOriginPriceVisible ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<HomeSmallProductParamEntity$$Parcelable> CREATOR = new Parcelable.Creator<HomeSmallProductParamEntity$$Parcelable>() {
    @Override
    public HomeSmallProductParamEntity$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new HomeSmallProductParamEntity$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public HomeSmallProductParamEntity$$Parcelable[] newArray(int size) {
      return new HomeSmallProductParamEntity$$Parcelable[size];
    }
  };

  /**
   * Consumes an identity int and returns the already-built instance for a known identity.
   * Otherwise it creates the entity and reads sixteen ints in the order write used.
   */
  public static HomeSmallProductParamEntity read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved identity that was never filled means the object is being requested while still
      // under construction. Deserialization stops with an exception.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (HomeSmallProductParamEntity) identityMap$$1.get(identity$$1);
    }
    HomeSmallProductParamEntity homeSmallProductParamEntity;
    // Reserving a key and filling it at once registers the new instance before any field is read.
    int key$$0 = identityMap$$1.reserve();
    homeSmallProductParamEntity = new HomeSmallProductParamEntity();
    identityMap$$1.put(key$$0, homeSmallProductParamEntity);
    homeSmallProductParamEntity.padding = parcel$$1.readInt();
    // Only exactly 1 reads as true; any other int, such as 2, gives false.
    homeSmallProductParamEntity.isRoundStyle = parcel$$1.readInt() == 1;
    homeSmallProductParamEntity.coverDivider = parcel$$1.readInt();
    homeSmallProductParamEntity.coverSize = parcel$$1.readInt();
    homeSmallProductParamEntity.tagFontSize = parcel$$1.readInt();
    homeSmallProductParamEntity.isBackgroundStrokeVisible = parcel$$1.readInt() == 1;
    homeSmallProductParamEntity.cartHeight = parcel$$1.readInt();
    homeSmallProductParamEntity.cartBtnColor = parcel$$1.readInt();
    homeSmallProductParamEntity.isCartVisible = parcel$$1.readInt() == 1;
    homeSmallProductParamEntity.isDiscountVisible = parcel$$1.readInt() == 1;
    homeSmallProductParamEntity.tagMaxNum = parcel$$1.readInt();
    homeSmallProductParamEntity.isActivityVisible = parcel$$1.readInt() == 1;
    homeSmallProductParamEntity.width = parcel$$1.readInt();
    homeSmallProductParamEntity.nameSize = parcel$$1.readInt();
    homeSmallProductParamEntity.tagMaxWidthRes = parcel$$1.readInt();
    homeSmallProductParamEntity.isOriginPriceVisible = parcel$$1.readInt() == 1;
    // The instance is registered under the identity from the parcel, so a later read of that
    // identity in this collection returns this same object.
    identityMap$$1.put(identity$$1, homeSmallProductParamEntity);
    return homeSmallProductParamEntity;
  }
}
