/*
 * Carries one transaction event: a status from TransactionStatus, a numeric code, and an optional
 * message and title. Static factories build the loading, success and failure kinds, and the is*
 * checks compare the status against those codes. Code and status are fixed at construction, while
 * message and title can be changed afterwards by any holder.
 */
package com.huawei.ads.uavp.uavpbase.transaction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.log.Log;

public class TransactionMsg {
    private static final String TAG = "TransactionMsg";

    /**
     * Only the failure factories set this. Every other constructor path leaves it 0.
     */
    private final int mCode;

    private final int mStatus;

    @Nullable
    private String mMessage;

    @Nullable
    private String mTitle;

    /**
     * Defaults the code to 0. For example, successMsg("ok") gives code 0, status SUCCESS and
     * message "ok".
     */
    public TransactionMsg(int status, @Nullable String message) {
        this(0, status, message);
    }

    public TransactionMsg(int code, int status, @Nullable String message) {
        mCode = code;
        mStatus = status;
        mMessage = message;
    }

    @NonNull
    public static TransactionMsg failureMsg(int code, @Nullable String message) {
        return new TransactionMsg(code, TransactionStatus.FAILURE, message);
    }

    /**
     * Gives code 0, so a caller cannot tell it apart from an explicit failureMsg(0, message).
     */
    @NonNull
    public static TransactionMsg failureMsg(@Nullable String message) {
        return failureMsg(0, message);
    }

    @NonNull
    public static TransactionMsg loadingMsg(@Nullable String message) {
        return new TransactionMsg(TransactionStatus.LOADING, message);
    }

    /**
     * Passes null, so getMessage returns null unless setMessage is called later.
     */
    @NonNull
    public static TransactionMsg loadingMsg() {
        return loadingMsg(null);
    }

    @NonNull
    public static TransactionMsg successMsg(@Nullable String message) {
        return new TransactionMsg(TransactionStatus.SUCCESS, message);
    }

    @NonNull
    public static TransactionMsg successMsg() {
        return successMsg(null);
    }

    public int getCode() {
        return mCode;
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public void setMessage(@Nullable String message) {
        mMessage = message;
    }

    public int getStatus() {
        return mStatus;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * The title starts null, because no constructor or factory sets it.
     */
    public void setTitle(@Nullable String title) {
        mTitle = title;
    }

    public boolean isFailure() {
        return mStatus == TransactionStatus.FAILURE;
    }

    /**
     * Logs the raw status every time it is called, including from each
     * LogTransactionStatusListener.notify.
     */
    public boolean isLoading() {
        Log.i(TAG, "----- isLoading ----- ", mStatus);

        return mStatus == TransactionStatus.LOADING;
    }

    public boolean isSuccess() {
        return mStatus == TransactionStatus.SUCCESS;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out code and title, so two messages that differ only there print the same.
        return "TransactionMsg{" + "mStatus=" + mStatus + ", mMessage='" + mMessage + '\'' + '}';
    }
}
