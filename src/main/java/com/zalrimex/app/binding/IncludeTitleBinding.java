package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the second-level category flex layout (layout view_categories_second_level),
 * which its view model knows as FlexTagsBinding3: the flex layout is its flexTags.
 */
public abstract class IncludeTitleBinding extends FlexTagsBinding3 {
    // views
    public final com.google.android.flexbox.FlexboxLayout flexLayout;

    protected IncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout flexLayout
    ) {
        // The same FlexboxLayout goes to FlexTagsBinding3 and into flexLayout, so both names refer
        // to one view object.
        super(_bindingComponent, _root, _localFieldCount, flexLayout);
        this.flexLayout = flexLayout;
    }
}
