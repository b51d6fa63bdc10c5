/*
 * Abstract base for an item layout bound to an AttributeValueItem, storing two image views and a
 * label text view passed in by a subclass constructor.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.AttributeValueItem;

public abstract class ImageBaseBinding2 extends ViewDataBinding   {

    /**
     * Filled in by subclass setters and null until a view model is set.
     */
    @Bindable
    protected AttributeValueItem viewModel;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView labelView;

    protected ImageBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon
        , ImageView rightIcon
        , TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelView = labelView;
    }
}
