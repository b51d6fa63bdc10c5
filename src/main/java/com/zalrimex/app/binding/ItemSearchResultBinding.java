/*
 * Abstract base that exposes twelve views of a search result row and its bindable view model: two
 * ConstraintLayouts, a FlexboxLayout, two ImageViews, six TextViews and a plain View. The
 * constructor stores each view once. The concrete subclass implements setViewModel and writes the
 * protected viewModel field that getViewModel returns.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of one search result product (layout item_search_result).
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * FlexboxLayout wraps its children onto a new line when a line is full, so a varying number of
     * tag views can be added here.
     */
    public final com.google.android.flexbox.FlexboxLayout tagContainer;
    public final android.widget.ImageView imageView;
    public final android.widget.ImageView addCartIcon;
    public final android.widget.TextView discountText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView tvSoldOut;
    public final android.widget.TextView tagsText;
    public final android.view.View viewTop;
    // variables
    @Bindable
    protected com.zalrimex.app.viewmodel.item.SearchResultItem viewModel;

    /**
     * Arguments arrive in the same order as the fields are declared. Keep the two lists aligned
     * when adding a view, because neighbouring views of one type could be swapped without a
     * compile error.
     */
    protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.google.android.flexbox.FlexboxLayout tagContainer
        , android.widget.ImageView imageView
        , android.widget.ImageView addCartIcon
        , android.widget.TextView discountText
        , android.widget.TextView nameText
        , android.widget.TextView subtitleText
        , android.widget.TextView priceText
        , android.widget.TextView tvSoldOut
        , android.widget.TextView tagsText
        , android.view.View viewTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.tagContainer = tagContainer;
        this.imageView = imageView;
        this.addCartIcon = addCartIcon;
        this.discountText = discountText;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.tvSoldOut = tvSoldOut;
        this.tagsText = tagsText;
        this.viewTop = viewTop;
    }

    public abstract void setViewModel(@Nullable com.zalrimex.app.viewmodel.item.SearchResultItem viewModel);

    @Nullable
    public com.zalrimex.app.viewmodel.item.SearchResultItem getViewModel() {
        // The field here is named viewModel, unlike the mViewModel of several sibling bindings,
        // and subclasses must write this one.
        return viewModel;
    }
}
