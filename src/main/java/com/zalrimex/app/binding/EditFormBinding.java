/*
 * Abstract data-binding base for a price filter form: it keeps the minimum and maximum price
 * inputs and their enclosing layouts as public final fields, and holds a PriceFilterViewModel for
 * subclasses to bind against.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.PriceFilterViewModel;

/**
 * 表单布局绑定，包含两个输入框及其容器。
 */
public abstract class EditFormBinding extends ViewDataBinding {
    public final EditText minPriceInput;
    public final EditText maxPriceInput;
    public final LinearLayout minPriceLayout;
    public final LinearLayout maxPriceLayout;
    @Bindable
    protected PriceFilterViewModel viewModel;

    protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              EditText minPriceInput, EditText maxPriceInput, LinearLayout minPriceLayout,
                              LinearLayout maxPriceLayout, TextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.minPriceInput = minPriceInput;
        this.maxPriceInput = maxPriceInput;
        this.minPriceLayout = minPriceLayout;
        this.maxPriceLayout = maxPriceLayout;
    }
}
