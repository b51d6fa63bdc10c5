/*
 * ApiException subtype that ErrorFactory.createApiError builds from a message and a status.
 */
package io.pritatec.http.error.exception;

/**
 * @Description: Api接口返回的错误
 */
public class ApiErrorException extends ApiException {
    public ApiErrorException(String message, String status) {
        super(message, status);
    }
}
