/*
 * Abstract base binding for the image preview screen, extended by ActivityImagePreviewBinding: it
 * keeps the included view pager binding and the @Bindable view model that the subclass reads.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.ui.page.ImagePreviewViewModel;
import io.pritatec.viewmodel.binding.ViewPagerBindingBase;

public abstract class ImagePreviewContract extends ViewDataBinding {
    @NonNull
    public final ViewPagerBindingBase contentBinding;
    @Bindable
    protected ImagePreviewViewModel viewModel;

    protected ImagePreviewContract(Object _bindingComponent, View _root, int _localFieldCount, ViewPagerBindingBase contentBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
        // Registering the pager binding as contained makes it rebind through this binding.
        setContainedBinding(this.contentBinding);
    }
}
