/*
 * Single-method callback that receives a current index value.
 */
package app.callbacks;

public interface IndexCallback {

    void onValueChanged(int currentIndex);
}
