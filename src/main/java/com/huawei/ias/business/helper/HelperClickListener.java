package com.huawei.ias.business.helper;

import android.view.View;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.mine.settings.ui.activities.PermissionsActivity;

/**
 * Routes a click to one of several handlers by action code. Code 0 rejects the privacy update
 * (PrivacyAgtHelper), code 1 does nothing, and any other code opens the app settings screen.
 */
public final class HelperClickListener implements View.OnClickListener {
    public final int action;

    public HelperClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                PrivacyAgtHelper.onPrivacyResultClick(v);
                return;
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
