package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.HomeProductVModel;

import io.pritatec.viewmodel.binding.RecyclerBindingBase;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base for a tab strip with a MagicIndicator, two plain views and an included recycler, bound to
 * HomeProductVModel.
 */
public abstract class TabDataBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerBindingBase includedBinding;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;


    @Bindable
    protected HomeProductVModel viewModel;

    protected TabDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             RecyclerBindingBase includedBinding, MagicIndicator magicIndicator, View firstView, View secondView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        // Contained so the recycler's rebind requests go through this binding.
        setContainedBinding(this.includedBinding);
        this.magicIndicator = magicIndicator;
        this.firstView = firstView;
        this.secondView = secondView;
    }

}
