package com.zalrimex.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopstub.ShopStubServer;

/**
 * What the tests share: the shop's stub server on this machine, which the app's base-URL setting
 * points at, and the few moves a person makes on a screen (wait, tap a text, take a picture).
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
    protected static ShopStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // One server serves every test class in the run; port 0 lets the system pick a free port.
        if (server == null) {
            server = ShopStubServer.start(0);
        }
        // Set before any app code runs in the class, so the app reaches the stub server on its
        // chosen port.
        System.setProperty("shop.baseUrl", server.baseUrl());
        System.setProperty("http.agent", "shop-app-test");
    }

    /** Runs the main looper (and its clock) until the condition holds, for up to 20 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The 20 s are wall time. Each round moves the paused main looper's clock 50 ms and then
        // sleeps 20 ms, so other threads, such as calls to the stub server, can finish.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Runs what became due when the condition turned true, so the caller sees a settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screens a test opened; each is closed after the test, so none reacts to the next one. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Closed newest first, as the back stack would close them.
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                // Each is paused, stopped and then destroyed.
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app itself
            }
        }
        opened.clear();
        // Runs the callbacks the closing posted before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The activity the app asked to start next, started as the system would. */
    protected static Activity startNext(Class<? extends Activity> expected) {
        waitFor("the start of " + expected.getSimpleName(), () -> {
            // The queue is only peeked until its head is the expected activity; only then is the
            // intent taken off.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(expected.getName());
        });
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return start(expected, intent);
    }

    protected static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        return dialog;
    }

    @SuppressWarnings("unchecked")
    protected static <V extends View> V firstOf(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return (V) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = firstOf(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Finds the shown view whose text is the given text. */
    protected static TextView findText(View root, String text) {
        // Hidden views are skipped, and the first match in depth-first order wins.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as a person would: on the nearest clickable view that holds it. */
    protected static void tapText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("\"" + text + "\" is shown", view);
        // Climbs to the nearest clickable view; if none is clickable, the topmost view reached is
        // clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** Draws the view as the screen shows it into target/screens/name.png. */
    protected static File screenshot(View root, String name) throws Exception {
        // A view not yet laid out has zero size, and 1080 x 1920 is drawn instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // An existing folder is fine; mkdirs only makes the missing ones.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The seed user's phone (seed.json). */
    protected static final String PHONE = "13800138000";

    /** Signs the seed user in through the app's SMS-code login, with the code the server sent. */
    protected static void signIn() {
        // Zero lets the code screen send a code at once, and the wait below takes a time above
        // zero as proof that it did.
        com.zalrimex.app.viewmodel.view.SmsCodeViewModel.lastSendTime = 0; // the 60-s resend window has passed
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.zalrimex.app.view.activity.LoginSmsCodeActivity.class)
                .putExtra("data", PHONE).putExtra("flag", false); // as LoginSmsCodeActivity.start(ctx, PHONE, false) puts them
        com.zalrimex.app.view.activity.LoginSmsCodeActivity login = start(com.zalrimex.app.view.activity.LoginSmsCodeActivity.class, intent);
        waitFor("the SMS code", () -> com.zalrimex.app.viewmodel.view.SmsCodeViewModel.lastSendTime > 0);
        com.zalrimex.app.ui.page.SmsCodeLoginViewModel model = login.getViewModel();
        // The code comes from the stub server, as a person would read it from the SMS.
        model.phoneViewModel.code.set(server.lastSmsCode(PHONE));
        model.submitSmsCode();
        waitFor("sign-in", () -> com.zalrimex.app.cache.UserSession.getInstance().isLoggedIn());
    }

    /** The text of the last toast shown (ToastUtils puts it in a view of its own), or null. */
    protected static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // A toast that has no view of its own, or no TextView in it, gives null.
        TextView text = toast == null || toast.getView() == null ? null : firstOf(toast.getView(), TextView.class);
        return text == null ? null : text.getText().toString();
    }
}
