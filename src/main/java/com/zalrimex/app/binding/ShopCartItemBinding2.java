/*
 * Abstract base that exposes the seventeen views of a cart product row as public final fields and
 * holds its bindable view model. They include an editable quantity field as well as a quantity
 * TextView, a FlexboxLayout for tags, and separate main and secondary error texts. The constructor
 * only stores the views after ViewDataBinding's setup. The concrete subclass implements
 * setViewModel and writes viewModel, which getViewModel returns.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of one shop cart product row (layout item_shop_cart_product).
 */
public abstract class ShopCartItemBinding2 extends ViewDataBinding {
    // views
    public final android.widget.EditText qtyInput;
    /**
     * FlexboxLayout wraps tag views onto further lines when one line is full.
     */
    public final com.google.android.flexbox.FlexboxLayout tagsLayout;
    public final android.widget.ImageView productImage;
    public final android.widget.ImageView deleteIcon;
    public final android.widget.ImageView selectView;
    /**
     * childContainer is a LinearLayout, so views added into it stack in the one direction set by
     * its orientation.
     */
    public final android.widget.LinearLayout childContainer;
    public final android.widget.LinearLayout backgroundLayout;
    public final android.widget.TextView tvDiscountEndTime;
    public final android.widget.TextView promotionLabelView;
    /**
     * There are two error TextViews, and each has to be filled, shown and hidden on its own.
     */
    public final android.widget.TextView mainErrorText;
    /**
     * quantityView is a TextView kept apart from qtyInput, the EditText, so text typed into
     * qtyInput does not reach quantityView unless code copies it.
     */
    public final android.widget.TextView quantityView;
    public final android.widget.TextView secondaryErrorText;
    public final android.widget.TextView nameView;
    public final android.widget.TextView originalPriceView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView remainTimeView;
    public final android.view.View selectableView;
    // variables
    @Bindable
    protected com.zalrimex.app.viewmodel.item.ShopCartItemViewModel viewModel;

    /**
     * The parameter order must follow the field order. Swapping two neighbouring ImageView
     * arguments such as deleteIcon and selectView still compiles, but stores each view in the
     * other's field.
     */
    protected ShopCartItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText qtyInput
        , com.google.android.flexbox.FlexboxLayout tagsLayout
        , android.widget.ImageView productImage
        , android.widget.ImageView deleteIcon
        , android.widget.ImageView selectView
        , android.widget.LinearLayout childContainer
        , android.widget.LinearLayout backgroundLayout
        , android.widget.TextView tvDiscountEndTime
        , android.widget.TextView promotionLabelView
        , android.widget.TextView mainErrorText
        , android.widget.TextView quantityView
        , android.widget.TextView secondaryErrorText
        , android.widget.TextView nameView
        , android.widget.TextView originalPriceView
        , android.widget.TextView priceView
        , android.widget.TextView remainTimeView
        , android.view.View selectableView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qtyInput = qtyInput;
        this.tagsLayout = tagsLayout;
        this.productImage = productImage;
        this.deleteIcon = deleteIcon;
        this.selectView = selectView;
        this.childContainer = childContainer;
        this.backgroundLayout = backgroundLayout;
        this.tvDiscountEndTime = tvDiscountEndTime;
        this.promotionLabelView = promotionLabelView;
        this.mainErrorText = mainErrorText;
        this.quantityView = quantityView;
        this.secondaryErrorText = secondaryErrorText;
        this.nameView = nameView;
        this.originalPriceView = originalPriceView;
        this.priceView = priceView;
        this.remainTimeView = remainTimeView;
        this.selectableView = selectableView;
    }

    public abstract void setViewModel(@Nullable com.zalrimex.app.viewmodel.item.ShopCartItemViewModel viewModel);

    @Nullable
    public com.zalrimex.app.viewmodel.item.ShopCartItemViewModel getViewModel() {
        // Null until the subclass stores a model in viewModel.
        return viewModel;
    }
}
