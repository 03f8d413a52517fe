/*
 * onClick is final and only forwards the view, so subclasses must put their handling in
 * onViewClick and cannot change how the click is dispatched.
 */
package common;

import android.view.View;

/**
 * A click listener whose subclasses handle the click in onViewClick.
 */
public abstract class ViewClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        onViewClick(view);
    }

    public abstract void onViewClick(View view);
}
