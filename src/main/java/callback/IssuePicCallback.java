package callback;

/**
 * The feedback screen that a picture list belongs to: the list's add tile and delete buttons act on
 * the screen's picked pictures and its picker.
 */
public interface IssuePicCallback {
}
