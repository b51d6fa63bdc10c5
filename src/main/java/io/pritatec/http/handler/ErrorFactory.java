/*
 * Builds this package's exception types for each kind of failure. API errors keep the caller's
 * message and status, unknown and unauthorized errors take their text from string resources, and
 * server errors carry an int code. Every method returns the result as BaseException.
 */
package io.pritatec.http.handler;

import io.pritatec.http.R;
import io.pritatec.http.config.NetworkConstants;
import io.pritatec.http.error.exception.ApiErrorException;
import io.pritatec.http.error.exception.ApiException;
import io.pritatec.http.error.exception.ServerException;
import io.pritatec.http.error.exception.UnAuthorizedException;
import io.pritatec.utils.exception.BaseException;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.StringUtils;

/**
 * @Description: 来自接口的错误
 */
public class ErrorFactory {

    // 客户端错误
    public static BaseException createApiError(String errorMessage, String status) {
        return new ApiErrorException(errorMessage, status);
    }

    // 未知错误
    public static BaseException createUnknownError() {
        // Reads its text through ResourceUtils and takes its status from
        // NetworkConstants.errorCode.
        return new ApiException(ResourceUtils.getString3(R.string.str_http_unknown_error), NetworkConstants.errorCode);
    }

    /**
     * 未authorization
     */
    public static BaseException createUnauthorizedError() {
        // The status is fixed to "401", but ErrorHandler.handleUnauthorized matches on the
        // exception type, not on this status.
        return new UnAuthorizedException(ResourceUtils.getString3(R.string.str_http_token_failure), "401");
    }

    /**
     * 服务端错误
     */
    public static BaseException createServerError(int code, String errorMessage) {
        // When StringUtils.anyBlank reports the message blank, the unknown-error string replaces
        // it. For example, code 500 with "" yields a ServerException with that default text and
        // code 500.
        String finalErrorMessage = StringUtils.anyBlank(errorMessage) ?
                ResourceUtils.getString3(R.string.str_http_unknown_error) : errorMessage;
        return new ServerException(finalErrorMessage, code);
    }
}
