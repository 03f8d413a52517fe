/*
 * Runs plate validation again on the activity whenever a plate keyboard dialog closes, and stores
 * the result in validationResult; both modes do the same thing. ParkingKeyboardCallback attaches
 * mode 1 to the letter keyboard and mode 0 to the province keyboard, so the check follows every
 * editing session, however the dialog is dismissed.
 */
package synetec.listeners;

import android.content.DialogInterface;

import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ParkingActivity;

public final class ParkingDismissListener implements DialogInterface.OnDismissListener {
    public final int switching_field;
    public final ParkingActivity activity;

    public ParkingDismissListener(ParkingActivity parkingActivity, int i) {
        this.switching_field = i;
        this.activity = parkingActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.switching_field) {
            case 0: {
                int i = ParkingActivity.DEFAULT_INDEX;
                ParkingActivity parkingActivity = this.activity;
                parkingActivity.validationResult = parkingActivity.validatePlate();
                return;
            }
            default: {
                int i = ParkingActivity.DEFAULT_INDEX;
                ParkingActivity parkingActivity = this.activity;
                parkingActivity.validationResult = parkingActivity.validatePlate();
                return;
            }
        }
    }
}
