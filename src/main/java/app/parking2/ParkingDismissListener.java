/*
 * When a parking dialog is dismissed, marks one of the fragment's two dialogs as no longer
 * showing: type 0 targets tipDialog and any other type targets secondaryDialog.
 */
package app.parking2;

import android.content.DialogInterface;

import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;

public final class ParkingDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final ParkingFragment fragment;


    public ParkingDismissListener(ParkingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ParkingFragment parkingFragment = fragment;
        // ParkingDialogHandler passes 0 for its type-1 dialog and 1 for its default dialog.
        switch (type) {
            case 0:
                parkingFragment.tipDialog.setShowsDialog(false);
                break;
            default:
                parkingFragment.secondaryDialog.setShowsDialog(false);
                break;
        }
    }
}
