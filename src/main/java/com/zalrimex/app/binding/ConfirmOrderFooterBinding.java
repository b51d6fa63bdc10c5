/*
 * Abstract base that holds the footer's ShadowLayout view and its bindable view model. A concrete
 * subclass implements setViewModel and keeps the protected field that getViewModel returns.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the confirm-order footer (layout view_confirm_order_footer).
 */
public abstract class ConfirmOrderFooterBinding extends ViewDataBinding {
    // views
    public final com.zalrimex.app.view.widget.ShadowLayout shadowLayout;
    // variables
    @Bindable
    protected com.zalrimex.app.viewmodel.view.ConfirmOrderFooterViewModel viewModel;

    /**
     * Changing this parameter list changes the super call that every concrete subclass has to
     * make.
     */
    protected ConfirmOrderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalrimex.app.view.widget.ShadowLayout shadowLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
    }

    public abstract void setViewModel(@Nullable com.zalrimex.app.viewmodel.view.ConfirmOrderFooterViewModel viewModel);

    @Nullable
    public com.zalrimex.app.viewmodel.view.ConfirmOrderFooterViewModel getViewModel() {
        // Returns whatever the subclass stored in viewModel, which is null before any model is
        // stored.
        return viewModel;
    }
}
