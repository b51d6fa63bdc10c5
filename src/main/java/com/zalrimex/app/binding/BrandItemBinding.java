/*
 * Binds a BrandNameItem view model to a brand row: the brand name text, a card that is visible
 * only when the brand is hot, a background colour taken from ThemeCache's promotion colour, and a
 * row click that calls openBrandDetail. Changes are tracked as bits in mDirtyFlags. The view model
 * and its notifications set 0x2, the observed brand field sets 0x1, and invalidateAll sets 0x4.
 * executeBindings takes and clears those bits under the object lock, then touches only the views
 * they cover. The brand ObservableField is registered again at slot 0 on every brand pass, so
 * replacing the view model moves observation to the new field.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.click.ViewClickListener.ClickCallback;
import com.zalrimex.app.entity.BrandsEntity;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.viewmodel.item.BrandNameItem;
import io.pritatec.library.binding.CommonBindingAdapters;

@SuppressWarnings("unchecked")
public class BrandItemBinding extends BrandItemBindingBase implements ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView brandNameText;
    private final MaterialCardView hotCard;
    private final TextView colorView;
    /**
     * Built once with this binding as its ClickCallback and source id 1, and attached to the root
     * layout only on a full rebind.
     */
    private final View.OnClickListener clickListener;
    private final LinearLayout rootLayout;
    // bit 0: brand field, bit 1: view model, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public BrandItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Both sIncludes and sViewsWithIds are null, so the array holds exactly the four tagged
        // views, at the indices read by the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BrandItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 is the number of observable slots used below: slot 0 is the brand field and slot 1
        // is the view model.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brandNameText = (TextView) bindings[1];
        this.brandNameText.setTag(null);
        this.hotCard = (MaterialCardView) bindings[2];
        this.hotCard.setTag(null);
        this.colorView = (TextView) bindings[3];
        this.colorView.setTag(null);
        this.setRootTag(root);
        this.clickListener = new ViewClickListener(this, 1);
        // The first pass sees bit 0x4, so every view is set, including the click listener and the
        // backgrounds.
        invalidateAll();
    }
    @Override
    public final void _internalCallbackOnClick(final int sourceId , final View callbackArg_0) {
        final BrandNameItem viewModel = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openBrandDetail();
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Writers change the flags under the same lock, so any bit still set means a rebind is
            // waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable; any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setViewModel((BrandNameItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone makes both the theme block (mask
                // 0x4) and the brand block (mask 0x7) run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Handles events from slot 1; only fieldId 0 marks the view model dirty, and any other id
     * returns false so no rebind is requested.
     */
    private boolean onViewModelChange(BrandNameItem ViewModel, int fieldId) {
        switch (fieldId) {
        case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBrandFieldChange(ObservableField<BrandsEntity.BrandsItem.Brand> BrandField, int fieldId) {
        switch (fieldId) {
        case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onBrandFieldChange((ObservableField) object, fieldId);
        case 1 :
            return onViewModelChange((BrandNameItem) object, fieldId);
        }
        return false;
    }


    public void setViewModel(final  BrandNameItem ViewModel) {
        // The view model is registered before it is stored, so a change fired from now on already
        // reaches onViewModelChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 3 changed, then schedules executeBindings
        // to consume bit 0x2.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together, so a change that arrives during this pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BrandNameItem viewModel = mViewModel;
        // viewModel.brand.get().hot
        boolean brandNameItemHot = false;
        final long themeDirty = dirtyFlags & 0x4L;
        // ThemeCache is read only on a full rebind; otherwise the 0 is never applied, because the
        // block that uses it needs the same bit.
        final int promotionColor = themeDirty != 0 ? ThemeCache.getInstance().getPromotionColor() : 0;
        // viewModel.brand.get().name
        String brandNameItemName = null;
        // Mask 0x7 refreshes the brand views after a brand change (0x1), a view-model swap (0x2)
        // or a full rebind (0x4).
        final long brandDirty = dirtyFlags & 0x7L;
        if (brandDirty != 0) {
                ObservableField<BrandsEntity.BrandsItem.Brand> viewModelBrand = null;
                if (viewModel != null) {
                    viewModelBrand = viewModel.brand;
                }
                // With a null view model, null is registered, so slot 0 stops observing the
                // previous brand field.
                updateRegistration(0, viewModelBrand);

                BrandsEntity.BrandsItem.Brand brandNameItem = null;
                if (viewModelBrand != null) {
                    brandNameItem = viewModelBrand.get();
                }
                // A missing brand leaves the name null and hot false, so the text is cleared and
                // the hot card is hidden.
                if (brandNameItem != null) {
                    brandNameItemHot = brandNameItem.isHot();
                    brandNameItemName = brandNameItem.getName();
                }
        }
        // The listener and backgrounds are set only when 0x4 is set, so a later theme colour shows
        // only after invalidateAll.
        if (themeDirty != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
            ViewBindingAdapter.setBackground(this.rootLayout, DrawableFactory.createInsetDividerDrawable());
            ViewBindingAdapter.setBackground(this.colorView, Converters.convertColorToDrawable(promotionColor));
        }
        if (brandDirty != 0) {
                TextViewBindingAdapter.setText(this.brandNameText, brandNameItemName);
                CommonBindingAdapters.bindVisibility(this.hotCard, brandNameItemHot);
        }
    }

}
