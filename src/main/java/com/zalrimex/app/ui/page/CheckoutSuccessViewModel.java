/*
 * Shows the payment result for one order. On root binding it installs a title bar, wraps the
 * content in a loading-state view whose retry action fetches again, and starts the fetch by order
 * id. A successful response goes into paymentResult for the layout and hides all states, while a
 * failure shows the error view. Two actions leave the screen, one to the main screen and one to
 * this order's detail, and each closes this activity.
 */
package com.zalrimex.app.ui.page;

import android.view.View;

import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.CheckoutSuccessBinding;
import com.zalrimex.app.entity.PaymentSuccessEntity;
import com.zalrimex.app.api2.PaymentApi;
import com.zalrimex.app.view.activity.MainActivity;
import com.zalrimex.app.view.activity.OrderDetailActivity;
import com.zalrimex.app.viewmodel.view.LoadingStateViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.http.entity.HttpResult;
import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.utils.functions.Action0;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.functions.Consumer;

public class CheckoutSuccessViewModel extends
        BaseViewModel<ViewInterface<CheckoutSuccessBinding>> {

    private String orderId;

    public ObservableField<PaymentSuccessEntity> paymentResult =
            new ObservableField<>();

    private LoadingStateViewModel loadingView;

    /**
     * Private, so outside code must supply an order id; this constructor leaves orderId null.
     */
    private CheckoutSuccessViewModel() {

    }

    public CheckoutSuccessViewModel(String orderId) {

        this.orderId = orderId;
    }

    private HeaderViewModel createTitleBar() {

        HeaderViewModel.HeaderBuilder builder =
                new HeaderViewModel.HeaderBuilder();

        HeaderItem titleHeaderItem = new HeaderItem.DefaultHeaderItem(
                getString(R.string.str_payment_result));

        builder.addHeader(titleHeaderItem);

        HeaderItem backHeaderItem = new HeaderItem.BackHeaderItem(
                getViewInterface().getActivity());

        builder.addLeftView(backHeaderItem);

        return builder.build();
    }

    private void loadPaymentResult() {

        // Shows the loading state before each request, retries from the error view included. It
        // requires loadingView, which bindRootView creates before the first call.
        loadingView.showLoadingView();

        PaymentApi.getInstance()
                  .getPaymentSuccess2(orderId)
                  .compose(BindLifecycleTransformer.<HttpResult<PaymentSuccessEntity>>bind(this))
                  .subscribe(new Consumer<HttpResult<PaymentSuccessEntity>>() {
                      @Override
                      public void accept(HttpResult<PaymentSuccessEntity> paymentSuccessEntityHttpResult)
                              throws Exception {

                          // Replaces the whole observable value, and the layout reads the result's
                          // fields through this observable.
                          paymentResult.set(paymentSuccessEntityHttpResult.getResult());

                          loadingView.hideStates();
                      }
                  }, new Consumer<Throwable>() {
                      @Override
                      public void accept(Throwable throwable)
                              throws Exception {

                          loadingView.showErrorView();
                      }
                  });
    }

    @Override
    public void bindRootView(View rootView) {

        ViewModelBinder.bind(getViewInterface().getBinding().headerBinding, this,
                createTitleBar());

        // Created before loadPaymentResult is first called, because that method uses it. The retry
        // callback runs the same fetch again.
        loadingView = new LoadingStateViewModel(new Action0() {
            @Override
            public void call() {

                loadPaymentResult();
            }
        });

        ViewModelBinder.bind(
                getViewInterface().getBinding().containerBinding,
                this,
                loadingView
        );

        loadPaymentResult();
    }

    public void goToMain() {

        // Passes 0 to the main screen's starter and closes this screen, so Back does not return to
        // the payment result.
        MainActivity.start(getContext(), 0);

        getViewInterface().getActivity().finish();
    }

    public void goToOrderDetail() {

        OrderDetailActivity.start(getContext(), orderId);

        getViewInterface().getActivity().finish();
    }

    @Override
    public int getItemLayoutId() {

        return R.layout.activity_checkout_success;
    }
}
