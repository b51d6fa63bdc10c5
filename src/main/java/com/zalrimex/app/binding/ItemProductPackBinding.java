/*
 * Binds a product row to a ProductPackItem: an image from the bundle item's URL, the bundle item's
 * name, a quantity text and a price text. setItem and whole-object changes set bit 0x1. The full
 * pass from invalidateAll sets 0x2 and is the only pass that attaches click listeners and applies
 * the promotion color. executeBindings reads the item's plain fields only when a bit is set, so
 * later edits to those fields show only after setItem, a whole-object notification or
 * invalidateAll. Taps on the image and on the name both call openProductDetail.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.BundleItemEntity;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.item.ProductPackItem;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import io.pritatec.library.binding.adapter.text.TextColorBinder;
import com.binaryfork.spanny.Spanny;

public class ItemProductPackBinding extends ImageTextBinding2 implements ViewClickListener.ClickCallback {

	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
	/**
	 * With no id map, mapBindings finds the views through their binding tags alone.
	 */
	private static final android.util.SparseIntArray VIEW_ID_MAP = null;

	// views
	private final TextView nameView;
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	// listeners
	private final android.view.View.OnClickListener secondaryClickListener;
	private final android.view.View.OnClickListener primaryClickListener;
	private long dirtyFlags = -1L;

	public ItemProductPackBinding(DataBindingComponent bindingComponent, View root) {
		// Five slots: 0 the root layout, 1 the image, 2 and 3 the texts passed to the superclass,
		// 4 the name view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEW_ID_MAP));
	}

	private ItemProductPackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observed slot, 0, for the item.
		super(bindingComponent, root, 1
				, (android.widget.ImageView) bindings[1]
				, (android.widget.TextView) bindings[2]
				, (android.widget.TextView) bindings[3]
		);
		this.ivIcon.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.nameView = (android.widget.TextView) bindings[4];
		this.nameView.setTag(null);
		this.tvTitle.setTag(null);
		this.tvSubtitle.setTag(null);
		setRootTag(root);
		// listeners
		this.secondaryClickListener = new ViewClickListener(this, 2);
		this.primaryClickListener = new ViewClickListener(this, 1);
		// invalidate all
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 lies inside both masks used in executeBindings (0x2 and 0x3), so a full pass
			// refreshes every view and attaches the listeners.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (3 == variableId) {
			setItem((ProductPackItem) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setItem(ProductPackItem Item) {
		updateRegistration(0, Item);
		this.viewModel = Item;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	// callbacks
	@Override
	public final void _internalCallbackOnClick(int sourceId, View reference) {
		// Both branches call openProductDetail. With no item set, the tap is ignored.
		switch (sourceId) {
			case 2: {
				ProductPackItem viewModelOpenProductDetailViewModelNullReference = viewModel;
				boolean viewModelOpenProductDetailViewModelNullReferenceJavaLangObjectNull = (viewModelOpenProductDetailViewModelNullReference) != (null);
				if (viewModelOpenProductDetailViewModelNullReferenceJavaLangObjectNull) {
					viewModelOpenProductDetailViewModelNullReference.openProductDetail();
				}
				break;
			}
			case 1: {
				ProductPackItem viewModelOpenProductDetailViewModelNullReference = viewModel;
				boolean viewModelOpenProductDetailViewModelNullReferenceJavaLangObjectNull = (viewModelOpenProductDetailViewModelNullReference) != (null);
				if (viewModelOpenProductDetailViewModelNullReferenceJavaLangObjectNull) {
					viewModelOpenProductDetailViewModelNullReference.openProductDetail();
				}
				break;
			}
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onItemChanged((com.zalrimex.app.viewmodel.item.ProductPackItem) object, fieldId);
		}
		return false;
	}

	private boolean onItemChanged(com.zalrimex.app.viewmodel.item.ProductPackItem Item, int fieldId) {
		// Only the whole-object notification (fieldId 0) marks the item dirty. Single-property
		// notifications return false and start no rebind.
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int integerValueOfThemeCacheGetInstancePromotionColor = 0;
		Spanny itemPriceText = null;
		java.lang.String itemQuantityText = null;
		Drawable placeholderDrawable = null;
		java.lang.String itemBundleItemName = null;
		java.lang.String itemBundleItemImageUrl = null;
		BundleItemEntity itemBundleItem = null;
		com.zalrimex.app.viewmodel.item.ProductPackItem item = this.viewModel;

		// Example: setItem leaves flags at 0x1. 0x1 & 0x3 is nonzero, so the image and the three
		// texts are refreshed. 0x1 & 0x2 is zero, so the listeners and the color are left as they
		// were.
		if ((dirtyFlags & 0x3L) != 0) {
			// read ThemeCache.getInstance().getPlaceholderDrawable()
			placeholderDrawable = ThemeCache.getInstance().getPlaceholderDrawable();
			// Registering the item that slot 0 already watches keeps its existing listener. A
			// different item replaces it.
			updateRegistration(0, item);
			if (item != null) {
				// read item.quantityText
				itemQuantityText = item.quantityText;
				// read item.bundleItem
				itemBundleItem = item.bundleItem;
				// read item.priceText
				itemPriceText = item.priceText;
			}
			// With no item or no bundle item, the URL and the name stay null and are passed on as
			// null.
			if (itemBundleItem != null) {
				itemBundleItemImageUrl = itemBundleItem.getImageUrl();
				itemBundleItemName = itemBundleItem.getName();
			}
		}
		if ((dirtyFlags & 0x2L) != 0) {

				// read ThemeCache.getInstance().getPromotionColor()
				integerValueOfThemeCacheGetInstancePromotionColor = ThemeCache.getInstance().getPromotionColor();
		}
		if ((dirtyFlags & 0x2L) != 0) {
			this.ivIcon.setOnClickListener(this.primaryClickListener);
			this.nameView.setOnClickListener(this.secondaryClickListener);
			// tvTitle, which receives quantityText below, gets the promotion color only on the
			// full pass.
			TextColorBinder.bindTextColor(this.tvTitle, integerValueOfThemeCacheGetInstancePromotionColor);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// The one placeholder drawable is passed as both drawable arguments of bindImageUrl.
			ImageBindingAdapters.bindImageUrl(this.ivIcon, itemBundleItemImageUrl, placeholderDrawable, placeholderDrawable);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemBundleItemName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemQuantityText);
			// priceText is a Spanny, so tvSubtitle receives it as a CharSequence and keeps any
			// spans it holds.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, itemPriceText);
		}
	}

	// flag mapping
	//   flag 0 (0x1L): item
	//   flag 1 (0x2L): null
	// flag mapping end
	// number of flags 2
}
