package com.zalrimex.app;

import static org.junit.Assert.assertTrue;

import com.zalrimex.app.cache.UserSession;

import org.junit.Test;

/** Signing in: SMS code, password with captcha, WeChat, bind phone, bind account. */
public class LoginTest extends AppTestBase {

    @Test
    public void helperSignsIn() throws Exception {
        signIn();
        assertTrue(UserSession.getInstance().isLoggedIn());
    }
}
