/*
 * Abstract base that exposes the header card's eleven views as public final fields and holds its
 * bindable view model. The constructor receives views that a concrete subclass has already found
 * and stores each one once. getViewModel reads mViewModel, so a subclass's setViewModel has to
 * write that field for the getter to see the model.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the product detail header card (layout view_product_detail_header).
 */
public abstract class DetailCardBaseBinding extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
    /**
     * Like every view field here, this one is public and final: the constructor sets it once, and
     * callers then read it directly instead of looking the view up.
     */
    public final android.widget.FrameLayout frameLayout;
    public final android.widget.ImageView secondIcon;
    public final android.widget.ImageView firstIcon;
    public final android.widget.ImageView moreIcon;
    public final android.widget.ImageView expandIcon;
    public final android.widget.TextView firstLabel;
    public final android.widget.TextView secondLabel;
    public final android.view.View viewDivider;
    public final android.view.View viewDividerBottom;
    public final android.view.View background;
    // variables
    @Bindable
    protected com.zalrimex.app.viewmodel.view.ProductDetailHeaderViewModel mViewModel;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     * The view parameters must line up with the field list, in the same order.
     */
    protected DetailCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout innerLayout
        , android.widget.FrameLayout frameLayout
        , android.widget.ImageView secondIcon
        , android.widget.ImageView firstIcon
        , android.widget.ImageView moreIcon
        , android.widget.ImageView expandIcon
        , android.widget.TextView firstLabel
        , android.widget.TextView secondLabel
        , android.view.View viewDivider
        , android.view.View viewDividerBottom
        , android.view.View background
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.innerLayout = innerLayout;
        this.frameLayout = frameLayout;
        this.secondIcon = secondIcon;
        this.firstIcon = firstIcon;
        this.moreIcon = moreIcon;
        this.expandIcon = expandIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.viewDivider = viewDivider;
        this.viewDividerBottom = viewDividerBottom;
        this.background = background;
    }

    /**
     * The concrete subclass decides how a new model reaches the eleven views. getViewModel sees
     * only what that subclass stores in mViewModel.
     */
    public abstract void setViewModel(@Nullable com.zalrimex.app.viewmodel.view.ProductDetailHeaderViewModel viewModel);

    @Nullable
    public com.zalrimex.app.viewmodel.view.ProductDetailHeaderViewModel getViewModel() {
        // Null until a subclass stores a model in mViewModel, or after it stores null.
        return mViewModel;
    }
}
