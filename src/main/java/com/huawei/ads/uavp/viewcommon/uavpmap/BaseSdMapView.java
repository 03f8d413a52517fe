/*
 * A plain Android View whose only addition, calcZoomView, turns the canvas's current transform and
 * a clipping rectangle into a center position and a scale per pixel. It forwards both to the
 * view-location listener held by the LocationController singleton. The four constructors only pass
 * their arguments to the matching View constructors.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.ads.location.loc.LocationController;
import com.huawei.ads.uavp.embed.MapProxy;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.ViewRectUtils;

/**
 * basic map view for avp
 *
 */
public class BaseSdMapView extends View {
    public BaseSdMapView(Context context) {
        super(context);
    }

    public BaseSdMapView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSdMapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseSdMapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 通知地图组件进行移动或缩放等交互操作
     * @param rect 缩放裁剪区域
     */
    public void calcZoomView(RectF rect, Canvas canvas) {
        // Both values are derived from canvas.getMatrix(), so they describe the same transform
        // only while the canvas is left unchanged between the two calls; the scale also depends on
        // the floor data held by MapProxy.
        double[] centerPos = ViewRectUtils.getScreenCenterLla(canvas.getMatrix(), rect);
        double scalePerPixel = ViewRectUtils.getAvpScalePerPixel(MapProxy.get().getFloorData(),
            canvas.getMatrix(), rect);
        // With no listener registered, the computed center and scale are discarded and nothing
        // else happens.
        if (LocationController.getInstance().getViewLocationListener() != null) {
            LocationController.getInstance().getViewLocationListener().syncZoomView(centerPos, scalePerPixel);
        }
    }
}
