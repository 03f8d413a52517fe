/*
 * Describes one request to send: an int type, the target Url, optional body and header maps, and a
 * flag for attaching a vToken. The shorter constructors each chain to the five-argument one, so
 * omitted parts become null and the flag false. Body, header and flag can be changed later through
 * the setters, while type and URL stay fixed.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class RequestData {
    private final int mType;

    @NonNull
    private final Url mUrl;

    /**
     * Stored as given, without copying, so later edits the caller makes to the same map show
     * through here.
     */
    @Nullable
    private Map<String, Object> mBody;

    @Nullable
    private Map<String, Object> mHeader;

    /**
     * False unless set by the five-argument constructor or by setWithVToken.
     */
    private boolean mIsWithVToken;

    public RequestData(int type, @NonNull Url url) {
        this(type, url, null);
    }

    public RequestData(int type, @NonNull Url url, @Nullable Map<String, Object> body) {
        this(type, url, body, null);
    }

    public RequestData(int type, @NonNull Url url, @Nullable Map<String, Object> body,
        @Nullable Map<String, Object> header) {
        this(type, url, body, header, false);
    }

    public RequestData(int type, @NonNull Url url, @Nullable Map<String, Object> body,
        @Nullable Map<String, Object> header, boolean isWithVToken) {
        mType = type;
        mUrl = url;
        mBody = body;
        mHeader = header;
        mIsWithVToken = isWithVToken;
    }

    @Nullable
    public Map<String, Object> getBody() {
        return mBody;
    }

    @Nullable
    public Map<String, Object> getHeader() {
        return mHeader;
    }

    public int getType() {
        return mType;
    }

    @NonNull
    public Url getUrl() {
        return mUrl;
    }

    public boolean isWithVToken() {
        return mIsWithVToken;
    }

    public void setBody(@Nullable Map<String, Object> body) {
        mBody = body;
    }

    public void setHeader(@Nullable Map<String, Object> header) {
        mHeader = header;
    }

    public void setWithVToken(boolean withVToken) {
        mIsWithVToken = withVToken;
    }
}
