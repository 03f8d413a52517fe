/*
 * ClickListener of kind 1 calls this with the id number it was built with.
 */
package listener;

/** A binding of the discover screens that takes its views' clicks by the number of the view. */
public interface IndexCallbackListener {
    void onCallback(int sourceId);
}
