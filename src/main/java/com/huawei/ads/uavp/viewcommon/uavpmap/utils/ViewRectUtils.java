/*
 * Converts between map points and screen pixels through a view matrix and the map rect's offset.
 * On top of that it gives the metres-per-pixel ratio and the geographic position of the screen
 * centre. Going from map to screen subtracts the map rect origin, then applies the matrix. Going
 * back applies the inverse, then adds the origin and the status bar height. The coordinate
 * conversion comes from the shared SDLocationManager instance.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.uavp.uavpbase.utils.ScreenUtil;
import com.huawei.ads.uavp.uavpbase.utils.location.SDLocationManager;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.Element;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

public class ViewRectUtils {
    /**
     * 获得avp经纬度跟屏幕经纬度的缩放比例，单位 米/像素
     */
    public static double getAvpScalePerPixel(ElementFloor elementStation, Matrix matrix, RectF mapRectF) {
        // Fallback ratio, returned when the floor has no usable spot.
        double scalePerPixel = 0.162d;
        if (elementStation == null || elementStation.getElementSpots() == null
                || elementStation.getElementSpots().isEmpty()) {
            return scalePerPixel;
        }
        // Only the first spot with at least two points is measured; the loop breaks after it.
        for (Element spot : elementStation.getElementSpots()) {
            if (spot != null && !spot.getPoints().isEmpty()
                    && spot.getPoints().size() >= 2) {
                List<UAvpPoint> avpPoints = spot.getPoints();
                UAvpPoint avpPoint = avpPoints.get(0);
                UAvpPoint avpPoint2 = avpPoints.get(1);
                double distanceMeter = PointUtil.computeDistance(avpPoint, avpPoint2);
                float[] locPoint1 = utm2ScreenPoint(avpPoint, matrix, mapRectF);
                float[] locPoint2 = utm2ScreenPoint(avpPoint2, matrix, mapRectF);
                double distancePixel =
                        PointUtil.computeDistance(locPoint1, locPoint2);
                // Example: points 5 m apart drawn 50 px apart give 0.1 m/px. If both points land
                // on the same pixel, the double division gives Infinity or NaN instead of
                // throwing.
                scalePerPixel = distanceMeter / distancePixel;
                break;
            }
        }
        return scalePerPixel;
    }

    /**
     * 计算屏幕中心点的经纬度
     */
    public static double[] getScreenCenterLla(Matrix matrix, RectF mapRectF) {
        // Stays {0, 0} when no coordinate conversion is available.
        double[] lla = new double[2];
        float[] centerPointF =
                new float[]{ScreenUtil.getScreenWidth() / 2f,
                        ScreenUtil.getScreenHeight() / 2f};
        UAvpPoint centerPoint = screenPoint2Utm(centerPointF, matrix, mapRectF);
        CoordConversion conversion = SDLocationManager.getInstance().getCoordinateConversion();
        if (conversion != null) {
            // The source y is negated before conversion, and 0 is passed as the third argument.
            lla = conversion.avpUtm2Gcj02(centerPoint.getSourceX(), -centerPoint.getSourceY(), 0d);
        }
        return lla;
    }

    /**
     * screen point转utm
     */
    private static UAvpPoint screenPoint2Utm(float[] pos, Matrix matrix, RectF mapRectF) {
        if (pos == null || pos.length < 2 || matrix == null || mapRectF == null) {
            // Null or too-short input gives a default-constructed point.
            return new UAvpPoint();
        }
        // The inverse goes into a new matrix, so the caller's matrix is left unchanged.
        Matrix inverse = new Matrix();
        // If the matrix cannot be inverted, invert returns false and leaves inverse as the
        // identity, so the point passes through unmapped.
        matrix.invert(inverse);
        // This overwrites the caller's pos array in place.
        inverse.mapPoints(pos);
        float x = pos[0] + mapRectF.left;
        float y = pos[1] + mapRectF.top + ScreenUtil.getStatusBarHeight();
        return new UAvpPoint(x, y);
    }

    /**
     * utm转为屏幕坐标点
     */
    private static float[] utm2ScreenPoint(UAvpPoint utmPoint, Matrix matrix, RectF mapRectF) {
        if (utmPoint == null || matrix == null || mapRectF == null) {
            // Null input gives the screen origin.
            return new float[]{0, 0};
        }
        float[] point = new float[]{utmPoint.getX() - mapRectF.left, utmPoint.getY() - mapRectF.top};
        matrix.mapPoints(point);
        return point;
    }
}
