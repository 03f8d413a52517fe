/*
 * A one-button dialog on OneBtnBaseYnDialog: instance() packs title, text and button label into
 * the fragment arguments through getBundle, and the layout hook supplies the x1 one-button layout.
 */
package com.huawei.ads.common.ui.view;

import android.os.Bundle;

import com.huawei.ads.rpacommon.ui.common.dialog.OneBtnBaseYnDialog;
import com.huawei.releaseadssdk.R;

public class OneBtnYnDialog extends OneBtnBaseYnDialog {
    public static OneBtnYnDialog instance(String title, String context, String yes) {
        Bundle bundle = getBundle(title, context, yes);
        OneBtnYnDialog dialog = new OneBtnYnDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getOneBtnYnDialogLayout() {
        return R.layout.dialog_yn_onebtn_x1;
    }
}
