/*
 * Abstract binding base for a tabbed view made of an included recycler binding, an indicator, a
 * tab indicator view and a divider view, plus a bindable HomeProductVModel slot. Only the recycler
 * binding is registered as contained, because it is the single nested binding; the other three are
 * plain views stored as given.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.HomeProductVModel;

import io.pritatec.viewmodel.binding.RecyclerBindingBase;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabDataBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerBindingBase recyclerInclude;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final View tabIndicator;
    @NonNull
    public final View tabDivider;


    @Bindable
    protected HomeProductVModel mViewModel;

    protected TabDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             RecyclerBindingBase recyclerInclude, MagicIndicator indicator, View tabIndicator, View tabDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerInclude = recyclerInclude;
        setContainedBinding(this.recyclerInclude);
        this.indicator = indicator;
        this.tabIndicator = tabIndicator;
        this.tabDivider = tabDivider;
    }

}
