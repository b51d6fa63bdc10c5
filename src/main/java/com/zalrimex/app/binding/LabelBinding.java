package com.zalrimex.app.binding;

import androidx.databinding.Bindable;

/**
 * Binding with a title inside a container, driven by the view model variable.
 */
public abstract class LabelBinding extends androidx.databinding.ViewDataBinding {

    // viewmodel
    @Bindable protected com.zalrimex.app.viewmodel.view.AdvanceFilterFooterVModel mViewModel;
    
    public final android.widget.LinearLayout container;
    public final android.widget.TextView tvTitle;
    protected LabelBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tvTitle = tvTitle;
    }
}
