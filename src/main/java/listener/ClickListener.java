/*
 * One listener class serves many bindings: each instance keeps its owner, a view number and a
 * kind, and onClick casts the owner by kind and passes the number on.
 */
package listener;

import android.view.View;

/**
 * The click listener that a binding puts on its views: it hands the click to the binding with the
 * number of the view it came from. The kind says which callback interface the binding implements.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object owner;
    public final int sourceId;
    public final int kind;

    public ClickListener(Object owner, int sourceId, int kind) {
        this.owner = owner;
        this.sourceId = sourceId;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The owner must implement the interface that matches its kind, or the cast throws
        // ClassCastException; every kind from 4 upward goes to handler.ActionHandler.
        switch (kind) {
            case 0:
                ((ActivityCallbackBinder) owner).onClick(sourceId);
                break;
            case 1:
                ((IndexCallbackListener) owner).onCallback(sourceId);
                break;
            case 2:
                ((handler.ClickHandler) owner).onClick(sourceId);
                break;
            case 3:
                ((callback.ClickHandler) owner)._internalCallbackOnClick(sourceId);
                break;
            default:
                ((handler.ActionHandler) owner).onClick(sourceId);
                break;
        }
    }
}
