/*
 * Plays three dialog roles on the parking screen: builder configurer, view binder and button
 * listener, with the behavior picked by the constructor mode. Configure modes 0 and 1 build
 * full-width keyboard dialogs whose binders (modes 4 and 2) put the letter or province adapter
 * into the keyboard list, and whose dismiss listeners validate the plate again. Any other
 * configure mode builds the centred claim confirmation dialog, bound by mode 6 and served by mode
 * 5. The button listener ignores the mode: it toggles phone masking, closes the dialog, or
 * schedules the delayed claim. pendingClaim is held per instance, and cancel and confirm reach the
 * same mode 5 instance.
 */
package synetec.listeners;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogConfigurer;
import listener.DialogButtonListener;
import app.dialog.config.DialogConfigurator;
import app.dialog.builder.DialogBuilder;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import com.elvatra.ads.mobileapp.common.net.CallbackDispatcher;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.ThreadUtil;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ParkingActivity;

public final class ParkingKeyboardCallback implements DialogConfigurer, DialogConfigurator, DialogButtonListener {
    public final int switching_field;
    public final ParkingActivity activity;
    /**
     * Claim task waiting on the main handler after confirm; kept so cancel can remove it before it
     * runs, and null when nothing is waiting.
     */
    private Runnable pendingClaim;

    public ParkingKeyboardCallback(ParkingActivity parkingActivity, int i) {
        this.switching_field = i;
        this.activity = parkingActivity;
    }

    @Override // app.dialog.DialogConfigurer
    public final DialogBuilder configure(DialogBuilder dialogBuilder) {
        int i = this.switching_field;
        ParkingActivity parkingActivity = this.activity;
        switch (i) {
            case 0: {
                int index = ParkingActivity.DEFAULT_INDEX;
                parkingActivity.getClass();
                // Keyboard dialogs span the full screen width and dim the background only very
                // slightly.
                dialogBuilder.layoutParams.width = AppUtils2.getScreenWidth();
                dialogBuilder.setDimAmount(0.015f);
                dialogBuilder.setClickIds(R.id.keyboard_close);
                dialogBuilder.setButtonListener(new CallbackDispatcher(8));
                // Mode 4 binds the letter adapter; the mode 1 dismiss listener validates the plate
                // when this keyboard closes.
                dialogBuilder.setViewBinder(new ParkingKeyboardCallback(parkingActivity, 4));
                dialogBuilder.setOnDismissListener(new ParkingDismissListener(parkingActivity, 1));
                return dialogBuilder;
            }
            case 1: {
                int index = ParkingActivity.DEFAULT_INDEX;
                parkingActivity.getClass();
                dialogBuilder.layoutParams.width = AppUtils2.getScreenWidth();
                dialogBuilder.setDimAmount(0.015f);
                dialogBuilder.setClickIds(R.id.keyboard_close);
                dialogBuilder.setButtonListener(new CallbackDispatcher(6));
                // Mode 2 binds the province adapter; the mode 0 dismiss listener does the same
                // validation as mode 1.
                dialogBuilder.setViewBinder(new ParkingKeyboardCallback(parkingActivity, 2));
                dialogBuilder.setOnDismissListener(new ParkingDismissListener(parkingActivity, 0));
                return dialogBuilder;
            }
            default: {
                int index = ParkingActivity.DEFAULT_INDEX;
                parkingActivity.getClass();
                // A fixed 336 by 218 dp box, centred because gravity 17 is Gravity.CENTER.
                dialogBuilder.layoutParams.width = AppUtils2.dpToPx(336.0f);
                dialogBuilder.setHeight(AppUtils2.dpToPx(218.0f));
                dialogBuilder.setDimAmount(0.015f);
                dialogBuilder.layoutParams.gravity = 17;
                // With cancelling turned off, the cancel button handled in onDialogButtonClick is
                // the way this dialog closes, and that button is blocked while a claim is loading.
                dialogBuilder.setCancelable(false);
                // All four ids route to the mode 5 listener below: the phone text and icon toggle
                // masking, cancel closes, and confirm schedules the claim.
                dialogBuilder.setClickIds(R.id.vehicle_parking_right_input_info_tv_phone, R.id.vehicle_parking_right_input_info_iv_switch_phone_show, R.id.vehicle_tv_cancel, R.id.vehicle_tv_confirm);
                dialogBuilder.setButtonListener(new ParkingKeyboardCallback(parkingActivity, 5));
                dialogBuilder.setViewBinder(new ParkingKeyboardCallback(parkingActivity, 6));
                return dialogBuilder;
            }
        }
    }

    @Override // app.dialog.buttons.DialogConfigurator
    public final void bindDialogText(BaseViewHolder baseViewHolder) {
        switch (this.switching_field) {
            // Modes 2 and 4 use the same keyboard list and differ only in which of the activity's
            // adapters they attach.
            case 2: {
                int i = ParkingActivity.DEFAULT_INDEX;
                ParkingActivity parkingActivity = this.activity;
                parkingActivity.getClass();
                RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.keyboard_line_recycle);
                recyclerView.setLayoutManager(new LinearLayoutManager(parkingActivity));
                recyclerView.setAdapter(parkingActivity.provinceAdapter);
                return;
            }
            case 4: {
                int i = ParkingActivity.DEFAULT_INDEX;
                ParkingActivity parkingActivity = this.activity;
                parkingActivity.getClass();
                RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.keyboard_line_recycle);
                recyclerView.setLayoutManager(new LinearLayoutManager(parkingActivity));
                recyclerView.setAdapter(parkingActivity.letterAdapter);
                return;
            }
            // Mode 6, and any other mode, fills the confirmation dialog with the phone text, an
            // icon matching phoneVisible, the plate and the VIN.
            default: {
                int i = ParkingActivity.DEFAULT_INDEX;
                ParkingActivity parkingActivity = this.activity;
                parkingActivity.getClass();
                ((AppCompatTextView) baseViewHolder.getView(R.id.vehicle_parking_right_input_info_tv_phone)).setText(parkingActivity.maskedPhoneNumber);
                AppCompatImageView appCompatImageView = (AppCompatImageView) baseViewHolder.getView(R.id.vehicle_parking_right_input_info_iv_switch_phone_show);
                if (parkingActivity.phoneVisible) {
                    appCompatImageView.setImageResource(R.mipmap.vehicle_ic_show_full_phone_no);
                } else {
                    appCompatImageView.setImageResource(R.mipmap.vehicle_ic_hide_part_phone_no);
                }
                AppCompatTextView appCompatTextView = (AppCompatTextView) baseViewHolder.getView(R.id.vehicle_parking_right_input_info_tv_plate);
                String str = parkingActivity.cachedPrefix;
                // Inserts a middle dot after the first two characters, so "AB12345" is shown as
                // "AB·12345"; cachedPrefix must be non-null and at least two characters long, or
                // substring throws.
                appCompatTextView.setText(str.substring(0, 2) + "·" + str.substring(2));
                ((AppCompatTextView) baseViewHolder.getView(R.id.vehicle_parking_right_input_info_vin)).setText(parkingActivity.cachedSuffix);
                return;
            }
        }
    }

    @Override // app.dialog.buttons.DialogButtonListener
    public final void onDialogButtonClick(BaseViewHolder baseViewHolder, View view, AdsDialog adsDialog) {
        int i = ParkingActivity.DEFAULT_INDEX;
        ParkingActivity parkingActivity = this.activity;
        parkingActivity.getClass();
        // Both the phone text and its icon toggle masking; that case is handled after the branches
        // below.
        if (view.getId() != R.id.vehicle_parking_right_input_info_tv_phone && view.getId() != R.id.vehicle_parking_right_input_info_iv_switch_phone_show) {
            if (view.getId() == R.id.vehicle_tv_cancel) {
                // the dialog stays open while a claim request is running
                if (!parkingActivity.viewModel.dataModel.claimLoading.getValue()) {
                    if (this.pendingClaim != null) {
                        // Removing the task keeps a claim confirmed less than a second ago from
                        // being sent after the dialog has closed.
                        ThreadUtil.getMainHandler().removeCallbacks(this.pendingClaim);
                        this.pendingClaim = null;
                    }
                    adsDialog.dismiss();
                    return;
                }
                // While a claim is loading, cancel does nothing and the dialog stays open.
                return;
            }
            if (view.getId() == R.id.vehicle_tv_confirm) {
                ((AppCompatTextView) baseViewHolder.getView(R.id.vehicle_tv_confirm)).setVisibility(8);
                ((ProgressBar) baseViewHolder.getView(R.id.vehicle_pb_loading)).setVisibility(0);
                ((AppCompatTextView) baseViewHolder.getView(R.id.vehicle_tv_loading)).setVisibility(0);
                // Confirm is hidden before the task is created, so a second tap cannot post
                // another claim and overwrite pendingClaim; ParkingRightObserver's default mode
                // shows it again once loading turns false.
                this.pendingClaim = new ParkingDelayedTask(parkingActivity, 1);
                // The claim is sent after 1000 ms on the main handler, which leaves a window in
                // which cancel can still call it off.
                ThreadUtil.getMainHandler().postDelayed(this.pendingClaim, 1000L);
                return;
            }
            // Any other registered click id does nothing.
            return;
        }
        // After the toggle, the text and icon are refreshed from maskedPhoneNumber and
        // phoneVisible, in the same way as the binder's default mode.
        parkingActivity.togglePhoneVisibility();
        ((AppCompatTextView) baseViewHolder.getView(R.id.vehicle_parking_right_input_info_tv_phone)).setText(parkingActivity.maskedPhoneNumber);
        AppCompatImageView appCompatImageView = (AppCompatImageView) baseViewHolder.getView(R.id.vehicle_parking_right_input_info_iv_switch_phone_show);
        if (parkingActivity.phoneVisible) {
            appCompatImageView.setImageResource(R.mipmap.vehicle_ic_show_full_phone_no);
        } else {
            appCompatImageView.setImageResource(R.mipmap.vehicle_ic_hide_part_phone_no);
        }
    }
}
