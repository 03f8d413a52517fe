/*
 * Draws a set of candidate driving routes on a map layer and lets the user pick one by touch.
 * initLayer must run first: it stores the boundary, builds one RouteEntry per route through
 * generatePathInfo and selects the first route. Each route is split into drive-path segments, and
 * each segment holds up to three paths: the whole segment, the part already driven and the part
 * not yet driven. Each path draws through its own callback on one shared paint. onDrawSelf draws
 * unselected routes first and the selected one last, adding arrows, a lead-in marker and begin and
 * end icons. As the car moves, appendGrayPoints grows the driven path of the selected route, and
 * lockCurrentRoute drops every other route.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.MapConfig;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DrivePath;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DrivingData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnRouteChangedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.BitmapHelper;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.BitmapPathSegmentHelper;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PathUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.RoadArrowHelper;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.TouchHelper;
import com.huawei.ads.uavp.viewcommon.utils.ImageUtil;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Every point list is filtered to the floor in mShowFloor before it becomes a path or an arrow.
 */
public class DriveRouteLayer extends Layer {
    /**
     * Base arrow spacing in point-index steps; getArrowSpaceIndexNum widens it in multiples of
     * this value.
     */
    private static final int DEF_SPACE_INDEX_NUM = 25;

    /**
     * One paint shared by all draw callbacks; each callback calls setPaint before each drawPath
     * because the previous callback left its own width, colour and corner effect on it.
     */
    private final Paint mRoadPaint;

    /**
     * Hit-tests the touch point against a route's stroked outline, mapped through the canvas
     * matrix.
     */
    private final TouchHelper mTouchHelper;

    /**
     * Floor to display; points whose floor list lacks it are dropped when paths are built.
     */
    @Nullable
    private Integer mShowFloor;

    private final BitmapHelper mBitmapHelper;

    private final Path mSegmentPath = new Path();

    /**
     * Own list copied from the constructor argument; route entries are built from it only in
     * initLayer.
     */
    private final List<ElementRoute> mData;

    @NonNull
    private final RoadArrowHelper mArrowHelper;

    /**
     * Border width; it is added on both sides of the road width for the outer stroke.
     */
    private final int mStrokeWidth = SizeUtil.dp2px(1.0F);

    private final Bitmap mDefaultBeginBitmap;

    private final Bitmap mDefaultEndBitmap;

    /**
     * Created lazily by getBitmapPathSegmentHelper; scaleSelf scales it only once it exists.
     */
    private BitmapPathSegmentHelper mBitmapPathSegmentHelper;

    private final MapConfig mConfig;

    /**
     * One entry per route in mData order, until lockCurrentRoute keeps only the selected one.
     */
    private final List<RouteEntry> mRoutePathInfoList;

    /**
     * Boundary passed to PathUtil when points become paths; set in initLayer before any path is
     * built.
     */
    private RectF mBoundary;

    /**
     * Selected route; the colour getters compare against it, and it is drawn last so it covers the
     * others.
     */
    private RouteEntry mLastRoute;

    /**
     * Stays null until lockCurrentRoute runs.
     */
    private ElementRoute mLockedRoute; // 锁定的路线

    private OnRouteChangedListener mOnRouteChangedListener;

    /**
     * 构造方法
     *
     * @param config 地图配置类
     * @param routes 路径列表
     * @param parent 父节点
     */
    public DriveRouteLayer(@NonNull MapConfig config, @NonNull List<ElementRoute> routes,
            @Nullable Layer parent, Integer showFloor) {
        super(parent);
        mShowFloor = showFloor;
        mConfig = config;
        mData = new ArrayList<>(5);
        mBitmapHelper = new BitmapHelper();
        mRoadPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTouchHelper = new TouchHelper();
        mRoutePathInfoList = new ArrayList<>(routes.size());
        // Copies the element references, so later changes to the caller's list do not reach mData.
        mData.addAll(routes);
        mArrowHelper = new RoadArrowHelper();
        mDefaultBeginBitmap = ImageUtil.drawableToBitmap(config.getContext(),
                R.drawable.svg_ic_map_beginpoint);
        mDefaultEndBitmap = ImageUtil.drawableToBitmap(config.getContext(),
                R.drawable.svg_ic_map_endpoint);
        // Sets stroke style with round joins and caps once; setPaint later changes only width,
        // colour and path effect.
        resetPaint();
    }

    // 已行驶路径回调
    private static Paint paintGrayPath(DriveRouteLayer driveRouteLayer, ElementRoute route,
            Canvas canvas, PathInfo pathInfo) {
        // Draws a driven segment as a bordered line on one path: first a wide stroke in the road
        // colour, then a narrower one in the side colour, both gray. Widths are divided by the
        // scale value; for example, road width 10, border 3 and scale 2 give an outer width of (10
        // + 6) / 2 = 8 and an inner width of 5.
        Paint roadPaint = driveRouteLayer.mRoadPaint;
        float width = (1F / driveRouteLayer.getScaleValue())
                * (driveRouteLayer.mConfig.getRoadWidth(2)
                + (driveRouteLayer.mStrokeWidth * 2));
        driveRouteLayer.setPaint(roadPaint, width,
                driveRouteLayer.getRoadStrokeColor(route, true));
        canvas.drawPath(pathInfo.mPath, driveRouteLayer.mRoadPaint);
        width = (1F / driveRouteLayer.getScaleValue())
                * driveRouteLayer.mConfig.getRoadWidth(2);
        driveRouteLayer.setPaint(roadPaint, width,
                driveRouteLayer.getSideStrokeColor(route, true));
        canvas.drawPath(pathInfo.mPath, driveRouteLayer.mRoadPaint);
        return roadPaint;
    }

    // 未导航路径回调
    private static Paint paintUntraveledPath(DriveRouteLayer driveRouteLayer, ElementRoute route,
            Canvas canvas, PathInfo pathInfo) {
        // Same two-pass drawing with road width level 3 and normal colours. After the outer
        // stroke, it records the stroked outline in this PathInfo's mFillPath using the outer
        // width.
        Paint roadPaint = driveRouteLayer.mRoadPaint;
        float width = (1F / driveRouteLayer.getScaleValue())
                * (driveRouteLayer.mConfig.getRoadWidth(3)
                + (driveRouteLayer.mStrokeWidth * 2));
        driveRouteLayer.setPaint(roadPaint, width,
                driveRouteLayer.getRoadStrokeColor(route, false));
        canvas.drawPath(pathInfo.mPath, driveRouteLayer.mRoadPaint);
        driveRouteLayer.getFillPath(driveRouteLayer.mRoadPaint, pathInfo);
        width = (1F / driveRouteLayer.getScaleValue())
                * driveRouteLayer.mConfig.getRoadWidth(3);
        driveRouteLayer.setPaint(roadPaint, width,
                driveRouteLayer.getSideStrokeColor(route, false));
        canvas.drawPath(pathInfo.mPath, driveRouteLayer.mRoadPaint);
        return roadPaint;
    }

    // 整条路线的路径回调
    private static Paint paintDrivenPath(DriveRouteLayer driveRouteLayer, ElementRoute route,
            Canvas canvas, PathInfo pathInfo) {
        // Used for the whole-segment PathInfo. The outline stored at the getFillPath call is the
        // one isInRegionSelf tests, so a route only becomes touchable after it has been drawn
        // once.
        Paint roadPaint = driveRouteLayer.mRoadPaint;
        float width = (1F / driveRouteLayer.getScaleValue())
                * (driveRouteLayer.mConfig.getRoadWidth(3)
                + (driveRouteLayer.mStrokeWidth * 2));
        driveRouteLayer.setPaint(roadPaint, width,
                driveRouteLayer.getRoadStrokeColor(route, false));
        canvas.drawPath(pathInfo.mPath, driveRouteLayer.mRoadPaint);
        driveRouteLayer.getFillPath(driveRouteLayer.mRoadPaint, pathInfo);
        width = (1F / driveRouteLayer.getScaleValue())
                * driveRouteLayer.mConfig.getRoadWidth(3);
        driveRouteLayer.setPaint(roadPaint, width,
                driveRouteLayer.getSideStrokeColor(route, false));
        canvas.drawPath(pathInfo.mPath, driveRouteLayer.mRoadPaint);
        return roadPaint;
    }

    // 绘制路径的箭头
    private void canvasArrowBitmap(@NonNull Canvas canvas, @NonNull RectF boundary,
            @NonNull PathInfo pathInfo, int drivePathPointIndex, int arrowType) {
        // Type 2 keeps the arrow points up to the last one whose path index is at or below the
        // driven index; other types keep the points from the first one above it. For example,
        // arrow indices 10, 35, 60 and driven index 40 give 10 and 35 for type 2 and 60 for type
        // 3. The sublist cut splits cleanly when arrow points are in ascending path-index order.
        if (CheckUtil.isEmpty(pathInfo.mArrowRoadPoints)) {
            return;
        }
        List<UAvpPoint> list = new ArrayList<>(pathInfo.mArrowRoadPoints.size());
        if (arrowType == 2) {
            int index = 0;
            boolean hasContains = false;
            for (int i = pathInfo.mArrowRoadPoints.size() - 1; i >= 0; i--) {
                if (pathInfo.mArrowRoadPoints.get(i).getPathIndex() <= drivePathPointIndex) {
                    index = i;
                    hasContains = true;
                    break;
                }
            }
            if (hasContains) {
                list.addAll(pathInfo.mArrowRoadPoints.subList(0, index + 1));
            }
        } else {
            int index = 0;
            boolean hasContains = false;
            for (int i = 0; i < pathInfo.mArrowRoadPoints.size(); i++) {
                if (pathInfo.mArrowRoadPoints.get(i).getPathIndex() > drivePathPointIndex) {
                    index = i;
                    hasContains = true;
                    break;
                }
            }
            if (hasContains) {
                list.addAll(pathInfo.mArrowRoadPoints.subList(index,
                        pathInfo.mArrowRoadPoints.size()));
            }
        }

        // No arrow lies on the requested side of the driven index, so nothing is drawn.
        if (CheckUtil.isEmpty(list)) {
            return;
        }
        // Only arrows on the shown floor are drawn, each rotated by its point's degrees, with the
        // bitmap MapConfig gives for the type.
        List<UAvpPoint> arrowList = filterPoints(list);
        for (UAvpPoint point : arrowList) {
            mArrowHelper.canvasArrowBitmap(canvas, boundary, point, (float) point.getDegrees(),
                    mConfig.getRoadArrowBitmap(arrowType), true);
        }
    }

    // 绘制路径，判定路径是否围栏开启，已走路径，未走路径处理
    private void canvasPathInfo(@NonNull Canvas canvas, @NonNull RectF boundary,
            @NonNull RouteEntry routeInfo) {
        // Segments flagged mIsMatchClose are never drawn.
        for (DrivePathEntry drivePathInfo : routeInfo.mDrivePathInfoList) {
            if (drivePathInfo.mIsMatchClose) {
                continue;
            }

            // The whole segment uses type 3 arrows, but only until the segment is marked ended.
            if (drivePathInfo.mDrivenPathInfo == null) { // 没有已行驶轨迹，只绘制整条路线
                if (drivePathInfo.mIsDrivenEnd) { // 行驶结束后不再绘制
                    continue;
                }
                drivePathInfo.mNotDrivePathInfo.mDrawPathCallback.onDrawPath(canvas,
                        drivePathInfo.mNotDrivePathInfo);
                canvasArrowBitmap(canvas, boundary, drivePathInfo.mNotDrivePathInfo,
                        drivePathInfo.mDrivePath.getDrivenIndex(), 3);
            } else if (drivePathInfo.mIsDrivenEnd || (drivePathInfo.mUntraveledPathInfo == null)) {
                // 说明有行驶的线路，或者结束了行驶，所以显示灰色的已驾驶路线
                drivePathInfo.mDrivenPathInfo.mDrawPathCallback.onDrawPath(canvas,
                        drivePathInfo.mDrivenPathInfo);
                canvasArrowBitmap(canvas, boundary, drivePathInfo.mNotDrivePathInfo,
                        drivePathInfo.mDrivePath.getDrivenIndex(), 2);
            } else { // 车道轨迹变化时，先画没走轨迹，再画已经走轨迹
                drivePathInfo.mUntraveledPathInfo.mDrawPathCallback.onDrawPath(canvas,
                        drivePathInfo.mUntraveledPathInfo);
                canvasArrowBitmap(canvas, boundary, drivePathInfo.mNotDrivePathInfo,
                        drivePathInfo.mDrivePath.getDrivenIndex(), 3);
                drivePathInfo.mDrivenPathInfo.mDrawPathCallback.onDrawPath(canvas,
                        drivePathInfo.mDrivenPathInfo);
                canvasArrowBitmap(canvas, boundary, drivePathInfo.mNotDrivePathInfo,
                        drivePathInfo.mDrivePath.getDrivenIndex(), 2);
            }
        }
    }

    private void canvasPrePathInfo(@NonNull Canvas canvas, @NonNull RectF boundary,
            @NonNull RouteEntry routeInfo) {
        // Only routes with a reachable-start lead-in have a PrePathInfo.
        if (routeInfo.mPrePathInfo == null) {
            return;
        }
        // Hands the lead-in bitmap and the start and first points to the segment helper, which
        // draws it between them.
        getBitmapPathSegmentHelper().canvasBitmaps(canvas, routeInfo.mPrePathInfo.mPreBitmap,
                boundary, routeInfo.mPrePathInfo.mPrePoints, 3.0F);
    }

    /**
     * 过滤点
     *
     * @param srcList 点列表
     * @return 过滤后的点列表
     */
    private List<UAvpPoint> filterPoints(List<UAvpPoint> srcList) {
        // Keeps points on the shown floor in order, and sets the new-path-index flag on a kept
        // point that follows a run of dropped points after an earlier kept one. For example,
        // floors A,A,B,B,A with A shown keep points 0, 1 and 4, and flag point 4. A leading run of
        // other floors flags nothing. Points with a null floor list are skipped without affecting
        // this state. The input points are modified, because every flag is reset first.
        List<UAvpPoint> list = new ArrayList<>();
        boolean needContinue = false;
        boolean isOldShow = false;
        for (UAvpPoint point : srcList) {
            point.setNewPathIndex(false);
            if (point.getFloor() == null) {
                continue;
            }

            if (point.getFloor().contains(mShowFloor)) {
                if (!isOldShow && needContinue) {
                    point.setNewPathIndex(true);
                }
                list.add(point);
                isOldShow = true;
                needContinue = false;
            } else {
                if (isOldShow) {
                    needContinue = true;
                }

                isOldShow = false;
            }
        }

        return list;
    }

    /**
     * 生成行驶轨迹列表
     *
     * @param route 路径
     * @return 行驶轨迹列表
     */
    @NonNull
    private List<DrivePathEntry> generateDrivePathInfoList(@NonNull ElementRoute route) {
        // Builds the entries from mBoundary, so it must run after initLayer has set it.
        List<DrivePath> drivePaths = route.getDrivePaths();
        if (drivePaths.isEmpty()) {
            // A route without drive paths gets an immutable empty list, so it draws nothing and
            // cannot be hit.
            return Collections.emptyList();
        }

        List<DrivePathEntry> list = new ArrayList<>(drivePaths.size());
        for (DrivePath notDrivePath : drivePaths) {
            List<UAvpPoint> notDrivenPoints = filterPoints(notDrivePath.getPoints());
            Path path = new Path();
            PathUtil.appendPointsFromPath(notDrivenPoints, path, mBoundary);
            // The whole-segment path uses the filtered points, and its arrows are spaced by the
            // current scale.
            PathInfo pathInfo = new PathInfo(path,
                    mArrowHelper.getArrowPoints(notDrivenPoints, getArrowSpaceIndexNum()),
                    (drawCanvas, drawInfo) -> paintDrivenPath(this, route, drawCanvas, drawInfo));
            // 生成已行驶的轨迹pathInfo, 因为如果该路段没有已行驶的轨迹就不用多次的生成和绘制，
            // 且在点生成行驶轨迹的时候还需要
            DrivePathEntry drivePathInfo = new DrivePathEntry(notDrivePath, pathInfo,
                    notDrivePath.isMatchClose());
            List<UAvpPoint> drivenPointList = filterPoints(notDrivePath.getDrivenPointList());
            // A segment with no driven points on this floor gets no driven path here;
            // getGrayPathInfo creates one later if points arrive.
            if (CheckUtil.isEmpty(drivenPointList)) {
                drivePathInfo.mDrivenPathInfo = null;
            } else {
                PathInfo drivenPathInfo = generateGrayPathInfo(route);
                PathUtil.appendPointsFromPath(drivenPointList, drivenPathInfo.mPath, mBoundary);
                drivePathInfo.mDrivenPathInfo = drivenPathInfo;
            }

            // 未行驶的路径
            List<UAvpPoint> untraveledPath = filterPoints(notDrivePath.getNotDrivenPointList());
            if (CheckUtil.isEmpty(untraveledPath)) {
                drivePathInfo.mUntraveledPathInfo = null;
            } else {
                PathInfo untraveledPathInfo = generateUntraveledPathInfo(route);
                PathUtil.appendPointsFromPath(untraveledPath, untraveledPathInfo.mPath, mBoundary);
                drivePathInfo.mUntraveledPathInfo = untraveledPathInfo;
            }

            list.add(drivePathInfo);
        }

        return list;
    }

    // 行驶轨迹pathInfo
    @NonNull
    private PathInfo generateGrayPathInfo(@NonNull ElementRoute route) {
        // Starts empty and has no arrows; points are appended here or later by appendGrayPoints.
        Path grayPath = new Path();
        return new PathInfo(grayPath, null,
                (drawCanvas, drawInfo) -> paintGrayPath(this, route, drawCanvas, drawInfo));
    }

    // 普通路径pathInfo
    @NonNull
    private RouteEntry generatePathInfo(@NonNull ElementRoute route) {
        List<UAvpPoint> prePoints = null;

        // Only the start and first points that are non-null are added, so when both are null the
        // list stays empty and no PrePathInfo is built.
        if (route.isHasReachableStart()) { // 如果存在虚拟起点，虚拟起点和起点之间的路径不需要导航，单独生成
            UAvpPoint startPoint = route.getStartPoint();
            UAvpPoint firstPoint = route.getFirstPoint();
            prePoints = new ArrayList<>();
            if (startPoint != null) {
                prePoints.add(startPoint);
            }

            if (firstPoint != null) {
                prePoints.add(firstPoint);
            }
        }

        PrePathInfo prePathInfo = null;

        if (CheckUtil.isNotEmpty(prePoints)) {
            GradientDrawable drawable = (GradientDrawable) ContextUtil.getDrawable(
                    mConfig.getContext(), R.drawable.shape_ring_black);
            // During initLayer mLastRoute is still null, so every lead-in bitmap gets the
            // unselected colour; selectOneRoute then rebuilds the selected route's bitmap.
            drawable.setTint(getRoadStrokeColor(route, false));
            prePathInfo = new PrePathInfo(prePoints,
                    ImageUtil.drawableToBitmap(mConfig.getContext(), drawable));
        }

        return new RouteEntry(route, generateDrivePathInfoList(route), prePathInfo);
    }

    // 未行驶轨迹pathInfo
    private PathInfo generateUntraveledPathInfo(@NonNull ElementRoute route) {
        Path path = new Path();
        return new PathInfo(path, null,
                (drawCanvas, drawInfo) -> paintUntraveledPath(this, route, drawCanvas, drawInfo));
    }

    /**
     * For scale values in (0, 1], divides 25 by the scale and rounds down to a multiple of 25. For
     * example, 0.5 gives 50, 0.3 gives 83 and then 75, and 0.9 gives 27 and then 25. Values above
     * 1, or at or below 0, keep 25.
     */
    private int getArrowSpaceIndexNum() {
        int spaceNum = DEF_SPACE_INDEX_NUM;
        float scaleValue = getScaleValue();
        if (scaleValue > 0 && scaleValue <= 1) {
            int num = (int) (spaceNum / scaleValue);
            spaceNum = (num / DEF_SPACE_INDEX_NUM) * DEF_SPACE_INDEX_NUM;
        }

        return spaceNum;
    }

    private BitmapPathSegmentHelper getBitmapPathSegmentHelper() {
        if (mBitmapPathSegmentHelper == null) {
            mBitmapPathSegmentHelper = new BitmapPathSegmentHelper();
        }

        return mBitmapPathSegmentHelper;
    }

    // 填充区域
    private void getFillPath(@NonNull Paint paint, @NonNull PathInfo pathInfo) {
        // The outline shape comes from the paint's current width, cap, join and corner effect, so
        // callers call this right after setPaint with the outer width. The same Path object is
        // refilled on each draw.
        if (pathInfo.mFillPath == null) {
            pathInfo.mFillPath = new Path();
        }
        paint.getFillPath(pathInfo.mPath, pathInfo.mFillPath);
    }

    // 获取点生成的行驶轨迹pathInfo
    @NonNull
    private PathInfo getGrayPathInfo(@NonNull RouteEntry routeEntry, int index) {
        // The index must be valid for mDrivePathInfoList; the driven PathInfo is created lazily
        // and kept on the entry.
        DrivePathEntry drivePathEntry = routeEntry.mDrivePathInfoList.get(index);
        if (drivePathEntry.mDrivenPathInfo != null) {
            return drivePathEntry.mDrivenPathInfo;
        }

        drivePathEntry.mDrivenPathInfo = generateGrayPathInfo(routeEntry.mRoute);
        return drivePathEntry.mDrivenPathInfo;
    }

    @ColorInt
    private int getRoadStrokeColor(@NonNull ElementRoute route, boolean isGray) {
        // Colour depends on the gray flag and on whether the route is the selected one, compared
        // by identity. The draw callbacks use 0 here for the outer stroke and 1 in
        // getSideStrokeColor for the inner stroke.
        return mConfig.getRouteColor(0, 0,
                (mLastRoute != null && mLastRoute.mRoute == route), isGray);
    }

    @ColorInt
    private int getSideStrokeColor(@NonNull ElementRoute route, boolean isGray) {
        return mConfig.getRouteColor(0, 1,
                (mLastRoute != null && mLastRoute.mRoute == route), isGray);
    }

    private void resetPaint() {
        Paint paint = mRoadPaint;
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    // 选择一条路线进行绘制
    private void selectOneRoute(int routeId) {
        // Selecting the route that is already selected does nothing, so the listener is not called
        // again.
        if (mLastRoute != null && mLastRoute.mRoute.getId() == routeId) { // id的唯一性
            return;
        }

        if (CheckUtil.isEmpty(mRoutePathInfoList)) {
            return;
        }

        RouteEntry routeInfo = null;
        // Takes the first entry with a matching id.
        for (RouteEntry entry : mRoutePathInfoList) {
            if (entry.mRoute.getId() == routeId) {
                routeInfo = entry;
                break;
            }
        }

        if (routeInfo != null && mOnRouteChangedListener != null) {
            mOnRouteChangedListener.onRouteChanged(routeInfo.mRoute);
        }
        // The route colour depends on whether the route is selected. The lead-in marker bitmaps of
        // the previously and the newly selected route are rebuilt in their new colours.
        RouteEntry oldRoute = mLastRoute;
        mLastRoute = routeInfo;

        // This runs after mLastRoute changes, so the old route's bitmap is rebuilt in the
        // unselected colour.
        if (oldRoute != null && oldRoute.mPrePathInfo != null) {
            GradientDrawable oldDrawable = (GradientDrawable) ContextUtil.getDrawable(
                    mConfig.getContext(), R.drawable.shape_ring_black);
            oldDrawable.setTint(getRoadStrokeColor(oldRoute.mRoute, false));
            oldRoute.mPrePathInfo.updateBitmap(
                    ImageUtil.drawableToBitmap(mConfig.getContext(), oldDrawable));
        }

        if (routeInfo.mPrePathInfo == null) {
            return;
        }

        // The new route now matches mLastRoute, so its lead-in bitmap gets the selected colour;
        // updateBitmap recycles the previous one.
        GradientDrawable endDrawable = (GradientDrawable) ContextUtil.getDrawable(
                mConfig.getContext(), R.drawable.shape_ring_black);
        endDrawable.setTint(getRoadStrokeColor(routeInfo.mRoute, false));
        Bitmap prePathBitmap = ImageUtil.drawableToBitmap(mConfig.getContext(), endDrawable);
        routeInfo.mPrePathInfo.updateBitmap(prePathBitmap);
    }

    private void setPaint(@NonNull Paint paint, float width, @ColorInt int color) {
        paint.setStrokeWidth(width);
        paint.setColor(color);
        // The corner radius is half the stroke width, so polyline corners round to the line's own
        // width.
        paint.setPathEffect(new CornerPathEffect(width / 2f));
    }

    /**
     * 添加灰色线路（车道的轨迹）
     *
     * @param notDrivePoint 需要添加的点
     */
    public void appendGrayPoints(@NonNull UAvpPoint notDrivePoint) {
        // Needs a selected route and a path index above 0. A point whose floor list excludes the
        // shown floor is ignored, while a point with a null floor list passes.
        if (mLastRoute == null || notDrivePoint.getPathIndex() <= 0) {
            return;
        }

        if ((notDrivePoint.getFloor() != null) && !notDrivePoint.getFloor().contains(mShowFloor)) {
            return;
        }

        int routeIndex = notDrivePoint.getRouteIndex();
        List<DrivePath> drivePaths = mLastRoute.mRoute.getDrivePaths();
        // The route index picks the drive-path segment; indexes beyond the segment list are
        // ignored.
        if (routeIndex >= drivePaths.size()) {
            return;
        }

        // 更新 notDrivenPoints
        List<UAvpPoint> points = drivePaths.get(routeIndex).updateDrivenPoint(notDrivePoint);
        if (points.isEmpty()) {
            return;
        }

        // 生成或者获取 pathInfo
        PathInfo pathInfo = getGrayPathInfo(mLastRoute, routeIndex);
        // Appends to that segment's driven path, creating it lazily, so the gray line grows as the
        // car moves.
        PathUtil.appendPointsFromPath(filterPoints(points), pathInfo.mPath, mBoundary);
    }


    /**
     * 依据传入点的坐标在路径中查找最近的点，并将查找的点从notDrivenPoints集合中添加至drivenPoints集合
     *
     * @param point  传入点
     * @param limit  是否添加点的范围限制
     * @param drivingData 行驶数据
     */
    public void appendGrayPointsFromCarPosition(UAvpPoint point, boolean limit, DrivingData drivingData) {
        // Works only on the selected route's segments; the closest point found still passes
        // through every check in appendGrayPoints.
        List<DrivePath> drivePaths = mLastRoute.mRoute.getDrivePaths();
        UAvpPoint mClosestPoint = PointUtil.getClosestPoint(point, drivePaths, limit,drivingData);
        if (mClosestPoint != null) {
            appendGrayPoints(mClosestPoint);
        }
    }

    /**
     * 清空选中的Route的未驶过的路线
     */
    public void cleanSelectedLastRouteNotDrivePath() {
        // Marking each segment ended makes canvasPathInfo draw only the driven parts, and
        // mIsDrivenAllDone stops onDrawSelf drawing the end icon.
        if (mLastRoute == null) {
            return;
        }
        for (DrivePathEntry entry : mLastRoute.mDrivePathInfoList) {
            entry.mIsDrivenEnd = true;
        }
        mLastRoute.mIsDrivenAllDone = true;
    }

    @NonNull
    public List<ElementRoute> getData() {
        return mData;
    }

    /**
     * 获取锁定的路线
     *
     * @return 锁定的路线
     */
    public ElementRoute getLockedRoute() {
        // Returns null until lockCurrentRoute has run with a route selected.
        return mLockedRoute;
    }

    /**
     * 获取选中的路线
     *
     * @return 选中的路线
     */
    public ElementRoute getSelectedLastRoute() {
        return (mLastRoute != null) ? mLastRoute.mRoute : null;
    }

    @Override
    public void initLayer(@NonNull RectF boundary) {
        // The boundary is stored before building, because generatePathInfo converts points with
        // it.
        mBoundary = boundary;

        if (CheckUtil.isEmpty(mData)) { // 如果没有路径就直接返回
            return;
        }

        for (int i = 0; i < mData.size(); i++) {
            ElementRoute route = mData.get(i);
            RouteEntry routeInfo = generatePathInfo(route);
            mRoutePathInfoList.add(routeInfo);
        }

        // Selecting the first route triggers the listener and gives that route's lead-in bitmap
        // the selected colour.
        selectOneRoute(mRoutePathInfoList.get(0).mRoute.getId());
    }

    @Override
    public boolean isInRegionSelf(int action, float x, float y, @NonNull RectF boundary) {
        // Only ACTION_DOWN is hit-tested; other actions, or a layer with no routes, fall back to
        // the base class.
        if ((action != MotionEvent.ACTION_DOWN) || mRoutePathInfoList.isEmpty()) {
            return super.isInRegionSelf(action, x, y, boundary);
        }

        // Routes are tested in list order and the first hit is selected and consumes the touch.
        // Only whole-segment outlines already computed while drawing can match.
        for (RouteEntry routeEntry : mRoutePathInfoList) {
            for (DrivePathEntry drivePathEntry : routeEntry.mDrivePathInfoList) {
                Path fillPath = drivePathEntry.mNotDrivePathInfo.mFillPath;
                if (fillPath == null || fillPath.isEmpty()) {
                    continue;
                }

                if (mTouchHelper.isInRegion(drivePathEntry.mNotDrivePathInfo.mFillPath,
                        getCanvasMatrix(), x, y)) {
                    selectOneRoute(routeEntry.mRoute.getId());
                    return true;
                }
            }
        }

        return super.isInRegionSelf(action, x, y, boundary);
    }

    // 锁定当前路线
    public ElementRoute lockCurrentRoute() {
        // Returns null and keeps every route when none is selected.
        if (mLastRoute == null) {
            return null;
        }

        // The removed entries are no longer drawn, hit-tested or rescaled.
        Iterator<RouteEntry> iterator = mRoutePathInfoList.iterator();
        while (iterator.hasNext()) { // 删除没有选中的路径信息
            RouteEntry entry = iterator.next();
            if (mLastRoute != entry) {
                iterator.remove();
            }
        }
        mLockedRoute = mLastRoute.mRoute; // 释放不用的路径，记录下路径

        return mLockedRoute;
    }

    @Override
    public void onDrawSelf(@NonNull Canvas canvas, @NonNull RectF boundary) { // 保证最后绘制出来的是选中的路径
        if (mRoutePathInfoList.isEmpty()) {
            return;
        }

        for (RouteEntry routeEntry : mRoutePathInfoList) {
            // The selected route is skipped here and drawn after the loop, so it covers the
            // others.
            if (routeEntry == mLastRoute) { // 选中路径最后绘制，因为覆盖
                continue;
            }
            canvasPrePathInfo(canvas, boundary, routeEntry);
            canvasPathInfo(canvas, boundary, routeEntry);
        }

        if (mLastRoute != null) {
            canvasPrePathInfo(canvas, boundary, mLastRoute);
            canvasPathInfo(canvas, boundary, mLastRoute);

            UAvpPoint firstPoint = mLastRoute.mRoute.getFirstPoint();
            if ((firstPoint != null) && (firstPoint.getFloor() != null)) {
                // The begin icon is drawn only when the point's first floor entry equals the shown
                // floor; the end icon below uses the same test.
                if (firstPoint.getFloor().get(0).intValue() == mShowFloor.longValue()) {
                    BitmapHelper.canvasPoint(mBitmapHelper, canvas, boundary, mDefaultBeginBitmap,
                            firstPoint);
                }
            }

            // Once cleanSelectedLastRouteNotDrivePath has run, the begin icon is still drawn but
            // the end icon is not.
            if (mLastRoute.mIsDrivenAllDone) { // 如果走完了，就不用绘制终点
                return;
            }

            UAvpPoint lastPoint = mLastRoute.mRoute.getLastPoint();
            if ((lastPoint != null) && (lastPoint.getFloor() != null)) {
                if (lastPoint.getFloor().get(0).intValue() == mShowFloor.longValue()) {
                    BitmapHelper.canvasPoint(mBitmapHelper, canvas, boundary, mDefaultEndBitmap,
                            lastPoint);
                }
            }
        }
    }

    @Override
    public void scaleSelf(float value, float centerX, float centerY) {
        super.scaleSelf(value, centerX, centerY);
        // Forwards the scale to each helper that keeps its own drawing positions.
        mArrowHelper.scale(value, centerX, centerY);
        mBitmapHelper.scale(value, centerX, centerY);

        if (mBitmapPathSegmentHelper != null) {
            mBitmapPathSegmentHelper.scale(value, centerX, centerY);
        }

        if (mRoutePathInfoList.isEmpty()) {
            return;
        }

        for (RouteEntry info : mRoutePathInfoList) {
            List<DrivePathEntry> drivePathInfoList = info.mDrivePathInfoList;
            // Arrow spacing depends on the scale, so each segment's arrows are recomputed from the
            // segment's full point list. Index i lines up with getDrivePaths because the entries
            // were built one per DrivePath in order.
            for (int i = 0; i < drivePathInfoList.size(); i++) {
                DrivePathEntry pathInfo = drivePathInfoList.get(i);
                if (pathInfo.mNotDrivePathInfo.mArrowRoadPoints != null) {
                    pathInfo.mNotDrivePathInfo.mArrowRoadPoints.clear();
                    List<UAvpPoint> points = info.mRoute.getDrivePaths().get(i).getPoints();
                    pathInfo.mNotDrivePathInfo.mArrowRoadPoints.addAll(mArrowHelper
                            .getArrowPoints(points, getArrowSpaceIndexNum()));
                }
            }
        }
    }

    /**
     * 设置路线选择监听器
     *
     * @param listener 监听器
     */
    public void setOnSelectedRouteListener(OnRouteChangedListener listener) {
        mOnRouteChangedListener = listener;
    }

    @Override
    public void setVisible(boolean visible) {
        // When the layer becomes visible, the listener is told the current selection again.
        super.setVisible(visible);
        if (visible) {
            if (mLastRoute != null && mOnRouteChangedListener != null) {
                mOnRouteChangedListener.onRouteChanged(mLastRoute.mRoute);
            }
        }
    }

    /**
     * Each PathInfo holds one of the three paint routines as this callback, and the callback
     * returns the shared paint.
     */
    public interface PathDrawCallback {
        Paint onDrawPath(@NonNull Canvas canvas, @NonNull PathInfo pathInfo);
    }

    /**
     * Per-route drawing state; mIsDrivenAllDone is set only by cleanSelectedLastRouteNotDrivePath.
     */
    public static class RouteEntry {
        public final ElementRoute mRoute;

        public final List<DrivePathEntry> mDrivePathInfoList;

        public final PrePathInfo mPrePathInfo;

        public boolean mIsDrivenAllDone;

        private RouteEntry(@NonNull ElementRoute route,
                @NonNull List<DrivePathEntry> drivePathInfoList,
                PrePathInfo prePathInfo) {
            mRoute = route;
            mDrivePathInfoList = drivePathInfoList;
            mPrePathInfo = prePathInfo;
        }
    }

    /**
     * mPathMeasure sees mPath only after updatePath; until then getPathLength and getSegment work
     * on the earlier state, which is empty before the first call.
     */
    public static class PathInfo {
        @Nullable
        public final List<UAvpPoint> mArrowRoadPoints; // 包含箭头信息的点

        @NonNull
        public final PathDrawCallback mDrawPathCallback; // 绘制线路回调

        public final Path mPath;

        private final PathMeasure mPathMeasure;

        public Path mFillPath; // 填充path

        private PathInfo(@NonNull Path path, @Nullable List<UAvpPoint> arrowRoadPoints,
                @NonNull PathDrawCallback callback) {
            mPath = path;
            mPathMeasure = new PathMeasure();
            mArrowRoadPoints = arrowRoadPoints;
            mDrawPathCallback = callback;
        }

        public float getPathLength() {
            return mPathMeasure.getLength();
        }

        public void getSegment(float startD, float stopD, Path dst, boolean startWithMoveTo) {
            mPathMeasure.getSegment(startD, stopD, dst, startWithMoveTo);
        }

        public void updatePath() {
            mPathMeasure.setPath(mPath, false);
        }
    }

    /**
     * The whole-segment PathInfo always exists, while the driven and untraveled ones may be null
     * and are chosen between in canvasPathInfo.
     */
    public static class DrivePathEntry {
        public final DrivePath mDrivePath;

        @NonNull
        public final PathInfo mNotDrivePathInfo;

        @Nullable
        public PathInfo mDrivenPathInfo; // 已走过的路径

        @Nullable
        public PathInfo mUntraveledPathInfo; // 未走过的路径

        public boolean mIsMatchClose;

        public boolean mIsDrivenEnd;

        private DrivePathEntry(@NonNull DrivePath drivePath, @NonNull PathInfo notDrivePathInfo,
                boolean isMatchFenceClose) {
            mDrivePath = drivePath;
            mNotDrivePathInfo = notDrivePathInfo;
            mIsMatchClose = isMatchFenceClose;
        }
    }

    /**
     * Lead-in points and their marker bitmap, which is replaced whenever the route's selection
     * colour changes.
     */
    public static class PrePathInfo {
        public Bitmap mPreBitmap;
        public final List<UAvpPoint> mPrePoints;

        private void updateBitmap(Bitmap bitmap) {
            // The old bitmap is recycled unless it is already recycled, so no caller may keep
            // drawing with the previous reference.
            if (mPreBitmap == null) {
                mPreBitmap = bitmap;
            } else {
                if (!mPreBitmap.isRecycled()) {
                    mPreBitmap.recycle();
                }
                mPreBitmap = bitmap;
            }
        }

        private PrePathInfo(@NonNull List<UAvpPoint> prePoints, @NonNull Bitmap preBitmap) {
            mPrePoints = prePoints;
            mPreBitmap = preBitmap;
        }
    }
}
