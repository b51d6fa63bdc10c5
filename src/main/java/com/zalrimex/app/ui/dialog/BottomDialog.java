/*
 * A top-anchored, full-width dialog whose content comes from a DirectFunctionDialogViewModel and
 * which closes on outside taps.
 */
package com.zalrimex.app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;

import com.zalrimex.app.AppContext;
import com.zalrimex.app.binding.DialogLinearBinding;
import com.zalrimex.app.viewmodel.dialog.DirectFunctionDialogViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.StatusBarUtils;
import io.pritatec.viewmodel.base.viewmodel.BaseViewModelDialog;

import org.jetbrains.annotations.NotNull;

public class BottomDialog extends BaseViewModelDialog<DialogLinearBinding, DirectFunctionDialogViewModel> {

    public BottomDialog(@NotNull Context context) {
        super(context);
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.TOP;
    }

    @Override
    protected int getWindowHeight() {
        // The window is pinned to the top edge, so its height is dp_160 plus the status bar height
        // read from the application context.
        return StatusBarUtils.getStatusBarHeight(AppContext.get()) +
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_160);
    }

    @Override
    protected int getWindowWidth() {
        return LayoutParams.MATCH_PARENT;
    }

    @Override
    public DirectFunctionDialogViewModel createViewModel() {
        return new DirectFunctionDialogViewModel();
    }

    @Override
    public void onViewAttached(DirectFunctionDialogViewModel viewModel) {
        // Applied once the view is attached, so taps outside the window cancel the dialog.
        setCanceledOnTouchOutside(true);
    }
}
