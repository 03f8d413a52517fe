/*
 * Holds an AboutActivity and a fixed action code. On each click it calls the matching static
 * AboutActivity handler with the activity and the clicked view.
 */
package com.huawei.ias.business.mine.activity;

import android.view.View;

/**
 * Forwards clicks to AboutActivity: 0 back, 1 third-party shared list, 2 SDK list, 3 personal
 * info, and every other value the open source licence.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final int action;
    public final AboutActivity activity;

    /**
     * The code is stored unchecked; nothing limits it to the range 0 through 4.
     */
    public AboutClickListener(AboutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                AboutActivity.onBackClick(this.activity, v);
                return;
            case 1:
                AboutActivity.onThirdSharedListClick(this.activity, v);
                return;
            case 2:
                AboutActivity.onThirdSdkListClick(this.activity, v);
                return;
            case 3:
                AboutActivity.onPersonalInfoClick(this.activity, v);
                return;
            // Code 4 ends here, and so does any value outside 0 to 3, negative ones included.
            default:
                AboutActivity.onOpenSourceLicenceClick(this.activity, v);
                return;
        }
    }
}
