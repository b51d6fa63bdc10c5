/*
 * Abstract binding for a layout with a FrameLayout container and two TextViews, the chip and
 * confirm views, carrying a BrandFilterViewModel variable. The constructor keeps the three view
 * references for a concrete subclass to bind against.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class BrandFlyBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.FrameLayout flContainer;
    public final android.widget.TextView chipView;
    public final android.widget.TextView confirmView;
    // variables
    @Bindable
    protected com.zalrimex.app.popup2.BrandFilterViewModel mViewModel;

    protected BrandFlyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
        , android.widget.TextView chipView
        , android.widget.TextView confirmView
        , View decorView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.chipView = chipView;
        this.confirmView = confirmView;
    }
}
