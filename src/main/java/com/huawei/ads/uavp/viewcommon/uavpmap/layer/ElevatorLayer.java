/*
 * Draws the elevators of a floor as closed polygons. Each polygon is filled, shows a rotated
 * background bitmap inside its outline, and is then stroked. initLayer turns each elevator into an
 * ElevatorDrawInfo, appended in the same order as mData; isInRegionSelf relies on that shared
 * index to map a hit path back to its elevator. A tap or an id lookup selects an elevator. The
 * selection is then reported to the listener, after convertToMapRoadType swaps it for the nearest
 * road edge found in a k-d tree built from the floor set by setDataProxyData.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.MapConfig;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DataUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.Element;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementElevator;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementMapRoad;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path.KdTree;
import com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path.KdTreeNode;
import com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path.PathSearchUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnNearestSpotSelectedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnSelectedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.BitmapHelper;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PathUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.TouchHelper;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 电梯显示 layer
 */
public class ElevatorLayer extends DefaultLayer<ElementElevator> {
    private static final String TAG = "ElevatorLayer";

    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    /**
     * Filled by initLayer; entry i belongs to mData.get(i), so this list and mData must stay in
     * the same order.
     */
    private final List<ElevatorDrawInfo> mDrawInfoList;

    private final BitmapHelper mBitmapHelper = new BitmapHelper();

    private final TouchHelper mTouchHelper = new TouchHelper();

    private OnSelectedListener mOnSelectedListener;

    private OnNearestSpotSelectedListener mSpotNearestSelectedListener;

    /**
     * Floor data used to find roads; while it is null, selections are reported without conversion
     * or road id.
     */
    private ElementFloor mDataProxyData;

    public ElevatorLayer(@NonNull MapConfig config, @NonNull List<ElementElevator> data, @Nullable Layer parent) {
        super(config, data, parent);

        // Lets the layer take taps, and isSelectedTarget checks this flag before matching ids.
        setClickable(true);

        mDrawInfoList = new ArrayList<>(data.size());

        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(Color.parseColor("#C7D0DB"));
        mStrokePaint.setStrokeWidth(SizeUtil.dp2px(1f));

        mFillPaint.setColor(config.getBgColor(3));
    }

    private long getSidId(UAvpPoint targetPoint) {
        List<ElementMapRoad> elementMapRoads = mDataProxyData.getElementMapRoads();
        double minDistance = Double.MAX_VALUE;
        Element bestStreet = null;
        for (ElementMapRoad roadLayer : elementMapRoads) {
            List<UAvpPoint> roadPoints = roadLayer.getPoints();
            for (UAvpPoint point : roadPoints) {
                double computeDistance = PointUtil.computeDistance(point, targetPoint);
                // Only road points closer than 7 are considered, and the road holding the nearest
                // one wins. For example, points at distances 5 and 3 on two roads pick the second
                // road; if every point is 7 or more away, no road is picked.
                if (computeDistance < 7 && computeDistance < minDistance) {
                    Log.i(TAG, "getSidId==>computeDistance:", computeDistance);
                    minDistance = computeDistance;
                    bestStreet = roadLayer;
                }
            }
        }
        if (bestStreet != null) {
            return bestStreet.getId();
        } else {
            // 0 stands for no road within range.
            return 0;
        }
    }

    private void selectElevator(@NonNull ElementElevator data, int type, float x, float y) {
        Log.i(TAG, "selectElevator => elevator = ", data, ", type = ", type, ", (", x, ", ", y, ")");

        // Nothing is built or converted when no one is listening.
        if (mOnSelectedListener == null) {
            return;
        }
        String desc = DataUtil.floorIdToName(data.getFloor()) + " " + ContextUtil.getString(R.string.map_element_floor)
            + ContextUtil.getString(R.string.map_element_elevator);

        TargetData td = new TargetData(3, data.getId(),
            "电梯", desc, data.getCenterPoint(), data.getPoints(), 1);
        // The selection is reported as the nearest road edge (or the original data if it cannot be
        // converted), with its road id added when road data is set.
        TargetData roadTd = convertToMapRoadType(td);
        // getSidId reads mDataProxyData directly, so it may only be called when that field is set.
        if (mDataProxyData != null) {
            roadTd.setSid(getSidId(roadTd.getTargetPoint()));
        }
        mOnSelectedListener.onSelected(type, roadTd, x, y);
    }

    /**
     * 查找距离 targetPoint 最近的路网边，并以该边重新构建 TargetData（路网类型的数据不转换）
     *
     * @param data 需要转换的目标数据
     * @return 新的包含最近路网边的 TargetData，无法转换时返回原数据
     */
    public TargetData convertToMapRoadType(@NonNull TargetData data) {
        int type = data.getType();
        // Returns the input unchanged when there is no floor data or the type is already 2, the
        // type this method produces.
        if (mDataProxyData == null || type == 2) {
            return data;
        }
        // The road tree is rebuilt from the floor data on every call; no tree is kept between
        // calls.
        KdTree roadKdTree = PathSearchUtil.buildRoadTree(mDataProxyData);
        if (roadKdTree == null) {
            return data;
        }
        List<KdTreeNode> nearestList = roadKdTree.findNearestList(data.getTargetPoint(), 1);
        if (CheckUtil.isEmpty(nearestList)) {
            return data;
        }
        KdTreeNode nearestNode = nearestList.get(0);
        // The nearest node must hold an array whose first two entries are the edge's end points;
        // anything else leaves the input unchanged.
        if (!(nearestNode.getData() instanceof Object[])) {
            return data;
        }
        List<UAvpPoint> newPoints = new ArrayList<>();
        Object[] objectArray = (Object[]) nearestNode.getData();
        newPoints.add((UAvpPoint) objectArray[0]);
        newPoints.add((UAvpPoint) objectArray[1]);
        // The new id is the current time in whole seconds, cast to int, and the edge's first end
        // point becomes the target point.
        TargetData newTargetData = new TargetData(2,
            (int) (System.currentTimeMillis() / 1000), data.getName(), data.convertToRoadDesc(),
            (UAvpPoint) objectArray[0], newPoints, 4);
        return newTargetData;
    }

    @Override
    public void initLayer(@NonNull RectF boundary) {
        final Bitmap background = mConfig.getFillableElementRes(2);
        RectF temp = new RectF();
        // Each call appends to mDrawInfoList without clearing it.
        for (ElementElevator elevator : mData) {
            Path path = new Path();

            // Points are turned into coordinates relative to the top-left of boundary before the
            // path is closed.
            PathUtil.generatePath(elevator.getPoints(), path, boundary);
            path.close(); // 最后闭合路径

            Path fillPath = new Path();
            // fillPath is the outline of the area the stroke paint covers along the path;
            // onDrawSelf uses it to keep the bitmap off the border.
            mStrokePaint.getFillPath(path, fillPath);

            temp.setEmpty();
            fillPath.computeBounds(temp, false);

            final UAvpPoint pivotPoint = elevator.getCenterPoint();
            final float x = pivotPoint.getX() - boundary.left;
            final float y = pivotPoint.getY() - boundary.top;

            // The background's angle follows the first edge of the polygon plus 45 degrees, so
            // each elevator needs at least two points.
            float degrees = (float) (PointUtil.computeRotationDegrees(elevator.getPoints().get(0), elevator.getPoints().get(1)) + 45);
            mDrawInfoList.add(new ElevatorDrawInfo(background, path, fillPath, x, y, degrees));
        }
    }

    @Override
    public boolean isInRegionSelf(int touchId, float x, float y, @NonNull RectF boundary) {

        // Only touch id 0 is checked against the elevator paths; other ids go straight to the
        // parent behaviour.
        if (touchId != 0 || mDrawInfoList.isEmpty()) {
            return super.isInRegionSelf(touchId, x, y, boundary);
        }

        // Paths are tested in list order and the first hit wins, with the touch mapped through the
        // current canvas matrix.
        for (int i = 0; i < mDrawInfoList.size(); i++) {
            Path path = mDrawInfoList.get(i).mPath;
            if (mTouchHelper.isInRegion(path, getCanvasMatrix(), x, y)) {
                selectElevator(mData.get(i), touchId, x, y);
                return true;
            }
        }

        return super.isInRegionSelf(touchId, x, y, boundary);
    }

    @Override
    public boolean isSelectedTarget(long id, UAvpPoint point, String tag) {
        // A non-clickable layer never selects by id and defers to the parent.
        if (!isClickable()) {
            return super.isSelectedTarget(id, point, tag);
        }
        for (ElementElevator elev : mData) {
            if (elev.getId() == id) {
                // Selection by id reports touch type 0 at the position (0, 0).
                selectElevator(elev, 0, 0, 0);
                return true;
            }
        }
        return super.isSelectedTarget(id, point, tag);
    }

    @Override
    public void onDrawSelf(@NonNull Canvas canvas, @NonNull RectF boundary) {
        if (mDrawInfoList.isEmpty()) {
            return;
        }

        for (ElevatorDrawInfo info : mDrawInfoList) {
            canvas.drawPath(info.mPath, mFillPaint);

            if (info.mBackground != null) {
                canvas.save();
                // The clip keeps the inside of the polygon minus the stroke area, so the bitmap
                // stays within the outline without covering the border.
                canvas.clipPath(info.mPath);
                canvas.clipPath(info.mFillPath, Region.Op.DIFFERENCE);

                mBitmapHelper.builder(info.mBackground, 0, info.mCenterX, info.mCenterY)
                        .postRotate(info.mDegrees, info.mCenterX, info.mCenterY)
                        .draw(canvas);

                // Removes the per-elevator clip so the next elevator and the stroke draw without
                // it.
                canvas.restore();
            }

            // The stroke is drawn last so the border lies above the fill and the bitmap.
            canvas.drawPath(info.mPath, mStrokePaint);
        }
    }

    @Override
    public void scaleSelf(float value, float pivotX, float pivotY) {
        super.scaleSelf(value, pivotX, pivotY);
        // Keeps the bitmap helper's scale in step with the layer so backgrounds zoom with the
        // paths.
        mBitmapHelper.scale(value, pivotX, pivotY);
    }

    public void setDataProxyData(ElementFloor data) {
        mDataProxyData = data;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mOnSelectedListener = listener;
    }

    public void setSpotNearestSelectedListener(OnNearestSpotSelectedListener listener) {
        mSpotNearestSelectedListener = listener;
    }

    /**
     * Per-elevator drawing data built once in initLayer: the closed path, its stroke outline, the
     * background bitmap and the rotation centre and angle in layer coordinates.
     */
    public static class ElevatorDrawInfo {
        private final Bitmap mBackground;

        private final Path mPath;

        private final Path mFillPath;

        private final float mCenterX;

        private final float mCenterY;

        private final float mDegrees;

        private ElevatorDrawInfo(@Nullable Bitmap background, @NonNull Path path, @NonNull Path fillPath,
                                 float centerX, float centerY, float degrees) {
            mBackground = background;

            mPath = path;
            mFillPath = fillPath;

            mCenterX = centerX;
            mCenterY = centerY;
            mDegrees = degrees;
        }
    }
}
