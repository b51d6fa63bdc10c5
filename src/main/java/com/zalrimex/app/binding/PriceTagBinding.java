/*
 * Binds an EmptyViewModel onto a button layout holding an icon, a divider and a label. Seven
 * observables of the view model each own a local slot and a dirty bit, and the view model itself
 * has another. setViewModel sets 0x40, a change on any slot sets that slot's bit, and
 * invalidateAll sets 0x100. executeBindings clears the mask, re-reads and re-registers only the
 * observables whose blocks match, then applies background color, height, top padding, image,
 * divider height and label text. The view model field each view property reads from is named where
 * the value is applied.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrimex.app.viewmodel.view.EmptyViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import io.pritatec.utils.ui.ResourceUtils;

public class PriceTagBinding extends EmptyBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	
	@Nullable
	private static final SparseIntArray viewIdMap;
	
	static  {
		// No included layouts. Only lly_button needs an id mapping, to index 4, which the base
		// class receives.
		includedLayouts = null;
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.lly_button, 4);
	}
	
	/**
	 * Bits follow slots: 0x1 hintText (0), 0x2 textSize (1), 0x4 textColor (2), 0x8 iconRes (3),
	 * 0x10 paddingTop (4), 0x20 text (5), 0x40 view model (6), 0x80 height (7), and 0x100 full
	 * invalidation.
	 */
	private long mDirtyFlags = -1L;
	
	@NonNull
	private final LinearLayout buttonLayout;
	
	@NonNull
	private final ImageView iconView;
	
	@NonNull
	private final View dividerView;
	
	@NonNull
	private final TextView labelView;
	
	public PriceTagBinding(@Nullable DataBindingComponent component, @NonNull View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewIdMap));
	}
	
	@SuppressWarnings("unchecked")
	private PriceTagBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
		// Eight local slots match the eight onFieldChange cases. Index 4 goes to the base class,
		// while indices 0 to 3 are kept as fields here.
		super(component, root, 8, (LinearLayout) bindings[4]);
		this.buttonLayout = (LinearLayout) bindings[0];
		this.buttonLayout.setTag(null);
		this.iconView = (ImageView) bindings[1];
		this.iconView.setTag(null);
		this.dividerView = (View) bindings[2];
		this.dividerView.setTag(null);
		this.labelView = (TextView) bindings[3];
		this.labelView.setTag(null);
		setRootTag(root);
		
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x100 is in every mask below, so a full invalidation reads and applies every value.
			mDirtyFlags = 0x100L;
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
		// Only variable id 3 is consumed; other ids return false.
		if (3 == variableId) {
			setViewModel((EmptyViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setViewModel(@Nullable EmptyViewModel viewModel) {
		// Slot 6 routes the view model's own notifications to onChangeViewModel.
		updateRegistration(6, viewModel);
		this.mViewModel = viewModel;
		synchronized(this) {
			// 0x40 appears in all six field masks, so a new view model re-reads every observable.
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each case sets the bit of its slot. What a slot holds is fixed by the updateRegistration
		// calls in executeBindings; for example, slot 0 holds viewModel.hintText, and its change
		// reaches onChangeLabelText, setting 0x1.
		switch (localFieldId) {
			case 0 :
			return onChangeLabelText((ObservableField<String>) object, fieldId);
			case 1 :
			return onChangeSize((ObservableInt) object, fieldId);
			case 2 :
			return onChangeTint((ObservableInt) object, fieldId);
			case 3 :
			return onChangeIconRes((ObservableInt) object, fieldId);
			case 4 :
			return onChangePaddingTop((ObservableInt) object, fieldId);
			case 5 :
			return onChangeName((ObservableField<String>) object, fieldId);
			case 6 :
			return onChangeViewModel((EmptyViewModel) object, fieldId);
			case 7 :
			return onChangeCount((ObservableInt) object, fieldId);
		}
		return false;
	}
	
	private boolean onChangeLabelText(ObservableField<String> labelText, int fieldId) {
		// Only an all-properties notification marks the slot dirty; any other field id returns
		// false and no rebind follows.
		if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeSize(ObservableInt size, int fieldId) {
		if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeTint(ObservableInt tint, int fieldId) {
		if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeIconRes(ObservableInt iconRes, int fieldId) {
		if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangePaddingTop(ObservableInt paddingTop, int fieldId) {
		if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeName(ObservableField<String> name, int fieldId) {
		if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeViewModel(EmptyViewModel viewModel, int fieldId) {
		if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeCount(ObservableInt count, int fieldId) {
		if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x80L;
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
		EmptyViewModel viewModel = mViewModel;
		Drawable viewModelIconDrawable = null;
		java.lang.String viewModelHintTextGet = null;
		int viewModelTextSizeGet = 0;
		int viewModelTextColorGet = 0;
		int viewModelPaddingTopGet = 0;
		java.lang.String viewModelTextGet = null;
		int viewModelHeightGet = 0;
		ObservableField<java.lang.String> viewModelHintText = null;
		ObservableInt viewModelIconRes = null;
		ObservableInt viewModelTextSize = null;
		ObservableInt viewModelTextColor = null;
		ObservableInt viewModelPaddingTop = null;
		ObservableField<java.lang.String> viewModelText = null;
		ObservableInt viewModelHeight = null;
		
		// 0x1ff spans every bit, so any dirty state enters the read phase.
		if ((dirtyFlags & 0x1ffL) != 0) {
			
			
			// hintText and iconRes share one block (0x149 = 0x100|0x40|0x8|0x1) because both feed
			// the icon, so a change in either re-reads both and resolves the drawable again.
			if ((dirtyFlags & 0x149L) != 0) {
					
					if (viewModel != null) {
						// read viewModel.hintText
						viewModelHintText = viewModel.hintText;
						// read viewModel.iconRes
						viewModelIconRes = viewModel.iconRes;
					}
					// Registration runs even when the view model is null, which clears the slot so
					// the old observable stops reporting here.
					updateRegistration(0, viewModelHintText);
					updateRegistration(3, viewModelIconRes);
					
					if (viewModelHintText != null) {
						// read viewModel.hintText.get()
						viewModelHintTextGet = viewModelHintText.get();
					}
				// resolve viewModel.iconRes.get() to a drawable
				viewModelIconDrawable = ResourceUtils.getDrawable(viewModelIconRes != null ? viewModelIconRes.get() : 0);
			}
			if ((dirtyFlags & 0x142L) != 0) {
					
					if (viewModel != null) {
						// read viewModel.textSize
						viewModelTextSize = viewModel.textSize;
					}
					updateRegistration(1, viewModelTextSize);
					
					if (viewModelTextSize != null) {
						// read viewModel.textSize.get()
						viewModelTextSizeGet = viewModelTextSize.get();
					}
			}
			if ((dirtyFlags & 0x144L) != 0) {
					
					if (viewModel != null) {
						// read viewModel.textColor
						viewModelTextColor = viewModel.textColor;
					}
					updateRegistration(2, viewModelTextColor);
					
					if (viewModelTextColor != null) {
						// read viewModel.textColor.get()
						viewModelTextColorGet = viewModelTextColor.get();
					}
			}
			if ((dirtyFlags & 0x150L) != 0) {
					
					if (viewModel != null) {
						// read viewModel.paddingTop
						viewModelPaddingTop = viewModel.paddingTop;
					}
					updateRegistration(4, viewModelPaddingTop);
					
					if (viewModelPaddingTop != null) {
						// read viewModel.paddingTop.get()
						viewModelPaddingTopGet = viewModelPaddingTop.get();
					}
			}
			if ((dirtyFlags & 0x160L) != 0) {
					
					if (viewModel != null) {
						// read viewModel.text
						viewModelText = viewModel.text;
					}
					updateRegistration(5, viewModelText);
					
					if (viewModelText != null) {
						// read viewModel.text.get()
						viewModelTextGet = viewModelText.get();
					}
			}
			// height has its own bit 0x80, so only mask 0x1c0 picks it up. A height change sets
			// 0x80, and only this block and the matching bindViewHeight call run.
			if ((dirtyFlags & 0x1c0L) != 0) {
					
					if (viewModel != null) {
						// read viewModel.height
						viewModelHeight = viewModel.height;
					}
					updateRegistration(7, viewModelHeight);
					
					if (viewModelHeight != null) {
						// read viewModel.height.get()
						viewModelHeightGet = viewModelHeight.get();
					}
			}
		}
		// textColor is applied as buttonLayout's background color.
		if ((dirtyFlags & 0x144L) != 0) {
			
			CommonBindingAdapters.bindBackgroundColor(this.buttonLayout, viewModelTextColorGet);
		}
		if ((dirtyFlags & 0x1c0L) != 0) {
			
			// height is applied as buttonLayout's height.
			CommonBindingAdapters.bindViewHeight(this.buttonLayout, viewModelHeightGet);
		}
		if ((dirtyFlags & 0x150L) != 0) {
			
			// Only the top padding is bound; left, right and bottom are reset to 0 each time this
			// runs.
			CommonBindingAdapters.bindPadding(this.buttonLayout, 0, viewModelPaddingTopGet, 0, 0);
		}
		if ((dirtyFlags & 0x149L) != 0) {
			
			// hintText is passed as the image URL, and the drawable resolved from iconRes as the
			// third argument.
			ImageBindingAdapters.bindImageUrl(this.iconView, viewModelHintTextGet, viewModelIconDrawable, null);
		}
		if ((dirtyFlags & 0x142L) != 0) {
			
			// textSize is applied as the divider view's height.
			CommonBindingAdapters.bindViewHeight(this.dividerView, viewModelTextSizeGet);
		}
		if ((dirtyFlags & 0x160L) != 0) {
			
			// The label shows viewModel.text; a null view model sets null text.
			TextViewBindingAdapter.setText(this.labelView, viewModelTextGet);
		}
	}
}
