/*
 * Sets up a shortcut dialog that draws under a translucent status bar, shows the cart count in a
 * badge and closes after each navigation. The badge is created and seeded from CartCountCache in
 * bindRootView. A subscription to the cache's count stream then keeps it in step and ends with the
 * view model's lifecycle. The customer service shortcut needs a logged-in user; a guest is sent to
 * the login screen instead.
 */
package com.zalrimex.app.viewmodel.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;

import com.zalrimex.app.AppContext;
import com.zalrimex.app.binding.DialogLinearBinding;
import com.zalrimex.app.cache.CartCountCache;
import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.helper.CustomerServiceHelper;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.view.activity.LoginActivity;
import com.zalrimex.app.view.activity.MainActivity;
import com.zalrimex.app.viewmodel.view.BadgeViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.rx.RxErrorHandler;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.StatusBarUtils;
import io.pritatec.viewmodel.base.viewmodel.BaseListBindingVModel;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;

/**
 * Full-screen shortcut dialog with a cart badge and links to home, cart and customer service.
 */
public class DirectFunctionDialogViewModel extends BaseListBindingVModel<DialogLinearBinding> {
    /**
     * Computed once, at construction, from the application context.
     */
    public int topOffset = StatusBarUtils.getStatusBarHeight(AppContext.get());
    private BadgeViewModel badgeViewModel;
    @Override
    public int getItemLayoutId() {
        return R.layout.dialog_direct_function;
    }

    /**
     * Sets the badge's max count to 99 and turns its plus sign off; how larger counts are drawn is
     * up to BadgeViewModel.
     */
    private BadgeViewModel createAdapter() {
        BadgeViewModel adapter = new BadgeViewModel();
        adapter.setMaxCount(99);
        adapter.setShowPlus(false);
        return adapter;
    }

    private void subscribeUpdates() {
        // This subscription ends with the view model's lifecycle, and the null check covers updates
        // that come before the badge exists.
        CartCountCache.getInstance()
                .observeCount()
                .compose(BindLifecycleTransformer.bind(this))
                .subscribe(count -> {
                    if (badgeViewModel != null) {
                        badgeViewModel.setCount(count.intValue());
                    }
                }, RxErrorHandler.defaultErrorHandler());
    }

    @Override
    public void bindRootView(View view) {
        // The returned height is thrown away; topOffset was already set from the app
        // context.
        StatusBarUtils.getStatusBarHeight(this.getContext());
        // A translucent status bar lets the dialog draw behind it, and topOffset is exposed
        // so the layout can pad for it.
        getViewInterface().getDialog().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Seeding the badge with the cached count before binding and subscribing means it shows a
        // value before the first update arrives.
        badgeViewModel = createAdapter();
        badgeViewModel.setCount(CartCountCache.getInstance().getCount());
        ViewModelBinder.bind(getViewInterface().getBinding().footer, this, badgeViewModel);

        subscribeUpdates();
    }

    public void dismissDialog() {
        getViewInterface().getDialog().dismiss();
    }

    /**
     * All three shortcut backgrounds use the same pressed-state drawable built from
     * color_66000000.
     */
    public Drawable getHomeBackground() {
        return DrawableFactory.createPressStateDrawable(ResourceUtils.getColor3(R.color.color_66000000));
    }

    public Drawable getServiceBackground() {
        return DrawableFactory.createPressStateDrawable(ResourceUtils.getColor3(R.color.color_66000000));
    }

    public Drawable getCartBackground() {
        return DrawableFactory.createPressStateDrawable(ResourceUtils.getColor3(R.color.color_66000000));
    }

    /**
     * For a logged-in user a customer service session is requested first, with a loading dialog
     * shown over the request. On success the service screen opens and this dialog closes; on
     * failure the error message is toasted and the dialog stays open. The request is bound to this
     * view model's lifecycle.
     */
    public void onServiceClick() {
        if (UserSession.getInstance().isLoggedIn()) {
            LoadingDialogManager.instance.showLoading(getContext());
            CustomerServiceHelper.createUserSessionObservable()
                    .compose(BindLifecycleTransformer.bind(this))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(entity -> {
                        LoadingDialogManager.instance.dismiss();
                        CustomerServiceHelper.openCustomerService(getContext());
                        dismissDialog();
                    }, e -> {
                        e.printStackTrace();
                        LoadingDialogManager.instance.dismiss();
                        ToastUtils.showToast(e.getMessage());
                    });
        } else {
            // A guest is sent to login and this dialog closes; this code does not open the service
            // screen after login.
            LoginActivity.start(getContext());
            dismissDialog();
        }
    }

    public void onHomeClick() {
        // 0 and 3 are the MainActivity tab indexes for home and cart.
        MainActivity.start(getContext(), 0);
        dismissDialog();
    }

    public void onCartClick() {
        MainActivity.start(getContext(), 3);
        dismissDialog();
    }
}
