/*
 * Abstract binding that wraps one included BadgeBinding and carries a HomeMessageViewModel
 * variable for subclasses to bind. The constructor ties the included badge to this binding through
 * setContainedBinding.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class BadgeBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final BadgeBinding badgeView;
    // variables
    @Bindable
    protected com.zalrimex.app.viewmodel.view.HomeMessageViewModel mViewModel;

    protected BadgeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BadgeBinding badgeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        setContainedBinding(this.badgeView);
    }
}
