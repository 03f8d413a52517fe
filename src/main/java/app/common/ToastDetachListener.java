/*
 * When the watched view detaches from its window, this clears the static MainThreadToastUtil.toast
 * reference; attaching does nothing.
 */
package app.common;

import android.view.View;

public final class ToastDetachListener implements View.OnAttachStateChangeListener {
    public final void onViewAttachedToWindow(View view) {
    }

    public final void onViewDetachedFromWindow(View view) {
        MainThreadToastUtil.toast = null;
    }
}
