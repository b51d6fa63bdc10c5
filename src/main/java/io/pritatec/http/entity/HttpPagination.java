/*
 * Maps pagination metadata from the JSON keys page, size, total and last with Gson. The setters
 * return this so values can be chained.
 */
package io.pritatec.http.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 网络请求分页
 */
public class HttpPagination {
    @SerializedName("page")
    int page;
    @SerializedName("size")
    int size;
    @SerializedName("total")
    int total;
    @SerializedName("last")
    int last;

    /**
     * Gson can instantiate the class through this no-arg constructor. Any key missing from the
     * JSON leaves its int field at 0.
     */
    public HttpPagination() {
        super();
    }

    public int getLast() {
        return last;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public HttpPagination setLast(int last) {
        this.last = last;
        return this;
    }

    public HttpPagination setPage(int page) {
        this.page = page;
        return this;
    }

    public HttpPagination setSize(int size) {
        this.size = size;
        return this;
    }

    public HttpPagination setTotal(int total) {
        this.total = total;
        return this;
    }

    /**
     * Gives a readable dump of all four fields for logging.
     */
    @Override
    public String toString() {
        return "HttpPagination{" +
                "page=" + page +
                ", size=" + size +
                ", total=" + total +
                ", last=" + last +
                '}';
    }
}
