/*
 * Drives the Mine tab of MainActivity, the user info screen and the settings screen under
 * Robolectric, and checks what they show and which screens their entries start. Every test starts
 * signed out, and each screen is opened through open, which records its controller so that
 * closeScreens can tear it down afterwards. Taps are checked by reading the started-activity
 * queue, one intent per tap. The update check raises the server's app version only inside a try
 * block, and the finally clause puts it back.
 */
package com.zalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wta.NewCloudApp.jiuwei207279.R;
import com.zalrimex.app.cache.MessageUnreadCache;
import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.view.activity.CouponListActivity;
import com.zalrimex.app.view.activity.LoginActivity;
import com.zalrimex.app.view.activity.MainActivity;
import com.zalrimex.app.view.activity.MessageCenterActivity;
import com.zalrimex.app.view.activity.OrderListActivity;
import com.zalrimex.app.view.activity.SelectDeliveryAddressActivity;
import com.zalrimex.app.view.activity.SettingActivity;
import com.zalrimex.app.view.activity.UserInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The Mine tab, user info, settings and the update check. */
public class MineTest extends AppTestBase {

    /**
     * Controllers of every screen this test opened. JUnit builds a fresh instance for each test,
     * so the list starts empty every time.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Logs the session out before each test, so a test sees a user only after it calls signIn
     * itself.
     */
    @Before
    public void signOut() {
        UserSession.getInstance().logout();
    }

    /** Screens left alive would keep answering the login event in the next test. */
    @After
    public void closeScreens() {
        // Runs each screen backwards through its lifecycle, from paused to stopped to destroyed,
        // so that none outlives the test.
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
    }

    /**
     * Builds the activity and runs setup, which takes it through create, start and resume. It then
     * records the controller for closeScreens and returns the live activity.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    /**
     * Starts MainActivity with the extra data set to 4 and returns its decor view, which is the
     * root the tests search.
     */
    private View mineTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("data", 4);
        return open(MainActivity.class, intent).getWindow().getDecorView();
    }

    /** The shown dialog offering the new version, or null. */
    private static View updateDialog() {
        // The dialog is picked by its new-version title. The isShowing check skips dialogs that
        // are no longer on screen, such as those dismissed on the way.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), string(R.string.str_new_version_title)) != null) {
                return dialog.getWindow().getDecorView();
            }
        }
        return null;
    }

    /** Taps the entry and returns what it asked to start. */
    private static Intent next(View root, int label) {
        // getNextStartedActivity takes the intent off the queue, so consecutive calls each see
        // only the intent that their own tap started. If the tap started nothing, the assertion
        // fails.
        tapText(root, string(label));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(string(label) + " opens a screen", next);
        return next;
    }

    /** The count in the badge between the entry's row and the next entry's row. */
    private static String badgeUnder(View root, int label) {
        // The label's parent is the entry's row and the row's parent is the column. The scan walks
        // the siblings after the row and stops at the next RelativeLayout. For example, in the
        // column [row, FrameLayout with "3", RelativeLayout] it returns "3". It returns null when
        // no FrameLayout comes before the next row.
        View row = (View) findText(root, string(label)).getParent();
        ViewGroup column = (ViewGroup) row.getParent();
        for (int i = column.indexOfChild(row) + 1; i < column.getChildCount() && !(column.getChildAt(i) instanceof RelativeLayout); i++) {
            if (column.getChildAt(i) instanceof FrameLayout) {
                return firstOf(column.getChildAt(i), TextView.class).getText().toString();
            }
        }
        return null;
    }

    private static void assertOpens(View root, int label, Class<? extends Activity> screen) {
        // Compares the class name in the started intent's component with the expected screen, and
        // uses the label as the failure message.
        assertEquals(string(label), screen.getName(), next(root, label).getComponent().getClassName());
    }

    @Test
    public void mineTabShowsTheUserAndItsEntriesOpenTheirScreens() throws Exception {
        signIn();
        // Drops any intents that signIn may have queued, so the first next call reads the intent
        // from its own tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        View root = mineTab();
        // The badges are read only after the name and both counts have arrived. Earlier, they
        // could still show the empty, signed-out values.
        waitFor("the user's name and counts", () -> findText(root, "Demo") != null
                && MessageUnreadCache.getInstance().getUnreadCount() > 0 && UserSession.getInstance().getUserInfo().couponCount > 0);
        screenshot(root, "mine-tab");
        assertEquals(String.valueOf(MessageUnreadCache.getInstance().getUnreadCount()), badgeUnder(root, R.string.str_message_center));
        assertEquals(String.valueOf(UserSession.getInstance().getUserInfo().couponCount), badgeUnder(root, R.string.str_my_coupons));
        // An empty string rather than null: the badge frame exists, but its text is empty.
        assertEquals("no orders yet", "", badgeUnder(root, R.string.str_pending_payment));
        assertOpens(root, R.string.str_message_center, MessageCenterActivity.class);
        // Each order entry opens the order list with its own flag extra. Each next call consumes
        // that entry's intent.
        assertEquals("all", next(root, R.string.label_all_orders).getStringExtra("flag"));
        assertEquals("pending", next(root, R.string.str_pending_payment).getStringExtra("flag"));
        assertEquals("processing", next(root, R.string.str_paid).getStringExtra("flag"));
        assertEquals("shipments", next(root, R.string.str_shipped).getStringExtra("flag"));
        assertEquals("complete", next(root, R.string.str_finished).getStringExtra("flag"));
        assertEquals("canceled", next(root, R.string.str_canceled).getStringExtra("flag"));
        assertOpens(root, R.string.str_my_coupons, CouponListActivity.class);
        assertOpens(root, R.string.str_address_management, SelectDeliveryAddressActivity.class);
        assertOpens(root, R.string.str_user_info, UserInfoActivity.class);
        assertOpens(root, R.string.str_setting, SettingActivity.class);
    }

    @Test
    public void signedOutEntriesAskForTheLogin() throws Exception {
        View root = mineTab();
        screenshot(root, "mine-tab-signed-out");
        // When signed out, the login prompt, the orders entry and the coupons entry all lead to
        // LoginActivity, while settings still opens directly.
        assertOpens(root, R.string.str_click_to_login_or_register, LoginActivity.class);
        assertOpens(root, R.string.label_all_orders, LoginActivity.class);
        assertOpens(root, R.string.str_my_coupons, LoginActivity.class);
        assertOpens(root, R.string.str_setting, SettingActivity.class);
    }

    @Test
    public void userInfoShowsTheProfile() throws Exception {
        signIn();
        // Opens the screen directly rather than through the tab, then waits for the email, because
        // the profile fills in after the screen shows.
        Activity info = open(UserInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class));
        View root = info.getWindow().getDecorView();
        waitFor("the profile", () -> findText(root, "demo@example.com") != null);
        screenshot(root, "mine-user-info");
        assertNotNull(findText(root, PHONE));
        assertNotNull(findText(root, "Demo"));
    }

    @Test
    public void settingsClearTheImageCacheAndSignOut() throws Exception {
        signIn();
        // A file under the cache directory that the settings screen counts.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache/picture.0");
        cache.getParentFile().mkdirs();
        // 3 << 20 is 3,145,728 bytes, which the screen is expected to show as "3M".
        Files.write(cache.toPath(), new byte[3 << 20]);
        Activity settings = open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        View root = settings.getWindow().getDecorView();
        waitFor("the cache size", () -> findText(root, "3M") != null);
        // 2.2.5 is the version name the screen shows. It is also the server version that the
        // update test restores.
        assertNotNull(findText(root, string(R.string.str_version_name_value, "2.2.5")));
        screenshot(root, "mine-settings");
        tapText(root, string(R.string.label_clear_cache));
        // The toast comes first, then the file is gone, and the size label drops to "0B".
        waitFor("the cache to clear", () -> string(R.string.str_cache_cleared).equals(toastText()));
        assertFalse(cache.exists());
        waitFor("the new size", () -> findText(root, "0B") != null);
        // Logging out both ends the session and finishes the settings screen.
        tapText(root, string(R.string.label_logout));
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void updateCheckReportsANewerVersionAndNothingWhenThereIsNone() throws Exception {
        Activity settings = open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        View root = settings.getWindow().getDecorView();
        tapText(root, string(R.string.label_check_update));
        // While the server's version matches, the check answers with a toast and shows no dialog.
        waitFor("the answer", () -> string(R.string.str_already_latest_version).equals(toastText()));
        assertNull(updateDialog());
        // From here the server offers a newer version. The finally clause restores 2.2.5 even when
        // a wait or an assertion fails.
        server.setAppVersion("2.3.0");
        try {
            tapText(root, string(R.string.label_check_update));
            waitFor("the update dialog", () -> updateDialog() != null);
            screenshot(updateDialog(), "mine-update-dialog");
            assertNotNull(findText(updateDialog(), "Bug fixes and a faster cart."));
            // Dismisses every shown dialog, so that the wait below can only succeed on a dialog
            // that MainActivity shows afterwards.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) dialog.dismiss();
            mineTab(); // Main checks on its own, silently
            waitFor("the update dialog from Main", () -> updateDialog() != null);
        } finally {
            server.setAppVersion("2.2.5");
        }
    }
}
