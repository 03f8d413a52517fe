/*
 * Delegates editor actions to LocationEditFragment.isEnterKeyEvent; a true result tells the
 * TextView the action was handled.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return LocationEditFragment.isEnterKeyEvent(textView, actionId, keyEvent);
    }
}
