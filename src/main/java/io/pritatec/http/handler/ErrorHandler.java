/*
 * Reports errors centrally: handleError sorts a throwable into null, network, unauthorized or
 * general, and shows a toast unless isHideMessage is set. A network error shows its toast only
 * when isNetwork is false. The unauthorized branch first runs the listener from HttpManager's
 * provider and then toasts the exception's own message. Every path ends by running the provider's
 * callback.
 */
package io.pritatec.http.handler;

import io.pritatec.http.R;
import io.pritatec.http.client2.HttpManager;
import io.pritatec.http.error.exception.UnAuthorizedException;
import io.pritatec.utils.exception.BaseException;
import io.pritatec.utils.functions.Action0;
import io.pritatec.utils.functions.ClickAction;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.StringUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * @Description: 错误统一处理
 */

public class ErrorHandler {
    /**
     * @param e             异常
     * @param isHideMessage 是否不显示 Toast
     * @param isNetwork     是否为网络请求
     */
    public static void handleError(Throwable e, boolean isHideMessage, boolean isNetwork) {
        // null
        if (null == e) {
            // A null throwable is replaced by ErrorFactory's unknown error, and the empty custom
            // message makes its resource text the toast.
            if (!isHideMessage) showErrorMessage(ErrorFactory.createUnknownError(), "");
        } else if (isNetworkError(e)) {
            // 网络异常
            if (!isHideMessage && !isNetwork) showErrorMessage(e, ResourceUtils.getString3(R.string.str_http_network_error));
        } else if (handleUnauthorized(e)) {
            // 未授权
            if (!isHideMessage) showErrorMessage(e, "");
        } else {
            // 一般错误
            if (!isHideMessage) showErrorMessage(e, extractMessage(e));
        }

        // Runs after every branch, even when the toast is hidden. A null provider here would throw
        // NullPointerException.
        Action0 callback = HttpManager.getProvider().getCallback();

        if (callback != null) callback.call();
    }

    /**
     * 网络错误
     */
    public static boolean isNetworkError(Throwable e) {
        // Only these two types count, so a ConnectException, or one of these wrapped inside
        // another exception, falls to the general branch.
        return e instanceof UnknownHostException || e instanceof SocketTimeoutException;
    }


    /**
     * Returns true for any UnAuthorizedException, whether or not a listener is set and whether or
     * not it throws.
     */
    public static boolean handleUnauthorized(Throwable e) {
        if (e instanceof UnAuthorizedException) {
            ClickAction<UnAuthorizedException> listener = HttpManager.getProvider().getUnAuthorizedListener();
            if (listener != null) {
                try {
                    listener.call((UnAuthorizedException) e);
                } catch (Exception ee) {
                    // A listener failure is printed and does not stop the toast or the callback.
                    ee.printStackTrace();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * A blank custom message defers to the exception's message, and the "" + prefix turns a null
     * message into the text "null".
     */
    protected static void showErrorMessage(Throwable e, String customMessage) {
        if (StringUtils.noneBlank(customMessage)) {
            ToastUtils.showToast(customMessage);
        } else if (e instanceof BaseException) {
            ToastUtils.showToast("" + ((BaseException) e).getMessage());
        } else {
            ToastUtils.showToast("" + e.getMessage());
        }
    }

    /**
     * Prefers the cause's message. For example, a wrapper around IOException("reset") yields
     * "reset". When the cause's message is null, e.getMessage() is returned as is and may be null,
     * unlike the no-cause path, where a null message becomes "null".
     */
    protected static String extractMessage(Throwable e) {
        if (e.getCause() == null) return "" + e.getMessage();
        if (e.getCause().getMessage() != null) {
            return e.getCause().getMessage();
        } else {
            return e.getMessage();
        }
    }

}
