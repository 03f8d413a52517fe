package app.webapi.task;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import app.dialog.DialogConfigurer;
import app.log.Logger2;
import callbacks.RequestCallable;

/**
 * One class serves the app's small dialog and request callbacks; type picks behaviour only in the
 * methods that switch on it, and the rest ignore it. (The valet-parking, remote-control and digital
 * key callbacks that the same class once stood for are the method references in those classes.)
 */
public final class MultiCallbackHandler implements RequestCallable, DialogConfigurer, app.dialog.config.DialogConfigurator, listener.DialogButtonListener {
    public final int type;

    public MultiCallbackHandler(int i) {
        this.type = i;
    }

    @Override
    public final void onSuccess(Object obj) {
        Logger2.log("f", Logger2.join(new Object[]{" obSignOutByAuthCodeV2() Sign out by auth code success."}), 'I');
    }

    @Override
    public final void bindDialogText(BaseViewHolder baseViewHolder) {
        // Type 25 fills all four text views; type 26 leaves the layout text unchanged; every other
        // type sets only title and content to the delete wording.
        int i = this.type;
        if (i == 25) {
            baseViewHolder.setTextResId(R.id.tv_title, R.string.common_dialog_cancel_post_title);
            baseViewHolder.setTextResId(R.id.tv_content_main, R.string.common_dialog_cancel_post_content);
            baseViewHolder.setTextResId(R.id.cancel_tv, R.string.common_dialog_cancel_post_cancel);
            baseViewHolder.setTextResId(R.id.sure_tv, R.string.common_dialog_cancel_post_continue);
        } else if (i != 26) {
            baseViewHolder.setTextResId(R.id.tv_title, R.string.common_dialog_delete_title);
            baseViewHolder.setTextResId(R.id.tv_content_main, R.string.common_dialog_delete_content);
        }
    }

    @Override
    public final app.dialog.builder.DialogBuilder configure(app.dialog.builder.DialogBuilder dialogBuilder) {
        // 80 is Gravity.BOTTOM
        ((app.dialog.layout.DialogLayoutParams) dialogBuilder.params).gravity = 80;
        // Only these two views raise click callbacks, handled by the type 28 listener set below.
        dialogBuilder.setClickViewIds(R.id.tv_cancel, R.id.tv_go_setting);
        dialogBuilder.setMarginRatio(0.03f);
        ((app.dialog.layout.DialogLayoutParams) dialogBuilder.params).cancelable = false;
        dialogBuilder.setOnViewClickListener(new MultiCallbackHandler(28));
        return dialogBuilder;
    }

    @Override
    public final void onDialogButtonClick(BaseViewHolder baseViewHolder, View view, AdsDialog adsDialog) {
        // Type 27 only dismisses and tolerates a null dialog; other types assume a non-null
        // dialog.
        if (this.type != 27) {
            if (view.getId() == R.id.tv_go_setting) {
                // On API 30 and later non-HUAWEI brands open the all-files access screen for this
                // package; HUAWEI and older versions open the app settings screen.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Build.BRAND.equals("HUAWEI")) {
                        AppUtils2.openAppSettingsSafely();
                    } else {
                        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed because the activity starts
                        // from the application context.
                        intent.addFlags(268435456);
                        intent.setData(Uri.parse("package:" + AppStringUtil.application.getPackageName()));
                        AppStringUtil.application.startActivity(intent);
                    }
                } else {
                    AppUtils2.openAppSettingsSafely();
                }
            }
            adsDialog.dismiss();
        } else if (adsDialog != null) {
            adsDialog.dismiss();
        }
    }
}
