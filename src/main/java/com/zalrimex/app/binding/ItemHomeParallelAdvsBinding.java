/*
 * Binds a card list item to a ParallelAdsViewModel. The card's width follows the model's
 * observable position value, its corner radius follows cornerRadius, and a tap calls runAction.
 * setItem and whole-object changes set bit 0x2, a change of the observable int sets 0x1, and
 * executeBindings chooses from these bits which card properties to refresh. The observable int is
 * registered in executeBindings rather than in setItem, so it follows whichever field the current
 * model holds.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.item.ParallelAdsViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.CommonBindingAdapters;

public class ItemHomeParallelAdvsBinding extends CardImageBinding implements ViewClickListener.ClickCallback {

	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
	private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static {
		VIEW_ID_MAP.put(R.id.iv_image, 1);
	}

	// listeners
	private final android.view.View.OnClickListener clickListener;
	/**
	 * Bits: 0x1 the model's ObservableInt, 0x2 the model, 0x4 the full setup pass.
	 */
	private long dirtyFlags = -1L;

	public ItemHomeParallelAdvsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDED_LAYOUTS, VIEW_ID_MAP));
	}

	private ItemHomeParallelAdvsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two observed slots: 0 for item.position and 1 for the item itself.
		super(bindingComponent, root, 2
				, (androidx.cardview.widget.CardView) bindings[0]
				, (android.widget.ImageView) bindings[1]
		);
		this.cardRoot.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener = new ViewClickListener(this, 1);
		// invalidate all
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x4L;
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
			setItem((ParallelAdsViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setItem(ParallelAdsViewModel Item) {
		// Slot 1 watches the item. Slot 0 is pointed at its position field during the next
		// executeBindings.
		updateRegistration(1, Item);
		this.item = Item;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	// callbacks
	@Override
	public final void _internalCallbackOnClick(int sourceId, View reference) {
		// Only one listener exists, so every source id ends up here. With no model set, the tap is
		// ignored.
		ParallelAdsViewModel viewModelRunActionItemNullReference = item;
		boolean viewModelRunActionItemNullReferenceJavaLangObjectNull = (viewModelRunActionItemNullReference) != (null);
		if (viewModelRunActionItemNullReferenceJavaLangObjectNull) {
			viewModelRunActionItemNullReference.runAction();
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
			case 1:
				return onItemChanged((com.zalrimex.app.viewmodel.item.ParallelAdsViewModel) object, fieldId);
		}
		return false;
	}

	private boolean onIndexChanged(androidx.databinding.ObservableInt Index, int fieldId) {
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

	private boolean onItemChanged(com.zalrimex.app.viewmodel.item.ParallelAdsViewModel Item, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x2L;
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
		int itemIndexGet = 0;
		ObservableInt itemIndex = null;
		int itemCornerRadius = 0;
		com.zalrimex.app.viewmodel.item.ParallelAdsViewModel item = this.item;

		// Example: when only the position value changes, flags are 0x1. 0x1 & 0x7 redoes the
		// width, while 0x1 & 0x6 is zero, so cornerRadius is neither read nor applied.
		if ((dirtyFlags & 0x7L) != 0) {
			if (item != null) {
				// read item.index
				itemIndex = item.position;
			}
			// Registering on every pass moves the listener to the field of the current model. With
			// no model or a null field, the slot is left empty and the width passed on is 0.
			updateRegistration(0, itemIndex);

			if (itemIndex != null) {
				// read item.index.get()
				itemIndexGet = itemIndex.get();
			}
			if ((dirtyFlags & 0x6L) != 0 && item != null) {
				// read item.cornerRadius
				itemCornerRadius = item.cornerRadius;
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {
			CommonBindingAdapters.bindViewWidth(this.cardRoot, itemIndexGet);
		}
		if ((dirtyFlags & 0x4L) != 0) {
			// The click listener is attached only on the full pass; it reads item when the tap
			// happens.
			this.cardRoot.setOnClickListener(this.clickListener);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			// The int radius widens to the float that CardView.setRadius takes. With no item it is
			// 0.
			this.cardRoot.setRadius(itemCornerRadius);
		}
	}

	// flag mapping
	//   flag 0 (0x1L): item.index
	//   flag 1 (0x2L): item
	//   flag 2 (0x4L): null
	// flag mapping end
	// number of flags 3
}
