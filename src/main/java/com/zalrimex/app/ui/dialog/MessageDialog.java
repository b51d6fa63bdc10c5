package com.zalrimex.app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.zalrimex.app.databinding.DialogMessageBinding;
import com.zalrimex.app.viewmodel.dialog.MessageDialogVModel;

import io.pritatec.viewmodel.base.viewmodel.BaseViewModelDialog;

import org.jetbrains.annotations.NotNull;

/**
 * Bottom-anchored full-screen dialog showing one message string.
 */
public class MessageDialog extends BaseViewModelDialog<DialogMessageBinding, MessageDialogVModel> {
    private String message;

    public MessageDialog(@NotNull Context context, String message) {
        super(context);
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
    public MessageDialogVModel createViewModel() {
        // The message is passed as is and may be null.
        return new MessageDialogVModel(message);
    }

    @Override
    public void onViewAttached(MessageDialogVModel viewModel) {

    }
}
