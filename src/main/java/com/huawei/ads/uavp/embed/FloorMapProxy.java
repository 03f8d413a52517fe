/*
 * Wraps one ElementFloor and keeps two rectangles derived from it: the source boundary read from
 * the floor data, and a compute boundary that grows the source by the configured built-in padding
 * on every side. An int flag records whether these are current. computeBoundary() skips work while
 * the source is non-empty and the flag is neither 0 nor 2. requestLayout() stores a new flag and
 * asks the map view to lay out again. resetBoundary() replaces the source boundary and rebuilds
 * the padded one. Human route searches are passed to the path utility with this floor's data.
 */
package com.huawei.ads.uavp.embed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path.AvpHumanPathUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path.HumanRoadData;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.MapLifecycleObserver;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

public class FloorMapProxy implements MapLifecycleObserver {
    private static final String TAG = "MapDataProxy";

    private static final int FLAG_COMPUTED_BOUNDARY = 1;

    private static final int FLAG_RESET_COMPUTE_BOUNDARY = 1 << 1;

    private final ElementFloor mData;

    /** 源始边界 */
    private final RectF mSourceBoundary = new RectF();

    /** 计算边界：源始边界基础上加了内置边框距离 */
    private final RectF mComputeBoundary = new RectF();

    /** 1 表示已计算过，可直接使用，2 或 0 表示需要重新计算 */
    private int mComputeBoundaryFlag;

    public FloorMapProxy(@NonNull ElementFloor data) {
        mData = data;
    }

    /**
     * The boundary is computed as soon as the map lifecycle creates this observer.
     */
    @Override
    public void onCreate() {
        computeBoundary();
    }

    /**
     * 已计算过且未标记重新计算时直接返回，否则根据楼层数据重新计算边界
     */
    public void computeBoundary() {
        // The early return needs both conditions. With flag 1 and a non-empty source, nothing is
        // recomputed; with flag 2, or flag 0 on first use, the data is read again. RectF.isEmpty
        // is also true for a zero or inverted rectangle, so such a boundary is recomputed on every
        // call.
        if (!mSourceBoundary.isEmpty() &&
                (mComputeBoundaryFlag != 0
                        && mComputeBoundaryFlag != FLAG_RESET_COMPUTE_BOUNDARY)) {
            return;
        }

        // Example: a source of (0, 0, 100, 50) with padding 10 gives a compute boundary of (-10,
        // -10, 110, 60).
        final float builtInPadding = MapProxy.config().mBuiltInPadding;
        mSourceBoundary.set(mData.getBoundary());
        mComputeBoundary.set(
                mSourceBoundary.left - builtInPadding,
                mSourceBoundary.top - builtInPadding,
                mSourceBoundary.right + builtInPadding,
                mSourceBoundary.bottom + builtInPadding);

        mComputeBoundaryFlag = FLAG_COMPUTED_BOUNDARY;
    }

    public HumanRoadData computeHumanRoute(UAvpPoint from, UAvpPoint to, int id) {
        return AvpHumanPathUtil.computeShortestPath(mData, from, to, id);
    }

    /**
     * Returns the internal RectF itself, so a caller who changes it changes this proxy's state.
     */
    @NonNull
    public RectF getComputeBoundary() {
        return mComputeBoundary;
    }

    public ElementFloor getData() {
        return mData;
    }

    public int getFloorId() {
        return mData.getId();
    }

    @NonNull
    public RectF getSourceBoundary() {
        return mSourceBoundary;
    }

    /**
     * Logs the calling method's name and reports false for a null map view, so public methods can
     * return without acting.
     */
    private boolean hasMapView(UAvpMapView mapView, String methodName) {
        if (mapView == null) {
            Log.e(TAG,  " This parameter must be used after AvpMapView calls create methodName = ", methodName);
            return false;
        }
        return true;
    }

    /**  以当前的边界标记调用 */
    public void requestLayout(UAvpMapView mapView) {
        // Re-applies the current flag, so this requests a layout without forcing a recompute when
        // the flag is already 1.
        requestLayout(mapView, mComputeBoundaryFlag);
    }

    /**
     * 设置边界计算标记后请求重新布局
     */
    public void requestLayout(UAvpMapView mapView, int reComputeBoundaryFlag) {
        if (!hasMapView(mapView, "requestLayout")) {
            return;
        }
        // The flag is stored before the layout request, so the next computeBoundary call sees it;
        // passing 2 forces the boundary to be read again from the data.
        mComputeBoundaryFlag = reComputeBoundaryFlag;
        mapView.requestLayout();
    }

    /**
     * 强制重新设置边界
     */
    public void resetBoundary(UAvpMapView mapView, @NonNull RectF newBoundary) {
        if (!hasMapView(mapView, "resetBoundary")) {
            return;
        }
        // The boundary is first filled from the data, then passed to PointUtil.resetBoundary with
        // newBoundary. The flag stays 1 afterwards, so later computeBoundary calls keep this
        // result until requestLayout stores 0 or 2.
        computeBoundary();
        PointUtil.resetBoundary(mSourceBoundary, newBoundary);

        final float builtInPadding = MapProxy.config().mBuiltInPadding;
        mComputeBoundary.set(
                mSourceBoundary.left - builtInPadding,
                mSourceBoundary.top - builtInPadding,
                mSourceBoundary.right + builtInPadding,
                mSourceBoundary.bottom + builtInPadding);
    }

    @Override
    public void onClearTask() {}

    @Override
    public void onDestroy() {}
}
