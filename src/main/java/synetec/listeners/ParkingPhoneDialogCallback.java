/*
 * Configures and handles a small call dialog for one phone number. configure sets a 126 dp height,
 * light dimming and two clickable ids, and installs a new instance carrying the same activity and
 * number as the button listener. Tapping the call item opens the system dialer prefilled with the
 * number through ACTION_DIAL, which needs no call permission, and any other registered click
 * closes the dialog.
 */
package synetec.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.dialog.DialogConfigurer;
import listener.DialogButtonListener;
import app.dialog.builder.DialogBuilder;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ParkingActivity;

public final class ParkingPhoneDialogCallback implements DialogConfigurer, DialogButtonListener {
    public final ParkingActivity activity;
    public final String phoneNumber;

    public ParkingPhoneDialogCallback(ParkingActivity parkingActivity, String str) {
        this.activity = parkingActivity;
        this.phoneNumber = str;
    }

    @Override // app.dialog.DialogConfigurer
    public final DialogBuilder configure(DialogBuilder dialogBuilder) {
        int i = ParkingActivity.DEFAULT_INDEX;
        ParkingActivity parkingActivity = this.activity;
        parkingActivity.getClass();
        dialogBuilder.setHeight(AppUtils2.dpToPx(126.0f));
        dialogBuilder.setDimAmount(0.015f);
        dialogBuilder.setClickIds(R.id.tv_make_phone_call, R.id.tv_cancel);
        // The new listener is given this.phoneNumber, so the dialer receives the number this
        // dialog was configured with.
        dialogBuilder.setButtonListener(new ParkingPhoneDialogCallback(parkingActivity, this.phoneNumber));
        return dialogBuilder;
    }

    @Override // app.dialog.buttons.DialogButtonListener
    public final void onDialogButtonClick(BaseViewHolder baseViewHolder, View view, AdsDialog adsDialog) {
        int i = ParkingActivity.DEFAULT_INDEX;
        this.activity.getClass();
        if (view.getId() == R.id.tv_make_phone_call) {
            // The dialog is left open after the dialer is launched; only the other id dismisses
            // it.
            this.activity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + this.phoneNumber)));
            return;
        }
        adsDialog.dismiss();
    }
}
