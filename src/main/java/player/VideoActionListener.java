package player;

/**
 * The screen that holds the short-video pages; the pages reach it through this type to switch its
 * status bar.
 */
public interface VideoActionListener {
}
