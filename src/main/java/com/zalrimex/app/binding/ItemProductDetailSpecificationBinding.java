/*
 * Abstract binding base that exposes a key text view and a value text view as public fields, along
 * with a bindable SpecificationItem slot that subclasses set and read.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.SpecificationItem;

public abstract class ItemProductDetailSpecificationBinding extends ViewDataBinding {

    public final TextView keyText;
    public final TextView valueText;

    @Bindable
    protected SpecificationItem mViewModel;

    protected ItemProductDetailSpecificationBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView keyText, final TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.keyText = keyText;
        this.valueText = valueText;
    }
}
