// Stand-in for the HMS task framework's (HMF) failure listener; the SDK is not served.
package com.huawei.hmf.tasks;

/** Receives the exception of a task that failed. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
