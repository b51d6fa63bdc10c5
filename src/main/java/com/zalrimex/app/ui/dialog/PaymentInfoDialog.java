/*
 * A full-screen prompt for an order's payment info. The dialog hands the entity to
 * RealNameAuthDialogViewModel and has no view logic of its own.
 */
package com.zalrimex.app.ui.dialog;

import android.content.Context;
import android.view.ViewGroup;

import com.zalrimex.app.binding.DialogBinding;
import com.zalrimex.app.entity.OrderPaymentInfoEntity;
import com.zalrimex.app.viewmodel.dialog.RealNameAuthDialogViewModel;

import io.pritatec.viewmodel.base.viewmodel.BaseViewModelDialog;

import org.jetbrains.annotations.NotNull;

/**
 * 订单支付信息提示框
 */
public class PaymentInfoDialog extends BaseViewModelDialog<DialogBinding, RealNameAuthDialogViewModel> {
    private OrderPaymentInfoEntity paymentInfo;

    public PaymentInfoDialog(@NotNull Context context, OrderPaymentInfoEntity paymentInfo) {
        super(context);
        this.paymentInfo = paymentInfo;
    }

    @Override
    public void onViewAttached(RealNameAuthDialogViewModel viewModel) {
        // Turns off cancel-on-outside-touch once the view is attached. Back-press cancel is not
        // changed here.
        setCanceledOnTouchOutside(false);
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
    public RealNameAuthDialogViewModel createViewModel() {
        // The payment info entity goes to the view model unchecked, so a null entity reaches it as
        // null.
        return new RealNameAuthDialogViewModel(paymentInfo);
    }

}
