/*
 * Base binding that nests two included bindings, a section binding and a container binding, along
 * with a linear toolbar view, under a bindable cashier view model.
 */
package com.zalrimex.app.binding;

import androidx.databinding.Bindable;

public abstract class ToolbarBinding extends androidx.databinding.ViewDataBinding {

    // viewmodel
    @Bindable protected com.zalrimex.app.ui.page.CashierViewModel viewModel;
    
    public final io.pritatec.viewmodel.binding.SectionBinding toolbarBinding;
    public final com.zalrimex.app.binding.IncludeContainerBinding headerBinding;
    public final android.widget.LinearLayout toolbar;
    protected ToolbarBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , io.pritatec.viewmodel.binding.SectionBinding toolbarBinding
        , com.zalrimex.app.binding.IncludeContainerBinding headerBinding
        , android.widget.LinearLayout toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Each included binding is registered with setContainedBinding right after its field is
        // set, so a rebind it requests is passed up to this binding.
        setContainedBinding(this.toolbarBinding);
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.toolbar = toolbar;
    }
}
