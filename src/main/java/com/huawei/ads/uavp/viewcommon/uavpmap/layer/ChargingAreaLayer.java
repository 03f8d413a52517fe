/*
 * Outlines the charging spots as one quadrilateral, fills it with translucent green and centres an
 * icon in it, but only when the map is zoomed past a scale-bar limit. The path and centre are
 * built once in initLayer from the layer's spot data, offset by the clip rect. onDrawSelf then
 * only draws what was prepared. Scaling also goes to the bitmap helper.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.MapConfig;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.PointRectF;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.BitmapHelper;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.MapConstant;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

import java.util.List;

public class ChargingAreaLayer extends DefaultLayer<ElementSpot> {
    private final BitmapHelper mBitmapHelper = new BitmapHelper();
    private PointF mCenterPoint;
    /**
     * Flag 5 combines Android's anti-alias (1) and dither (4) paint flags, so the outline and fill
     * edges are smoothed.
     */
    private final Paint mFillPaint = new Paint(5);
    private final Path mPath = new Path();
    private final Paint mStrokePaint = new Paint(5);

    public ChargingAreaLayer(@NonNull MapConfig mapConfig, @NonNull List<ElementSpot> list, @Nullable Layer layer) {
        super(mapConfig, list, layer);
        this.mFillPaint.setStyle(Paint.Style.FILL);
        // The fill uses the stroke's green with an alpha byte of 1A, so the area stays see-through
        // over the map.
        this.mFillPaint.setColor(Color.parseColor("#1A64BB5C"));
        this.mStrokePaint.setStyle(Paint.Style.STROKE);
        this.mStrokePaint.setStrokeWidth((float) SizeUtil.dp2px(2.0f));
        this.mStrokePaint.setColor(Color.parseColor("#64BB5C"));
    }

    @Override
    public void initLayer(@NonNull RectF clipRect) {
        super.initLayer(clipRect);
        // Stays false when no spot is charging, leaving the path empty so onDrawSelf draws
        // nothing.
        boolean hasData = false;
        PointRectF boundary = new PointRectF();
        // Each charging spot's computed boundary is passed to resetPointBoundary with the one
        // shared boundary, so all charging spots feed a single outline.
        for (ElementSpot elementSpot : this.mData) {
            if (elementSpot.isCharging()) {
                PointUtil.resetPointBoundary(boundary, PointUtil.computePointBoundary(elementSpot.getPoints()));
                hasData = true;
            }
        }
        // The outline runs through the boundary's left, top, right and bottom points in that
        // order, giving a four-sided shape rather than an axis-aligned box.
        if (hasData) {
            UAvpPoint left = boundary.left;
            this.mPath.moveTo(left.getX() - clipRect.left, left.getY() - clipRect.top);
            UAvpPoint top = boundary.top;
            this.mPath.lineTo(top.getX() - clipRect.left, top.getY() - clipRect.top);
            UAvpPoint right = boundary.right;
            this.mPath.lineTo(right.getX() - clipRect.left, right.getY() - clipRect.top);
            UAvpPoint bottom = boundary.bottom;
            this.mPath.lineTo(bottom.getX() - clipRect.left, bottom.getY() - clipRect.top);
            this.mPath.close();
            // The icon centre is the middle of the path's bounds; for example, bounds left 10, top
            // 20, width 40, height 60 give a centre of (30, 50).
            RectF rectF = new RectF();
            this.mPath.computeBounds(rectF, false);
            this.mCenterPoint = new PointF(rectF.left + (rectF.width() / 2.0f), rectF.top + (rectF.height() / 2.0f));
        }
    }

    @Override
    public void onDrawSelf(@NonNull Canvas canvas, @NonNull RectF clipRect) {
        // Nothing is drawn when the path is empty or the scale bar for the current scale is at
        // most m5.
        if (!this.mPath.isEmpty() && !this.mConfig.getScaleBar(getScaleValue()).isAtMost(MapConstant.DEF_SCALE_BAR.m5)) {
            canvas.drawPath(this.mPath, this.mStrokePaint);
            canvas.drawPath(this.mPath, this.mFillPaint);
            // The stroke is drawn first and the fill painted over it. The icon appears only when a
            // centre exists and resource 8 is available.
            Bitmap resource = this.mConfig.getResource(8);
            PointF pointF = this.mCenterPoint;
            if (pointF != null && resource != null) {
                this.mBitmapHelper.centerDraw(canvas, resource, pointF.x, pointF.y);
            }
        }
    }

    @Override
    public void scaleSelf(float scale, float focusX, float focusY) {
        super.scaleSelf(scale, focusX, focusY);
        this.mBitmapHelper.scale(scale, focusX, focusY);
    }
}
