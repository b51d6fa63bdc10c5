/*
 * Abstract binding for a row of a left icon, a title and a right icon, carrying a CartTipViewModel
 * variable. The constructor only stores the three view references, and a concrete subclass binds
 * the variable into them.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ImageButtonTextBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.ImageView leftIconView;
    public final android.widget.ImageView rightIconView;
    public final android.widget.TextView titleView;
    // variables
    @Bindable
    protected com.zalrimex.app.viewmodel.view.CartTipViewModel viewModel;

    protected ImageButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView leftIconView
        , android.widget.ImageView rightIconView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.titleView = titleView;
    }
}
