/*
 * Draws the phone icon at the last point given to setPoint, rotated by the phone's bearing plus an
 * accumulated canvas bearing. setPoint must be called before the first draw, because onDrawSelf
 * reads the point's coordinates before checking anything. setPhoneBearing replaces the phone's own
 * bearing, while adjustCanvasBearing adds to a running offset that resetCanvasBearing sets back to
 * zero.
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

public class PhoneLayer extends Layer {
    private static final float OFFSET_FACTOR = 2.7f;
    private final BitmapHelper mBitmapHelper = new BitmapHelper();
    private final MapConfig mConfig;

    private UAvpPoint mPoint;
    private float phoneBearing;
    /**
     * Running total of canvas turns, e.g. adjustments of 30 then -10 leave 20.
     */
    private float canvasBearing = 0;

    public PhoneLayer(@NonNull MapConfig config, @Nullable Layer exist) {
        super(exist);
        mConfig = config;
    }

    /**
     * 手机转向操作
     * @param bearingDegree 需要改变的角度
     */
    public void adjustCanvasBearing(float bearingDegree) {
        // 静态文件角度 + 后续确认变化角度
        this.canvasBearing += bearingDegree;
    }

    public UAvpPoint getLastPoint() {
        return mPoint;
    }

    @Override
    public void onDrawSelf(@NonNull Canvas canvas, @NonNull RectF boundary) {
        // Resource index 10; when it is missing, nothing is drawn.
        Bitmap bitmap = mConfig.getResource(10);
        // Shifted by the boundary origin so the icon is placed in the same coordinates as the
        // canvas.
        float centerX = mPoint.getX() - boundary.left;
        float centerY = mPoint.getY() - boundary.top;
        if (null != bitmap) {
            // 绘制手机图标
            mBitmapHelper.builder(bitmap, 0, centerX, centerY)
                    .postRotate(phoneBearing + canvasBearing, centerX, centerY)
                    .fixedSize(centerX, centerY)
                    .draw(canvas);
        }
    }

    public void resetCanvasBearing() {
        this.canvasBearing = 0;
    }

    @Override
    public void scaleSelf(float scaleValue, float offsetX, float offsetY) {
        super.scaleSelf(scaleValue, offsetX, offsetY);
        // The helper gets the layer scale multiplied by 2.7, e.g. 2 becomes 5.4, while the layer
        // itself keeps the plain value.
        mBitmapHelper.scale(scaleValue * OFFSET_FACTOR, offsetX, offsetY);
    }

    public void setPhoneBearing(float phoneBearing) {
        this.phoneBearing = phoneBearing;
    }

    public void setPoint(UAvpPoint point) {
        mPoint = point;
    }
}
