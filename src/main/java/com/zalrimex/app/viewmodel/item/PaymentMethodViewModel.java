/*
 * Backs one payment method row: it holds the method, observable checked and hidden flags, and an
 * icon chosen from the method code. A click calls the callback supplied at construction, and
 * checked changes only through setChecked, so selecting among rows is left to the owner of the
 * callback.
 */
package com.zalrimex.app.viewmodel.item;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.HeaderBinding;
import com.zalrimex.app.entity.CashierEntity;
import com.zalrimex.app.helper.NumberChecks;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.functions.Action0;
import io.pritatec.vmodel.BaseViewModel;

public class PaymentMethodViewModel extends BaseViewModel<BindingHolder<HeaderBinding>> {

    public ObservableBoolean checked = new ObservableBoolean();

    public ObservableField<CashierEntity.PaymentMethod> paymentMethod = new ObservableField<>();

    public ObservableBoolean hidden = new ObservableBoolean();

    public ObservableField<Drawable> icon = new ObservableField<>();

    private Action0 callback;

    private PaymentMethodViewModel() {
        super();
    }

    public PaymentMethodViewModel(CashierEntity.PaymentMethod method, Action0 callback) {
        super();
        this.paymentMethod.set(method);
        // Must run after paymentMethod is set, because setHiddenState reads it; here the row ends
        // up hidden exactly when NumberChecks.isPositive holds for getIsHide.
        this.setHiddenState(NumberChecks.isPositive(method.getIsHide()));
        this.callback = callback;

        // Three method codes map to bundled icons and any other code leaves icon null; a null code
        // throws, since a switch on a String calls its hashCode.
        switch (method.getMethodCode()) {
            case "alipay_payment":
                icon.set(getDrawable2(R.drawable.ic_payment_alipay));
                break;
            case "wechat":
                icon.set(getDrawable2(R.drawable.ic_payment_wechat));
                break;
            case "vtpayment_payment":
                icon.set(getDrawable2(R.drawable.ic_payment_unionpay));
                break;
        }
    }

    /**
     * Both the argument and the method's own hide flag must hold to hide the row:
     * setHiddenState(true) on a method whose flag is not positive still shows it, and false always
     * shows it.
     */
    public PaymentMethodViewModel setHiddenState(boolean hiddenState) {
        if (hiddenState && NumberChecks.isPositive(paymentMethod.get().getIsHide())) {
            hidden.set(true);
        } else {
            hidden.set(false);
        }
        return this;
    }

    public PaymentMethodViewModel setChecked(boolean checked) {
        this.checked.set(checked);
        return this;
    }

    public CashierEntity.PaymentMethod getPaymentMethod() {
        return paymentMethod.get();
    }

    /**
     * Does nothing when no callback was given.
     */
    public void invokeCallback() {
        if (callback != null) {
            callback.call();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_payment_mehod;
    }

    @Override
    public void bindRootView(View view) {

    }
}
