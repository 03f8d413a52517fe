/*
 * Wraps feedback dialog and upload handling in one object whose role depends on `kind` and on
 * which interface method the caller uses. As an upload callback, `onStateChanged` turns status 2
 * into a failed feedback result. As a configurer, `configure` sets up the confirm dialog and plugs
 * in new kind-4 and kind-5 instances as the text binder and button listener. Every instance reads
 * and writes the same `IssueActivity` fields: `ready`, `logArchive`, `binding` and
 * `issueViewModel`.
 */
package mine.issue;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.exception.BaseException;
import app.log.AppLogger;

import com.huawei.ads.uavp.sdksource.view.DismissDispatcher;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.IssueActivity;

import app.dialog.DialogConfigurer;

import listener.DialogButtonListener;
import app.dialog.config.DialogConfigurator;

import app.dialog.builder.DialogBuilder;

import callback.DialogCallbacks;

public final class IssueDialogCallback
        implements DialogCallbacks, DialogConfigurer, DialogConfigurator, DialogButtonListener {
    public final int kind;
    public final IssueActivity activity;

    public IssueDialogCallback(IssueActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(int status, BaseException exception) {
        // Only status 2 reaches the activity, as `onFeedbackResult(false)`; every other status is
        // ignored. Kinds 0, 1 and 3 each log their own step. Any other kind falls to `default`,
        // including the kind-6 instance created for a confirmed upload.
        switch (kind) {
            case 0:
                if (2 == status) {
                    AppLogger.log("IssueActivity", AppLogger.join("onIssueSubmit: upload issue failed"), 'I');
                    activity.onFeedbackResult(false);
                }
                break;
            case 1:
                if (2 == status) {
                    AppLogger.log("IssueActivity", AppLogger.join("onIssueSubmit: finish file failed"), 'I');
                    activity.onFeedbackResult(false);
                }
                break;
            case 3:
                if (2 == status) {
                    AppLogger.log("IssueActivity", AppLogger.join("onIssueSubmit: register file failed"), 'I');
                    activity.onFeedbackResult(false);
                }
                break;
            default:
                if (2 == status) {
                    AppLogger.log("IssueActivity", AppLogger.join("onIssueSubmit: register file failed"), 'I');
                    activity.onFeedbackResult(false);
                }
                break;
        }
    }

    @Override
    public void onDialogButtonClick(BaseViewHolder holder, View v, AdsDialog dialog) {
        // The positive button marks the activity ready, shows the loading layout and starts the
        // upload with a new kind-6 instance. Any other click clears `ready`. The dialog is
        // dismissed either way, after the upload call has been made.
        if (v.getId() == R.id.bt_positive) {
            activity.ready = true;
            // 展示loading界面
            activity.binding.loadingLayout.setVisibility(View.VISIBLE);
            // 请求
            activity.issueViewModel.uploadFile(
                    activity.logArchive,
                    new IssueDialogCallback(activity, 6));
        } else {
            activity.ready = false;
        }
        dialog.dismiss();
    }

    @Override
    public DialogBuilder configure(DialogBuilder builder) {
        builder.setHeight(AppUtils2.dpToPx(178));
        builder.setDimAmount(0.04f);
        // The two button ids are registered here so that clicks on them reach
        // `onDialogButtonClick` on the kind-5 listener. Kind 4 only fills in the message text.
        builder.setClickIds(R.id.bt_positive, R.id.bt_negative);
        builder.setViewBinder(new IssueDialogCallback(activity, 4));
        builder.setButtonListener(new IssueDialogCallback(activity, 5));
        builder.setOnDismissListener(new DismissDispatcher(activity, 2));
        return builder;
    }

    @Override
    public void bindDialogText(BaseViewHolder holder) {
        AppCompatTextView tv = holder.itemView.findViewById(R.id.tv_message);
        // The archive size is shown in MB, as bytes divided by 1024 twice. For example, 3,145,728
        // bytes gives 3.0 before `DECIMAL_FORMAT` formats it. With no archive, the literal 0.0 is
        // shown instead.
        tv.setText(AppStringUtil.application.getString(
                R.string.mine_alert_issue_dialog_msg,
                activity.logArchive == null ? "0.0" : IssueActivity.DECIMAL_FORMAT.format(
                        activity.logArchive.length() / 1024.0 / 1024.0))
        );
    }
}
