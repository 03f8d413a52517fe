/*
 * Holds plain mutable flags for one page's playback, read and written directly by its listeners
 * and holder.
 */
package player;

/**
 * What a video page or the preview screen knows of its playback and of the user's touches: whether
 * it plays, was paused or is being dragged, whether the screen is cleared of its texts, whether
 * the video has played once, and whether the loading state shows while a touch is on.
 */
public final class PlaybackState {
    public boolean playing;
    public boolean paused;
    public boolean dragging;
    public boolean fullScreen;
    public boolean hasPlayed;
    public boolean isLoadingShown;
    public boolean isTouching;

    /**
     * Back to the state of a page that has not started: nothing plays, nothing is dragged or
     * touched, and the texts show.
     */
    public void reset() {
        // After reset every flag is false, exactly as in a newly constructed instance, so one
        // object can serve a page again.
        playing = false;
        paused = false;
        dragging = false;
        fullScreen = false;
        hasPlayed = false;
        isLoadingShown = false;
        isTouching = false;
    }
}
