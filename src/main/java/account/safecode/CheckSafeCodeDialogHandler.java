/*
 * Configures the safe-code reset dialog for the check activity and handles its two buttons.
 * configure sets the height (178 dp converted to pixels), a light dim, and the two button ids that
 * receive clicks. It also attaches a fresh handler bound to the same activity as the button
 * listener, plus a dismiss dispatcher. onDialogButtonClick is then called per click: the positive
 * button starts SMS verification through the activity's result launcher, and either button
 * dismisses the dialog.
 */
package account.safecode;

import android.content.Intent;
import android.view.View;

import com.huawei.ads.uavp.sdksource.view.DismissDispatcher;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.activities.CheckSafeCodeActivity;
import com.elvatra.ads.mobileapp.common.activities.CommonCheckSafeSmsCodeActivity;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import app.dialog.DialogConfigurer;
import listener.DialogButtonListener;
import app.dialog.builder.DialogBuilder;

/**
 * 弹窗监听
 */
public final class CheckSafeCodeDialogHandler implements DialogConfigurer, DialogButtonListener {
    /**
     * activity
     */
    public final CheckSafeCodeActivity activity;

    public CheckSafeCodeDialogHandler(CheckSafeCodeActivity checkSafeCodeActivity) {
        this.activity = checkSafeCodeActivity;
    }

    @Override
    public final DialogBuilder configure(DialogBuilder dialogBuilder) {
        dialogBuilder.setHeight(AppUtils2.dpToPx(178.0f));
        dialogBuilder.setDimAmount(0.04f);
        dialogBuilder.setClickIds(R.id.bt_positive, R.id.bt_negative);
        // A new handler is registered rather than this one; the only state is the activity
        // reference, so both behave identically.
        dialogBuilder.setButtonListener(new CheckSafeCodeDialogHandler(activity));
        dialogBuilder.setOnDismissListener(new DismissDispatcher(activity, 1));
        return dialogBuilder;
    }

    @Override
    public final void onDialogButtonClick(BaseViewHolder baseViewHolder, View view, AdsDialog adsDialog) {
        // Only the positive button launches the SMS check; any other registered id, here only
        // bt_negative, just falls through to dismiss.
        if (view.getId() == R.id.bt_positive) {
            Intent intent = new Intent(activity, CommonCheckSafeSmsCodeActivity.class);
            activity.resultLauncher.launch(intent);
        }
        adsDialog.dismiss();
    }
}
