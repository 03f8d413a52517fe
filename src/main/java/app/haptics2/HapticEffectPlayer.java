/*
 * Player lifecycle: set an HE 2.0 effect with tuning values, then prepare, start, stop, reset and
 * release.
 */
package app.haptics2;

public interface HapticEffectPlayer {
    void setEffect(String he20String, int intensity, int frequency, int direction, int holder);

    void prepare();

    void start();

    boolean isPlaying();

    void stop();

    void reset();

    void release();
}
