/*
 * Walks the first launch from SplashActivity: agreeing on the terms dialog, passing the welcome
 * screen, then opening each of Main's five tabs. After each tap, the stored preference flag or the
 * pager's current page shows that the step took effect. Each stage leaves a screenshot and prints
 * a "reached" line to mark progress.
 */
package com.zalrimex.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.pritatec.tab.view.TabHorizontalLayout;
import com.wta.NewCloudApp.jiuwei207279.R;
import com.zalrimex.app.view.activity.MainActivity;
import com.zalrimex.app.view.activity.SplashActivity;
import com.zalrimex.app.view.activity.WelcomeActivity;

import io.pritatec.rx.RxSharedPreference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The start: terms consent, splash, welcome, then Main and its tabs. */
public class AppStartTest extends AppTestBase {

    @Test
    public void firstStartAgreesToTheTermsAndReachesMainThroughWelcome() throws Exception {
        Activity splash = start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // latestDialog asserts that a dialog is showing, so a splash that skipped the terms fails
        // here.
        Dialog terms = latestDialog();
        screenshot(terms.getWindow().getDecorView(), "01-terms");
        System.out.println("reached: terms dialog on " + splash.getClass().getSimpleName());
        tapText(terms.getWindow().getDecorView(), string(R.string.label_agree));
        // The flag is read right after the tap, so the consent must be stored synchronously.
        assertTrue(RxSharedPreference.getInstance().getBoolean("terms_agreed", false).get());

        Activity welcome = startNext(WelcomeActivity.class);
        screenshot(welcome.getWindow().getDecorView(), "02-welcome");
        System.out.println("reached: welcome");
        tapText(welcome.getWindow().getDecorView(), string(R.string.label_enter_main));
        assertTrue(RxSharedPreference.getInstance().getBoolean("welcome_page_opened", false).get());

        MainActivity main = (MainActivity) startNext(MainActivity.class);
        TabHorizontalLayout tabs = firstOf(main.getWindow().getDecorView(), TabHorizontalLayout.class);
        ViewPager pages = firstOf(main.getWindow().getDecorView(), ViewPager.class);
        // The tab icons are waited for so that the screenshots below are not taken before the
        // first tab's icon is set.
        waitFor("the theme's tab icons", () -> firstOf(tabs.tabViews.get(0), ImageView.class).getDrawable() != null);
        String[] names = {"home", "categories", "brands", "cart", "mine"};
        // Tabs are tapped in order. Each index must become the pager's current item, and the names
        // only label the output.
        for (int i = 0; i < names.length; i++) {
            tabs.tabViews.get(i).performClick();
            // A copy of the loop index, since the lambda can capture only an effectively final
            // variable.
            int tab = i;
            waitFor("tab " + names[i], () -> pages.getCurrentItem() == tab);
            screenshot(main.getWindow().getDecorView(), "03-main-" + i + "-" + names[i]);
            System.out.println("reached: main tab " + names[i]);
        }
    }
}
