/*
 * Static members only, with a private constructor.
 */
package pathutil;

import android.graphics.PointF;

/**
 * Shared values of the path and paint helpers: a reusable origin point and the floor modulo that
 * wraps trim offsets into a path's length.
 */
public final class FrameDefaults {
    public static final PointF DEFAULT_POINT = new PointF();

    private FrameDefaults() {
    }

    /**
     * x modulo y on whole numbers, rounded towards negative infinity, so the result has the sign
     * of y: floorMod(-1, 10) is 9.
     */
    public static int floorMod(float x, float y) {
        // Both values are truncated to int first: floorMod(-1.5f, 10f) works on -1 and 10 and
        // gives 9, and any y strictly between -1 and 1 becomes 0, which throws
        // ArithmeticException.
        return Math.floorMod((int) x, (int) y);
    }
}
