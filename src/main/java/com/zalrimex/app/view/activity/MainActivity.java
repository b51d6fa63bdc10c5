/*
 * Hosts the main tabbed screen and runs a deferred page jump that other screens queue up. Both
 * start methods launch it with NEW_TASK and CLEAR_TOP; the int variant also passes a tab index
 * under "data" and then asks ActivityUtils to finish every other activity. The static
 * pageJumpAction is shared by all instances. Setting it before start makes schedulePageJump run it
 * once, one second after the view attaches or a new intent arrives, and then clear it. finish and
 * onDestroy both dispose the timer and drop the action, and the analytics ids follow the tab
 * selected in the view model.
 */
package com.zalrimex.app.view.activity;

import android.content.Context;
import android.content.Intent;

import com.zalrimex.app.binding.ActivityMainBinding;
import com.zalrimex.app.ui.page.MainViewModel;
import com.zalrimex.app.view.activity.base.BaseSensorsDataVModelActivity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxUtils;
import io.pritatec.utils.ActivityUtils;
import io.pritatec.utils.functions.ClickAction;
import io.pritatec.utils.util.AppExitUtils;
import io.pritatec.utils.util.StatusBarUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseSensorsDataVModelActivity<ActivityMainBinding, MainViewModel> {
    /**
     * This is static, so it outlives any one instance. It is set from outside before the activity
     * is started, read by schedulePageJump, and set back to null after it runs or when the
     * activity finishes or is destroyed.
     */
    private static ClickAction<Context> pageJumpAction;
    /**
     * Keeps the handle of the one-second timer so that a later schedule, finish or onDestroy can
     * dispose it before it fires.
     */
    private static Disposable pageJumpDisposable;

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK lets a non-activity Context start the screen, and CLEAR_TOP removes activities
        // above an existing MainActivity in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void start(Context context, int mainFlag) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("data", mainFlag);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        // Runs after startActivity, so MainActivity is excluded while the other activities go to
        // finishAllExcept. Any exception there is only printed.
        restartApp();
    }

    private static void restartApp() {

        try {
            ActivityUtils.finishAllExcept(MainActivity.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPageJumpAction(ClickAction<Context> pageJumpAction) {
        MainActivity.pageJumpAction = pageJumpAction;
    }

    public static void resetPageJumpAction() {
        MainActivity.pageJumpAction = null;
    }

    @Override
    public MainViewModel createViewModel() {
        int tabToSelect = getIntent().getIntExtra("data", 0);
        // A tab outside 0..4 falls back to the first tab. For example, a missing extra gives 0 and
        // a value of 7 also becomes 0.
        if (tabToSelect < 0 || tabToSelect > 4) tabToSelect = 0;
        return new MainViewModel(tabToSelect);
    }

    @Override
    public void onViewAttached(MainViewModel vm) {
        StatusBarUtils.setTransparentStatusBar(this);
        // Runs after the status bar is made transparent, and does nothing if no jump action was
        // set.
        schedulePageJump();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The default of -1 means an intent without the extra leaves the current tab unchanged,
        // unlike createViewModel, which defaults to 0. For example, 3 selects the fourth tab.
        int tabToSelect = intent.getIntExtra("data", -1);
        if (tabToSelect >= 0 && tabToSelect <= 4) {
            getViewModel().setCurrentTab(tabToSelect);
            getViewModel().selectTab(tabToSelect);
        }

        // Runs whether or not the tab changed, so an action set just before start(context) is also
        // picked up here.
        schedulePageJump();

    }

    // Runs the pending jump action once, one second later, then clears it.
    private void schedulePageJump() {
        if (pageJumpAction == null) return;

        // The previous timer is disposed first, so two quick calls run the action once, one second
        // after the later call.
        RxUtils.dispose(pageJumpDisposable);

        pageJumpDisposable = Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    try {
                        // An exception from the action is printed and swallowed so that the reset
                        // below still runs.
                        pageJumpAction.call(getContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    resetPageJumpAction();
                })
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.consumer());
    }

    @Override
    public void finish() {
        super.finish();

        // Disposes the pending timer and drops the action, so a jump queued for this screen is not
        // carried over to the next MainActivity.
        RxUtils.dispose(pageJumpDisposable);
        resetPageJumpAction();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        RxUtils.dispose(pageJumpDisposable);
        resetPageJumpAction();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the screen directly. The press goes to exitOnDoubleTap with a
        // message that includes the app name.
        AppExitUtils.exitOnDoubleTap(getContext(), getString(R.string.str_exit_press_message, getString(com.ixlelio.sdk.R.string.app_name)));
    }

    @Override
    public int getSensorsDataPageId() {
        // The page id comes from the selected tab instead of a fixed number. The refer id below is
        // the code of the tab that was selected before it.
        return getViewModel().getCurrentTabCode();
    }

    @Override
    public int getSensorsDataReferPageId() {
        return getViewModel().getPreviousTabCode();
    }

    @Override
    public void trackPageView() {
    }
}
