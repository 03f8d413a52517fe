/*
 * Single-method callback that receives a changed int position.
 */
package app.listener;

public interface ActionHandler {
    void onPositionChanged(int position);
}
