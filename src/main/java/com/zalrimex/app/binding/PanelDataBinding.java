package com.zalrimex.app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.BrandFilterViewModel2;

import io.pritatec.viewmodel.binding.RecyclerBindingBase;

/**
 * Base for a panel with an included recycler, a container and two texts, bound to
 * BrandFilterViewModel2.
 */
public abstract class PanelDataBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerBindingBase includedBinding;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    @Bindable
    protected BrandFilterViewModel2 viewModel;

    protected PanelDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RecyclerBindingBase includedBinding, LinearLayout containerLayout, TextView titleText, TextView subtitleText, TextView view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        // Only the recycler include is contained; its rebind requests go through this binding.
        setContainedBinding(this.includedBinding);
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
