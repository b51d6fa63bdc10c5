/*
 * Moves a ThemeEntity across an Android Parcel. The wrapper holds one instance, writeToParcel
 * hands it to the static write, and CREATOR rebuilds it through the static read. Both static
 * methods take an IdentityCollection that maps each instance to an int key, so an instance already
 * seen in the same pass is written or returned as that key alone. The read sequence must mirror
 * the write sequence exactly, field for field and type for type, because a Parcel carries no field
 * names.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Implements both the Android Parcelable contract and Parceler's ParcelWrapper, so the entity can
 * travel wherever a Parcelable is accepted and be unwrapped again with getParcel.
 */
public class ThemeEntity$$Parcelable implements Parcelable, ParcelWrapper<ThemeEntity> {

	/**
	 * The wrapped instance. It is set only by the constructor and is returned unchanged by
	 * getParcel.
	 */
	private ThemeEntity themeEntity;

	public ThemeEntity$$Parcelable(ThemeEntity entity) {
		themeEntity = entity;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A new IdentityCollection on each call means duplicate detection covers only this one
		// write, not earlier parcels.
		write(themeEntity, parcel, flags, new IdentityCollection());
	}

	/**
	 * Writes an int key first, then all 60 fields (56 strings and 4 ints) for an instance not yet
	 * in identityMap. For example, writing the same entity twice with one identityMap emits 61
	 * values the first time and a single int the second. Because it is public and static with an
	 * identityMap parameter, it can be called with a map that is shared across a larger write.
	 */
	public static void write(ThemeEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
		// getKey gives -1 for an instance not yet registered; any other value is the key it was
		// given earlier.
		int identity = identityMap.getKey(entity);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// put registers the entity and returns its new key, which is written ahead of the
			// fields so read can register the rebuilt object under that same number.
			parcel.writeInt(identityMap.put(entity));
			// writeString accepts null, and readString gives null back on the other side, so unset
			// string fields survive the round trip.
			parcel.writeString(entity.appShortcutCartIcon);
			parcel.writeString(entity.appRecommendContent);
			parcel.writeString(entity.addressListEmptyIcon);
			parcel.writeString(entity.appDetailPageHomeIcon);
			parcel.writeString(entity.guideImg);
			parcel.writeString(entity.appMessagePageAssetEmptyIcon);
			parcel.writeString(entity.appBottomTabCategoryCheckedIcon);
			parcel.writeString(entity.outOfStockIcon);
			// The four int fields sit at positions 9, 11, 13 and 37 of the sequence; read must
			// call readInt at exactly those positions or every later value shifts.
			parcel.writeInt(entity.isShowCny);
			parcel.writeString(entity.avatarPlaceHolder);
			parcel.writeInt(entity.couponDisplayPage);
			parcel.writeString(entity.appRecommendTitle);
			parcel.writeInt(entity.discountStyle);
			parcel.writeString(entity.appBottomTabHomeCheckedIcon);
			parcel.writeString(entity.appShortcutHomeIcon);
			parcel.writeString(entity.appMessagePageAssetIcon);
			parcel.writeString(entity.appMessagePagePromotionEmptyIcon);
			parcel.writeString(entity.appBottomTabCartCheckedIcon);
			parcel.writeString(entity.appDetailPageCartIcon);
			parcel.writeString(entity.highlightColor);
			parcel.writeString(entity.pendingOrderIcon);
			parcel.writeString(entity.completedOrderIcon);
			parcel.writeString(entity.appBottomTabCartDefaultIcon);
			parcel.writeString(entity.cartEmptyIcon);
			parcel.writeString(entity.appBottomTabBrandCheckedIcon);
			parcel.writeString(entity.packingInstruction);
			parcel.writeString(entity.paidOrderIcon);
			parcel.writeString(entity.productPlaceHolder);
			parcel.writeString(entity.appShortcutServiceIcon);
			parcel.writeString(entity.profileIcon);
			parcel.writeString(entity.appNoNetworkIcon);
			parcel.writeString(entity.appBottomTabHomeDefaultIcon);
			parcel.writeString(entity.mainColor);
			parcel.writeString(entity.customerServiceIcon);
			parcel.writeString(entity.wechatLoginKey);
			parcel.writeString(entity.settingIcon);
			parcel.writeInt(entity.isEnableGat);
			parcel.writeString(entity.appHomepageRecToFriendIcon);
			parcel.writeString(entity.appLogoImg);
			parcel.writeString(entity.appDetailPageServiceIcon);
			parcel.writeString(entity.appBottomTabCategoryDefaultIcon);
			parcel.writeString(entity.appShareImageSiteIcon);
			parcel.writeString(entity.appRecommendUrl);
			parcel.writeString(entity.canceledOrderIcon);
			parcel.writeString(entity.wechatLoginStatus);
			parcel.writeString(entity.promotionColor);
			parcel.writeString(entity.searchResultEmptyIcon);
			parcel.writeString(entity.appLogoDisplay);
			parcel.writeString(entity.appMessagePagePromotionIcon);
			parcel.writeString(entity.couponIcon);
			parcel.writeString(entity.addressIcon);
			parcel.writeString(entity.appRecommendImageUrl);
			parcel.writeString(entity.appBottomTabMyCheckedIcon);
			parcel.writeString(entity.shippingOrderIcon);
			parcel.writeString(entity.couponListEmptyIcon);
			parcel.writeString(entity.appBottomTabBrandDefaultIcon);
			parcel.writeString(entity.appProductListAddCartIcon);
			parcel.writeString(entity.appBottomTabMyDefaultIcon);
			parcel.writeString(entity.secondaryColor);
			parcel.writeString(entity.orderListEmptyIcon);
		}
	}

	@Override
	public int describeContents() {
		// Returns 0 because nothing written here is a file descriptor.
		return 0;
	}

	@Override
	public ThemeEntity getParcel() {
		// Returns the instance the wrapper was built with, or the one CREATOR read from a parcel.
		return themeEntity;
	}

	/**
	 * Android looks up this field by the name CREATOR when unparceling, so renaming it or making
	 * it non-static breaks reading.
	 */
	public static final Parcelable.Creator<ThemeEntity$$Parcelable> CREATOR = new Creator<ThemeEntity$$Parcelable>() {
		@Override
		public ThemeEntity$$Parcelable createFromParcel(Parcel parcel) {
			// Each unparcel starts with an empty IdentityCollection, matching the fresh one used
			// in writeToParcel.
			return new ThemeEntity$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public ThemeEntity$$Parcelable[] newArray(int size) {
			// Returns an array of nulls of the requested size, as the Parcelable.Creator contract
			// expects.
			return new ThemeEntity$$Parcelable[size];
		}
	};

	/**
	 * Reads the leading int key, then either returns an instance already rebuilt under that key or
	 * builds a new one from the next 60 values.
	 */
	public static ThemeEntity read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A key still marked reserved means its object is still under construction, so
			// resolving it would hand back an unfinished instance; deserialization stops with
			// ParcelerRuntimeException instead.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			// On a repeated key, this returns the object built earlier in the same read, so two
			// references written to one instance come back as one instance rather than as copies.
			return (ThemeEntity) identityMap.get(identity);
		} else {
			int key = identityMap.reserve();
			ThemeEntity entity = new ThemeEntity();
			// The new entity is registered before its fields are read, so it already holds a slot
			// in identityMap while reading proceeds.
			identityMap.put(key, entity);
			// The order below must match write line for line. Adding a field to ThemeEntity means
			// adding a write and a read at the same position in both methods.
			entity.appShortcutCartIcon = parcel.readString();
			entity.appRecommendContent = parcel.readString();
			entity.addressListEmptyIcon = parcel.readString();
			entity.appDetailPageHomeIcon = parcel.readString();
			entity.guideImg = parcel.readString();
			entity.appMessagePageAssetEmptyIcon = parcel.readString();
			entity.appBottomTabCategoryCheckedIcon = parcel.readString();
			entity.outOfStockIcon = parcel.readString();
			entity.isShowCny = parcel.readInt();
			entity.avatarPlaceHolder = parcel.readString();
			entity.couponDisplayPage = parcel.readInt();
			entity.appRecommendTitle = parcel.readString();
			entity.discountStyle = parcel.readInt();
			entity.appBottomTabHomeCheckedIcon = parcel.readString();
			entity.appShortcutHomeIcon = parcel.readString();
			entity.appMessagePageAssetIcon = parcel.readString();
			entity.appMessagePagePromotionEmptyIcon = parcel.readString();
			entity.appBottomTabCartCheckedIcon = parcel.readString();
			entity.appDetailPageCartIcon = parcel.readString();
			entity.highlightColor = parcel.readString();
			entity.pendingOrderIcon = parcel.readString();
			entity.completedOrderIcon = parcel.readString();
			entity.appBottomTabCartDefaultIcon = parcel.readString();
			entity.cartEmptyIcon = parcel.readString();
			entity.appBottomTabBrandCheckedIcon = parcel.readString();
			entity.packingInstruction = parcel.readString();
			entity.paidOrderIcon = parcel.readString();
			entity.productPlaceHolder = parcel.readString();
			entity.appShortcutServiceIcon = parcel.readString();
			entity.profileIcon = parcel.readString();
			entity.appNoNetworkIcon = parcel.readString();
			entity.appBottomTabHomeDefaultIcon = parcel.readString();
			entity.mainColor = parcel.readString();
			entity.customerServiceIcon = parcel.readString();
			entity.wechatLoginKey = parcel.readString();
			entity.settingIcon = parcel.readString();
			entity.isEnableGat = parcel.readInt();
			entity.appHomepageRecToFriendIcon = parcel.readString();
			entity.appLogoImg = parcel.readString();
			entity.appDetailPageServiceIcon = parcel.readString();
			entity.appBottomTabCategoryDefaultIcon = parcel.readString();
			entity.appShareImageSiteIcon = parcel.readString();
			entity.appRecommendUrl = parcel.readString();
			entity.canceledOrderIcon = parcel.readString();
			entity.wechatLoginStatus = parcel.readString();
			entity.promotionColor = parcel.readString();
			entity.searchResultEmptyIcon = parcel.readString();
			entity.appLogoDisplay = parcel.readString();
			entity.appMessagePagePromotionIcon = parcel.readString();
			entity.couponIcon = parcel.readString();
			entity.addressIcon = parcel.readString();
			entity.appRecommendImageUrl = parcel.readString();
			entity.appBottomTabMyCheckedIcon = parcel.readString();
			entity.shippingOrderIcon = parcel.readString();
			entity.couponListEmptyIcon = parcel.readString();
			entity.appBottomTabBrandDefaultIcon = parcel.readString();
			entity.appProductListAddCartIcon = parcel.readString();
			entity.appBottomTabMyDefaultIcon = parcel.readString();
			entity.secondaryColor = parcel.readString();
			entity.orderListEmptyIcon = parcel.readString();
			// The entity is also registered under the key read from the parcel, so a later
			// occurrence of that key in this read returns this entity.
			identityMap.put(identity, entity);
			return entity;
		}
	}

}
