/*
 * Abstract layout binding that holds two included bindings, a tab strip and a view pager, plus a
 * MainViewModel variable that concrete subclasses bind into the views.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final io.pritatec.viewmodel.binding.ObservableStateB tabLayoutBinding;
    public final io.pritatec.viewmodel.binding.ViewPagerBindingBase viewPagerBinding;
    // variables
    @Bindable
    protected com.zalrimex.app.ui.page.MainViewModel mViewModel;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , io.pritatec.viewmodel.binding.ObservableStateB tabLayoutBinding
        , io.pritatec.viewmodel.binding.ViewPagerBindingBase viewPagerBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayoutBinding = tabLayoutBinding;
        // Links each included binding to this one right after its field is assigned, so rebind
        // requests from it are forwarded through this parent binding.
        setContainedBinding(this.tabLayoutBinding);
        this.viewPagerBinding = viewPagerBinding;
        setContainedBinding(this.viewPagerBinding);
    }
}
