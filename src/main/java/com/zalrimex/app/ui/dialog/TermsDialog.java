/*
 * A full-screen, top-gravity dialog with the Dialog_Terms style whose view model receives the
 * confirm and cancel callbacks.
 */
package com.zalrimex.app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.zalrimex.app.binding.TermsDialogBinding;
import com.zalrimex.app.viewmodel.dialog.TermsDialogVModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.functions.Action0;
import io.pritatec.viewmodel.base.viewmodel.BaseViewModelDialog;

import org.jetbrains.annotations.NotNull;

public class TermsDialog extends BaseViewModelDialog<TermsDialogBinding, TermsDialogVModel> {
    private Action0 onConfirm;
    private Action0 onCancel;

    public TermsDialog(@NotNull Context context, Action0 onConfirm, Action0 onCancel) {
        super(context, R.style.Dialog_Terms);
        // Cancel is turned off from construction, so a back press never dismisses the dialog.
        setCancelable(false);
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.TOP;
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
    public void onViewAttached(TermsDialogVModel viewModel) {

    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public TermsDialogVModel createViewModel() {
        // Both callbacks are passed as given, and either one may be null.
        return new TermsDialogVModel(onConfirm, onCancel);
    }
}
