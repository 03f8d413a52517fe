/*
 * Binds the shared yes/no dialog base to the layout of these screens. The base class builds the
 * argument bundle, and this class only supplies the layout id.
 */
package com.huawei.ads.rpa.ui.dialog;

import com.huawei.ads.rpacommon.ui.common.dialog.YnBaseDialog;
import com.huawei.releaseadssdk.R;

/**
 * The yes/no dialog of the remote parking screens, in their own layout.
 */
public class YnDialog extends YnBaseDialog {
    /**
     * A dialog with a title, a text and two buttons.
     *
     * @param title title
     * @param info text
     * @param lbtn text of the left button
     * @param rbtn text of the right button
     * @return dialog
     */
    public static YnDialog instance(String title, String info, String lbtn, String rbtn) {
        // Use this factory rather than the constructor: the texts travel in the arguments bundle
        // that getBundle builds, not in fields.
        YnDialog dialog = new YnDialog();
        dialog.setArguments(getBundle(title, info, lbtn, rbtn));
        return dialog;
    }

    @Override
    public int getYnDialogLayout() {
        // The base dialog inflates whatever layout id this returns.
        return R.layout.dialog_yn_x1;
    }
}
