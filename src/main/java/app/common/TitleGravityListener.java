/*
 * A one-shot layout listener that aligns the edit dialog's subtitle once its line count is known
 * after layout. A single line is centred, and more than one line is start-aligned.
 */
package app.common;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.view.GravityCompat;

public final class TitleGravityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditDialog dialog;

    public final ViewGroup rootView;

    public TitleGravityListener(EditDialog dialog, ViewGroup rootView) {
        this.dialog = dialog;
        this.rootView = rootView;
    }

    @Override
    public final void onGlobalLayout() {
        if (this.dialog.subtitleView.getLineCount() <= 1) {
            this.dialog.subtitleView.setGravity(Gravity.CENTER);
        } else {
            this.dialog.subtitleView.setGravity(GravityCompat.START);
        }
        // Removes itself after the first pass, so later reflows of the subtitle keep the gravity
        // chosen here.
        this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
