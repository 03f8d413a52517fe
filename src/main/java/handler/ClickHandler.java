/*
 * Implementers receive only the number, not the View, and must map it back to a view themselves.
 */
package handler;

/** A binding of the mine screens that takes its views' clicks by the number of the view. */
public interface ClickHandler {
    void onClick(int sourceId);
}
