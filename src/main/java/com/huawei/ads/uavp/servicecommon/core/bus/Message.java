package com.huawei.ads.uavp.servicecommon.core.bus;

/**
 * Message
 *
 * @param <T> T
 */
public class Message<T> {
    /** value = "PUBLIC" */
    public static final String PUBLIC = "PUBLIC";

    private Station mSource;

    private Station mTarget;

    /**
     * Only the three-argument constructor or setData sets this; with the two-argument constructor
     * it stays null.
     */
    private T mData;

    /**
     * Create a message with a source and a target.
     *
     * @param source - message source from where message comes
     * @param target - where to send the message
     */
    public Message(Station source, Station target) {
        this.mSource = source;
        this.mTarget = target;
    }

    public T getData() {
        return mData;
    }

    public Station getSource() {
        return mSource;
    }

    public Station getTarget() {
        return mTarget;
    }

    public void setData(T data) {
        this.mData = data;
    }

    public void setSource(Station source) {
        this.mSource = source;
    }

    public void setTarget(Station target) {
        this.mTarget = target;
    }

    /**
     * Create a message with a source, a target and a body.
     *
     * @param source - message source from where message comes
     * @param target - where to send the message
     * @param data   - message body
     */
    public Message(Station source, Station target, T data) {
        this.mSource = source;
        this.mTarget = target;
        this.mData = data;
    }
}
