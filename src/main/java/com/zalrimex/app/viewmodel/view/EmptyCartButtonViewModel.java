/*
 * Drives the buttons of an empty shopping cart: a login button shown only while the user is logged
 * out, and a button that asks the app to show the home page. bindRootView tints the shadow with
 * the theme's main color, sets showLoginButton from the current session, then subscribes to
 * user-info updates so the button tracks later login and logout. Both button backgrounds are built
 * from the same theme color.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.zalrimex.app.binding.ShadowBaseBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.view.activity.LoginActivity;
import com.zalrimex.app.view.widget.ShadowLayout;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.bus.RxBus;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

public class EmptyCartButtonViewModel extends BaseViewModel<BindingHolder<ShadowBaseBinding>> {
    /**
     * Starts true and is overwritten from the session in bindRootView.
     */
    public ObservableBoolean showLoginButton = new ObservableBoolean(true);

    public EmptyCartButtonViewModel() {
        new ObservableInt();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_empty_cart_button;
    }

    private ShadowLayout getShadowLayout() {
        return getViewInterface().getBinding().shadowLayout;
    }

    private void observeLoginState() {
        // Each emission rechecks isLoggedIn rather than reading the emitted info. Results are
        // applied on the main thread because they drive bindings. The subscription is bound to
        // this view model's lifecycle, and errors go to a named error consumer.
        addDisposable2(UserSession.getInstance().observeUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((info) -> {
                    showLoginButton.set(UserSession.getInstance().isLoggedIn() == false);
                })
                .compose(BindLifecycleTransformer.bind(this))
                .subscribe(Functions.emptyConsumer(),
                        RxErrorHandler.createErrorConsumer(EmptyCartButtonViewModel.class.getSimpleName()
                        + "_initLoginObserver_")));
    }

    @Override
    public void bindRootView(View v) {
        getShadowLayout().setShadowColor(ThemeCache.getInstance().getMainColor());
        // Set synchronously so the correct button shows without waiting for the observer.
        showLoginButton.set(UserSession.getInstance().isLoggedIn() == false);
        observeLoginState();
    }

    public Drawable createPrimaryBackground() {
        return DrawableFactory.createStrokeDrawable(ThemeCache.getInstance().getMainColor(), Color.WHITE
                , ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_25));
    }

    public Drawable createOutlineBackground() {
        return DrawableFactory.createFillStrokeDrawable(ThemeCache.getInstance().getMainColor()
                , ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_25));
    }

    public void openLogin() {
        LoginActivity.start(getContext());
    }

    public void showHomepage() {
        // Posted under the show-homepage tag; whichever subscriber listens for that tag performs
        // the switch.
        RxBus.getInstance().post("", "rx_event_show_homepage");
    }
}
