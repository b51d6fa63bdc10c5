/*
 * Base binding that exposes a caption text view and two image views, plus a bindable title view
 * model; subclasses pass the views in and supply the binding logic.
 */
package com.zalrimex.app.binding;

import androidx.databinding.Bindable;

public abstract class ImageCaptionBinding extends androidx.databinding.ViewDataBinding {

    // viewmodel
    @Bindable protected com.zalrimex.app.viewmodel.view.HomeTitleViewModel viewModel;
    
    public final android.widget.ImageView ivLeft;
    public final android.widget.ImageView ivRight;
    public final android.widget.TextView tvCaption;
    protected ImageCaptionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivLeft
        , android.widget.ImageView ivRight
        , android.widget.TextView tvCaption
    ) {
        // All three views are final and set once here, so they stay the same for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvCaption = tvCaption;
    }
}
