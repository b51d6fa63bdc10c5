/*
 * Holds the IndicatorView a subclass resolves from its layout and passes the binding component,
 * root and observable slot count on to ViewDataBinding unchanged.
 */
package io.pritatec.viewmodel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pritatec.banner.view.IndicatorView;

public abstract class IndicatorBindingBase extends ViewDataBinding {
    @NonNull
    public final IndicatorView indicator;

    protected IndicatorBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , IndicatorView indicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
    }

}
