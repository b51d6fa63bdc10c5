/*
 * Abstract base that keeps the nine views of the small product card as public final fields, along
 * with the bindable view model that the concrete subclass fills through setViewModel. Callers use
 * the fields for direct view access, and getViewModel only reads mViewModel.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a small home product card (layout item_home_product_small).
 */
public abstract class HomeSmallProductBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView productImage;
    public final android.widget.LinearLayout tagLayout;
    public final android.widget.TextView activityText;
    /**
     * This is typed as a TextView, not a Button, so its click handling and text go through the
     * TextView API.
     */
    public final android.widget.TextView cartButton;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView labelText;
    public final android.widget.TextView referencePriceText;
    // variables
    @Bindable
    protected com.zalrimex.app.viewmodel.item.HomeSmallProductViewModel mViewModel;

    /**
     * Super runs first. The nine assignments that follow only store references, so this
     * constructor does no view work beyond ViewDataBinding's own setup.
     */
    protected HomeSmallProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView productImage
        , android.widget.LinearLayout tagLayout
        , android.widget.TextView activityText
        , android.widget.TextView cartButton
        , android.widget.TextView subtitleText
        , android.widget.TextView nameText
        , android.widget.TextView priceText
        , android.widget.TextView labelText
        , android.widget.TextView referencePriceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.tagLayout = tagLayout;
        this.activityText = activityText;
        this.cartButton = cartButton;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.labelText = labelText;
        this.referencePriceText = referencePriceText;
    }

    public abstract void setViewModel(@Nullable com.zalrimex.app.viewmodel.item.HomeSmallProductViewModel viewModel);

    @Nullable
    public com.zalrimex.app.viewmodel.item.HomeSmallProductViewModel getViewModel() {
        // Null until a subclass stores a model in mViewModel.
        return mViewModel;
    }
}
