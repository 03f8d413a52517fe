/*
 * Callback that lets a caller fill a dialog's views through a BaseViewHolder.
 */
package com.huawei.ads.uavp.viewcommon.dialog.listener;

import com.huawei.ads.uavp.viewcommon.dialog.AdsDialog;
import com.huawei.ads.uavp.viewcommon.dialog.base.BaseViewHolder;

public interface OnBindViewListener {

    void bindView(BaseViewHolder holder, AdsDialog dialog);
}
