/*
 * Callback that BaseViewHolder invokes when a registered child view of a dialog is clicked.
 */
package com.huawei.ads.uavp.viewcommon.dialog.listener;

import android.view.View;

import com.huawei.ads.uavp.viewcommon.dialog.AdsDialog;
import com.huawei.ads.uavp.viewcommon.dialog.base.BaseViewHolder;

public interface OnViewClickListener {

    void onViewClick(BaseViewHolder holder, View view, AdsDialog dialog);
}
