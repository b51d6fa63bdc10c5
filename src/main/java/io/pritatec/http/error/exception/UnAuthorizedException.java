/*
 * ErrorHandler detects this type and runs the provider's unauthorized listener for it.
 */
package io.pritatec.http.error.exception;

/**
 * @Description: 未授权异常
 */
public class UnAuthorizedException extends ApiErrorException {
    public UnAuthorizedException(String message, String status) {
        super(message, status);
    }
}
