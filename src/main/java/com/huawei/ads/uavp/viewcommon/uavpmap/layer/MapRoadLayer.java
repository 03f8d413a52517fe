/*
 * Draws map roads as stroked paths with direction arrows, and turns screen taps, map points or
 * spots into road selection targets that are sent to an OnSelectedListener. initLayer must run
 * before drawing or hit-testing. It builds one RoadInfo per road in mData order, so entry i of
 * mRoadInfoList belongs to mData.get(i). Selection goes through selectTarget, which stops at
 * translation-layer roads, and then createTarget, which attaches the nearest spot's description
 * and a two-point segment from getPosition. The single mRoadPaint is reconfigured per road, both
 * while building outlines and while drawing.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.uavpbase.utils.MathUtil;
import com.huawei.ads.uavp.uavpbase.utils.ToastUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.MapConfig;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementMapRoad;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnNearestSpotSelectedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnSelectedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PathUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.RoadArrowHelper;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.TouchHelper;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

public class MapRoadLayer extends DefaultLayer<ElementMapRoad> {
    private static final String TAG = "MapRoadLayer";
    /**
     * Shared by outline building and drawing. Style, join and cap are set once in resetPaint;
     * width, colour and corner effect are overwritten by setPaint before each use.
     */
    private final Paint mRoadPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    /**
     * Scratch rectangle reused on every hit test so the matrix translation can be read without
     * allocating.
     */
    private final RectF mMatrixRectF = new RectF();
    /**
     * Stays empty until initLayer fills it; isInRegionSelf relies on its indices matching mData.
     */
    private final List<RoadInfo> mRoadInfoList;
    private final RoadArrowHelper mArrowHelper;
    private OnSelectedListener mOnSelectedListener;
    private TouchHelper mTouchHelper;
    private OnNearestSpotSelectedListener mNearestSpotSelectedListener;

    public MapRoadLayer(@NonNull MapConfig config, @NonNull List<ElementMapRoad> elementList, @Nullable Layer parent) {
        super(config, elementList, parent);
        setClickable(true);
        mArrowHelper = new RoadArrowHelper();
        mRoadInfoList = new ArrayList<>(elementList.size());
        resetPaint();
    }

    @Override
    public void initLayer(@NonNull RectF gRect) {
        // Index 0 gives the arrow spacing for one-way roads and index 1 for two-way roads; the
        // same index rule picks the road width and arrow bitmap.
        float oneWayDistance = mConfig.getRoadArrowDistance(0);
        float twoWayDistance = mConfig.getRoadArrowDistance(1);
        Log.i(TAG, "MapRoadLayer => oneWayDistance = ", oneWayDistance);
        Log.i(TAG, "MapRoadLayer => twoWayDistance = ", twoWayDistance);
        for (ElementMapRoad road : mData) {
            RoadInfo info = new RoadInfo();
            final float distance = road.isBothWay() ? twoWayDistance : oneWayDistance;
            info.mArrowPoints.addAll(mArrowHelper.getArrowPoints(road.getPoints(), distance));
            // Fills info.mPath with the road's points relative to gRect; this centreline is what
            // onDrawSelf strokes.
            PathUtil.generatePath(road.getPoints(), info.mPath, gRect);
            info.mIsTwoWay = road.isBothWay();
            float width = mConfig.getRoadWidth(info.mIsTwoWay ? 1 : 0);
            // The paint must carry this road's width before getFillPath, because the outline is
            // built from the current stroke width.
            setPaint(mRoadPaint, width, mConfig.getBgColor(2));
            // Converts the stroked centreline into a filled outline, so the touch area in
            // isInRegionSelf matches the drawn road width, rounded joins and caps included.
            mRoadPaint.getFillPath(info.mPath, info.mDstPath);
            mRoadInfoList.add(info);
        }
    }

    @Override
    public boolean isInRegionSelf(int zoom, float screenX, float screenY, @NonNull RectF gRect) {
        // Road hit-testing is done only for zoom 0; every other zoom goes straight to the parent
        // layer.
        if (zoom != 0) {
            return super.isInRegionSelf(zoom, screenX, screenY, gRect);
        }

        for (int i = 0; i < mRoadInfoList.size(); i++) {
            RoadInfo item = mRoadInfoList.get(i);
            // 点是否在路径内
            if (getTouchHelper().isInRegion(item.mDstPath, getCanvasMatrix(), screenX, screenY)) {
                // Mapping an empty rect at the origin through the canvas matrix leaves only its
                // translation in left and top.
                mMatrixRectF.setEmpty();
                getCanvasMatrix().mapRect(mMatrixRectF);
                // Converts the screen point back to map coordinates: remove the translation,
                // divide by the scale (5 decimals), then add the gRect origin. For example,
                // screenX 300, left 100 and scale 2 give 100 + gRect.left.
                final float x = MathUtil.div((screenX - mMatrixRectF.left), getScaleValue(), 5) + gRect.left;
                final float y = MathUtil.div((screenY - mMatrixRectF.top), getScaleValue(), 5) + gRect.top;
                // Index i is valid for mData only because initLayer added the RoadInfo entries in
                // the same order.
                selectTarget(mData.get(i), new UAvpPoint(x, y), zoom, screenX, screenY, "");
                return true;
            }
        }

        return super.isInRegionSelf(zoom, screenX, screenY, gRect);
    }

    /**
     * Selects the road that has a vertex within 7 units of the point, reporting zoom 0, screen
     * position (0, 0) and an empty description; returns false when no vertex is that close.
     */
    public boolean isSelectFromPoint(UAvpPoint point) {
        final ElementMapRoad mapRoad = getNearestRoad(point);
        if (mapRoad == null) {
            return false;
        }

        selectTarget(mapRoad, point, 0, 0, 0, "");
        return true;
    }

    @Override
    public boolean isSelectedTarget(long sid, UAvpPoint point, String desc) {
        // A layer that is not clickable, or a missing point, lets the parent layer decide.
        if (!isClickable() || point == null) {
            return super.isSelectedTarget(sid, point, desc);
        }

        final ElementMapRoad mapRoad = getNearestRoad(point);
        if (mapRoad == null) {
            return super.isSelectedTarget(sid, point, desc);
        }

        selectTarget(mapRoad, point, 0, 0, 0, desc);
        return true;
    }

    /**
     * Compares the point only with road vertices, not with the segments between them, and keeps a
     * match only when it is closer than 7.0. For example, vertices at distances 3 and 5 on two
     * roads select the road with 3. Because the comparison is strict, a tie keeps the earlier
     * road, and null means no vertex was near enough.
     */
    private ElementMapRoad getNearestRoad(UAvpPoint point) {
        double oldDistance = Double.MAX_VALUE;
        double computeDistance;

        int index = -1;
        for (int i = 0; i < mData.size(); i++) {
            final ElementMapRoad mapRoad = mData.get(i);
            List<UAvpPoint> points = mapRoad.getPoints();
            for (int j = 0; j < points.size(); j++) {
                computeDistance = PointUtil.computeDistance(points.get(j), point);
                if (computeDistance < 7.0 && computeDistance < oldDistance) {
                    Log.i(TAG, "isSelectedTarget==>computeDistance:", computeDistance);
                    index = i;
                    oldDistance = computeDistance;
                }
            }
        }

        if (index != -1) {
            Log.i(TAG, "isSelectedTarget==>oldDistance:", oldDistance);
            return mData.get(index);
        }
        return null;
    }

    @Override
    public void onDrawSelf(@NonNull Canvas canvas, @NonNull RectF gRect) {
        if (mRoadInfoList.isEmpty()) {
            return;
        }

        final Paint paint = mRoadPaint;
        // Two passes so that all arrows are drawn after all roads and no later road covers an
        // earlier road's arrows.
        for (RoadInfo item : mRoadInfoList) {
            float width = mConfig.getRoadWidth(item.mIsTwoWay ? 1 : 0);
            // Width and colour are set again for each road because the paint is shared with
            // initLayer.
            setPaint(paint, width, mConfig.getBgColor(2));
            canvas.drawPath(item.mPath, paint);
        }

        for (RoadInfo item : mRoadInfoList) {
            Bitmap bitmap = mConfig.getRoadArrowBitmap(item.mIsTwoWay ? 1 : 0);
            mArrowHelper.canvasArrowBitmap(canvas, gRect, item.mArrowPoints, bitmap, false);
        }
    }

    @Override
    public void scaleSelf(float width, float focusX, float focusY) {
        super.scaleSelf(width, focusX, focusY);
        // The arrow helper is scaled as well, so the arrow bitmaps stay on the scaled road paths.
        mArrowHelper.scale(width, focusX, focusY);
    }

    /**
     * Does nothing without a listener; otherwise rebuilds the target around its near spot and
     * reports it with zoom 0 at screen position (0, 0).
     */
    public void selectNearRoadTarget(TargetData targetData) {
        Log.i(TAG, "UAction --- MapSelectRoadPoint==>", "selectNearRoadTarget :" + targetData);
        if (mOnSelectedListener == null) {
            return;
        }
        final TargetData target = createNearRoadTarget(targetData);
        mOnSelectedListener.onSelected(0, target, 0, 0);
    }

    private void selectTarget(@NonNull ElementMapRoad mapRoad, @NonNull UAvpPoint point, int zoom, float screenX,
        float screenY, String desc) {
        Log.i(TAG, "UAction --- MapSelectRoadPoint==>", "selectTarget => mapRoad = ", mapRoad, ", type = ", zoom,
            ", (", screenX, ", ", screenY, ")");
        // A translation-layer road only shows a toast, and the listener is never told.
        if (mapRoad.isTranslationLayer()) {
            ToastUtil.showUiToast(ContextUtil.getString(R.string.region_crosslayer));
            return;
        }

        if (mOnSelectedListener == null) {
            Log.w(TAG, "map road mOnSelectedListener is null");
            return;
        }
        mOnSelectedListener.onSelected(zoom, createTarget(mapRoad, point, null, desc), screenX, screenY);
    }

    /**
     * If the near target is missing or is not a spot, the input is returned unchanged. Otherwise a
     * new road target copies the target point and points, takes its description from the spot
     * found by element id (empty if none is found), and copies the input's sid to both itself and
     * the near target.
     */
    private TargetData createNearRoadTarget(TargetData targetData) {
        final TargetData nearTarget = targetData.getNearTarget();
        if (nearTarget == null || !nearTarget.isSpot()) {
            Log.e(TAG, "target data is not correct");
            return targetData;
        }

        ElementSpot elementSpot = null;
        if (mNearestSpotSelectedListener != null) {
            elementSpot = mNearestSpotSelectedListener.findNeatTargetSpot(nearTarget.getElementId());
        }
        String desc = null;
        if (elementSpot != null) {
            desc = ElementMapRoad.convertToRoadDesc(elementSpot.getDesc());
        }
        if (desc == null) {
            desc = "";
        }

        // The timestamp is the current epoch time in seconds, cast to int.
        final TargetData result = new TargetData(2, (int) (System
            .currentTimeMillis() / 1000L), "", desc, targetData.getTargetPoint(), targetData.getPoints(),
            1);

        nearTarget.setSid(targetData.getSid());
        result.setNearTarget(nearTarget);
        result.setSid(targetData.getSid());
        return result;
    }

    @NonNull
    private TargetData createTarget(@NonNull ElementMapRoad mapRoad, @NonNull UAvpPoint point, ElementSpot elementSpot,
        String desc) {
        // A description that mentions the elevator string skips the spot lookup and is used as the
        // target description as it is.
        if (desc != null && desc.contains(ContextUtil.getString(R.string.map_element_elevator))) {
            Log.i(TAG, " desc contains elevator. ");
            return createElevatorTarget(mapRoad, point, desc);
        }

        // The nearest spot is looked up only when the caller passed none.
        if (elementSpot == null && mNearestSpotSelectedListener != null) {
            elementSpot = mNearestSpotSelectedListener.findNearestSpot(point);
            Log.i(TAG, " find nearest spot. ");
        }

        String roadDesc = null;
        if (elementSpot != null) {
            roadDesc = ElementMapRoad.convertToRoadDesc(elementSpot.getDesc());
            Log.i(TAG, " get nearest spot desc. ");
        }

        // Two consecutive points around the matched position; the first one becomes the target
        // point.
        final List<UAvpPoint> positions = getPosition(mapRoad.getId(), mapRoad.getPoints(), point);
        if (roadDesc == null) {
            roadDesc = "";
        }

        final TargetData targetData = new TargetData(2,
            (int) (System.currentTimeMillis() / 1000L), "", roadDesc, positions.get(0), positions,
            1);
        // The near target takes the road's sid so both targets refer to the same road.
        if (elementSpot != null) {
            final TargetData nearTarget = elementSpot.toTargetData();
            nearTarget.setSid(mapRoad.getSid());
            targetData.setNearTarget(nearTarget);
        }

        targetData.setSid(mapRoad.getSid());
        return targetData;
    }

    private TargetData createElevatorTarget(@NonNull ElementMapRoad mapRoad, @NonNull UAvpPoint point, String desc) {
        final List<UAvpPoint> positions = getPosition(mapRoad.getId(), mapRoad.getPoints(), point);

        final TargetData targetData = new TargetData(2,
            (int) (System.currentTimeMillis() / 1000L), "", desc, positions.get(0), positions,
            1);
        targetData.setSid(mapRoad.getSid());
        return targetData;
    }

    /**
     * Unlike getNearestRoad, this has no distance limit and skips translation-layer roads. It
     * returns [road, vertex] for the closest vertex, with ties keeping the first one found; both
     * entries are null when no road qualifies.
     */
    @NonNull
    public Object[] getNearestMapRoadArr(@NonNull UAvpPoint point) {
        Object[] result = new Object[2];
        final int size = mData.size();
        ElementMapRoad mapRoad = null;
        UAvpPoint resultPoint = null;
        double oldDistance = Double.MAX_VALUE;
        double computeDistance;
        for (int i = 0; i < size; i++) {
            final ElementMapRoad data = mData.get(i);
            if (data.isTranslationLayer()) {
                continue;
            }
            for (UAvpPoint p : data.getPoints()) {
                computeDistance = PointUtil.computeDistance(point, p);
                if (computeDistance < oldDistance) {
                    mapRoad = data;
                    resultPoint = p;
                    oldDistance = computeDistance;
                }
            }
        }
        result[0] = mapRoad;
        result[1] = resultPoint;
        return result;
    }

    /**
     * Matches the point to the closest point on the polyline and returns it with a neighbouring
     * vertex as a two-point segment in road order, skipping neighbours equal to the matched point.
     * For example, with A, B, B, C and a match equal to B at pathIndex 1, index 2 repeats B and is
     * skipped, and the result is [B, C].
     */
    @NonNull
    private List<UAvpPoint> getPosition(long roadId, @NonNull List<UAvpPoint> points, @NonNull UAvpPoint point) {
        UAvpPoint mapPoint = PointUtil.matchClosestPoint(points, point, Double.MAX_VALUE, false, -1, null);
        List<UAvpPoint> result = new ArrayList<>(2);
        final int maxPointIndex = points.size() - 1;
        final int minLineProgress = 0;
        int jumpIndex = mapPoint.getPathIndex();
        // A match at the last vertex has no next vertex, so the walk goes backward instead and the
        // result is [earlier point, match].
        if (jumpIndex == maxPointIndex) {
            int index = jumpIndex - 1;
            UAvpPoint temp2;
            do {
                temp2 = points.get(index);
                if (mapPoint.equals(temp2)) {
                    Log.e(TAG, "遇到相同点，触摸点向前移动一位, roadId = ", roadId);
                    // The backward walk stops at index 0 even if that point still equals the
                    // match.
                    if (index - 1 >= minLineProgress) {
                        index = index - 1;
                        mapPoint = temp2;
                    } else {
                        mapPoint = temp2;
                        break;
                    }
                }
            } while (mapPoint.equals(temp2));
            result.add(temp2);
            result.add(mapPoint);
            return result;
        }

        int index = jumpIndex + 1;
        UAvpPoint calcPoint = points.get(index);
        boolean isForward = false;
        while (index >= minLineProgress) {
            calcPoint = points.get(index);
            if (mapPoint.equals(calcPoint)) {
                // If every point up to the end repeats the match, the search restarts backward
                // from jumpIndex - 1 and reverses the output order; with jumpIndex 0, index
                // becomes -1 and the loop ends.
                if (index == maxPointIndex) {
                    index = jumpIndex - 1;
                    if (jumpIndex > minLineProgress) {
                        isForward = true;
                    }
                    continue;
                }
                if (isForward) {
                    --index;
                } else {
                    ++index;
                }
                Log.e(TAG, "遇到相同点，触摸点", isForward ? "向前" : "向后", "移动一位, roadId = ", roadId);
                mapPoint = calcPoint;
            } else {
                break;
            }
        }
        // Orders the pair so that the first point lies earlier along the road than the second.
        if (isForward) {
            result.add(calcPoint);
            result.add(mapPoint);
        } else {
            result.add(mapPoint);
            result.add(calcPoint);
        }
        return result;
    }

    private void setPaint(@NonNull Paint paint, float roadWidth, @ColorInt int roadBgColor) {
        paint.setStrokeWidth(roadWidth);
        paint.setColor(roadBgColor);
        // 解决线与线接头处不平滑的问题
        paint.setPathEffect(new CornerPathEffect(MathUtil.div(roadWidth, 2, 3)));
    }

    /**
     * Created lazily on the first hit test.
     */
    private TouchHelper getTouchHelper() {
        if (mTouchHelper == null) {
            mTouchHelper = new TouchHelper();
        }
        return mTouchHelper;
    }

    /**
     * Sets only the stroke properties that setPaint never changes, so this runs once from the
     * constructor.
     */
    private void resetPaint() {
        final Paint paint = mRoadPaint;
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // 解决线与线接头处不平滑的问题
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mOnSelectedListener = listener;
    }

    public void setNearestSpotSelectedListener(OnNearestSpotSelectedListener onNearestSpotSelectedListener) {
        mNearestSpotSelectedListener = onNearestSpotSelectedListener;
    }

    @NonNull
    public TargetData createTarget(@NonNull ElementSpot elementSpot) {
        final Object[] arr = getNearestMapRoadArr(elementSpot.getCenterPoint());
        final ElementMapRoad mapRoad = (ElementMapRoad) arr[0];
        final UAvpPoint point = (UAvpPoint) arr[1];
        return createTarget(mapRoad, point, elementSpot, "");
    }

    /**
     * Cached geometry for one road: mPath is the stroked centreline, mDstPath the filled outline
     * used for hit-testing, mArrowPoints the arrow positions, and mIsTwoWay selects index 1 for
     * width and bitmap.
     */
    public static class RoadInfo {
        public final Path mPath = new Path();
        public final Path mDstPath = new Path();
        public final List<UAvpPoint> mArrowPoints = new ArrayList<>();
        public boolean mIsTwoWay;
    }
}
