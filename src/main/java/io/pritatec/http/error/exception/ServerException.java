/*
 * Carries a numeric code alongside the message, and ErrorFactory.createServerError supplies a
 * fallback message when the given one is blank.
 */
package io.pritatec.http.error.exception;

import io.pritatec.utils.exception.BaseException;

/**
 * @Description: 服务端异常
 */

public class ServerException extends BaseException {

    private int code;

    public ServerException(String detailMessage, int code) {
        super(detailMessage);
        this.code = code;
    }

    /**
     * Shows only the code, so the message must be read through getMessage.
     */
    @Override
    public String toString() {
        return "ServerException{" +
                "code=" + code +
                '}';
    }
}
