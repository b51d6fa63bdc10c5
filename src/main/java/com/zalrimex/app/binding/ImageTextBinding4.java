/*
 * Abstract binding pairing an icon ImageView with a title TextView and holding an
 * AttributeFilterViewModel variable. The constructor stores both views for a concrete subclass to
 * bind.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ImageTextBinding4 extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    // variables
    @Bindable
    protected com.zalrimex.app.viewmodel.item.AttributeFilterViewModel mViewModel;

    protected ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
