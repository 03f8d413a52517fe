package com.huawei.ias.business.helper;

import android.view.View;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.mine.settings.ui.activities.PermissionsActivity;

/**
 * Routes a click to one of several handlers by action code. Code 1 does nothing, and any other
 * code opens the app settings screen. (The privacy dialog of PrivacyAgtHelper handles its own
 * clicks with lambdas.)
 */
public final class HelperClickListener implements View.OnClickListener {
    public final int action;

    public HelperClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 1:
                // Action 1 is a deliberate no-op click.
                break;
            default: {
                // Reading the field makes sure PermissionsActivity is initialised first.
                int unused = PermissionsActivity.requestCode;
                AppUtils2.openAppSettings();
                return;
            }
        }
    }
}
