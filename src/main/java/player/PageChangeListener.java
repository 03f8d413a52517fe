package player;

/**
 * Told of the pages of the short-video list; the adapter keeps it to reach the screen behind the
 * pages when a video is liked.
 */
public interface PageChangeListener {
}
