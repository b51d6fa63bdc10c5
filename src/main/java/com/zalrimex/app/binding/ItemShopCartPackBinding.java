/*
 * Binds a cart pack row to a CartPackItemViewModel: an image and a name from the model's child
 * entity, plus the model's quantity text. setItem or a whole-object change sets bit 0x1, and the
 * constructor's invalidateAll sets 0x2. executeBindings redoes the image and texts on either bit
 * but attaches the row click listener only on 0x2. A tap on the row calls onProductClick on
 * whichever model is set at that moment.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.ShopCartItemChildEntity;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.item.CartPackItemViewModel;
import io.pritatec.library.binding.image.ImageBindingAdapters;

public class ItemShopCartPackBinding extends ViewModelOnlyBinding implements ViewClickListener.ClickCallback {

	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
	/**
	 * With no id map, all four views are found through their binding tags.
	 */
	private static final SparseIntArray VIEW_ID_MAP = null;

	// views
	private final TextView priceView;
	private final ImageView imageView;
	private final TextView nameView;
	private final android.widget.LinearLayout rootLayout;
	// listeners
	private final android.view.View.OnClickListener clickListener;
	private long dirtyFlags = -1L;

	public ItemShopCartPackBinding(DataBindingComponent bindingComponent, View root) {
		// Four slots: root layout, image, name view and price view, in that order.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_ID_MAP));
	}

	private ItemShopCartPackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observed slot, 0, for the item. The superclass receives no views.
		super(bindingComponent, root, 1
		);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.imageView = (android.widget.ImageView) bindings[1];
		this.imageView.setTag(null);
		this.nameView = (android.widget.TextView) bindings[2];
		this.nameView.setTag(null);
		this.priceView = (android.widget.TextView) bindings[3];
		this.priceView.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener = new ViewClickListener(this, 1);
		// invalidate all
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only 0x2. Both masks in executeBindings contain it, so every view is refreshed
			// and the click listener is attached.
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
			setItem((CartPackItemViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setItem(CartPackItemViewModel Item) {
		// Watching slot 0 lets a whole-object notification from the model come back through
		// onItemChanged.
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
		// There is one listener, so the source id is not checked. With no model set, the tap is
		// ignored.
		CartPackItemViewModel viewModelOnProductClickViewModelNullReference = viewModel;
		boolean viewModelOnProductClickViewModelNullReferenceJavaLangObjectNull = (viewModelOnProductClickViewModelNullReference) != (null);
		if (viewModelOnProductClickViewModelNullReferenceJavaLangObjectNull) {
			viewModelOnProductClickViewModelNullReference.onProductClick();
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onItemChanged((com.zalrimex.app.viewmodel.item.CartPackItemViewModel) object, fieldId);
		}
		return false;
	}

	private boolean onItemChanged(com.zalrimex.app.viewmodel.item.CartPackItemViewModel Item, int fieldId) {
		// Only fieldId 0 marks the item dirty; notifications for any other property id return
		// false.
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
		// Taking and clearing the flags under the lock leaves any change that arrives during the
		// pass for the next pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String itemQuantityText = null;
		ShopCartItemChildEntity itemItem = null;
		Drawable placeholderDrawable = null;
		com.zalrimex.app.viewmodel.item.CartPackItemViewModel item = this.viewModel;
		java.lang.String itemItemName = null;
		java.lang.String itemItemImageUrl = null;

		// item.item and item.quantityText are plain fields. They refresh only through setItem, a
		// whole-object change (fieldId 0) or a full rebind.
		if ((dirtyFlags & 0x3L) != 0) {
			// read ThemeCache.getInstance().getPlaceholderDrawable()
			placeholderDrawable = ThemeCache.getInstance().getPlaceholderDrawable();
			updateRegistration(0, item);
			if (item != null) {
				itemItem = item.item;
				itemQuantityText = item.quantityText;
			}

			// With no model or no child entity, the name and the image URL stay null and are
			// passed on as null.
			if (itemItem != null) {
				itemItemName = itemItem.getName();
				itemItemImageUrl = itemItem.getImageUrl();
			}
		}
		// The row listener is attached only on the full pass; onProductClick is looked up on the
		// model at tap time.
		if ((dirtyFlags & 0x2L) != 0) {
			this.rootLayout.setOnClickListener(this.clickListener);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// The placeholder drawable is passed as both drawable arguments of bindImageUrl, and
			// priceView shows the model's quantityText.
			ImageBindingAdapters.bindImageUrl(this.imageView, itemItemImageUrl, placeholderDrawable, placeholderDrawable);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemItemName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, itemQuantityText);
		}
	}

	// flag mapping
	//   flag 0 (0x1L): item
	//   flag 1 (0x2L): null
	// flag mapping end
	// number of flags 2
}
