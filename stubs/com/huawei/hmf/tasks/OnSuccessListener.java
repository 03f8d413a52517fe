// Stand-in for the HMS task framework's (HMF) success listener; the SDK is not served.
package com.huawei.hmf.tasks;

/** Receives the result of a task that succeeded. */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
