/*
 * Handles the coupon code header: bindCoupon reads the typed code, binds it through CouponApi
 * behind a loading dialog, and on success shows a toast and runs the optional callback.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;

import com.zalrimex.app.binding.CouponCodeBindingBase;
import com.zalrimex.app.api.client.CouponApi;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.utils.functions.Action0;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;

public class CouponBindVModel extends BaseViewModel<BindingHolder<CouponCodeBindingBase>> {

    /**
     * Optional; set by the host through setSuccessCallback and run only after a successful bind.
     */
    private Action0 successCallback;

    @Override
    public int getItemLayoutId() {
        return R.layout.view_coupon_list_header;
    }

    @Override
    public void bindRootView(View rootView) {

    }

    public void bindCoupon() {
        String code = getViewInterface().getBinding().inputField.getText().toString();
        // A blank code shows a hint and sends no request.
        if (!StringUtils.noneBlank(code)) {
            ToastUtils.showToast(R.string.str_promotion_code_hint);
            return;
        }

        // The loading dialog is closed in doFinally, so it goes away on success, error or
        // disposal.
        LoadingDialogManager.instance.showMessageById(getContext(), R.string.loading);

        // The code is trimmed before sending; errors go to the default Rx handler.
        addDisposable2(CouponApi.getInstance().bindCoupon2(code.trim())
                .compose(BindLifecycleTransformer.bind(this))
                .doFinally(() -> {
                    LoadingDialogManager.instance.dismiss();
                })
                .subscribe(item -> {
                    ToastUtils.showToast(R.string.str_bind_successfully);
                    // Read into a local so a null check and call see the same value.
                    Action0 callback = successCallback;
                    if (null != callback) {
                        callback.call();
                    }
                }, RxErrorHandler.defaultHandler()));

    }

    public void setSuccessCallback(Action0 successCallback) {
        this.successCallback = successCallback;
    }
}
