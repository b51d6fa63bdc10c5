/*
 * Base binding for an icon with a title and subtitle, backed by a bindable product pack item; the
 * views are fixed at construction and exposed as public final fields.
 */
package com.zalrimex.app.binding;

import androidx.databinding.Bindable;

public abstract class ImageTextBinding2 extends androidx.databinding.ViewDataBinding {

    // viewmodel
    @Bindable protected com.zalrimex.app.viewmodel.item.ProductPackItem viewModel;
    
    public final android.widget.ImageView ivIcon;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvSubtitle;
    protected ImageTextBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvTitle
        , android.widget.TextView tvSubtitle
    ) {
        // Views are assigned after the base constructor, which only needs the root and local field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
}
