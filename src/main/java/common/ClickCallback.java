/*
 * A one-method callback with no arguments and no result; the code that registers it decides what
 * the click does.
 */
package common;

/**
 * Told when the user clicks a dialog's button (EditDialog's left or right button).
 */
public interface ClickCallback {
    void onClick();
}
