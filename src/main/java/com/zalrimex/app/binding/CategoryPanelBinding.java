/*
 * Binds a BrandFilterViewModel2 onto a panel with two buttons, a selected-names text view and an
 * included recycler layout. Changes reach the views through a dirty bit mask. setViewModel and the
 * onChange handlers set bits under the instance lock, and requestRebind schedules a pass.
 * executeBindings takes and clears the mask, re-reads only the observables whose bits are set,
 * re-registers them for callbacks, then pushes values to the views and finally binds the include.
 * Clicks on the two buttons return through _internalCallbackOnClick and are forwarded to the view
 * model.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.view.BrandFilterViewModel2;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.viewmodel.binding.RecyclerBindingBase;

public class CategoryPanelBinding extends PanelDataBinding  implements ViewClickListener.ClickCallback {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	
	@Nullable
	private static final SparseIntArray viewIdMap;
	
	static  {
		// Six binding slots: slot 0 (the root) contains the include_recycler layout, whose binding
		// is placed at index 4 of the bindings array.
		includedLayouts = new ViewDataBinding.IncludedLayouts(6);
		includedLayouts.setIncludes(0, new String[] {"include_recycler"}, new int[] {4}, new int[] {R.layout.include_recycler});
		// The tv_title view is mapped to index 5 only so the constructor can hand it to the base
		// class; executeBindings never writes to it.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.tv_title, 5);
	}
	
	/**
	 * Bits follow the local observable slots: 0x1 expandable (slot 0), 0x2 selectedNames (slot 1),
	 * 0x4 slot 2, 0x8 expanded (slot 3), 0x10 view model (slot 4), 0x20 showMoreVisible (slot 5),
	 * and 0x40 full invalidation. The initial -1 is overwritten by invalidateAll at the end of the
	 * constructor.
	 */
	private long mDirtyFlags = -1L;
	
	@NonNull
	private final ConstraintLayout rootLayout;
	
	/**
	 * Each listener carries the source id that _internalCallbackOnClick switches on: 2 for
	 * secondButton and 1 for firstButton.
	 */
	private final View.OnClickListener secondClickListener;
	
	private final View.OnClickListener firstClickListener;
	
	public CategoryPanelBinding(@Nullable DataBindingComponent component, @NonNull View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewIdMap));
	}
	
	@SuppressWarnings("unchecked")
	private CategoryPanelBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
		// The count 6 passed here matches the six slots handled in onFieldChange.
		super(component, root, 6, (RecyclerBindingBase) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);
		// Clearing each tag removes the marker that mapBindings used to locate the view.
		this.firstButton.setTag(null);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		this.secondButton.setTag(null);
		this.selectedNamesView.setTag(null);
		setRootTag(root);
		this.secondClickListener = new ViewClickListener(this, 2);
		this.firstClickListener = new ViewClickListener(this, 1);
		
		// Marks everything dirty so the first pass attaches the listeners and applies every value.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This assigns rather than ORs, because 0x40 alone already selects every branch in
			// executeBindings: each mask there (0x51, 0x52, 0x58, 0x70, 0x7b) includes it.
			mDirtyFlags = 64L;
		}
		// The include keeps its own dirty state, so it has to be invalidated separately.
		recyclerInclude.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A pending rebind in the include also counts as pending for this binding.
		if (recyclerInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable  Object variable)  {
		boolean variableSet = true;
		// Only variable id 3 is consumed; any other id returns false so the caller knows nothing
		// was set.
		if (3 == variableId) {
			setViewModel((BrandFilterViewModel2) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setViewModel(@Nullable BrandFilterViewModel2 viewModel) {
		// Registering on slot 4 routes the view model's change notifications to onChangeViewModel;
		// passing null drops the earlier registration.
		updateRegistration(4, viewModel);
		this.mViewModel = viewModel;
		synchronized(this) {
			// Bit 0x10 is in all four field masks, so a new view model re-reads every observable.
			// The click listeners are left as they are, because they depend only on 0x40.
			mDirtyFlags |= 0x10L;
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
		// localFieldId is the slot given to updateRegistration, and each case casts to the type
		// registered on that slot.
		switch (localFieldId) {
			case 0 :
			return onChangeFlagVisible((ObservableBoolean) object, fieldId);
			case 1 :
			return onChangeTitle((ObservableField<String>) object, fieldId);
			case 2 :
			return onChangeItems((RecyclerBindingBase) object, fieldId);
			case 3 :
			return onChangeFlagEnabled((ObservableBoolean) object, fieldId);
			case 4 :
			return onChangeViewModel((BrandFilterViewModel2) object, fieldId);
			case 5 :
			return onChangeLoading((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	
	private boolean onChangeFlagVisible(ObservableBoolean flag, int fieldId) {
		// Only an all-properties notification (BR._all) marks the slot dirty. A notification
		// naming a single property id returns false, and no rebind follows.
		if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
		if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeItems(RecyclerBindingBase items, int fieldId) {
		if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeFlagEnabled(ObservableBoolean flag, int fieldId) {
		if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeViewModel(BrandFilterViewModel2 viewModel, int fieldId) {
		if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
		if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		switch(sourceId) {
			case 1: {
				
				// The field is copied into a local, so the null check and the call use the same
				// instance. With no view model the click is ignored.
				BrandFilterViewModel2 viewModel = mViewModel;
				boolean viewModelJavaLangObjectNull = false;
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					
					
					viewModel.toggleExpand();
				}
				break;
			}
			// Source id 2 comes from secondClickListener and triggers confirm.
			case 2: {
				
				BrandFilterViewModel2 viewModel = mViewModel;
				boolean viewModelJavaLangObjectNull = false;
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					
					
					viewModel.confirm();
				}
				break;
			}
		}
	}
	
	@Override
	protected void executeBindings() {
		// The mask is snapshotted and cleared under the lock, so bits set by a change arriving
		// while views are updated survive for the next pass.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelSelectedNamesGet = null;
		boolean viewModelExpandableGet = false;
		BrandFilterViewModel2 viewModel = mViewModel;
		boolean viewModelExpandedGet = false;
		boolean viewModelShowMoreVisibleGet = false;
		ObservableField<java.lang.String> viewModelSelectedNames = null;
		ObservableBoolean viewModelExpandable = null;
		ObservableBoolean viewModelExpanded = null;
		ObservableBoolean viewModelShowMoreVisible = null;
		
		// 0x7b covers every bit that feeds a read below; 0x4 is not part of it. Example: a
		// showMoreVisible change sets 0x20. Then 0x20 & 0x7b is non-zero, only the 0x70 block
		// matches, and only secondButton's visibility is rebound.
		if ((dirtyFlags & 0x7bL) != 0) {
			
			
			// Each block re-registers its observable on the slot matching its bit, so swapping the
			// view model moves the callback to the new object. With a null view model the slot is
			// cleared and the value stays false or null.
			if ((dirtyFlags & 0x51L) != 0) {
					
					if (viewModel != null) {
						// read viewModel.expandable
						viewModelExpandable = viewModel.expandable;
					}
					updateRegistration(0, viewModelExpandable);
					
					if (viewModelExpandable != null) {
						// read viewModel.expandable.get()
						viewModelExpandableGet = viewModelExpandable.get();
					}
			}
			if ((dirtyFlags & 0x52L) != 0) {
					
					if (viewModel != null) {
						// read viewModel.selectedNames
						viewModelSelectedNames = viewModel.selectedNames;
					}
					updateRegistration(1, viewModelSelectedNames);
					
					if (viewModelSelectedNames != null) {
						// read viewModel.selectedNames.get()
						viewModelSelectedNamesGet = viewModelSelectedNames.get();
					}
			}
			if ((dirtyFlags & 0x58L) != 0) {
					
					if (viewModel != null) {
						// read viewModel.expanded
						viewModelExpanded = viewModel.expanded;
					}
					updateRegistration(3, viewModelExpanded);
					
					if (viewModelExpanded != null) {
						// read viewModel.expanded.get()
						viewModelExpandedGet = viewModelExpanded.get();
					}
			}
			if ((dirtyFlags & 0x70L) != 0) {
					
					if (viewModel != null) {
						// read viewModel.showMoreVisible
						viewModelShowMoreVisible = viewModel.showMoreVisible;
					}
					updateRegistration(5, viewModelShowMoreVisible);
					
					if (viewModelShowMoreVisible != null) {
						// read viewModel.showMoreVisible.get()
						viewModelShowMoreVisibleGet = viewModelShowMoreVisible.get();
					}
			}
		}
		// Writes are gated by the same masks as the reads, so a view is touched only when its
		// input may have changed.
		if ((dirtyFlags & 0x58L) != 0) {
			
			CommonBindingAdapters.bindSelected(this.firstButton, viewModelExpandedGet);
		}
		if ((dirtyFlags & 0x51L) != 0) {
			
			CommonBindingAdapters.bindVisibility(this.firstButton, viewModelExpandableGet);
		}
		// Listeners are attached only on a full invalidation, which the constructor triggers once.
		if ((dirtyFlags & 0x40L) != 0) {
			
			this.firstButton.setOnClickListener(this.firstClickListener);
			this.secondButton.setOnClickListener(this.secondClickListener);
		}
		if ((dirtyFlags & 0x70L) != 0) {
			
			CommonBindingAdapters.bindVisibility(this.secondButton, viewModelShowMoreVisibleGet);
		}
		if ((dirtyFlags & 0x52L) != 0) {
			
			TextViewBindingAdapter.setText(this.selectedNamesView, viewModelSelectedNamesGet);
		}
		// The include is rebound after this layout's own views, whatever the mask held.
		executeBindingsOn(recyclerInclude);
	}
	
}
