/*
 * Binds a HomeProductVModel onto a tab header: a background color on the root layout, plus the
 * visibility of a tab indicator and a divider, and an included recycler binding. The view model is
 * the only observable registered here. setViewModel and its all-properties notification set bit
 * 0x2, and invalidateAll sets 0x4. executeBindings clears the mask and, when either bit is
 * present, reads two plain view model fields and applies them before binding the include.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalrimex.app.viewmodel.view.HomeProductVModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.viewmodel.binding.RecyclerBindingBase;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeTabBinding extends TabDataBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	
	@Nullable
	private static final SparseIntArray viewIdMap;
	
	static  {
		// Five slots: the include_recycler binding lands at index 3 and the mi_tab view at index
		// 4, and both go to the base class.
		includedLayouts = new ViewDataBinding.IncludedLayouts(5);
		includedLayouts.setIncludes(0, new String[] {"include_recycler"}, new int[] {3}, new int[] {R.layout.include_recycler});
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.mi_tab, 4);
	}
	
	/**
	 * Bits: 0x1 slot 0, 0x2 view model (slot 1), 0x4 full invalidation.
	 */
	private long mDirtyFlags = -1L;
	
	@NonNull
	private final LinearLayout rootLayout;
	
	public HomeTabBinding(@Nullable DataBindingComponent component, @NonNull View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewIdMap));
	}
	
	@SuppressWarnings("unchecked")
	private HomeTabBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
		// The base class is told of two local observable slots, matching the two cases in
		// onFieldChange.
		super(component, root, 2, (RecyclerBindingBase) bindings[3], (MagicIndicator) bindings[4], (View) bindings[2], (View) bindings[1]);
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		this.tabIndicator.setTag(null);
		this.tabDivider.setTag(null);
		setRootTag(root);
		
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x4 is part of mask 0x6, so one pass after this applies the color and both
			// visibilities.
			mDirtyFlags = 0x4L;
		}
		recyclerInclude.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		// Checks this binding's mask first, then the include's own pending state.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (recyclerInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable  Object variable)  {
		boolean variableSet = true;
		// Only variable id 3 is accepted; other ids return false.
		if (3 == variableId) {
			setViewModel((HomeProductVModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setViewModel(@Nullable HomeProductVModel viewModel) {
		// Slot 1 routes the view model's notifications to onChangeViewModel; null clears that
		// slot.
		updateRegistration(1, viewModel);
		this.mViewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}
	
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.recyclerInclude.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
			return onChangeTabs((RecyclerBindingBase) object, fieldId);
			case 1 :
			return onChangeViewModel((HomeProductVModel) object, fieldId);
		}
		return false;
	}
	
	private boolean onChangeTabs(RecyclerBindingBase tabs, int fieldId) {
		// Only an all-properties notification sets a bit; any other field id returns false and
		// requests no rebind.
		if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeViewModel(HomeProductVModel viewModel, int fieldId) {
		if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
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
		HomeProductVModel viewModel = mViewModel;
		boolean viewModelIsTabStyledGet = false;
		int viewModelRvColorGet = 0;
		
		if ((dirtyFlags & 0x6L) != 0) {
			
			
					// isTabStyled and backgroundColor are plain fields, so later changes to them
					// appear only after setViewModel, an all-properties notification from the view
					// model, or invalidateAll. A null view model yields color 0 and false
					// visibility.
					if (viewModel != null) {
						// read viewModel.isTabStyled
						viewModelIsTabStyledGet = viewModel.isTabStyled;
						// read viewModel.rvColor
						viewModelRvColorGet = viewModel.backgroundColor;
					}
		}
		if ((dirtyFlags & 0x6L) != 0) {
			
			CommonBindingAdapters.bindBackgroundColor(this.rootLayout, viewModelRvColorGet);
			// Indicator and divider read the same flag, so they are always shown or hidden
			// together.
			CommonBindingAdapters.bindVisibility(this.tabIndicator, viewModelIsTabStyledGet);
			CommonBindingAdapters.bindVisibility(this.tabDivider, viewModelIsTabStyledGet);
		}
		// The include is bound on every pass, even when this binding's mask was empty.
		executeBindingsOn(recyclerInclude);
	}
}
