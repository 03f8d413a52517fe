/*
 * Callback pair for a yes/no dialog, with one method per button.
 */
package com.huawei.ads.rpacommon.ui.common;

/**
 * Clicks on the two buttons of a yes/no dialog.
 */
public interface YnDialogClickListener {
    void onLeftBtn();

    void onRightBtn();
}
