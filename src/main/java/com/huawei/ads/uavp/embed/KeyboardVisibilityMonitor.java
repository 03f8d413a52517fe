/*
 * Detects the soft keyboard showing and hiding by measuring a view's visible window height on each
 * global layout pass and reporting large jumps to a callback. A static map ties each callback to
 * its layout listener, so removeListener can detach that listener from the view's tree observer
 * and drop the callback.
 */
package com.huawei.ads.uavp.embed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class KeyboardVisibilityMonitor {
    /**
     * Static map from each callback to its listener; an entry stays until removeListener drops it.
     */
    public static final HashMap listenerMap = new HashMap();

    public static void removeListener(KeyboardCallback keyboardCallback) {
        HashMap<KeyboardCallback, GlobalLayoutKeyboardListener> listeners = listenerMap;
        if (listeners.isEmpty()) {
            return;
        }
        GlobalLayoutKeyboardListener listener = listeners.remove(keyboardCallback);
        if (listener == null) {
            return;
        }
        listener.view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        // Clearing the callback means a layout pass already queued for this listener reports
        // nothing.
        listener.callback = null;
    }

    public interface KeyboardCallback {
        void onKeyboardHidden(Rect rect);
        void onKeyboardShown(Rect rect, int i);
    }

    public static final class GlobalLayoutKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public final View view;
        public KeyboardCallback callback;
        public final KeyboardState state;

        public GlobalLayoutKeyboardListener(@NonNull View view, KeyboardCallback keyboardCallback) {
            this.view = view;
            this.callback = keyboardCallback;
            this.state = new KeyboardState();
        }

        @Override
        public void onGlobalLayout() {
            Rect visibleFrame = new Rect();
            view.getWindowVisibleDisplayFrame(visibleFrame);
            int visibleHeight = visibleFrame.height();
            int lastHeight = state.lastKeyboardHeight;
            // The first pass only records a baseline visible height, stored in lastKeyboardHeight
            // despite its name, and no callback fires.
            if (lastHeight == 0) {
                state.lastKeyboardHeight = visibleHeight;
                return;
            }
            // A change of more than 200 px in the visible height is taken as the keyboard showing or hiding.
            int heightDifference = lastHeight - visibleHeight;
            // Example: the baseline is 1800 and the keyboard opens leaving 1000 px, so the
            // difference is 800, onKeyboardShown gets 800 and the baseline becomes 1000. Returning
            // to 1800 gives -800 and onKeyboardHidden. Shifts within 200 px leave the baseline
            // unchanged.
            if (heightDifference > 200) {
                if (callback != null) {
                    callback.onKeyboardShown(visibleFrame, heightDifference);
                }
                state.lastKeyboardHeight = visibleHeight;
            } else if (heightDifference < -200) {
                if (callback != null) {
                    callback.onKeyboardHidden(visibleFrame);
                }
                state.lastKeyboardHeight = visibleHeight;
            }
        }
    }

    public static final class KeyboardState {
        public int lastKeyboardHeight;
    }
}
