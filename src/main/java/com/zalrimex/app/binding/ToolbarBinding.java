package com.zalrimex.app.binding;

import androidx.databinding.Bindable;

/**
 * Binding that holds two included bindings and a toolbar layout.
 */
public abstract class ToolbarBinding extends androidx.databinding.ViewDataBinding {

    // viewmodel
    @Bindable protected com.zalrimex.app.ui.page.CashierViewModel mViewModel;
    
    public final io.pritatec.viewmodel.binding.SectionBinding toolbarBinder;
    public final com.zalrimex.app.binding.IncludeContainerBinding viewPacksBinding;
    public final android.widget.LinearLayout toolbar;
    protected ToolbarBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , io.pritatec.viewmodel.binding.SectionBinding toolbarBinder
        , com.zalrimex.app.binding.IncludeContainerBinding viewPacksBinding
        , android.widget.LinearLayout toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinder = toolbarBinder;
        // Both includes are registered as contained bindings, so they take part in rebinds and
        // lifecycle updates.
        setContainedBinding(this.toolbarBinder);
        this.viewPacksBinding = viewPacksBinding;
        setContainedBinding(this.viewPacksBinding);
        this.toolbar = toolbar;
    }
}
