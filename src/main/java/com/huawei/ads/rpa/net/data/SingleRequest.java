/*
 * Immutable pairing of a request header with a body of type T; both are fixed at construction, and
 * neither is checked for null.
 */
package com.huawei.ads.rpa.net.data;

/**
 * One cloud request: the header it is sent with and its body data.
 *
 * @param <T> type of the body data
 */
public class SingleRequest<T> {
    private final RequestHeader header;

    private final T data;

    public SingleRequest(RequestHeader header, T data) {
        this.header = header;
        this.data = data;
    }

    public RequestHeader getHeader() {
        return header;
    }

    public T getData() {
        return data;
    }
}
