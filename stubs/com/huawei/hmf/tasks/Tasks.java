// Stand-in for the HMS task framework's (HMF) Tasks factory; the SDK is not served.
package com.huawei.hmf.tasks;

/** Makes completed tasks. */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> fromResult(TResult result) {
        return new Task<>(result, null);
    }

    public static <TResult> Task<TResult> fromException(Exception e) {
        return new Task<>(null, e);
    }
}
