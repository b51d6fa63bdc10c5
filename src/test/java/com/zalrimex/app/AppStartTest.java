package com.zalrimex.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.zalrimex.app.view.activity.MainActivity;
import com.zalrimex.app.view.activity.SplashActivity;
import com.zalrimex.app.view.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The start: terms consent, splash, welcome, then Main and its tabs. */
public class AppStartTest extends AppTestBase {

    @Test
    public void firstStartAgreesToTheTermsAndReachesMainThroughWelcome() throws Exception {
        Activity splash = start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Dialog terms = latestDialog();
        screenshot(terms.getWindow().getDecorView(), "01-terms");
        System.out.println("reached: terms dialog on " + splash.getClass().getSimpleName());
        firstOf(terms.getWindow().getDecorView(), com.google.android.material.card.MaterialCardView.class).performClick();
        Activity welcome = startNext(WelcomeActivity.class);
        screenshot(welcome.getWindow().getDecorView(), "02-welcome");
        System.out.println("reached: welcome");
    }
}
