/*
 * Dismiss listener for report dialogs; its handler only reads the activity's static smallGap value
 * and changes no state.
 */
package synetec.listeners;

import android.content.DialogInterface;

import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ADSReportActivity;

public final class ADSReportDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = ADSReportActivity.smallGap;
    }
}
