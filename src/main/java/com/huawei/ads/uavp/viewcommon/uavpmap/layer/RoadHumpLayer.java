/*
 * Draws a speed-bump icon on each road-hump element, rotated to follow the element's longest edge
 * between consecutive points. Icons are drawn only while the scale bar for the current scale is
 * below m10. initLayer stores each element's rotation and the centre of its path bounds in
 * RoadHumpDrawInfo entries. onDrawSelf reuses one Matrix to place and rotate the icon at each
 * cached centre.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.MapConfig;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoadHump;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.MapConstant;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PathUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RoadHumpLayer extends DefaultLayer<ElementRoadHump> {
    /**
     * Reused for every hump and reset before each one, so no Matrix is allocated while drawing.
     */
    private final Matrix mMatrix = new Matrix();
    /**
     * One entry per element, added by initLayer in data order.
     */
    private final List<RoadHumpDrawInfo> mPaintInfoList;

    /**
     * 减速带层
     * @param config 地图参数
     * @param data 配置元素列表
     * @param parent 父布局
     */
    public RoadHumpLayer(@NonNull MapConfig config, @NonNull List<ElementRoadHump> data,
                  @Nullable Layer parent) {
        super(config, data, parent);
        mPaintInfoList = new ArrayList<>(data.size());
    }

    /**
     * Euclidean distance, e.g. (0,0) to (3,4): the squares sum to 25 and the root is 5. BigDecimal
     * keeps the differences and squares exact until the final conversion to double.
     */
    private double calcLength(float x1, float y1, float x2, float y2) {
        BigDecimal bigX1 = BigDecimal.valueOf(x1);
        BigDecimal bigY1 = BigDecimal.valueOf(y1);
        BigDecimal bigX2 = BigDecimal.valueOf(x2);
        BigDecimal bigY2 = BigDecimal.valueOf(y2);
        BigDecimal bigLength = bigX1.subtract(bigX2).pow(2).add(bigY1.subtract(bigY2).pow(2));
        return Math.sqrt(bigLength.doubleValue());
    }

    /**
     * Only edges between consecutive points count, not the closing edge from last to first; with
     * fewer than two points it returns 0.
     */
    private double findDegrees(@NonNull List<UAvpPoint> points) {
        double maxLength = 0;
        double degrees = 0;
        double length;
        UAvpPoint lastPoint = null;
        UAvpPoint p1 = null;
        UAvpPoint p2 = null;
        for (UAvpPoint p : points) {
            if (lastPoint == null) {
                lastPoint = p;
                continue;
            }
            length = calcLength(p.getX(), p.getY(), lastPoint.getX(), lastPoint.getY());
            // Strict greater-than keeps the earlier edge when two edges are equally long.
            if (length > maxLength) {
                maxLength = length;
                p1 = lastPoint;
                p2 = p;
                lastPoint = p;
            } else {
                lastPoint = p;
            }
        }
        if (p1 != null) {
            BigDecimal bigX1 = BigDecimal.valueOf(p1.getX());
            BigDecimal bigY1 = BigDecimal.valueOf(p1.getY());
            BigDecimal bigX2 = BigDecimal.valueOf(p2.getX());
            BigDecimal bigY2 = BigDecimal.valueOf(p2.getY());
            // The angle points from p2 back to p1: p1 (0,0) and p2 (10,0) give atan2(0, -10),
            // which is 180 degrees, and results lie in -180..180.
            BigDecimal bigY = bigY1.subtract(bigY2);
            BigDecimal bigX = bigX1.subtract(bigX2);
            degrees = Math.atan2(bigY.doubleValue(), bigX.doubleValue());
            degrees = Math.toDegrees(degrees);
        }
        return degrees;
    }

    @Override
    public void initLayer(@NonNull RectF areaRectF) {
        for (ElementRoadHump data : mData) {
            Path path = new Path();
            List<UAvpPoint> points = data.getPoints();
            PathUtil.generatePath(points, path, areaRectF);
            path.close();
            RectF pathRectF = new RectF();
            // The bounds centre is in area coordinates, because the path was built relative to
            // areaRectF.
            path.computeBounds(pathRectF, false);
            //1.计算减速带旋转角度
            double degrees = findDegrees(points);
            //2.缓存绘制数据
            mPaintInfoList.add(new RoadHumpDrawInfo(degrees, pathRectF.centerX(), pathRectF.centerY()));
        }
    }

    @Override
    public void onDrawSelf(@NonNull Canvas canvas, @NonNull RectF areaRectF) {
        if (mPaintInfoList.isEmpty()) {
            return;
        }

        // Humps are skipped entirely while the scale bar for the current scale is at least m10.
        if (mConfig.getScaleBar(getScaleValue()).isAtLeast(MapConstant.DEF_SCALE_BAR.m10)) {
            return;
        }
        Matrix matrix = mMatrix;
        // Resource index 9; when it is missing, nothing is drawn.
        Bitmap hump = mConfig.getResource(9);
        if (hump == null) {
            return;
        }

        for (RoadHumpDrawInfo drawInfo : mPaintInfoList) {
            matrix.reset();
            // Moves the bitmap's centre onto the path centre: a 20 by 10 icon at centre (50, 30)
            // gets its top-left corner at (40, 25).
            matrix.postTranslate(drawInfo.mCenterX - hump.getWidth() / 2f,
                    drawInfo.mCenterY - hump.getHeight() / 2f);
            // Rotating about that same centre turns the icon in place, without moving it.
            matrix.postRotate((float) drawInfo.mDegrees, drawInfo.mCenterX, drawInfo.mCenterY);
            // A null paint draws the bitmap with default settings.
            canvas.drawBitmap(hump, matrix, null);
        }
    }

    /**
     * 减速带绘制信息
     */
    public static class RoadHumpDrawInfo {
        /**
         * 旋转角度
         */
        private final double mDegrees;
        /**
         * 中点x
         */
        private final float mCenterX;
        /**
         * 中点y
         */
        private final float mCenterY;

        private RoadHumpDrawInfo(double degrees, float centerX, float centerY) {
            this.mDegrees = degrees;
            this.mCenterX = centerX;
            this.mCenterY = centerY;
        }
    }
}
