/*
 * Gson fills the three fields by their SerializedName keys and leaves a key that is absent null. T
 * is the type of the data payload, and the getters only read the fields.
 */
package io.pritatec.http.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 网络请求返回的外层结构：status 为 "0" 表示成功，message 为服务端提示，data 为业务数据
 */
public class HttpResponse<T> {
    @SerializedName("status")
    String status;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    T data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "HttpResponse{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
