/*
 * Checks login and binding form input against fixed regular expressions. The validate methods
 * throw an Exception whose message is the localized hint, and check for blank input before format;
 * the is methods return a boolean and treat null as invalid.
 */
package com.zalrimex.app.helper;

import android.text.TextUtils;

import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ui.ResourceUtils;

import java.util.regex.Pattern;

/**
 * 登录与绑定表单的输入校验。validate* 方法在输入不合规时抛出带提示文字的异常，is* 方法只返回结果。
 */
public class InputValidator {
    /**
     * Eleven digits: a 1, then a digit from 3 to 9, then nine more; "13812345678" matches,
     * "12812345678" does not.
     */
    private static final String PHONE = "^1[3-9]\\d{9}$";
    private static final String ACCOUNT = "^[A-Za-z0-9_.@\\-]{4,64}$";
    private static final String IMAGE_CODE = "^[A-Za-z0-9]{4,8}$";
    /**
     * Six to twenty characters, none of them whitespace.
     */
    private static final String PASSWORD = "^\\S{6,20}$";
    private static final String SMS_CODE = "^\\d{4,6}$";

    /**
     * @throws Exception whose message is the hint to show when the phone is blank or not a mobile
     *                   number
     */
    public static void validatePhone(String phone) throws Exception {
        // Blank input gets the input hint rather than the format hint.
        if (TextUtils.isEmpty(phone)) {
            throw new Exception(ResourceUtils.getString3(R.string.str_mobile_input_hint));
        }
        if (!isValidPhone(phone)) {
            throw new Exception(ResourceUtils.getString3(R.string.str_mobile_num_hint));
        }
    }

    /**
     * @throws Exception whose message is the hint to show when the code is blank or malformed
     */
    public static void validateSmsCode(String code) throws Exception {
        if (TextUtils.isEmpty(code)) {
            throw new Exception(ResourceUtils.getString3(R.string.str_sms_code_input_hint));
        }
        // Pattern.matches needs the whole string to match, so "12345a" fails even though it starts
        // with digits.
        if (!Pattern.matches(SMS_CODE, code)) {
            throw new Exception(ResourceUtils.getString3(R.string.str_sms_code_invalid_hint));
        }
    }

    public static boolean isValidPhone(String phone) {
        return phone != null && Pattern.matches(PHONE, phone);
    }

    public static boolean isValidAccount(String account) {
        return account != null && Pattern.matches(ACCOUNT, account);
    }

    public static boolean isValidImageCode(String code) {
        return code != null && Pattern.matches(IMAGE_CODE, code);
    }

    public static boolean isValidPassword(String password) {
        return password != null && Pattern.matches(PASSWORD, password);
    }
}
