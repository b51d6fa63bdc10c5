package com.zalrimex.app.binding;

import androidx.databinding.Bindable;

/**
 * Binding for an image with two text views. The view model is the only bindable variable.
 */
public abstract class ImageTextBinding2 extends androidx.databinding.ViewDataBinding {

    // viewmodel
    @Bindable protected com.zalrimex.app.viewmodel.item.ProductPackItem mViewModel;
    
    public final android.widget.ImageView ivItem;
    public final android.widget.TextView tvItem;
    public final android.widget.TextView tvItem2;
    protected ImageTextBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivItem
        , android.widget.TextView tvItem
        , android.widget.TextView tvItem2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItem = ivItem;
        this.tvItem = tvItem;
        this.tvItem2 = tvItem2;
    }
}
