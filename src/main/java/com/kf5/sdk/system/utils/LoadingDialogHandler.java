/*
 * Shows or hides a loading dialog in response to Handler messages: what 1 shows it and what 2
 * dismisses it. The dialog is created lazily on the first show and then reused. The supplied
 * listener is told when the dialog is dismissed.
 */
package com.kf5.sdk.system.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.kf5.sdk.system.widget.LoadingDialog;

// 对话框Handler
public class LoadingDialogHandler extends Handler {
    private LoadingDialog dialog;//对话框
    private boolean cancelable;//是否显示对话框
    private String message;//消息
    private DialogDismissListener listener;
    private Context context;

    public LoadingDialogHandler(Context context, DialogDismissListener listener, String message, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
        this.listener = listener;
        this.message = message;
    }

    // 显示对话框
    private void showDialog() {
        // Showing happens only when the cancelable flag is true; otherwise what 1 does nothing.
        if (this.cancelable) {
            // The message and dismiss callback are set only when a new dialog is built, so they
            // are applied again after each dismissal.
            if (this.dialog == null) {
                this.dialog = new LoadingDialog(context);

                if (!TextUtils.isEmpty(message)) {
                    this.dialog.setMessage(message);
                }
                this.dialog.setDismissListener(new LoadingDialog.DismissListener() {
                    @Override
                    public void onDismiss() {
                        if (listener != null) {
                            listener.dismissDialog();
                        }
                    }
                });
            }

            this.dialog.show();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 1:
                showDialog();
                break;
            case 2:
                dismissDialog2();
                break;
        }
    }

    // 隐藏对话框
    private void dismissDialog2() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the reference makes the next what 1 build a fresh dialog.
            dialog = null;
        }
    }

    // 对话框取消监听器
    public interface DialogDismissListener {
        void dismissDialog();
    }

}
