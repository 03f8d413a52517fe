/*
 * With one abstract method, a binding can pass this as a lambda; sourceId tells which view was
 * clicked.
 */
package callback;

/** A binding of the user screens that takes its views' clicks by the number of the view. */
public interface ClickHandler {
    void _internalCallbackOnClick(int sourceId);
}
