package common;

/**
 * Told when the user confirms a dialog's action (here: deleting the picture shown).
 */
public interface ClickCallback {
    void onDeleteRequested();
}
