package synetec.listeners;

import android.content.DialogInterface;

import app.log.Logger2;

/**
 * Told when the driving report's share dialog closes, whether a share was picked or not.
 */
public final class ShareCallback implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        Logger2.log("ADSReportActivity", Logger2.concat("share dialog dismissed"), 'I');
    }
}
