/*
 * Holds one request's method code, target URL and optional body and header maps for HttpClient.
 * Type and URL are fixed at construction, while body and header can be replaced later through
 * setters; the shorter constructors leave both null.
 */
package com.huawei.ads.ddi.dialog.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.ddi.dialog.service.config.Url;

import java.util.Map;

public class RequestData {

    /**
     * HttpClient reads 0 as GET and 1 as POST; other values leave the request at OkHttp's default
     * method.
     */
    private final int mType;
    @NonNull
    private final Url mUrl;
    @Nullable
    private Map<String, Object> mBody;
    @Nullable
    private Map<String, Object> mHeader;

    public RequestData(int type, @NonNull Url url) {
        this(type, url, null);
    }

    public RequestData(int type, @NonNull Url url, @Nullable Map<String, Object> body) {
        this(type, url, body, null);
    }

    public RequestData(int type, @NonNull Url url, @Nullable Map<String, Object> body,
            @Nullable Map<String, Object> header) {
        this.mType = type;
        this.mUrl = url;
        this.mBody = body;
        this.mHeader = header;
    }

    @Nullable
    public Map<String, Object> getBody() {
        return this.mBody;
    }

    @Nullable
    public Map<String, Object> getHeader() {
        return this.mHeader;
    }

    public int getType() {
        return this.mType;
    }

    @NonNull
    public Url getUrl() {
        return this.mUrl;
    }

    /**
     * Stores the caller's map by reference, so later changes to that map show up in the request.
     */
    public void setBody(@Nullable Map<String, Object> body) {
        this.mBody = body;
    }

    public void setHeader(@Nullable Map<String, Object> header) {
        this.mHeader = header;
    }
}
