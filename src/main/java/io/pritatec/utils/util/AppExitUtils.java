/*
 * Exits the app either at once or on a second tap within two seconds. exitOnDoubleTap sets a
 * shared flag, shows a hint and starts a timer that clears the flag. A call made while the flag is
 * set runs exitApp. exitApp sends the user to the home screen, then ends the process 200 ms later
 * on the main thread.
 */
package io.pritatec.utils.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import io.pritatec.log.Logger;
import io.pritatec.utils.ActivityUtils;
import io.pritatec.utils.AppUtils;
import io.pritatec.utils.ui.ToastUtils;

public class AppExitUtils {

    /**
     * True during the two-second window after the first tap; static, so shared by all callers.
     */
    protected static boolean isExiting = false;

    public static void exitApp() {
        // Home is started before the process ends. ActivityUtils must report a top activity, since
        // goToHome calls startActivity on it.
        goToHome(ActivityUtils.getTopActivity());
        ThreadUtils.getMainHandler().postDelayed(() -> {
            try {
                AppUtils.exitProcess();
            } catch (Exception e) {
                Logger.w("Exit application failure", e);
            }
        }, 200);
    }

    protected static CountDownTimer createExitTimer() {
        // Runs for 2000 ms and ticks every 1000 ms; only onFinish acts.
        return new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                isExiting = false;
            }
        };
    }

    public static void exitOnDoubleTap(Context activity, String ifTipMsg) {
        if (!isExiting) {
            // Taps at 0 s and 1.5 s exit the app. Taps at 0 s and 2.5 s show the hint twice,
            // because the timer has cleared the flag in between.
            isExiting = true;
            ToastUtils.showToast(ifTipMsg);
            createExitTimer().start();
        } else {
            exitApp();
        }
    }

    public static void goToHome(Activity activity) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        // NEW_TASK with CATEGORY_HOME starts the home screen in its own task.
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addCategory(Intent.CATEGORY_HOME);
        activity.startActivity(home);
    }
}
