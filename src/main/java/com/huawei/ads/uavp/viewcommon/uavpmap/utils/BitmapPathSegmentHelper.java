/*
 * Repeats a bitmap along a polyline at a fixed on-screen spacing and draws each copy centred
 * through a private BitmapHelper. scale() forwards the zoom to that helper and keeps its own copy,
 * which turns the spacing into map units.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.utils.CacheFactory;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.Scalable;

import java.util.ArrayList;
import java.util.List;

/** 对 Bitmap 进行操作辅助类 */
public class BitmapPathSegmentHelper implements Scalable {

    private final BitmapHelper mBitmapHelper = new BitmapHelper();

    private float mScaleValue = 1f;
    
   public void canvasBitmaps(@NonNull Canvas canvas, Bitmap bitmap,
        @NonNull RectF rectFClippedMapPart,
        @NonNull List<UAvpPoint> points, float pathSegmentLen) {
        if (bitmap == null || points.isEmpty()) {
            return;
        }

        // 马的长度（画笔绘制的长度，在地图上的长度，不是图片实际的像素）
        pathSegmentLen = pathSegmentLen * (1 / mScaleValue);
        //点数量为1
        if (points.size() == 1) {
            // A lone point has no edge to measure, so one copy is drawn on it whatever
            // pathSegmentLen is.
            float left = points.get(0).getX() - rectFClippedMapPart.left;
            float top = points.get(0).getY() - rectFClippedMapPart.top;
            mBitmapHelper.centerDraw(canvas, bitmap, left, top);
            return;
        }
        //点数量大于1
        ArrayList<UAvpPoint> pointF = new ArrayList<>();
        // Running length of edges since the last copy. Example: spacing 10 with edges of 4, 8 and
        // 3 gives sums 4 and 12, a copy 6 units into the second edge, then a reset and a sum of 3
        // with no copy.
        double sum = 0;
        // There is no update clause: i is advanced while reading p1, so p2 is the next point and
        // the loop ends at the last edge.
        OUTMost: for (int i = 0; i < points.size() - 1; ) {
            UAvpPoint p1 = points.get(i++);
            UAvpPoint p2 = points.get(i);
            double len = PointUtil.computeDistance(p1, p2);
            sum += len;
            double overflowLen = sum - pathSegmentLen;
            if (overflowLen >= 0) {
                // len - overflowLen is how far into this edge the running sum reaches the spacing.
                // The sum then restarts at the end of the edge, so each edge yields at most one
                // copy and the rest of the edge is not counted.
                pointF.add(PointUtil
                    .calculatePointOnSameLine(p1, p2, (float) (len - overflowLen),
                        UAvpPoint.obtain()));
                // 从下一个点重新累计长度
                sum = 0;
                continue OUTMost;
            }
        }
        // Path shorter than one segment: draws once at the second point. An empty list has
        // already returned above.
        if (pointF.isEmpty()){
            float left = points.get(1).getX() - rectFClippedMapPart.left;
            float top = points.get(1).getY() - rectFClippedMapPart.top;
            mBitmapHelper.centerDraw(canvas, bitmap, left, top);
            return;
        }

        for (UAvpPoint point : pointF) {
            float left = point.getX() - rectFClippedMapPart.left;
            float top = point.getY() - rectFClippedMapPart.top;
            mBitmapHelper.centerDraw(canvas, bitmap, left, top);
            // Each point came from UAvpPoint.obtain() and is passed to CacheFactory.recycle once
            // drawn, so pointF must not be read afterwards.
            CacheFactory.recycle(point);
        }
    }

    @NonNull
    public BitmapHelper getBitmapHelper() {
        return mBitmapHelper;
    }

    /**
     * scale 比例缩放参数改变后触发调用改方法来修改后续绘制的固定大小
     *
     * @param scaleValue 缩放比例
     * @param scaleX 值解释地图上映射坐标点的X坐标
     * @param scaleY 值解释地图上映射坐标点的y坐标
     */
    @Override
    public void scale(float scaleValue, float scaleX, float scaleY) {
        mScaleValue = scaleValue;
        // Forwarding the zoom keeps each centred copy at a fixed on-screen size as well.
        mBitmapHelper.scale(scaleValue, scaleX, scaleY);
    }
}
