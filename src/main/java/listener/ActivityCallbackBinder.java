/*
 * ClickListener of kind 0 calls this with the id number it was built with.
 */
package listener;

/** A binding of the common screens that takes its views' clicks by the number of the view. */
public interface ActivityCallbackBinder {
    void onClick(int sourceId);
}
