/*
 * Carries an event's code, data, source and target, and reuses instances through a static free
 * list of at most 50 messages linked by mNext. obtain pops the head of that list or allocates a
 * new message when the list is empty, and recycleUnchecked clears the fields and pushes the
 * message back. Both steps hold the shared OBJECT lock, so threads can obtain and recycle at the
 * same time. A message should not be used after it is recycled, because obtain may hand it to
 * another caller.
 */
package com.huawei.ads.uavp.servicecommon.core.eventbus;

import androidx.annotation.NonNull;

public class EventMessage {
    /**
     * Caps how many idle messages the pool keeps; extra recycled ones are left for the garbage
     * collector.
     */
    private static final int MAX_POOL_SIZE = 50;
    private static EventMessage sPool;
    private static int sPoolSize;
    /**
     * The lock guarding sPool and sPoolSize.
     */
    public static final Object OBJECT = new Object();

    public EventMessage() {
    }

    public EventMessage(int code, Object data, String src, String trg) {
        set(code, data, src, trg);
    }

    private int mCode;
    private Object mData;
    private String mSource;
    private String mTarget;
    /**
     * Links pooled messages; it is set only while the message sits in the pool and is cleared by
     * obtain.
     */
    public EventMessage mNext;

    public int mFlags;

    @NonNull
    public static EventMessage obtain() {
        // For example, with pool A to B and size 2, obtain returns A, leaves B as the head and
        // drops the size to 1.
        synchronized (OBJECT) {
            if (sPool != null) {
                EventMessage m = sPool;
                sPool = m.mNext;
                m.mNext = null;
                m.mFlags = 0; // reset flags
                sPoolSize--;
                return m;
            }
        }
        // Allocation happens outside the lock when the pool is empty.
        return new EventMessage();
    }

    public int getCode() {
        return mCode;
    }

    public Object getData() {
        return mData;
    }

    public String getSource() {
        return mSource;
    }

    public String getTarget() {
        return mTarget;
    }

    public void recycleUnchecked() {
        // Clear out all details before returning the message to the pool.
        mCode = 0;
        mSource = null;
        mTarget = null;
        mData = null;
        mFlags = 0;

        // The fields are cleared before taking the lock, so pooled messages keep no references to
        // old data.
        synchronized (OBJECT) {
            if (sPoolSize < MAX_POOL_SIZE) {
                mNext = sPool;
                sPool = this;
                sPoolSize++;
            }
        }
    }

    /**
     * Returns this so that chained calls like obtain().set(...) work, and it is final because the
     * constructor calls it.
     */
    public final EventMessage set(int code, Object data, String src, String trg) {
        mCode = code;
        mData = data;
        mSource = src;
        mTarget = trg;
        return this;
    }

    public void setData(Object data) {
        mData = data;
    }

    @Override
    @NonNull
    public String toString() {
        return "EventMessage{" + "mCode=" + mCode + ", mData=" + mData + ", mSource='" + mSource + '\'' + ", "
            + "mTarget='" + mTarget + '\'' + '}';
    }
}
