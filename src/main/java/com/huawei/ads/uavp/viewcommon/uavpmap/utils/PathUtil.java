/*
 * Builds an Android Path from map points shifted into the clipped map rectangle's coordinates. It
 * can append points one at a time with segment breaks, or rebuild the path as a single connected
 * polyline.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.utils;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

public class PathUtil {

    private PathUtil() {
    }

    
    /**
     * Starts a new contour with moveTo when the path is empty or the point is flagged as a new
     * path start; otherwise it draws a line from the previous point.
     */
    public static void appendPointFromPath(@NonNull UAvpPoint point, @NonNull Path path, @NonNull RectF rectFClippedMapPart) {
        float px = point.getX() - rectFClippedMapPart.left;
        float py = point.getY() - rectFClippedMapPart.top;
        if (!path.isEmpty() && !point.isNewPathIndex()) {
            path.lineTo(px, py);
        } else {
            //路径是空或不同段时
            path.moveTo(px, py);
        }
    }

    public static void appendPointsFromPath(List<UAvpPoint> points, @NonNull Path path, @NonNull RectF rectFClippedMapPart) {
        // Returns without touching the path when CheckUtil.isEmpty reports the list as empty, so
        // earlier contents are kept.
        if (CheckUtil.isEmpty(points)) {
            return;
        }
        for (UAvpPoint point : points) {
            appendPointFromPath(point, path, rectFClippedMapPart);
        }
    }

    /**
     * Generate Path
     *
     * @param points             Coordinate points
     * @param path               Instantiated object of Path
     * @param rectFClippedMapPart clipping rectangle of the map
     */
    public static void generatePath(@NonNull List<UAvpPoint> points, @NonNull Path path, @NonNull RectF rectFClippedMapPart) {
        // An empty list returns before reset, so the path keeps its previous contents.
        if (points.size() < 1) {
            return;
        }
        path.reset();

        // Unlike appendPointFromPath, isNewPathIndex is ignored: only the first point moves, and
        // every later point joins one continuous line.
        for (int i = 0; i < points.size(); i++) {

            UAvpPoint p = points.get(i);

            float px = p.getX() - rectFClippedMapPart.left;
            float py = p.getY() - rectFClippedMapPart.top;

            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
    }

}
