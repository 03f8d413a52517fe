/*
 * Handles dialog dismissal for three activity types through one listener class, with kind deciding
 * how the stored FragmentActivity is cast. Kind 0 forwards to the double-check dismiss handler.
 * Kind 1 marks the CheckSafeCodeActivity dialog as no longer shown. Any other kind does the same
 * for IssueActivity and, if that activity is not ready, starts follow-up IssueTask work.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.elvatra.ads.mobileapp.common.activities.CheckSafeCodeActivity;
import com.elvatra.ads.mobileapp.common.utils.ThreadUtil;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.IssueActivity;
import mine.issue.IssueTask;

/**
 * 按 kind 处理对话框关闭事件。
 *
 */
public final class DismissDispatcher implements DialogInterface.OnDismissListener {

    /**
     * Activity
     */
    public final FragmentActivity activity;

    /**
     * Must match the concrete class of activity, or the cast in onDismiss throws
     * ClassCastException.
     */
    public final int kind;

    public DismissDispatcher(FragmentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                SourceSdkBaseUAvpActivity.onDoubleCheckDialogDismissed((SourceSdkBaseUAvpActivity) activity, dialog);
                break;
            case 1:
                ((CheckSafeCodeActivity) activity).adsDialog.setShowsDialog(false);
                break;

            default:
                ((IssueActivity) activity).adsDialog.setShowsDialog(false);
                if (!((IssueActivity) activity).ready) {
                    // Task 7 runs on the single background executor and task 9 is posted to the
                    // main thread, so this code does not fix their relative order.
                    ThreadUtil.getSingleExecutor().execute(new IssueTask((IssueActivity) activity, 7));
                    ThreadUtil.postToMain(new IssueTask((IssueActivity) activity, 9));
                }
                break;

        }
    }
}
