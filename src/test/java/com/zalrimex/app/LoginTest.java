/*
 * Walks each sign-in route through the real screens against the test server. The routes are an SMS
 * code, a password with the captcha that appears after a failure, and WeChat sign-in ending in
 * bind phone or bind account. Codes and captcha text are read back from the server (lastSmsCode,
 * lastCaptchaText) rather than hard-coded. Text entry goes through type, which idles the main
 * looper so the screen reacts before the next tap. Success is judged by UserSession becoming
 * logged in with the nickname the server holds for that account.
 */
package com.zalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.wta.NewCloudApp.jiuwei207279.R;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.view.activity.BindAccountActivity;
import com.zalrimex.app.view.activity.BindPhoneActivity;
import com.zalrimex.app.view.activity.LoginActivity;
import com.zalrimex.app.view.activity.LoginSmsCodeActivity;
import com.zalrimex.app.viewmodel.view.SmsCodeViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Signing in: SMS code, password with captcha, WeChat, bind phone, bind account. */
public class LoginTest extends AppTestBase {

    /** Each test starts signed out on a new server session (UserSession outlives a test's app). */
    @Before
    public void signOut() {
        UserSession.getInstance().logout();
    }

    private static Activity openLogin() {
        // lastSendTime is static and survives between tests. Zeroing it means a later wait for
        // lastSendTime > 0 sees only a send made in this test.
        SmsCodeViewModel.lastSendTime = 0;
        return start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    private static void type(EditText input, String text) {
        input.setText(text);
        // Idling runs whatever the text change posted to the main looper, so the button state and
        // input checks are current before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this content description, shown or not. */
    private static View described(View root, int description) {
        // Unlike the clickable-only search in the customer service tests, this matches on
        // description alone and also finds views that are hidden, such as the captcha before it is
        // shown.
        if (string(description).contentEquals(String.valueOf(root.getContentDescription()))) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = described(((ViewGroup) root).getChildAt(i), description);
            if (found != null) return found;
        }
        return null;
    }

    /** Enters the code the server sent to the phone on the SMS-code screen and taps its button. */
    private static Activity enterSmsCode(String phone, int button) throws Exception {
        // The SMS screen sends the code on its own once opened. The wait on lastSendTime makes
        // sure the server has recorded a code before it is read for this phone and typed in.
        Activity sms = startNext(LoginSmsCodeActivity.class);
        waitFor("the SMS code", () -> SmsCodeViewModel.lastSendTime > 0);
        View root = sms.getWindow().getDecorView();
        type(firstOf(root, EditText.class), server.lastSmsCode(phone));
        tapText(root, string(button));
        return sms;
    }

    @Test
    public void newUserSignsInWithAnSmsCode() throws Exception {
        Activity login = openLogin();
        View root = login.getWindow().getDecorView();
        screenshot(root, "login-phone");
        type(firstOf(root, EditText.class), "13900139000");
        tapText(root, string(R.string.str_get_sms_code));
        Activity sms = enterSmsCode("13900139000", R.string.str_login);
        screenshot(sms.getWindow().getDecorView(), "login-sms-code");
        waitFor("sign-in", () -> UserSession.getInstance().isLoggedIn());
        assertEquals("User9000", UserSession.getInstance().getUserInfo().getNickname());
        // A successful sign-in closes both the login screen and the SMS code screen.
        assertTrue(login.isFinishing() && sms.isFinishing());
    }

    @Test
    public void malformedOrWrongEntriesGetTheirMessages() throws Exception {
        Activity login = openLogin();
        View root = login.getWindow().getDecorView();
        View next = findText(root, string(R.string.str_get_sms_code));
        // The next button stays unclickable until a phone is entered.
        assertFalse("next waits for a phone", next.isClickable());
        type(firstOf(root, EditText.class), "12345");
        tapText(root, string(R.string.str_get_sms_code));
        // A five-digit entry gets the phone hint toast, and no screen is started.
        assertEquals(string(R.string.str_mobile_num_hint), toastText());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Starts the SMS screen directly with the phone in "data", skipping the login page.
        Activity sms = start(LoginSmsCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginSmsCodeActivity.class)
                .putExtra("data", PHONE).putExtra("flag", false));
        waitFor("the SMS code", () -> SmsCodeViewModel.lastSendTime > 0);
        View smsRoot = sms.getWindow().getDecorView();
        EditText code = firstOf(smsRoot, EditText.class);
        type(code, "12");
        tapText(smsRoot, string(R.string.str_login));
        // A two-digit code is rejected locally with the invalid-code hint.
        assertEquals(string(R.string.str_sms_code_invalid_hint), toastText());
        // Picks a code that surely differs from the one sent: 222222 if the server sent 111111,
        // otherwise 111111.
        type(code, server.lastSmsCode(PHONE).equals("111111") ? "222222" : "111111");
        tapText(smsRoot, string(R.string.str_login));
        waitFor("the server's refusal", () -> "The verification code is wrong or has expired".equals(toastText()));
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void passwordLoginAsksForTheCaptchaAfterAFailure() throws Exception {
        Activity login = openLogin();
        View root = login.getWindow().getDecorView();
        tapText(root, string(R.string.str_password_login));
        // The password page is the parent of the forgot-password link. Its touchables come in
        // layout order, so the first EditText is the account and the last is the password, and any
        // captcha field between them is skipped.
        View page = (View) findText(root, string(R.string.label_forgot_password)).getParent();
        ArrayList<EditText> inputs = new ArrayList<>();
        for (View v : page.getTouchables()) if (v instanceof EditText) inputs.add((EditText) v);
        type(inputs.get(0), "demo");
        type(inputs.get(inputs.size() - 1), "wrong-pass");
        tapText(page, string(R.string.str_login));
        waitFor("the server's refusal", () -> "Wrong account or password".equals(toastText()));
        // Found by description even while hidden. The wait then requires it to be shown with an
        // image loaded after the first failure.
        ImageView captcha = (ImageView) described(page, R.string.label_refresh_captcha);
        waitFor("the captcha picture", () -> captcha.isShown() && captcha.getDrawable() != null);
        screenshot(root, "login-password-captcha");
        EditText captchaInput = firstOf((View) captcha.getParent(), EditText.class);
        type(captchaInput, server.lastCaptchaText());
        type(inputs.get(inputs.size() - 1), "wrong-again");
        // Clears earlier toasts so the next wait sees the new refusal, not the first one with the
        // same text.
        org.robolectric.shadows.ShadowToast.reset();
        tapText(page, string(R.string.str_login));
        waitFor("the second refusal: the shown captcha still holds", () -> "Wrong account or password".equals(toastText()));
        // The third attempt reuses the captcha already entered and signs in, so a captcha stays
        // valid across a wrong password.
        type(inputs.get(inputs.size() - 1), "demo1234");
        tapText(page, string(R.string.str_login));
        waitFor("sign-in", () -> UserSession.getInstance().isLoggedIn());
        assertEquals("Demo", UserSession.getInstance().getUserInfo().getNickname());
    }

    /** A WeChat sign-in whose account is not bound yet (4001026) opens bind phone. */
    private static Activity wechatSignInToBindPhone() throws Exception {
        // The theme is fetched and awaited before the login screen opens for the WeChat route.
        ThemeCache.getInstance().fetchTheme().subscribe();
        waitFor("the theme", () -> ThemeCache.getInstance().getTheme() != null);
        PackageInfo wechat = new PackageInfo();
        // Registering this package with the shadow package manager makes WeChat appear installed,
        // so its sign-in button can be used.
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        Activity login = openLogin();
        View root = login.getWindow().getDecorView();
        described(root, R.string.label_wechat_login).performClick();
        Activity bind = startNext(BindPhoneActivity.class);
        screenshot(bind.getWindow().getDecorView(), "login-bind-phone");
        return bind;
    }

    @Test
    public void wechatSignInBindsANewPhoneBySmsCode() throws Exception {
        View root = wechatSignInToBindPhone().getWindow().getDecorView();
        type(firstOf(root, EditText.class), "13600136000");
        tapText(root, string(R.string.str_get_sms_code));
        // Bind phone continues on the SMS code screen, finished with the bind-now button instead
        // of login.
        enterSmsCode("13600136000", R.string.str_bind_now);
        waitFor("sign-in", () -> UserSession.getInstance().isLoggedIn());
        assertEquals("User6000", UserSession.getInstance().getUserInfo().getNickname());
    }

    @Test
    public void wechatSignInBindsAnExistingAccount() throws Exception {
        tapText(wechatSignInToBindPhone().getWindow().getDecorView(), string(R.string.str_bind_account));
        Activity bind = startNext(BindAccountActivity.class);
        View root = bind.getWindow().getDecorView();
        ArrayList<EditText> inputs = new ArrayList<>();
        // Same ordering rule as the password page: the first field is the account and the last the
        // password.
        for (View v : root.getTouchables()) if (v instanceof EditText) inputs.add((EditText) v);
        type(inputs.get(0), "shopper");
        type(inputs.get(inputs.size() - 1), "shop1234");
        View captcha = described(root, R.string.label_refresh_captcha);
        if (captcha.isShown()) type(firstOf((View) captcha.getParent(), EditText.class), server.lastCaptchaText()); // asked for since a failure
        screenshot(root, "login-bind-account");
        tapText(root, string(R.string.str_bind_now));
        waitFor("sign-in", () -> UserSession.getInstance().isLoggedIn());
        assertEquals("Shopper", UserSession.getInstance().getUserInfo().getNickname());
    }
}
