/*
 * Abstract base binding for the user info screen, made of a header SectionBinding, an included
 * container binding and the UserInfoViewModel that subclasses bind.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.ui.page.UserInfoViewModel;
import io.pritatec.viewmodel.binding.SectionBinding;

public abstract class ProfileBindingBase extends ViewDataBinding {
    @NonNull
    public final IncludeContainerBinding containerBinding;
    @NonNull
    public final SectionBinding headerBinding;
    @Bindable
    protected UserInfoViewModel viewModel;

    /**
     * Both nested bindings are registered as contained, so their rebinds go through this binding;
     * the header comes before the container in the arguments.
     */
    protected ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount, SectionBinding headerBinding, IncludeContainerBinding containerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.containerBinding = containerBinding;
        setContainedBinding(this.containerBinding);
    }
}
