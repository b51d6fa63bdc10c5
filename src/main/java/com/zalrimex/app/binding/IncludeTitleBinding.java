package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the second-level category flex layout (layout view_categories_second_level).
 */
public abstract class IncludeTitleBinding extends ViewDataBinding {
    // views
    public final com.google.android.flexbox.FlexboxLayout flexLayout;

    protected IncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout flexLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexLayout = flexLayout;
    }
}
