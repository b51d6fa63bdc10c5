package com.zalrimex.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of the picker dialogs (address picker, SKU picker). The picker views themselves are
 * bound by the dialog view model's own layout binding, so this type exposes no views.
 */
public abstract class DialogPickerBinding extends ViewDataBinding {

    /**
     * Only passes the root and local field count through, since there are no view fields to
     * assign.
     */
    protected DialogPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
