/*
 * Abstract base that holds the attribute filter item's image and text views and its bindable
 * mDetailViewModel. The concrete subclass sets the model through setDetailViewModel, and
 * getDetailViewModel reads it back.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of one attribute filter item (layout item_advance_filter_attr).
 */
public abstract class ItemAdvanceFilterAttrBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView imageView0;
    public final android.widget.TextView textView0;
    // variables
    @Bindable
    protected com.zalrimex.app.viewmodel.item.AttributeFilterViewModel mDetailViewModel;

    protected ItemAdvanceFilterAttrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView0
        , android.widget.TextView textView0
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView0 = imageView0;
        this.textView0 = textView0;
    }

    /**
     * This accessor pair is named DetailViewModel, matching the field, rather than the plain
     * ViewModel used by most other bindings here. Code calling them must use these names.
     */
    public abstract void setDetailViewModel(@Nullable com.zalrimex.app.viewmodel.item.AttributeFilterViewModel detailViewModel);

    @Nullable
    public com.zalrimex.app.viewmodel.item.AttributeFilterViewModel getDetailViewModel() {
        // Null until the subclass stores a model.
        return mDetailViewModel;
    }
}
