/*
 * Adds a string status to a BaseException message. getStatus reads the stored value through
 * StringUtils.nullToEmpty.
 */
package io.pritatec.http.error.exception;

import io.pritatec.utils.exception.BaseException;
import io.pritatec.utils.util.StringUtils;

/**
 * @Description:
 *
 * API异常
 */
public class ApiException extends BaseException {
    private String status;

    /**
     * ErrorFactory passes NetworkConstants.errorCode for unknown errors and "401" for unauthorized
     * ones.
     */
    public ApiException(String message, String status) {
        super(message);
        setStatus(status);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return StringUtils.nullToEmpty(status);
    }
}
