package com.zalrimex.app.binding;

import androidx.databinding.Bindable;

/**
 * Binding with two title images and one title text, bound from the view model.
 */
public abstract class ImageCaptionBinding extends androidx.databinding.ViewDataBinding {

    // viewmodel
    @Bindable protected com.zalrimex.app.viewmodel.view.HomeTitleViewModel mViewModel;
    
    public final android.widget.ImageView ivHomeTitle1;
    public final android.widget.ImageView ivHomeTitle2;
    public final android.widget.TextView tvHomeTitle;
    protected ImageCaptionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivHomeTitle1
        , android.widget.ImageView ivHomeTitle2
        , android.widget.TextView tvHomeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHomeTitle1 = ivHomeTitle1;
        this.ivHomeTitle2 = ivHomeTitle2;
        this.tvHomeTitle = tvHomeTitle;
    }
}
