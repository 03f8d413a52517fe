/*
 * Stores whichever of the three callbacks fired last in one AtomicReference. The test thread reads
 * it while a callback may set it from another thread. A null result becomes DONE and a null error
 * becomes a BasicError with code -1. That way every callback leaves a non-null value, which is
 * what await and told test for.
 */
package com.huawei.business.testsupport;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

import java.util.concurrent.atomic.AtomicReference;

/** What a business library callback was told: the result ({@link #DONE} for none), the error or the cause. */
public final class Outcome<T> implements ICallback<T, BasicError> {
    /** The outcome of a call that succeeded with no result. */
    public static final Object DONE = "done";

    private final AtomicReference<Object> value = new AtomicReference<>();

    @Override
    public void onSuccess(T result) {
        value.set(result == null ? DONE : result);
    }

    @Override
    public void onBusinessError(BasicError error) {
        value.set(error == null ? new BasicError(-1, "no error body") : error);
    }

    @Override
    public void onNetworkError(Throwable cause) {
        value.set(cause);
    }

    /** Waits, running the main looper, until the callback was told something, and returns it. */
    public Object await() throws InterruptedException {
        BusinessTestSupport.await(() -> value.get() != null);
        return value.get();
    }

    /** Whether the callback was told anything yet. */
    public boolean told() {
        return value.get() != null;
    }
}
