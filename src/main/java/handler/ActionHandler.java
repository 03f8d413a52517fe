/*
 * Implementers receive only the number, not the View, and must map it back to a view themselves.
 */
package handler;

/** A binding of the vehicle screens that takes its views' clicks by the number of the view. */
public interface ActionHandler {
    void onClick(int sourceId);
}
