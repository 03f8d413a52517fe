/*
 * Places and draws direction arrows along a polyline of map points. One getArrowPoints picks every
 * index-th point and the other picks a point after each stretch of path length; both store on each
 * chosen point its heading along the path. The list form of canvasArrowBitmap then reads that
 * stored heading and draws one rotated bitmap per point. The last value passed to scale sets how
 * much arrows shrink, so they keep a steady on-screen size while the map zooms. One matrix is
 * reused for every draw, so calls must not overlap.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.Scalable;

import java.util.ArrayList;
import java.util.List;

public class RoadArrowHelper implements Scalable {

    /**
     * Reset and rebuilt on each draw, so no transform carries over from one arrow to the next.
     */
    private final Matrix mBitmapMatrix = new Matrix();

    /**
     * Map zoom factor from scale; it stays 1 until scale is first called.
     */
    private float mScaleValue = 1f;


    public void canvasArrowBitmap(Canvas canvas, RectF downKernelRect,
        List<UAvpPoint> arrowPoints, Bitmap bitmap, boolean scaleBitmap) {

        if (canvas == null || downKernelRect == null || CheckUtil.isEmpty(arrowPoints)
            || bitmap == null) {
            return;
        }
        for (UAvpPoint arrowPoint : arrowPoints) {
            // Uses the degrees already stored on each point, so getArrowPoints, or another
            // setDegrees call, must run first.
            canvasArrowBitmap(canvas, downKernelRect, arrowPoint, (float) arrowPoint.getDegrees(),
                bitmap, scaleBitmap);
        }
    }

    /**
     * 以指定点为中心，按给定角度绘制箭头位图
     */
    public void canvasArrowBitmap(Canvas canvas, RectF downKernelRect, UAvpPoint xy, float degrees,
        Bitmap mArrowBitmap, boolean scaleBitmap) {
        if (canvas == null || downKernelRect == null || mArrowBitmap == null) {
            return;
        }
        Matrix matrix = mBitmapMatrix;
        matrix.reset();

        // The point is made relative to the top-left of downKernelRect, which serves as the canvas
        // origin.
        float posX = xy.getX() - downKernelRect.left;
        float posY = xy.getY() - downKernelRect.top;
        float halfBitmapWidth = mArrowBitmap.getWidth() / 2f;
        float halfBitmapHeight = mArrowBitmap.getHeight() / 2f;

        // Translating first puts the bitmap centre on the point, so the later rotate and scale
        // both pivot about the arrow's own centre. Example: a 20x10 bitmap at (50, 40) is moved to
        // (40, 35).
        matrix.postTranslate(posX - halfBitmapWidth, posY - halfBitmapHeight);
        matrix.postRotate(degrees, posX, posY);

        // 按地图缩放的倒数缩放箭头，抵消地图缩放
        if (scaleBitmap) {
            float scale = 1f / mScaleValue;
            matrix.postScale(scale, scale, posX, posY);
        }
        canvas.drawBitmap(mArrowBitmap, matrix, null);
    }

    @NonNull
    public List<UAvpPoint> getArrowPoints(@NonNull List<UAvpPoint> points, int index) {
        // Starts at index-1 and steps by index: with index 3 and 10 points, arrows land on points
        // 2, 5 and 8. The result is empty for index <= 0, or when index >= size, because no point
        // would then have a following point.
        int n = index - 1;
        if (index <= 0 || n >= points.size() - 1) {
            return new ArrayList<>();
        }
        // The capacity is only a size hint.
        List<UAvpPoint> arrowPoints = new ArrayList<>(points.size() / index);
        // Every start with a following point is used; the n + 2 fallback below is taken only when it exists.
        while (n < points.size() - 1) {
            UAvpPoint tempPoint1 = points.get(n);
            UAvpPoint tempPoint2 = points.get(n + 1);
            // A duplicate next point gives no direction, so the point after it is used instead.
            if (tempPoint1.equals(tempPoint2) && n + 2 < points.size()) {
                tempPoint2 = points.get(n + 2);
            }
            double degrees = PointUtil.computeRotationDegrees(tempPoint1, tempPoint2);
            // This writes into the caller's point objects, so points in the input list carry the
            // headings afterwards.
            tempPoint1.setDegrees((float) degrees);
            arrowPoints.add(tempPoint1);
            n += index;
        }
        return arrowPoints;
    }

    public List<UAvpPoint> getArrowPoints(@NonNull List<UAvpPoint> points, float arrowLength) {
        List<UAvpPoint> arrowPoints = new ArrayList<>();
        int i = 0;
        // Path length walked since the last arrow, in PointUtil.computeDistance units.
        double wight = 0;
        while (i < points.size() - 1) {
            UAvpPoint tempPoint1 = points.get(i);
            UAvpPoint tempPoint2 = points.get(i + 1);
            wight += PointUtil.computeDistance(tempPoint1, tempPoint2);
            // Example: with segments of 2, 2 and 2 and arrowLength 3, the sum reaches 4 after two
            // segments, so an arrow goes on point 2 and the sum resets to 0. The third segment's 2
            // stays below the threshold. Overshoot is dropped, not carried over. A list with fewer
            // than two points gives an empty result.
            if (wight - arrowLength >= 0) {
                double degrees = PointUtil.computeRotationDegrees(tempPoint1, tempPoint2);
                // The arrow sits on the segment's end point but points along that segment.
                tempPoint2.setDegrees((float) degrees);
                arrowPoints.add(tempPoint2);
                wight = 0;
            }
            i++;
        }
        return arrowPoints;
    }

    @Override
    public void scale(float scale, float distance, float stepLevel) {
        // Only scale is kept; distance and stepLevel are not used here.
        mScaleValue = scale;
    }
}
