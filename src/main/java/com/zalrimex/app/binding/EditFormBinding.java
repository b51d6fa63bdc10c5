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
    /**
     * The two input fields and their containers are exposed for direct access. The view model is
     * held in a bindable field so that subclasses can rebind when it changes.
     */
    public final EditText firstInput;
    public final EditText secondInput;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    @Bindable
    protected PriceFilterViewModel viewModel;

    /**
     * The titleText and divider views are accepted here, but this class keeps only the two inputs
     * and their containers.
     */
    protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              EditText firstInput, EditText secondInput, LinearLayout firstContainer,
                              LinearLayout secondContainer, TextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
    }
}
