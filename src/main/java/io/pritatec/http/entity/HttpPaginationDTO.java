/*
 * Maps a generic Gson envelope that pairs a pagination block with content of type T and extra data
 * of type E. The setters return this for chaining, and a key missing from the JSON leaves its
 * field null.
 */
package io.pritatec.http.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 带分页的网络请求实体
 */
public class HttpPaginationDTO<T, E> {

    @SerializedName("pagination")
    HttpPagination pagination;
    /**
     * Gson needs the full generic Type, for example from a TypeToken, to build T and E as concrete
     * classes instead of generic maps or lists.
     */
    @SerializedName("content")
    T content;
    @SerializedName("extra")
    E extra;

    public T getContent() {
        return content;
    }

    public E getExtra() {
        return extra;
    }

    public HttpPagination getPagination() {
        return pagination;
    }

    public HttpPaginationDTO<T, E> setContent(T content) {
        this.content = content;
        return this;
    }

    public HttpPaginationDTO<T, E> setExtra(E extra) {
        this.extra = extra;
        return this;
    }

    public HttpPaginationDTO<T, E> setPagination(HttpPagination pagination) {
        this.pagination = pagination;
        return this;
    }

    @Override
    public String toString() {
        return "HttpPaginationDTO{" +
                "pagination=" + pagination +
                ", content=" + content +
                ", extra=" + extra +
                '}';
    }
}
