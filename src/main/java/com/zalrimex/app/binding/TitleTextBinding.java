/*
 * Binds a ProductTagViewModel onto a single TextView tag. Background, max width, text and text
 * size come from the view model, and the text color comes from ThemeCache. The view model is the
 * only registered observable. setViewModel or its all-properties notification sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings clears the mask and applies the view model values on
 * either bit, but the theme color only on 0x2.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.viewmodel.view.ProductTagViewModel;

import io.pritatec.library.binding.adapter.text.TextColorBinder;

public class TitleTextBinding extends TitleDataBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	
	@Nullable
	private static final SparseIntArray viewIdMap;
	
	static  {
		// There are no includes and no id-only views; the one bound view is found at index 0.
		includedLayouts = null;
		viewIdMap = null;
	}
	
	private long mDirtyFlags = -1L;
	
	@NonNull
	private final TextView titleView;
	
	public TitleTextBinding(@Nullable DataBindingComponent component, @NonNull View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 1, includedLayouts, viewIdMap));
	}
	
	@SuppressWarnings("unchecked")
	private TitleTextBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
		// One local slot, used by the view model on slot 0.
		super(component, root, 1);
		this.titleView = (TextView) bindings[0];
		this.titleView.setTag(null);
		setRootTag(root);
		
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x2 is the only bit that reads the theme color, so that color refreshes on
			// construction and explicit invalidateAll, not on setViewModel.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable  Object variable)  {
		boolean variableSet = true;
		if (3 == variableId) {
			setViewModel((ProductTagViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setViewModel(@Nullable ProductTagViewModel viewModel) {
		// Slot 0 routes the view model's notifications to onChangeViewModel; null clears the
		// registration.
		updateRegistration(0, viewModel);
		this.mViewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
			return onChangeViewModel((ProductTagViewModel) object, fieldId);
		}
		return false;
	}
	
	private boolean onChangeViewModel(ProductTagViewModel viewModel, int fieldId) {
		// Only an all-properties notification sets 0x1; any other field id returns false and no
		// rebind follows.
		if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ProductTagViewModel viewModel = mViewModel;
		int themeTextColor = 0;
		// Example: setViewModel sets 0x1, and 0x1 & 0x2 is zero, so the theme is not read and the
		// earlier text color stays on the view.
		if ((dirtyFlags & 0x2L) != 0) {
				// read the app theme color
				themeTextColor = ThemeCache.getInstance().getPromotionColor();
		}
		java.lang.String viewModelText = null;
		int viewModelMaxWidth = 0;
		int viewModelTextSize = 0;
		Drawable viewModelTagBackground = null;
		
		if ((dirtyFlags & 0x3L) != 0) {
			
			
					// These are plain fields and a getter, read when 0x1 or 0x2 is set. With a
					// null view model the view gets a null background, max width 0, null text and
					// size 0.
					if (viewModel != null) {
						// read viewModel.text
						viewModelText = viewModel.text;
						// read viewModel.textSize
						viewModelTextSize = viewModel.textSize;
						// read viewModel.maxWidth
						viewModelMaxWidth = viewModel.maxWidth;
						// read viewModel.getTagBackground()
						viewModelTagBackground = viewModel.getTagBackground();
					}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			
			ViewBindingAdapter.setBackground(this.titleView, viewModelTagBackground);
			this.titleView.setMaxWidth(viewModelMaxWidth);
			TextViewBindingAdapter.setText(this.titleView, viewModelText);
			TextColorBinder.bindTextSize(this.titleView, 0, viewModelTextSize);
		}
		if ((dirtyFlags & 0x2L) != 0) {
			
			// This is applied after the other properties and only on the full-invalidation bit.
			this.titleView.setTextColor(themeTextColor);
		}
	}
}
