/*
 * Abstract binding base for a panel made of an included recycler binding, its container, two
 * buttons and a text view for selected names, plus a bindable BrandFilterViewModel2 slot. The
 * constructor stores each view as given and registers the recycler binding as contained, so rebind
 * requests from that nested binding are routed through this one.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.BrandFilterViewModel2;

import io.pritatec.viewmodel.binding.RecyclerBindingBase;

public abstract class PanelDataBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerBindingBase recyclerInclude;
    @NonNull
    public final LinearLayout recyclerContainer;
    @NonNull
    public final TextView firstButton;
    @NonNull
    public final TextView secondButton;
    @NonNull
    public final TextView selectedNamesView;

    @Bindable
    protected BrandFilterViewModel2 mViewModel;

    protected PanelDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RecyclerBindingBase recyclerInclude, LinearLayout recyclerContainer, TextView firstButton, TextView secondButton, TextView selectedNamesView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerInclude = recyclerInclude;
        // This call follows the assignment because it passes the stored field.
        setContainedBinding(this.recyclerInclude);
        this.recyclerContainer = recyclerContainer;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.selectedNamesView = selectedNamesView;
    }

}
