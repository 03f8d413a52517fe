// Stand-in for the page router of the vehicle-management module (the router library is not
// served, and the module's scan-result screen is not part of this app). The router opens that
// screen by its action; the scanned text and the scanner's own extras go with it.
package com.huawei.router;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

public final class RouterFactory {
    public static final VehMgmtRouter VEH_MGMT_ROUTER = new VehMgmtRouter();

    private RouterFactory() {
    }

    /** Routes of the vehicle-management module. */
    public static final class VehMgmtRouter {
        public static final String ACTION_SCAN_RESULT_HANDLE = "com.huawei.router.vehmgmt.SCAN_RESULT_HANDLE";
        public static final String EXTRA_SCAN_RESULT = "scan_result";

        private VehMgmtRouter() {
        }

        /** Opens the scan-result screen for a result; a missing screen is logged. */
        public void startToScanResultHandleActivity(Activity activity, String scanResult, Intent source, int requestCode) {
            Intent intent = new Intent(ACTION_SCAN_RESULT_HANDLE).setPackage(activity.getPackageName());
            if (source != null && source.getExtras() != null) {
                intent.putExtras(source.getExtras());
            }
            intent.putExtra(EXTRA_SCAN_RESULT, scanResult);
            try {
                activity.startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException e) {
                Log.w("RouterFactory", "no scan result screen: " + e.getMessage());
            }
        }
    }
}
