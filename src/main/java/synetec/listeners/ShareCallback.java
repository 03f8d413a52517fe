/*
 * Logs an info line under the report screen's tag whenever the share dialog is dismissed, for any
 * reason.
 */
package synetec.listeners;

import android.content.DialogInterface;

import app.log.AppLogger;

/**
 * Told when the driving report's share dialog closes, whether a share was picked or not.
 */
public final class ShareCallback implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        AppLogger.log("ADSReportActivity", AppLogger.concat("share dialog dismissed"), 'I');
    }
}
