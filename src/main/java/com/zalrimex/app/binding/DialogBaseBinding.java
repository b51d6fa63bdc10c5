/*
 * Abstract base for a confirm dialog layout bound to a ConfirmDialogViewModel. Its constructor
 * keeps the title, message, confirm and cancel text views, plus one divider, as public fields for
 * subclasses and callers.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.dialog.ConfirmDialogViewModel;

public abstract class DialogBaseBinding extends ViewDataBinding   {

    /**
     * Holds the dialog's view model for subclass setters and stays null until one is set.
     */
    @Bindable
    protected ConfirmDialogViewModel viewModel;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView confirmView;
    public final TextView cancelView;
    public final View divider;

    protected DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView titleView
        , TextView messageView
        , TextView confirmView
        , TextView cancelView
        , View cancelDivider
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.confirmView = confirmView;
        this.cancelView = cancelView;
        this.divider = divider;
    }
}
