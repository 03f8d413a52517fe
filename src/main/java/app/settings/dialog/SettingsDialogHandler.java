/*
 * Configures and handles the SettingsActivity dialog whose clickable views are tv_stop_service and
 * tv_cancel. configure shapes the dialog and attaches a fresh handler as its button listener.
 * onDialogButtonClick then either signs out, wipes preferences and closes the activities, or
 * dismisses the dialog, and callback re-enables the logout button.
 */
package app.settings.dialog;

import android.view.View;

import listener.DialogButtonListener;

import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivitySettingsBinding;
import com.elvatra.ads.mobileapp.mine.settings.ui.activities.SettingsActivity;

import app.callback.NoArgCallback;
import app.dialog.DialogConfigurer;
import app.dialog.builder.DialogBuilder;

public final class SettingsDialogHandler implements DialogConfigurer, NoArgCallback, DialogButtonListener {

    public final SettingsActivity activity;

    public SettingsDialogHandler(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public DialogBuilder configure(DialogBuilder dialogBuilder) {
        int requestCode = SettingsActivity.requestCode;
        SettingsActivity activity = this.activity;
        activity.getClass();
        // The width is 246 dp converted to pixels for the current screen.
        dialogBuilder.setWidth(AppUtils2.dpToPx(246.0F));
        dialogBuilder.setDimAmount(0.015f);
        dialogBuilder.setCancelable(false);
        // Only these two views report clicks to the button listener, so onDialogButtonClick sees
        // one of them.
        dialogBuilder.setClickableIds(R.id.tv_stop_service, R.id.tv_cancel);
        // A new handler on the same activity takes the dialog's clicks, so they act on this
        // activity.
        dialogBuilder.setButtonListener(new SettingsDialogHandler(activity));
        return dialogBuilder;
    }

    @Override
    public void callback() {
        int requestCode = SettingsActivity.requestCode;
        MineActivitySettingsBinding binding = this.activity.binding;
        binding.logoutButton.setEnabled(true);
    }

    @Override
    public void onDialogButtonClick(BaseViewHolder viewHolder, View view, AdsDialog dialog) {
        int requestCode = SettingsActivity.requestCode;
        SettingsActivity activity = this.activity;
        MineActivitySettingsBinding binding = activity.binding;
        // The stop-service button is re-enabled whichever view was clicked.
        binding.stopServiceButton.setEnabled(true);
        if (view.getId() == R.id.tv_stop_service) {
            activity.accountAuthObserver.signOut();
            // commit writes the cleared preferences synchronously, before finishAffinity closes
            // this activity and the ones below it in the task.
            PrefsUtil.getPrefs().edit().clear().commit();
            activity.finishAffinity();
        } else {
            dialog.dismiss();
        }
    }
}
