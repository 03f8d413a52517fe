/*
 * Callback that a one-button dialog invokes when its single button is clicked.
 */
package com.huawei.ads.rpacommon.ui.common;

/**
 * Click on the only button of a one-button dialog.
 */
public interface OneButtonYnDialogClickListener {
    void oneBtn();
}
