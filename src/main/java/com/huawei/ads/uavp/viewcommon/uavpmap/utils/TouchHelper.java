/*
 * Hit-tests touches against map shapes and converts touch coordinates back into drawing
 * coordinates. Each path is moved into screen space with the given matrix, turned into a Region
 * clipped to its own bounds, and checked for the touched pixel. toPoint undoes the matrix's offset
 * and divides by the zoom last passed to scale. The rect, the regions and the path are reused
 * across calls, so one instance must serve one thread only.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.utils;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.MathUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.Scalable;

import java.util.List;

public class TouchHelper implements Scalable {

    /**
     * 用于计算点击区域的Rect
     */
    private final RectF mTouchRectF = new RectF();

    /**
     * 用于计算点击区域的Region
     */
    private final Region mRegion = new Region();

    /**
     * Clip for setPath; it is set to the transformed path's bounds on each call.
     */
    private final Region mClipRegion = new Region();

    /**
     * 计算转换后的路径
     */
    private final Path mMatrixPath = new Path();

    private float mScaleValue = 1f;

    /**
     * Returns the shared mMatrixPath, which the next call overwrites.
     */
    @NonNull
    private Path getMatrixPath(@NonNull Matrix matrix, @NonNull Path path) {
        Path outPath = mMatrixPath;
        outPath.reset();
        path.transform(matrix, outPath);
        return outPath;
    }

    /**
     * Returns the index of the first path that holds the touch, so earlier entries win where
     * shapes overlap. Returns -1 for a null or empty list, or when nothing is hit.
     */
    public int isInRegion(List<Path> regionList, @NonNull Matrix matrix, float touchX, float touchY) {
        if (CheckUtil.isEmpty(regionList)) {
            return -1;
        }

        for (int index = 0; index < regionList.size(); index++) {
            if (isInRegion(regionList.get(index), matrix, touchX, touchY)) {
                return index;
            }
        }
        return -1;
    }

    public boolean isInRegion(@NonNull Path path, @NonNull Matrix matrix, float touchX, float touchY) {
        if (matrix == null) {
            return false;
        }
        RectF rectF = mTouchRectF;
        Path mPath = getMatrixPath(matrix, path);
        rectF.setEmpty();
        mPath.computeBounds(rectF, false);
        // 设置可点击区域
        mClipRegion.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        // 计算当前点击区域
        mRegion.setEmpty();
        // The region becomes the path's filled area inside the clip.
        mRegion.setPath(mPath, mClipRegion);
        // Touch coordinates are truncated to whole pixels before the test.
        return mRegion.contains((int) touchX, (int) touchY);
    }

    @Override
    public void scale(float scale, float distance, float stepLevel) {
        mScaleValue = scale;
    }

    public UAvpPoint toPoint(@NonNull Matrix matrix, @NonNull RectF drawRect, float touchX, float touchY) {
        RectF temp = mTouchRectF;
        temp.setEmpty();
        // With the rect empty at (0, 0), mapRect leaves temp at the screen position the matrix
        // gives the origin, which is the drawing's on-screen offset.
        if (matrix != null) {
            matrix.mapRect(temp);
        }

        // 计算bitmap上点击到的点
        float x = drawRect.left + MathUtil.div(touchX - temp.left, mScaleValue, 5);
        float y = drawRect.top + MathUtil.div(touchY - temp.top, mScaleValue, 5);
        return new UAvpPoint(x, y);
    }
}
