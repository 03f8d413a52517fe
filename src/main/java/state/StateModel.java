/*
 * Holds a page's reload click listener, which is set through setReloadEvent and read from the
 * public field.
 */
package state;

import android.view.View;

/** The state of a page's content after a request, with the listener of its reload button. */
public final class StateModel {
    public View.OnClickListener reloadEvent;

    public void setReloadEvent(View.OnClickListener reloadEvent) {
        this.reloadEvent = reloadEvent;
    }
}
