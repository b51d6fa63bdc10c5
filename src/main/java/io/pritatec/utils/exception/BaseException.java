/*
 * A runtime exception whose getMessage returns its own message field when that is non-blank, and
 * otherwise the message given to the superclass constructor.
 */
package io.pritatec.utils.exception;

import io.pritatec.utils.util.StringUtils;

public class BaseException extends RuntimeException {

    private int code;
    private String message;

    public BaseException() {

    }

    @Override
    public String getMessage() {
        if(StringUtils.noneBlank(message)) {
            return message;
        }
        return super.getMessage();
    }

    public BaseException(String message) {
        super(message);
    }
}
