/*
 * Base binding exposing a content container and a label text view, with a bindable footer view
 * model that subclasses read when they bind.
 */
package com.zalrimex.app.binding;

import androidx.databinding.Bindable;

public abstract class LabelBinding extends androidx.databinding.ViewDataBinding {

    // viewmodel
    @Bindable protected com.zalrimex.app.viewmodel.view.AdvanceFilterFooterVModel viewModel;
    
    public final android.widget.LinearLayout layoutContent;
    public final android.widget.TextView tvLabel;
    protected LabelBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout layoutContent
        , android.widget.TextView tvLabel
    ) {
        // Both view references are final, so they are assigned exactly once, right after the base
        // constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.tvLabel = tvLabel;
    }
}
