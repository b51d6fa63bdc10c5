/*
 * Base binding holding a root frame, two clickable linear containers and a bindable view model; a
 * subclass supplies every view through the protected constructor and provides the binding logic.
 */
package com.zalrimex.app.binding;

import androidx.databinding.Bindable;

public abstract class DialogBinding extends androidx.databinding.ViewDataBinding {

    // viewmodel
    @Bindable protected com.zalrimex.app.viewmodel.dialog.RealNameAuthDialogViewModel viewModel;
    
    public final android.widget.FrameLayout rootFrame;
    public final android.widget.LinearLayout btnConfirm;
    public final android.widget.LinearLayout btnCancel;
    protected DialogBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout rootFrame
        , android.widget.LinearLayout btnConfirm
        , android.widget.LinearLayout btnCancel
        , android.widget.TextView tvContact
        , android.widget.TextView tvTitle
        , android.view.View view2
        , android.view.View view3
    ) {
        // The local field count sizes the base class's per-field observer slots; the three kept
        // views are assigned after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
    }
}
