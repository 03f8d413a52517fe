/*
 * Draws parking spots as closed outlines on a map layer and tracks which spot is highlighted
 * (touched) and which one is marked occupied, reporting selections to an OnSelectedListener.
 * initLayer turns each ElementSpot into a CanvasInfo in data order, so an index into
 * mCanvasInfoList and the same index into mData name the same spot; hit testing, id lookup and
 * highlighting all rely on that. onDrawSelf paints ordinary spots first, then the occupied spot
 * with a rotated grain bitmap clipped to its outline, then the highlighted spot on top. Highlights
 * come from a tap, a point, an id or the nearest centre, and mTouchIndex records the current one.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.MapConfig;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.SpotState;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnSelectedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.BitmapHelper;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.MapConstant;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PathUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.TouchHelper;
import com.huawei.ads.uavp.viewcommon.uavpmap.widget.GrainDrawable;
import com.huawei.ads.uavp.viewcommon.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 车位图层
 *
 */
public class SpotLayer extends DefaultLayer<ElementSpot> {

    private static final String TAG = "SpotLayer";

    /**
     * Outline paint for ordinary and occupied spots, with rounded corners set in resetPaint.
     */
    private final Paint mSpotStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    /**
     * Outline paint used only for the highlighted spot while nearest-road mode is on;
     * setOpenSelectNearestMapRoad gives it a dashed effect.
     */
    private final Paint mSpotStrokePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    /**
     * Shared fill paint whose colour is overwritten on every canvasDrawPath call, so no spot's
     * colour carries over to the next.
     */
    private final Paint mSpotFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    private final TouchHelper mTouchHelper;

    /**
     * One entry per spot, in the same order as mData, filled by initLayer.
     */
    private final List<CanvasInfo> mCanvasInfoList;

    /**
     * Holds the transform for the occupied grain bitmap; scaleSelf scales it along with the layer
     * so the grain tracks zoom.
     */
    private final BitmapHelper mBitmapHelper = new BitmapHelper();

    private OnSelectedListener mOnSelectedListener;

    /**
     * Latched true by setSelectedSpotOccupied; while it is true, that method does nothing further.
     */
    private boolean mIsOccupied;

    private boolean mIsOpenSelectNearestMapRoad;

    /**
     * Index of the highlighted spot in both mCanvasInfoList and mData, or -1 when none is
     * highlighted.
     */
    private int mTouchIndex = -1;

    public SpotLayer(@NonNull MapConfig config, @NonNull List<ElementSpot> data, @Nullable Layer parent) {
        super(config, data, parent);
        setClickable(true);

        // Starts empty, so initLayer must run before drawing or selection can find any spot.
        mCanvasInfoList = new ArrayList<>(data.size());
        mTouchHelper = new TouchHelper();

        resetPaint();
    }

    @Override
    public void initLayer(@NonNull RectF baseDrawingRect) {
        // Entries are appended in data order, which keeps list indexes aligned with mData.
        for (ElementSpot spot : mData) {
            PathInfo pathInfo = createPathInfo(spot, baseDrawingRect);
            UAvpPoint chargingPoint = getChargingPoint(spot);

            CanvasInfo canvasInfo = new CanvasInfo(spot.getId(),
                    spot.getFillColor(),
                    spot.getStrokeColor(),
                    pathInfo,
                    chargingPoint);
            mCanvasInfoList.add(canvasInfo);
        }
    }

    @Override
    public void onDrawSelf(@NonNull Canvas canvas, @NonNull RectF baseDrawingRect) {
        CanvasInfo tempOccupied = null;
        CanvasInfo tempTouched = null;

        // Occupied and touched spots are held back so they paint over the others; a spot carrying
        // both flags is treated as occupied.
        for (CanvasInfo canvasInfo : mCanvasInfoList) {
            PathInfo pathInfo = canvasInfo.mPathInfo;
            if (pathInfo.mIsOccupied || pathInfo.mIsTouch) {
                if (pathInfo.mIsOccupied) {
                    tempOccupied = canvasInfo;
                } else {
                    tempTouched = canvasInfo;
                }
            } else {
                canvasDrawPath(canvas, canvasInfo);
            }
        }

        if (tempOccupied != null) {
            canvasDrawPath(canvas, tempOccupied);

            // draw grain for bitmap
            if (tempOccupied.mPathInfo.mOccupiedBg == null) {
                final RectF rect = new RectF();
                tempOccupied.mPathInfo.mSourcePath.computeBounds(rect, false);
                float maxValue = Math.max(rect.width(), rect.height());
                GrainDrawable grainDrawable = new GrainDrawable(mConfig.getSpotColor(SpotState.OCCUPIED, 1),
                        SizeUtil.dp2px(0.5F), SizeUtil.dp2px(3F), maxValue, maxValue);
                tempOccupied.mPathInfo.mOccupiedBg =  ImageUtil.drawableToBitmap(mConfig.getContext(), grainDrawable);
            }

            float rotation = 0;
            UAvpPoint centerPoint = null;
            // The grain angle comes from the spot's first edge plus 45 degrees; an edge at 30
            // degrees gives 75. This needs at least two points on the spot.
            for (ElementSpot spot : mData) {
                if (tempOccupied.mId == spot.getId()) {
                    double angle = PointUtil.computeRotationDegrees(spot.getPoints().get(0), spot.getPoints().get(1));
                    rotation = (float) (angle + 45);
                    centerPoint = spot.getCenterPoint();
                    break;
                }
            }

            if (centerPoint == null || baseDrawingRect == null) {
                return;
            }
            // Converts the spot centre from map coordinates into canvas coordinates by subtracting
            // the drawing rect's origin.
            float x = centerPoint.getX() - baseDrawingRect.left;
            float y = centerPoint.getY() - baseDrawingRect.top;
            canvas.save();
            // Clipping to the outline keeps the rotated grain inside the spot, and save/restore
            // removes the clip before later drawing.
            canvas.clipPath(tempOccupied.mPathInfo.mSourcePath);
            mBitmapHelper.builder(tempOccupied.mPathInfo.mOccupiedBg, 0, x, y)
                    .postRotate(rotation, x, y)
                    .draw(canvas);
            canvas.restore();
        }

        if (tempTouched != null) {
            canvasDrawPath(canvas, tempTouched);
        }
    }

    private void canvasDrawPath(@NonNull Canvas canvas, @NonNull CanvasInfo canvasInfo) {
        Paint fillPaint = mSpotFillPaint;
        // The dashed second paint is chosen only for a touched spot while nearest-road mode is on.
        Paint strokePaint = canvasInfo.mPathInfo.mIsTouch && mIsOpenSelectNearestMapRoad ?
                mSpotStrokePaint2 : mSpotStrokePaint;

        // Occupied spots always use the OCCUPIED colours. A stored colour of 0 counts as unset and
        // falls back to the DEFAULT colour; in nearest-road mode a touched spot keeps its own fill
        // and gets only the DESTINATION outline.
        if (canvasInfo.mPathInfo.mIsOccupied) {
            fillPaint.setColor(mConfig.getSpotColor(SpotState.OCCUPIED, 1));
            strokePaint.setColor(mConfig.getSpotColor(SpotState.OCCUPIED, 0));
        } else if (canvasInfo.mPathInfo.mIsTouch) {
            if (mIsOpenSelectNearestMapRoad) {
                fillPaint.setColor(canvasInfo.mFillColor == 0 ?
                        mConfig.getSpotColor(SpotState.DEFAULT, 1) : canvasInfo.mFillColor);
                strokePaint.setColor(mConfig.getSpotColor(SpotState.DESTINATION, 0));
            } else {
                fillPaint.setColor(mConfig.getSpotColor(SpotState.DESTINATION, 1));
                strokePaint.setColor(mConfig.getSpotColor(SpotState.DESTINATION, 0));
            }
        } else {
            fillPaint.setColor(canvasInfo.mFillColor == 0 ?
                    mConfig.getSpotColor(SpotState.DEFAULT, 1) : canvasInfo.mFillColor);
            strokePaint.setColor(canvasInfo.mStrokeColor == 0 ?
                    mConfig.getSpotColor(SpotState.DEFAULT, 0) : canvasInfo.mStrokeColor);
        }

        // The fill is drawn before the stroke so the outline sits on top of it.
        canvas.drawPath(canvasInfo.mPathInfo.mSourcePath, fillPaint);
        canvas.drawPath(canvasInfo.mPathInfo.mSourcePath, strokePaint);
    }

    @NonNull
    private PathInfo createPathInfo(@NonNull ElementSpot spot, @NonNull RectF drawingRect) {
        PathInfo pathInfo;
        Path path = new Path();

        // The path is built relative to drawingRect, and close joins the last point back to the
        // first so the spot is a closed shape for filling and hit testing.
        PathUtil.generatePath(spot.getPoints(), path, drawingRect);

        path.close();

        pathInfo = new PathInfo(path);

        return pathInfo;
    }

    @Nullable
    private UAvpPoint getChargingPoint(@NonNull ElementSpot spot) {
        // Only charging spots get a point, which is the spot centre; otherwise the point is null.
        if (!spot.isCharging()) {
            return null;
        }
        return spot.getCenterPoint();
    }

    /**
     * Both stroke paints share cap, join and width. The second paint gets its path effect later,
     * in setOpenSelectNearestMapRoad.
     */
    private void resetPaint() {
        mSpotStrokePaint.setStyle(Paint.Style.STROKE);
        mSpotStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        mSpotStrokePaint.setStrokeJoin(Paint.Join.ROUND);
        mSpotStrokePaint.setPathEffect(new CornerPathEffect(SizeUtil.dp2px(5F)));
        mSpotStrokePaint.setStrokeWidth(MapConstant.SPOT_STROKE_WIDTH);

        mSpotStrokePaint2.setStyle(Paint.Style.STROKE);
        mSpotStrokePaint2.setStrokeCap(Paint.Cap.ROUND);
        mSpotStrokePaint2.setStrokeJoin(Paint.Join.ROUND);
        mSpotStrokePaint2.setStrokeWidth(MapConstant.SPOT_STROKE_WIDTH);

        // FILL_AND_STROKE with the same corner radius rounds the fill edges to match the outline.
        mSpotFillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mSpotFillPaint.setPathEffect(new CornerPathEffect(SizeUtil.dp2px(5F)));
    }

    @Override
    public boolean isInRegionSelf(int type, float x, float y, @NonNull RectF baseDrawingRect) {
        // Spots are hit tested only for touch type 0 and only when a listener exists; every other
        // case goes to the parent layer.
        if (type != 0 || mOnSelectedListener == null) {
            return super.isInRegionSelf(type, x, y, baseDrawingRect);
        }
        // TouchHelper returns an index into the path list, and that list is in mData order, so the
        // index selects the spot directly. Tapping the spot that is already highlighted falls
        // through to the parent.
        int index = mTouchHelper.isInRegion(
                CanvasInfo.toPathList(mCanvasInfoList), getCanvasMatrix(), x, y);
        if (index != -1 && index != mTouchIndex) {
            ElementSpot spot = mData.get(index);
            Log.i(TAG, "UAction --- MapSelectPark==>", "selectNewSpot => spot = ", spot,
                    ", type = ", type, ", (", x, ", ", y, ")");
            // The listener hears about the new spot before the highlight moves to it.
            mOnSelectedListener.onSelected(type, spot.toTargetData(), x, y);
            selectNewSpot(index);

            return true;
        }

        return super.isInRegionSelf(type, x, y, baseDrawingRect);
    }

    /**
     * select target car-park from point
     *
     * @param point pixel point to canvas
     * @param spot car-park to select, or null to look it up from the point
     * @return only changed to true, or not to false;
     */
    public boolean isSelectFromPoint(UAvpPoint point, ElementSpot spot) {
        // When no spot is passed, the spot whose polygon contains the point is used. Without a
        // listener, this returns false and changes no highlight.
        if (spot == null) {
            spot = getSpot(point);
        }
        if (spot != null) {
            Log.i(TAG, "UAction --- MapSelectPark==>", "isSelectFromPoint => spot = ", spot);
            if (mOnSelectedListener == null) {
                Log.w(TAG, "spot mOnSelectedListener is null");
                return false;
            }
            // Touch type 0 and zero coordinates are reported because the selection does not come
            // from a tap. If the spot's id is not in this layer, nothing is highlighted but true
            // is still returned.
            mOnSelectedListener.onSelected(0, spot.toTargetData(), 0, 0);
            lightingTargetSpot(spot.getId());

            return true;
        }
        return false;
    }

    @Override
    public boolean isSelectedTarget(long id, UAvpPoint point, String extra) {
        // Falls back to the parent when the layer is not clickable, has no listener, or does not
        // contain the id.
        if (isClickable() && mOnSelectedListener != null) {
            ElementSpot targetSpot = getTargetSpot(id);
            if (targetSpot == null) {
                return super.isSelectedTarget(id, point, extra);
            }
            mOnSelectedListener.onSelected(0, targetSpot.toTargetData(), 0, 0);
            lightingTargetSpot(id);
            return true;
        }
        return super.isSelectedTarget(id, point, extra);
    }

    /**
     * lighting of car-park
     *
     * @param id car-park's id
     * @return only the id exists, or null
     */
    public ElementSpot lightingTargetSpot(long id) {
        // Highlights the first entry whose id matches and returns the spot at that same index in
        // mData.
        for (int i = 0; i < mCanvasInfoList.size(); i++) {
            if (mCanvasInfoList.get(i).mId == id) {
                selectNewSpot(i);
                return mData.get(i);
            }
        }
        return null;
    }

    /**
     * select the nearest park
     *
     * @param targetPoint user's current location
     * @return the nearest park
     */
    public ElementSpot lightingUpNearestSpot(@NonNull UAvpPoint targetPoint) {
        // Picks the spot with the smallest centre distance; the strict comparison keeps the
        // earlier spot on ties. Unlike a tap, this does not notify the listener.
        ElementSpot nearestSpot = null;
        int index = -1;
        double distance = Double.MAX_VALUE;
        for (int i = 0; i < mData.size(); i++) {
            ElementSpot spot = mData.get(i);
            double d = PointUtil.computeDistance(spot.getCenterPoint(), targetPoint);
            if (d < distance) {
                nearestSpot = spot;
                index = i;
                distance = d;
            }
        }
        // With no spots, null is returned and the current highlight is left as it is.
        if (nearestSpot != null) {
            if (mTouchIndex != -1) {
                mCanvasInfoList.get(mTouchIndex).mPathInfo.mIsTouch = false;
            }
            mCanvasInfoList.get(index).mPathInfo.mIsTouch = true;
            mTouchIndex = index;
        }

        return nearestSpot;
    }

    public void cancelSpotLighting() {
        // Does nothing when no spot is highlighted, so the occupied mark is cleared only alongside
        // an existing highlight.
        if (mTouchIndex == -1 || mCanvasInfoList.isEmpty()) {
            return;
        }

        mCanvasInfoList.get(mTouchIndex).mPathInfo.mIsTouch = false;
        mTouchIndex = -1;
        cancelSpotSelected();
    }

    public void cancelSpotSelected() {
        // Stops at the first occupied entry; setSelectedSpotOccupied marks at most one spot.
        for (CanvasInfo info : mCanvasInfoList) {
            if (info.mPathInfo.mIsOccupied) {
                info.mPathInfo.mIsOccupied = false;
                break;
            }
        }
    }

    /**
     * 查询car-park
     */
    public ElementSpot getSpot(UAvpPoint point) {
        if (point == null) {
            return null;
        }
        for (ElementSpot spot : mData) {
            // Returns the first spot in data order whose polygon contains the point.
            if (PointUtil.isCoordinatePoint(point, spot.getPoints())) {
                return spot;
            }
        }
        return null;
    }

    /**
     * @param id car-park's id
     * @return the car-park with this id, or null
     */
    public ElementSpot getTargetSpot(long id) {
        // Same id search as lightingTargetSpot, but it leaves the highlight unchanged.
        for (int i = 0; i < mCanvasInfoList.size(); i++) {
            if (mCanvasInfoList.get(i).mId == id) {
                return mData.get(i);
            }
        }
        return null;
    }

    /**
     * 获取最近的Spot
     */
    @Nullable
    public ElementSpot getNearestSpot(UAvpPoint targetPoint) {
        // Same nearest-centre search as lightingUpNearestSpot, without changing any highlight
        // state.
        if (targetPoint == null) {
            return null;
        }
        ElementSpot result = null;
        double res = Double.MAX_VALUE;
        for (int i = 0; i < mData.size(); i++) {
            ElementSpot spot = mData.get(i);
            double d = PointUtil.computeDistance(spot.getCenterPoint(), targetPoint);
            if (d < res) {
                res = d;
                result = spot;
            }
        }

        return result;
    }

    public ElementSpot getTargetSpot() {
        // Returns the highlighted spot through the shared index, or null when nothing is
        // highlighted.
        if (mTouchIndex == -1) {
            return null;
        }
        return mData.get(mTouchIndex);
    }

    private void selectNewSpotFromId(int id) {
        if (mTouchIndex != -1) {
            mCanvasInfoList.get(mTouchIndex).mPathInfo.mIsTouch = false;
        }

        for (int i = 0; i < mCanvasInfoList.size(); i++) {
            CanvasInfo info = mCanvasInfoList.get(i);
            if (info.mId == id) {
                info.mPathInfo.mIsTouch = true;
                mTouchIndex = i;
                break;
            }
        }
    }

    /**
     * The index must be valid for mCanvasInfoList; the previous highlight is cleared first so at
     * most one entry carries mIsTouch.
     */
    private void selectNewSpot(int index) {
        if (mTouchIndex != -1) {
            mCanvasInfoList.get(mTouchIndex).mPathInfo.mIsTouch = false;
        }
        mCanvasInfoList.get(index).mPathInfo.mIsTouch = true;
        mTouchIndex = index;
    }

    public boolean isOccupied() {
        return mIsOccupied;
    }

    public void setSelectedSpotOccupied() {

        // Turns the highlighted spot into the occupied one: its touch flag is cleared and
        // mTouchIndex reset. If no spot is touched, nothing changes and mIsOccupied stays false.
        if (mIsOccupied) {
            return;
        }
        for (CanvasInfo info : mCanvasInfoList) {
            if (info.mPathInfo.mIsTouch) {
                info.mPathInfo.mIsOccupied = true;
                info.mPathInfo.mIsTouch = false;

                mIsOccupied = true;
                mTouchIndex = -1;
                break;
            }
        }
    }

    @Override
    public void scaleSelf(float scale, float pivotX, float pivotY) {

        // The grain transform is scaled with the same pivot as the layer so the grain stays
        // aligned with its outline.
        super.scaleSelf(scale, pivotX, pivotY);
        mBitmapHelper.scale(scale, pivotX, pivotY);
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        mOnSelectedListener = onSelectedListener;
    }

    /**
     * Enabling the mode sets the second paint's effect to a 2dp dash with a 3dp gap, composed over
     * the primary paint's corner rounding. Disabling it leaves that effect in place, but
     * canvasDrawPath then stops using the second paint.
     */
    public void setOpenSelectNearestMapRoad(boolean openSelectNearestMapRoad) {
        mIsOpenSelectNearestMapRoad = openSelectNearestMapRoad;
        if (mIsOpenSelectNearestMapRoad) {
            DashPathEffect dashEffect = new DashPathEffect(
                    new float[]{SizeUtil.dp2px(2F), SizeUtil.dp2px(3F)}, 0F);
            mSpotStrokePaint2.setPathEffect(new ComposePathEffect(dashEffect, mSpotStrokePaint.getPathEffect()));
        }
    }

    /**
     * Per-spot drawing record pairing the spot id and colours with its mutable PathInfo.
     */
    public static class CanvasInfo {

        public final long mId;

        /**
         * A value of 0 means unset and is replaced by the default stroke colour when drawing.
         */
        public final int mStrokeColor;

        @ColorInt
        public final int mFillColor;

        public final PathInfo mPathInfo;

        @Nullable
        public final UAvpPoint mChargingPoint;

        private CanvasInfo(long id, @ColorInt int fillColor, @ColorInt int strokeColor,
                           @NonNull PathInfo pathInfo, @Nullable UAvpPoint chargingPoint) {
            mId = id;
            mFillColor = fillColor;
            mStrokeColor = strokeColor;
            mPathInfo = pathInfo;
            mChargingPoint = chargingPoint;
        }

        @NonNull
        private static List<Path> toPathList(List<CanvasInfo> CanvasInfoList) {
            // When CheckUtil reports the list empty, a new empty list is returned, so the hit test
            // sees no paths.
            if (CheckUtil.isEmpty(CanvasInfoList)) {
                return new ArrayList<>();
            }
            List<Path> pathList = new ArrayList<>(CanvasInfoList.size());
            for (CanvasInfo CanvasInfo : CanvasInfoList) {
                pathList.add(CanvasInfo.mPathInfo.mSourcePath);
            }
            return pathList;
        }
    }

    /**
     * Mutable state for one spot's outline: the touch and occupied flags that drive colour choice
     * and draw order.
     */
    public static class PathInfo {

        public final Path mSourcePath;

        public boolean mIsTouch;

        public boolean mIsOccupied;

        /**
         * Grain bitmap created the first time the spot is drawn as occupied, then reused on later
         * draws.
         */
        public Bitmap mOccupiedBg;

        private PathInfo(Path sourcePath) {
            mSourcePath = sourcePath;
        }
    }
}
