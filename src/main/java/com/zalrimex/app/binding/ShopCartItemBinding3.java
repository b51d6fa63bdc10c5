/*
 * Binds a ConfirmOrderProductViewModel to a product row showing an image, name, quantity, price,
 * error tips and a tags area. Only attributesVisible is observed, through bit 0x1. The other
 * view-model values are plain fields, read when the view model is set (bit 0x2) or on a full
 * rebind (bit 0x4), so a later change to them shows only after setViewModel or invalidateAll.
 * Theme colors for the price and error text are applied only on a full rebind.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.ShopCartItemEntity;
import com.zalrimex.app.viewmodel.item.ConfirmOrderProductViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import com.binaryfork.spanny.Spanny;

public class ShopCartItemBinding3 extends FlexTagsBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 7 holds lly_pack_product, which has no binding expression and is only handed to the
     * superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lly_pack_product, 7);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShopCartItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at slot 0, the bound views at slots 1 to 6 and lly_pack_product at
        // slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShopCartItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable slots: slot 0 for attributesVisible and slot 1 for
        // the view model.
        super(bindingComponent, root, 2
                , (com.google.android.flexbox.FlexboxLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.tagsLayout.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of all three masks used in executeBindings, so it stands for a full
            // rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.viewmodel.item.ConfirmOrderProductViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the view model as local slot 1 and sets bit 0x2, so a new or null view model
     * rewrites the image and texts and re-reads the tags flag, but leaves the text colors alone.
     */
    public void setViewModel(@Nullable ConfirmOrderProductViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onViewModelChanged((ConfirmOrderProductViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onSelectedChanged(ObservableBoolean checked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(ConfirmOrderProductViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConfirmOrderProductViewModel viewModel = mViewModel;
        String imageUrl = null;
        long viewModelDirty = 6L & dirtyFlags;
        Drawable placeholder;
        if (viewModelDirty != 0L) {
            placeholder = ThemeCache.getInstance().getPlaceholderDrawable();
        } else {
            placeholder = null;
        }
        boolean tagsVisible = false;
        long themeDirty = 4L & dirtyFlags;
        int priceColor;
        int errorColor;
        if (themeDirty != 0L) {
            priceColor = ThemeCache.getInstance().getPromotionColor();
            errorColor = ThemeCache.getInstance().getErrorColor();
        } else {
            priceColor = 0;
            errorColor = 0;
        }
        long allDirty = dirtyFlags & 7L;
        String subtitle;
        Spanny title;
        Spanny price;
        String errorTips;
        if (allDirty != 0L) {
            ObservableBoolean tagsVisibleField;
            if (viewModel != null) {
                tagsVisibleField = viewModel.attributesVisible;
            } else {
                tagsVisibleField = null;
            }
            // Registering again on each pass makes the binding follow the attributesVisible
            // instance of the current view model; a null view model leaves tagsVisible false.
            updateRegistration(0, tagsVisibleField);
            if (tagsVisibleField != null) {
                tagsVisible = tagsVisibleField.get();
            }
        }
        if (allDirty != 0L && viewModelDirty != 0L) {
            ShopCartItemEntity item;
            if (viewModel != null) {
                subtitle = viewModel.quantityText;
                item = viewModel.item;
                title = viewModel.nameText;
                price = viewModel.priceText;
            } else {
                price = null;
                subtitle = null;
                item = null;
                title = null;
            }
            // Without an item, both the error tips and the image URL stay null, so titleText is
            // cleared and the image load gets a null URL.
            if (item != null) {
                errorTips = item.getErrorTips();
                imageUrl = item.getImageUrl();
            } else {
                errorTips = null;
            }
        } else {
            errorTips = null;
            subtitle = null;
            price = null;
            title = null;
        }
        if (allDirty != 0L) {
            CommonBindingAdapters.bindVisibility(tagsLayout, tagsVisible);
        }
        if (viewModelDirty != 0L) {
            ImageView iconView = this.iconView;
            // Passes R.dimen.dp_5 converted to pixels, and the theme placeholder for both drawable
            // arguments.
            ImageBindingAdapters.loadImage(iconView, imageUrl, iconView.getResources().getDimension(R.dimen.dp_5),
                    placeholder, placeholder, null);
            TextViewBindingAdapter.setText(this.titleText, errorTips);
            TextViewBindingAdapter.setText(titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.priceView, price);
        }
        // titleText, which shows the error tips, takes the theme's error color, and priceView
        // takes its promotion color.
        if (themeDirty != 0L) {
            this.titleText.setTextColor(errorColor);
            this.priceView.setTextColor(priceColor);
        }
    }
}
