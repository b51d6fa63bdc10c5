/*
 * Click action for one payment-method row: it keeps the cashier view model and the row's position,
 * and call() selects that position.
 */
package com.zalrimex.app.ui.page;

import io.pritatec.utils.functions.Action0;

class PaymentMethodClickListener implements Action0 {
    final CashierViewModel viewModel;
    final int index;

    PaymentMethodClickListener(CashierViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public void call() {
        this.viewModel.selectPaymentMethod(this.index);
    }
}
