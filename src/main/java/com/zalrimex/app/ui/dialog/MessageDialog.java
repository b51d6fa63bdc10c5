/*
 * A full-screen, bottom-gravity dialog that shows one message string by passing it to
 * FreightDetailDialogViewModel when the view model is created.
 */
package com.zalrimex.app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.zalrimex.app.binding.MessageDialogBinding;
import com.zalrimex.app.viewmodel.dialog.FreightDetailDialogViewModel;

import io.pritatec.viewmodel.base.viewmodel.BaseViewModelDialog;

import org.jetbrains.annotations.NotNull;

public class MessageDialog extends BaseViewModelDialog<MessageDialogBinding, FreightDetailDialogViewModel> {
    private String message;

    public MessageDialog(@NotNull Context context, String message) {
        super(context);
        // Stored until createViewModel and not applied to any view here. A null message is passed
        // on as given.
        this.message = message;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public FreightDetailDialogViewModel createViewModel() {
        // Reads the message field as it stands when the base class asks for the view model.
        return new FreightDetailDialogViewModel(message);
    }

    @Override
    public void onViewAttached(FreightDetailDialogViewModel viewModel) {

    }
}
