/*
 * Turns IME editor actions into three overridable hooks. For Done, Go and Search it hides the soft
 * keyboard through KeyboardUtil, calls the matching hook with the same view and reports the action
 * as consumed. The base hooks only log, so subclasses override just the ones they need.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.huawei.ads.uavp.uavpbase.log.Log;

// 用于监听不同EditorAction的抽象类
public abstract class AbsOnEditorActionListener implements TextView.OnEditorActionListener {

    private static final String ABS_ON_EDITOR_ACTION_LISTENER_TAG = "AbsOnEditorActionListener";

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean result = false;
        // Any other action id, such as Next, returns false so the TextView keeps its own default
        // handling.
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                result = true;
                KeyboardUtil.hide(view);
                onActionDone(view);
                break;
            case EditorInfo.IME_ACTION_GO:
                result = true;
                KeyboardUtil.hide(view);
                onActionGo(view);
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                result = true;
                KeyboardUtil.hide(view);
                onActionSearch(view);
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Runs after the keyboard has already been hidden; the base version only logs.
     */
    public void onActionDone(TextView view) {
        Log.i(ABS_ON_EDITOR_ACTION_LISTENER_TAG, this, " -> onActionDone view = ", view);
    }

    public void onActionGo(TextView view) {
        Log.i(ABS_ON_EDITOR_ACTION_LISTENER_TAG, this, " -> onActionGo view = ", view);
    }

    public void onActionSearch(TextView view) {
        Log.i(ABS_ON_EDITOR_ACTION_LISTENER_TAG, this, " -> onActionSearch view = ", view);
    }
}
