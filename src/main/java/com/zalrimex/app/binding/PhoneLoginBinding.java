/*
 * Abstract binding for an input form with an EditText, a container FrameLayout, a ShadowLayout and
 * a title TextView, carrying a PhoneLoginViewModel variable. The constructor stores the four view
 * references unchanged, and a concrete subclass binds the variable into them.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class PhoneLoginBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.EditText inputView;
    public final android.widget.FrameLayout containerView;
    public final com.zalrimex.app.view.widget.ShadowLayout shadowView;
    public final android.widget.TextView titleView;
    // variables
    @Bindable
    protected com.zalrimex.app.viewmodel.view.PhoneLoginViewModel viewModel;

    protected PhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText inputView
        , android.widget.FrameLayout containerView
        , com.zalrimex.app.view.widget.ShadowLayout shadowView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputView = inputView;
        this.containerView = containerView;
        this.shadowView = shadowView;
        this.titleView = titleView;
    }
}
