package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;

/**
 * Base binding exposing four wheels and the dialog view model.
 */
public abstract class AddressPickerDialogBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final com.zalrimex.app.view.widget.WheelView wheelFirst;
    public final com.zalrimex.app.view.widget.WheelView wheelFourth;
    public final com.zalrimex.app.view.widget.WheelView wheelSecond;
    public final com.zalrimex.app.view.widget.WheelView wheelThird;
    // variables
    @Bindable
    protected com.zalrimex.app.viewmodel.dialog.AddressPickerDialogVModel mViewModel;

    /**
     * Parameters run first, fourth, second, third, not in wheel order. All are WheelView, so a
     * swap compiles silently.
     */
    protected AddressPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalrimex.app.view.widget.WheelView wheelFirst
        , com.zalrimex.app.view.widget.WheelView wheelFourth
        , com.zalrimex.app.view.widget.WheelView wheelSecond
        , com.zalrimex.app.view.widget.WheelView wheelThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wheelFirst = wheelFirst;
        this.wheelFourth = wheelFourth;
        this.wheelSecond = wheelSecond;
        this.wheelThird = wheelThird;
    }
}
