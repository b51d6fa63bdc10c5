/*
 * Abstract base that holds one row view and the bindable row model. The concrete subclass sets the
 * model through setTipViewModel, and getTipViewModel reads it back.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of one tip row of the product detail (layout item_product_detail_activity).
 */
public abstract class ProductDetailTipBinding extends ViewDataBinding {
    // views
    public final android.view.View rootView;
    // variables
    @Bindable
    protected com.zalrimex.app.viewmodel.item.ProductDetailItem viewModel;

    protected ProductDetailTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }

    /**
     * The accessors carry the Tip prefix although the field is plain viewModel, so code calling
     * them must use the prefixed names.
     */
    public abstract void setTipViewModel(@Nullable com.zalrimex.app.viewmodel.item.ProductDetailItem viewModel);

    @Nullable
    public com.zalrimex.app.viewmodel.item.ProductDetailItem getTipViewModel() {
        // Null until the subclass stores a model.
        return viewModel;
    }
}
