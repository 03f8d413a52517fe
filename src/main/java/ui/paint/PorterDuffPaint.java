/*
 * Anti-aliased Paint that can take a Porter-Duff transfer mode, with alpha writes clamped to
 * 0..255 and text locale changes swallowed.
 */
package ui.paint;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import pathutil.FrameDefaults;

public final class PorterDuffPaint extends Paint {
    public PorterDuffPaint(PorterDuff.Mode mode) {
        super(Paint.ANTI_ALIAS_FLAG);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setAlpha(int i) {
        // Below API 30 the clamped alpha is written into the colour directly.
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            PointF pointF = FrameDefaults.DEFAULT_POINT;
            // The clamped value fills the top byte and the mask 16777215 keeps the RGB bits, e.g.
            // colour 0x80FF0000 with i = 300 becomes 0xFFFF0000.
            setColor((Math.max(0, Math.min(255, i)) << 24) | (color & 16777215));
        } else {
            PointF pointF = FrameDefaults.DEFAULT_POINT;
            super.setAlpha(Math.max(0, Math.min(255, i)));
        }
    }

    // Locale changes are ignored.
    @Override
    public final void setTextLocales(LocaleList localeList) {
    }

    /**
     * Plain Paint defaults: no flags and no transfer mode.
     */
    public PorterDuffPaint() {
    }

    /**
     * Flags pass straight to Paint, and no transfer mode is set.
     */
    public PorterDuffPaint(int i) {
        super(i);
    }
}
