/*
 * Wraps one message payload with the time it was received. The receive time is either passed in or
 * taken from the current clock.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.bo;

import androidx.annotation.NonNull;

public class AvpMsg<T> {
    private final long mReceiveTime;
    private final T mContent;

    public AvpMsg(long receiveTime, T content) {
        mReceiveTime = receiveTime;
        mContent = content;
    }

    public AvpMsg(T content) {
        this(System.currentTimeMillis(), content);
    }

    /**
     * String-typed shortcut that gives the same result as new AvpMsg<>(content): the content
     * stamped with the current time.
     */
    @NonNull
    public static AvpMsg<String> newMsg(String content) {
        return new AvpMsg<>(System.currentTimeMillis(), content);
    }

    public T getContent() {
        return mContent;
    }

    public long getReceiveTime() {
        return mReceiveTime;
    }
}
