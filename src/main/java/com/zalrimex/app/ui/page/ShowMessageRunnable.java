/*
 * Wraps a message in a Runnable that shows it as a toast each time it runs.
 */
package com.zalrimex.app.ui.page;

import io.pritatec.utils.ui.ToastUtils;

class ShowMessageRunnable implements Runnable {
    final String message;

    ShowMessageRunnable(CashierViewModel viewModel, String message) {
        this.message = message;
    }

    @Override
    public void run() {
        ToastUtils.showToast(this.message);
    }
}
