/*
 * Delays a rectangle step on a RoundCornerDrawer until callback is invoked, carrying the radius,
 * width and height that step needs. The type chooses the content, stroke or hole step; the
 * four-argument constructor fixes type 0, while the five-argument one lets the caller choose.
 */
package app.renrania.adapter;

import com.huawei.ads.uavp.embed.RoundCornerDrawer;
import com.huawei.ads.uavp.uavpbase.callback.Callback;

public final class FloatCallback implements Callback {
    // Selects which drawer step is applied.
    public final int type;
    public final RoundCornerDrawer drawer;
    public final int height;
    public final int width;
    public final float radius;

    /**
     * Argument order differs from the other constructor: radius comes first, the drawer last, and
     * width before height.
     */
    public FloatCallback(float radius, int width, int height, RoundCornerDrawer drawer) {
        this.type = 0;
        this.drawer = drawer;
        this.width = width;
        this.radius = radius;
        this.height = height;
    }

    @Override
    public final void callback() {
        int type = this.type;
        RoundCornerDrawer drawer = this.drawer;
        int width = this.width;
        int height = this.height;
        float radius = this.radius;
        switch (type) {
            case 0:
                RoundCornerDrawer.applyContentRect(radius, width, height, drawer);
                return;
            case 1:
                RoundCornerDrawer.applyStrokeRect(radius, width, height, drawer);
                return;
            // Every type other than 0 and 1 reaches the hole step.
            default:
                RoundCornerDrawer.applyHoleRect(radius, width, height, drawer);
                return;
        }
    }

    public FloatCallback(RoundCornerDrawer drawer, int width, float radius, int height, int type) {
        this.type = type;
        this.drawer = drawer;
        this.width = width;
        this.radius = radius;
        this.height = height;
    }
}
