/*
 * Abstract binding for a dialog layout with four WheelView pickers and an
 * AddressPickerDialogVModel variable that a concrete subclass binds to them.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class AddressPickerDialogBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final com.zalrimex.app.view.widget.WheelView cityPicker;
    public final com.zalrimex.app.view.widget.WheelView countryPicker;
    public final com.zalrimex.app.view.widget.WheelView districtPicker;
    public final com.zalrimex.app.view.widget.WheelView provincePicker;
    // variables
    @Bindable
    protected com.zalrimex.app.viewmodel.dialog.AddressPickerDialogVModel mDialogViewModel;

    protected AddressPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalrimex.app.view.widget.WheelView cityPicker
        , com.zalrimex.app.view.widget.WheelView countryPicker
        , com.zalrimex.app.view.widget.WheelView districtPicker
        , com.zalrimex.app.view.widget.WheelView provincePicker
    ) {
        // The superclass receives the root view and the observable slot count. The pickers are
        // views, not bindings, so they are stored as given without setContainedBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cityPicker = cityPicker;
        this.countryPicker = countryPicker;
        this.districtPicker = districtPicker;
        this.provincePicker = provincePicker;
    }
}
