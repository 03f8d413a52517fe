/*
 * Extends an editor-action listener so that the Done, Go and Search actions each run a matching
 * optional Callback after the base handling. Callers assign the public fields directly, and a null
 * field means that action gets only the superclass behaviour.
 */
package com.huawei.ads.uavp.embed;

import android.widget.TextView;

import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.utils.AbsOnEditorActionListener;

/**
 * 带回调的AbsOnEditorActionListener
 */
public final class EditorActionCallbacks extends AbsOnEditorActionListener {
    public Callback searchCallback = null;

    public Callback goCallback = null;

    public Callback doneCallback = null;

    @Override
    public void onActionDone(TextView inputView) {
        // Base handling runs before the callback, and the other two overrides keep the same order.
        super.onActionDone(inputView);
        if (doneCallback != null) {
            doneCallback.callback();
        }
    }

    @Override
    public void onActionGo(TextView inputView) {
        super.onActionGo(inputView);
        if (goCallback != null) {
            goCallback.callback();
        }
    }

    @Override
    public void onActionSearch(TextView inputView) {
        super.onActionSearch(inputView);
        if (searchCallback != null) {
            searchCallback.callback();
        }
    }
}
