/*
 * The keyboards call onPlateKeyInput once per key, passing the key's text.
 */
package keyboard;

/** The parking-benefit screen as the plate keyboards see it: it takes each key that is pressed. */
public interface ParkingRightCallback {
    void onPlateKeyInput(String key);
}
