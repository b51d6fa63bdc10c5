/*
 * Abstract base that exposes the ten views of the large product card as public final fields and
 * holds its bindable view model. The constructor stores the views after ViewDataBinding's setup.
 * The concrete subclass implements setViewModel and writes viewModel, which getViewModel returns.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a large home product card (layout item_home_product_large).
 */
public abstract class ProductLargeBinding extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    public final android.widget.ImageView productImage;
    /**
     * addButton is an ImageView, unlike the TextView cartButton of the small card, so it shows an
     * image rather than text.
     */
    public final android.widget.ImageView addButton;
    /**
     * This is a LinearLayout, so tags added to it sit in a single line and do not wrap as they do
     * in the FlexboxLayout of the search result row.
     */
    public final android.widget.LinearLayout tagsContainer;
    public final android.widget.TextView activityText;
    public final android.widget.TextView discountText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView referencePriceText;
    // variables
    @Bindable
    protected com.zalrimex.app.viewmodel.item.ProductLargeViewModel viewModel;

    /**
     * Keep the parameter order equal to the field order. The subclass supplies the views by
     * position, and swapping two TextView arguments would still compile.
     */
    protected ProductLargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cardLayout
        , android.widget.ImageView productImage
        , android.widget.ImageView addButton
        , android.widget.LinearLayout tagsContainer
        , android.widget.TextView activityText
        , android.widget.TextView discountText
        , android.widget.TextView nameText
        , android.widget.TextView subtitleText
        , android.widget.TextView priceText
        , android.widget.TextView referencePriceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.productImage = productImage;
        this.addButton = addButton;
        this.tagsContainer = tagsContainer;
        this.activityText = activityText;
        this.discountText = discountText;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.referencePriceText = referencePriceText;
    }

    public abstract void setViewModel(@Nullable com.zalrimex.app.viewmodel.item.ProductLargeViewModel viewModel);

    @Nullable
    public com.zalrimex.app.viewmodel.item.ProductLargeViewModel getViewModel() {
        return viewModel;
    }
}
