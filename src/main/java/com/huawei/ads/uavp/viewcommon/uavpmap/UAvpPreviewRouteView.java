/*
 * Shows a driving-task preview in a standalone view by passing measuring, scaling and drawing to a
 * DriveTaskPreviewLayer. Until setData creates the layer, the view measures like a plain View and
 * draws nothing. After that, the layer's boundary sets the measured size. setData calls
 * requestLayout so that the new boundary is measured before the next draw.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.DriveTaskPreviewLayer;

import java.util.List;

public class UAvpPreviewRouteView extends View {
    private DriveTaskPreviewLayer mLayer;

    public UAvpPreviewRouteView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLayer == null) {
            return;
        }

        mLayer.onDraw(canvas, mLayer.getBoundary());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mLayer == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            RectF rectF = mLayer.getBoundary();
            // The parent's specs are ignored, and the casts truncate, so a 120.7 by 80.4 boundary
            // measures 120 by 80 pixels.
            setMeasuredDimension((int) rectF.width(), (int) rectF.height());
        }
    }

    public void scale(int width, int height) {
        // Sizes of zero or below, and calls made before setData, are ignored.
        if (width <= 0 || height <= 0) {
            return;
        }
        if (mLayer == null) {
            return;
        }
        mLayer.scale(width, height);
    }

    public void setData(@NonNull MapConfig config, List<UAvpPoint> drivenPaths, UAvpPoint startPoint, float carWidth, float carHeight) {
        mLayer = new DriveTaskPreviewLayer(config, drivenPaths, startPoint, carWidth, carHeight, null);
        requestLayout();
    }
}
