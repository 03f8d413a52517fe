package app.discovery.video;

/**
 * Told by the short-video pager when a page settles and when a page leaves the screen.
 */
public interface PageSelectionCallback {
    /** A page settled; isBottom when it is the last one. */
    void onPageSelected(boolean isBottom, int position);

    /** The page at position left the screen, toward the next page when isNext. */
    void releasePage(int position, boolean isNext);
}
