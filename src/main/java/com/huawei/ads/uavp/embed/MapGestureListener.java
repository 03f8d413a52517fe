/*
 * Turns touch gestures on a UAvpMapView into map changes. A double tap zooms in by 1.4 times
 * around the tap point, and scrolling pans the view matrix only while the map edges stay within
 * limits derived from the view size and padding. Taps, long presses and double taps that land in
 * regions reported by MapProxy are consumed or kept from the default handling. The view comes from
 * setMapView, and onScroll passes through untouched while it is null.
 */
package com.huawei.ads.uavp.embed;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.utils.MathUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.MapVisualData;

public class MapGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Reused and returned by computeScrollBoundary, so its contents change on every scroll.
     */
    private final RectF mScrollBoundary = new RectF();

    private UAvpMapView mMapView;

    /**
     * Gives the allowed range for the left edge of the display (left to right) and for its top
     * edge (top to bottom). For example, with view width 1000, real width 1000, no padding and
     * display width 1500, the left edge may range from -500 to 0.
     */
    private RectF computeScrollBoundary(@NonNull RectF displayBoundary) {
        if (mMapView == null) {
            // Without a view, the previous boundary is returned unchanged.
            return mScrollBoundary;
        }
        RectF paddingBoundary = mMapView.mPaddingBoundary;
        float displayWidth = displayBoundary.width();
        float displayHeight = displayBoundary.height();
        float mapWidth = mMapView.getRealWidth();
        float mapHeight = mMapView.getRealHeight();
        float leftScrollLimit;
        float rightScrollLimit;
        float upScrollLimit;
        float downScrollLimit;
        // A display no wider than the real width must stay inside the padded view; a wider one
        // must keep covering it.
        if (displayWidth <= mapWidth) {
            leftScrollLimit = paddingBoundary.left;
            rightScrollLimit = mMapView.getWidth() - paddingBoundary.right - displayWidth;
        } else {
            leftScrollLimit = -(displayWidth - (mMapView.getWidth() - paddingBoundary.right));
            rightScrollLimit = paddingBoundary.left;
        }

        if (displayHeight <= mapHeight) {
            upScrollLimit = paddingBoundary.top;
            downScrollLimit = mMapView.getHeight() - paddingBoundary.bottom - displayHeight;
        } else {
            upScrollLimit = -(displayHeight - (mMapView.getHeight() - paddingBoundary.bottom));
            downScrollLimit = paddingBoundary.top;
        }

        mScrollBoundary.set(leftScrollLimit, upScrollLimit, rightScrollLimit, downScrollLimit);
        return mScrollBoundary;
    }

    @Override
    public boolean onDoubleTap(@NonNull MotionEvent event) {
        // Double taps in region 2 are consumed without zooming.
        if (MapProxy.get().isInRegion(2, event.getX(), event.getY())) {
            return true;
        }
        // Already at maximum scale, so there is no zoom and the default handling applies.
        if (mMapView.getScaleValue() == MapProxy.config().getMaxScaleBar().getScale()) {
            return super.onDoubleTap(event);
        }
        // For example, scale 2.0 with a maximum of 2.5 becomes min(2.8, 2.5) = 2.5; the minimum
        // scale bar bounds the result from below.
        float scaleOffset = Math.max(Math.min(MathUtil.mul(mMapView.getScaleValue(), 1.4F),
                MapProxy.config().getMaxScaleBar().getScale()), MapProxy.config().getMinScaleBar().getScale());
        // The accumulated center offset is reset to 0,0 before the animated zoom, whose focus is
        // the tap point.
        mMapView.mVisualData.mCenterPoint.set(0f, 0f);
        MapVisualData animateData = MapVisualData.obtain();
        animateData.mScaleValue = scaleOffset;
        animateData.mScaleFocusX = event.getX();
        animateData.mScaleFocusY = event.getY();
        mMapView.setMapVisualInAnimation(animateData, null);
        return true;
    }

    @Override
    public boolean onDown(@NonNull MotionEvent e) {
        // Returning true marks every down event as handled, and GestureDetector reports that back
        // from onTouchEvent.
        return true;
    }

    @Override
    public void onLongPress(@NonNull MotionEvent event) {
        // Long presses in region 1 are ignored.
        if (!MapProxy.get().isInRegion(1, event.getX(), event.getY())) {
            super.onLongPress(event);
        }
    }

    /**
     * 只在未越过滚动边界的方向上平移地图
     */
    @Override
    public boolean onScroll(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
        if (mMapView == null) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
        RectF displayRectF = mMapView.mDisplayRect;
        RectF mapBoundary = MapProxy.get().getComputeBoundary();
        float mapWidth = mapBoundary.width();
        float mapHeight = mapBoundary.height();
        // mDisplayRect is rebuilt from the boundary size and mapped through the current matrix to
        // give the map's on-screen bounds.
        displayRectF.set(0, 0, mapWidth, mapHeight);
        mMapView.mMatrix.mapRect(displayRectF);
        RectF scrollBoundary = computeScrollBoundary(displayRectF);
        // A positive distance means the finger moved left or up, so the map moves by the negated
        // distance. Each axis moves only while its edge is still inside its limit; for example,
        // dragging left is allowed while the left edge is greater than the left limit.
        boolean isRollLeft = distanceX > 0 && displayRectF.left > scrollBoundary.left;
        boolean isRollRight = distanceX < 0 && displayRectF.left < scrollBoundary.right;
        boolean isRollHorizontal = isRollLeft || isRollRight;
        boolean isRollDown = distanceY > 0 && displayRectF.top > scrollBoundary.top;
        boolean isRollUp = distanceY < 0 && displayRectF.top < scrollBoundary.bottom;
        boolean isRollVertical = isRollDown || isRollUp;
        if (isRollHorizontal || isRollVertical) {
            float offsetX = isRollHorizontal ? -distanceX : 0f;
            float offsetY = isRollVertical ? -distanceY : 0f;
            // The center point and the matrix get the same offset so they stay in step, and
            // invalidate redraws with the new matrix.
            mMapView.mVisualData.mCenterPoint.offset(offsetX, offsetY);
            mMapView.mMatrix.postTranslate(offsetX, offsetY);
            mMapView.invalidate();
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onSingleTapUp(@NonNull MotionEvent event) {
        // Taps in region 0 are consumed; elsewhere the default result is returned.
        return MapProxy.get().isInRegion(0, event.getX(), event.getY()) || super.onSingleTapUp(event);
    }

    public void setMapView(UAvpMapView mapView) {
        this.mMapView = mapView;
    }

}
