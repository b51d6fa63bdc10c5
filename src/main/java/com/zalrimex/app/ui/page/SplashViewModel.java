/*
 * Runs the splash screen: it shows a cached or downloaded splash image, asks for terms agreement
 * on first run, counts down and then leaves for the welcome or main screen. onViewAttached loads
 * the image and sizes it. It then either starts loadSplashData at once or waits for the terms
 * dialog. loadSplashData refreshes the splash entry and theme in the background while the
 * countdown runs. The countdown, a tap on the image and a declined dialog all end in finishSplash,
 * which stops the countdown and closes the activity; handleSplashClick can first leave a deferred
 * jump action on MainActivity.
 */
package com.zalrimex.app.ui.page;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.ActivitySplashBinding;
import com.zalrimex.app.cache.SplashCache;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.entity.SplashEntity;
import com.zalrimex.app.view.activity.CouponListActivity;
import com.zalrimex.app.view.activity.MainActivity;
import com.zalrimex.app.view.activity.ProductDetailActivity;
import com.zalrimex.app.view.activity.SearchResultActivity;
import com.zalrimex.app.view.activity.WebViewActivity;
import com.zalrimex.app.view.activity.WelcomeActivity;
import com.zalrimex.app.ui.dialog.TermsDialog;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.http.entity.HttpResult;
import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxSharedPreference;
import io.pritatec.utils.functions.ClickAction;
import io.pritatec.utils.util.ScreenUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.common.base.BaseWebViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashViewModel extends BaseViewModel<ViewInterface<ActivitySplashBinding>> {
    /**
     * Starts at 4; the ticker lowers it to 1 and then navigates.
     */
    private int countdownSeconds = 4;
    /**
     * Kept apart from the other disposables so finishSplash can stop the ticker on its own.
     */
    private Disposable countdownDisposable;
    /**
     * Starts from the cached entry and is replaced once loadSplashData fetches a new one.
     */
    public ObservableField<SplashEntity> splashInfo = new ObservableField<>(SplashCache.getInstance().getSplash());
    public ObservableField<Drawable> splashImage = new ObservableField<>(getDrawable2(R.drawable.splash));
    /**
     * Stays empty until the first tick sets it.
     */
    public ObservableField<String> skipText = new ObservableField<>();

    @Override
    public void onViewAttached(View view) {
        loadSplashImage();
        setupAndCheckTerms();
    }

    private void disposeCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    private void updateSkipText() {
        skipText.set(getString(R.string.str_skip) + " " + countdownSeconds);
    }

    private void loadSplashImage() {
        // Uses the bundled splash drawable when no entry is cached or its image URL is blank.
        // Otherwise the loaded drawable replaces the current image when it arrives, and a failed
        // load leaves the current image.
        if (splashInfo.get() == null || !StringUtils.noneBlank(splashInfo.get().getImageUrl())) {
            splashImage.set(getDrawable2(R.drawable.splash));
        } else {
            addDisposable2(SplashCache.getInstance().loadImage(splashInfo.get().getImageUrl()).compose(BindLifecycleTransformer.bind(this)).doOnNext(new Consumer<Drawable>() {
                @Override
                public void accept(Drawable drawable) throws Exception {
                    SplashViewModel.this.splashImage.set(drawable);
                }
            }).subscribe(Functions.emptyConsumer(), RxErrorHandler.handle()));
        }
    }

    private void finishSplash() {

        try {
            // Disposing first stops further ticks from navigating again after the screen has
            // closed.
            disposeCountdown();
            getViewInterface().getActivity().finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void loadGlobalConfig() {
        addDisposable2(ThemeCache.getInstance().fetchTheme().compose(BindLifecycleTransformer.bind(this)).subscribe(Functions.emptyConsumer(), RxErrorHandler.handleWithTag(SplashViewModel.class.getSimpleName() + "_getGlobalConfig_")));
    }

    private void loadSplashData() {
        // The new entry is stored and loadSplashImage runs again, so a changed image URL takes
        // effect on this launch.
        addDisposable2(SplashCache.getInstance().fetchSplash().compose(BindLifecycleTransformer.bind(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<HttpResult<SplashEntity>>() {
            @Override
            public void accept(HttpResult<SplashEntity> splashEntityHttpResult) throws Exception {
                SplashEntity result = splashEntityHttpResult.getResult();
                splashInfo.set(result);
                loadSplashImage();
            }
        }).subscribe(Functions.emptyConsumer(), RxErrorHandler.handle()));
        // The theme fetch and the countdown start at once; neither waits for the splash request.
        loadGlobalConfig();
        startCountdown();
    }

    private void setupAndCheckTerms() {
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        // keep the image's aspect ratio at full width and center it vertically
        int originalHeight = (int) (screenWidth * 2.5555555555555554);
        // Example: width 1000 and height 2000 give originalHeight 2555 and topMargin -277, so 277
        // px fall above the screen and 278 below.
        int topMargin = -((originalHeight - screenHeight) / 2);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, originalHeight);
        layoutParams.topMargin = topMargin;
        ((ActivitySplashBinding) getViewInterface().getBinding()).icon.setLayoutParams(layoutParams);

        // This stored flag decides whether the dialog shows; only the agree callback below sets
        // it.
        boolean hasAgreed = RxSharedPreference.getInstance().getBoolean("terms_agreed", false).get();
        if (hasAgreed) {
            loadSplashData();
        } else {
            showTermsDialog();
        }
    }

    private void showTermsDialog() {
        new TermsDialog(getContext(), () -> {
            // Agreeing stores the flag so later launches skip the dialog; declining closes the
            // splash without navigating anywhere.
            RxSharedPreference.getInstance().getBoolean("terms_agreed", false).set(true);
            loadSplashData();
        }, () -> {
            finishSplash();
        }).show();
    }

    private void startCountdown() {
        countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BindLifecycleTransformer.bind(this))
                .doOnNext(tick -> {
                    // The first tick fires at once. Ticks at 0, 1 and 2 seconds take the counter
                    // from 4 to 1, and the tick at 3 seconds navigates; updateSkipText still runs
                    // on that tick.
                    if (countdownSeconds <= 1) {
                        goToWelcomeOrMain();
                    } else {
                        countdownSeconds--;
                    }
                    updateSkipText();
                })
                .doOnError(throwable -> {
                    goToWelcomeOrMain();
                })
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.handle());
        addDisposable2(countdownDisposable);
    }

    public void handleSplashClick() {
        // A tap does nothing without a splash entry that has an image URL, or for target types
        // other than 1 to 5.
        if (splashInfo.get() == null || !StringUtils.noneBlank(splashInfo.get().getImageUrl())) {
            return;
        }
        int targetType = splashInfo.get().getTargetType();
        if (targetType == 1) {
            goToMain();
        } else if (targetType == 2) {
            // Jump actions are stored on MainActivity and given a Context later. They read
            // splashInfo when they run, not when the tap happens.
            MainActivity.setPageJumpAction(new ClickAction<Context>() {
                @Override
                public void call(Context context) {
                    if (UserSession.getInstance().isLoggedIn()) {
                        CouponListActivity.start(context);
                    } else {
                        MainActivity.start(context, 4);
                    }
                }
            });
            goToMain();
        } else if (targetType == 3) {
            MainActivity.setPageJumpAction(new ClickAction<Context>() {
                @Override
                public void call(Context context) {
                    ProductDetailActivity.start(context, StringUtils.nullToEmpty(splashInfo.get().getTargetUrl()));
                }
            });
            goToMain();
        } else if (targetType == 4) {
            MainActivity.setPageJumpAction(new ClickAction<Context>() {
                @Override
                public void call(Context context) {
                    // targetUrl must hold a decimal integer here, because Integer.parseInt throws
                    // otherwise.
                    SearchResultActivity.start(context, Integer.parseInt(splashInfo.get().getTargetUrl()), splashInfo.get().getCategoryName());
                }
            });
            goToMain();
        } else if (targetType == 5) {
            MainActivity.setPageJumpAction(new ClickAction<Context>() {
                @Override
                public void call(Context context) {
                    WebViewActivity.start(context, "", splashInfo.get().getTargetUrl(), BaseWebViewModel.WebContentType.URL);
                }
            });
            goToMain();
        }
    }

    public void goToMain() {
        MainActivity.start(getContext());
        finishSplash();
    }

    public void goToWelcomeOrMain() {
        // The flag is only read here, never set.
        boolean isWelcomeOpened = RxSharedPreference.getInstance().getBoolean("welcome_page_opened", false).get();
        if (isWelcomeOpened) {
            goToMain();
        } else {
            goToWelcome();
        }
    }

    public void goToWelcome() {
        WelcomeActivity.start(getContext());
        finishSplash();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_splash;
    }

}
