package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.ui.page.UserInfoViewModel;
import io.pritatec.viewmodel.binding.SectionBinding;

/**
 * Base for the profile page binding, which holds two nested bindings: a title section and a footer
 * container.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {
    @NonNull
    public final IncludeContainerBinding footerBinding;
    @NonNull
    public final SectionBinding titleBinding;
    @Bindable
    protected UserInfoViewModel detailModel;

    protected ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount, SectionBinding titleBinding, IncludeContainerBinding footerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        // Each nested binding is registered as contained, so its rebinds are scheduled through
        // this binding.
        setContainedBinding(this.titleBinding);
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
    }
}
