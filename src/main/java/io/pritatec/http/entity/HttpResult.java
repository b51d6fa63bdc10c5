/*
 * Wraps a single result value of type T, and setResult returns this for chaining.
 */
package io.pritatec.http.entity;

/**
 * @Description: 网络请求结果封装
 */
public class HttpResult<T> {
    T result;

    public T getResult() {
        return result;
    }

    public HttpResult<T> setResult(T result) {
        this.result = result;
        return this;
    }


}
