/*
 * Draws the car bitmap at the current point, rotated to a heading chosen on each draw. It
 * remembers the point and heading it last drew so later draws can reuse or derive the heading.
 * Scaling goes to the bitmap helper as well as the base layer.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.MapConfig;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.BitmapHelper;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

public class CarLayer extends Layer {
    private final BitmapHelper mBitmapHelper = new BitmapHelper();
    private final MapConfig mConfig;
    /**
     * Both fields change only after a draw that has a point and a bitmap.
     */
    private double mLastDegrees;
    private UAvpPoint mLastPoint;
    private UAvpPoint mPoint;

    public CarLayer(@NonNull MapConfig mapConfig, @Nullable Layer nextLayer) {
        super(nextLayer);
        this.mConfig = mapConfig;
    }

    public void setPoint(UAvpPoint point) {
        this.mPoint = point;
    }

    public UAvpPoint getLastPoint() {
        return this.mLastPoint;
    }

    public double getLastDegrees() {
        return this.mLastDegrees;
    }

    @Override
    public void onDrawSelf(@NonNull Canvas canvas, @NonNull RectF clipRect) {
        UAvpPoint point = this.mPoint;
        if (point != null) {
            Bitmap bitmap = this.mConfig.getResource(3);
            if (bitmap != null) {
                double degrees;
                UAvpPoint lastPoint = this.mLastPoint;
                // The first draw uses the point's own degrees. An equal point keeps the previous
                // heading. A matched, non-rematch point takes the heading from the last point to
                // this one. Any other point uses its own degrees.
                if (lastPoint == null) {
                    degrees = point.getDegrees();
                } else if (lastPoint.equals(point)) {
                    degrees = this.mLastDegrees;
                } else if (point.isMatched() && !point.isReMatch()) {
                    degrees = PointUtil.computeRotationDegrees(lastPoint, point);
                } else {
                    degrees = point.getDegrees();
                }
                // Map coordinates become canvas coordinates relative to the clip rect; for
                // example, x 150 with clip left 100 draws at 50.
                float x = point.getX() - clipRect.left;
                float y = point.getY() - clipRect.top;
                this.mBitmapHelper.builder(bitmap, 0, x, y).postRotate((float) degrees, x, y).fixedSize(x, y).draw(canvas);
                // Stored only after drawing, so the next frame compares against what was actually
                // shown.
                this.mLastPoint = point;
                this.mLastDegrees = degrees;
            }
        }
    }

    @Override
    public void scaleSelf(float scale, float focusX, float focusY) {
        super.scaleSelf(scale, focusX, focusY);
        this.mBitmapHelper.scale(scale, focusX, focusY);
    }
}
