/*
 * Draws a preview of a drive route as a dotted line, with a circle on its first point and a
 * rotated car bitmap on its last point. If there is no route, it draws only the car at a given
 * position. The constructor works out two boxes: the route's own extent and a larger box that also
 * holds the car and a padding margin. It passes the larger box to initLayer, which builds the
 * route path relative to that box. scale(int, int) shrinks the route to fit a target view size.
 * scaleSelf rebuilds the paint effects so strokes, dots and the start circle keep their on-screen
 * size at any zoom.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.MapConfig;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.BitmapHelper;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PathUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

import java.util.List;

/**
 * 自动驾驶任务预览 layer
 */
public class DriveTaskPreviewLayer extends Layer {
    private static final String TAG = "DriveTaskPreviewLayer";

    /**
     * Route points, possibly null or empty; index 0 gets the start circle, and the last index
     * places the car when the list is not empty.
     */
    private final List<UAvpPoint> mData;

    private final Bitmap mCarBitmap;

    /**
     * The route's last point when there is a route, otherwise the car point passed in; null only
     * after the constructor's early return.
     */
    private final UAvpPoint mCarPoint;

    private final float mCarDegrees;

    private final BitmapHelper mBitmapHelper;

    private final Path mPath = new Path();

    private final Path mCirclePath = new Path();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    private final Paint mCirlcePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    /**
     * The route box grown by the dot radius, or a zero-size box at the car when there is no route;
     * scale() sizes the route against this box.
     */
    private final RectF mSourceBoundary = new RectF();

    /**
     * The full layer extent: the route box plus half the car bitmap and mPadding on every side.
     * getBoundary() returns it and initLayer receives it.
     */
    private final RectF mComputeBoundary = new RectF();

    private final float mStartCircleRadius = SizeUtil.dp2px(6f);

    private final float mPointCircleRadius = SizeUtil.dp2px(2f);

    private final float mStrokeWidth = SizeUtil.dp2px(2f);

    /**
     * The centre of mSourceBoundary, measured from the top-left of mComputeBoundary; onDrawSelf
     * scales the canvas about this point.
     */
    private final float mCenterX;

    private final float mCenterY;

    private final float mPadding = SizeUtil.dp2px(4f);

    public DriveTaskPreviewLayer(@NonNull MapConfig config, @Nullable List<UAvpPoint> points, UAvpPoint carPoint,
                                 float carDegrees, float scale, @Nullable Layer parent) {
        super(parent);

        Log.i(TAG, "DriveTaskPreviewLayer => carDegrees = ", carDegrees, ", scaleValue = ", scale);

        // May be null; without a bitmap the car is neither counted in the bounds nor drawn.
        mCarBitmap = config.getResource(3);
        mCarDegrees = carDegrees;

        mData = points;

        // With no route and nothing drawable for the car, the layer stays empty: no paints are set
        // up, initLayer is not called and mComputeBoundary stays empty, so scale(int, int) returns
        // at once.
        if (CheckUtil.isEmpty(points) && (carPoint == null || mCarBitmap == null)) {
            mCarPoint = null;
            mCenterX = 0;
            mCenterY = 0;

            mBitmapHelper = null;

            return;
        }

        mBitmapHelper = mCarBitmap != null ? new BitmapHelper() : null;

        mCirlcePaint.setStyle(Paint.Style.STROKE);
        mCirlcePaint.setColor(config.getPreviewStartPointColor());

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(config.getPreviewRouteColor());

        // Scale 1 sets the base stroke width and dash sizes before any zoom has happened.
        setChangeablePaintProperty(1.0f);

        RectF boundary;
        if (CheckUtil.isNotEmpty(points)) {
            Log.i(TAG, "DriveTaskPreviewLayer => points.size = ", points.size());

            // 计算线路矩形范围，并根据点的半径进行矩形范围的调整
            boundary = PointUtil.computeBoundary(points);
            mCarPoint = points.get(points.size() - 1);

            // Grows the box by the dot radius so dots on the outermost points are not cut off at
            // the edge.
            boundary.set(boundary.left - mPointCircleRadius,
                    boundary.top - mPointCircleRadius,
                    boundary.right + mPointCircleRadius,
                    boundary.bottom + mPointCircleRadius);

            Log.i(TAG, "mSourceBoundary (", boundary.width(), ", ", boundary.height(), ")");

            mSourceBoundary.set(boundary);
        } else {
            mCarPoint = carPoint;
            // A zero-size box at the car point that later code can grow.
            // mSourceBoundary is that same empty box on this branch.
            boundary = new RectF(carPoint.getX(), carPoint.getY(), carPoint.getX(), carPoint.getY());
            mSourceBoundary.set(boundary);
        }

        if (mCarBitmap != null && mCarPoint != null) {
            Log.i(TAG, "CarBitmap (", mCarBitmap.getWidth(), ", ", mCarBitmap.getHeight(), ")");

            // Uses the larger bitmap side, so the margin is the same on all four sides around the
            // car point.
            final float half = Math.max(mCarBitmap.getWidth(), mCarBitmap.getHeight()) / 2f;
            boundary.set(boundary.left - half, boundary.top - half, boundary.right + half, boundary.bottom + half);

            Log.i(TAG, "boundary (", boundary.width(), ", ", boundary.height(), ")");
        }

        computePaddingBoundary(boundary);
        mComputeBoundary.set(boundary);
        Log.i(TAG, "mComputeBoundary (", mComputeBoundary.width(), ", ", mComputeBoundary.height(), ")");

        // For example, with a 20-pixel car half-size and a 4-pixel padding, leftDiff is 24. A
        // 100-pixel-wide route then gives mCenterX = 24 + 50 = 74.
        float leftDiff = Math.abs(mComputeBoundary.left - mSourceBoundary.left);
        mCenterX = leftDiff + mSourceBoundary.width() / 2f;

        float topDiff = Math.abs(mComputeBoundary.top - mSourceBoundary.top);
        mCenterY = topDiff + mSourceBoundary.height() / 2f;

        // initLayer is final, so this call from the constructor cannot reach a subclass override.
        initLayer(boundary);
    }

    /**
     * 计算小车的范围
     *
     * @param boundary  线路预览图的范围
     * @param carPoint  小车的定位点
     * @param size      小车bitmap一半的大小
     */
    private void computeCarBitmapBoundary(@NonNull RectF boundary, @NonNull UAvpPoint carPoint, float size) {
        Log.i(TAG, "computeCarBitmapBoundary => size = ", size);

        float left = 0;

        final float leftDiff = carPoint.getX() - boundary.left;
        Log.i(TAG, "computeCarBitmapBoundary => leftDiff = ", leftDiff);
        // A margin is added only when the car lies inside the box but closer to this edge than
        // size. For example, with size 10 and the car 4 past the left edge, left becomes 6; at or
        // beyond the edge it stays 0.
        if (leftDiff > 0 && leftDiff < size) {
            left = size - leftDiff;
        }

        float right = 0;
        final float rightDiff = boundary.right - carPoint.getX();
        Log.i(TAG, "computeCarBitmapBoundary => rightDiff = ", rightDiff);
        if (rightDiff > 0 && rightDiff < size) {
            right = size - rightDiff;
        }

        float top = 0;

        final float topDiff = carPoint.getY() - boundary.top;
        Log.i(TAG, "computeCarBitmapBoundary => topDiff = ", topDiff);
        if (topDiff > 0 && topDiff < size) {
            top = size - topDiff;
        }

        float bottom = 0;

        final float bottomDiff = boundary.bottom - carPoint.getY();
        Log.i(TAG, "computeCarBitmapBoundary => bottomDiff = ", bottomDiff);
        if (bottomDiff > 0 && bottomDiff < size) {
            bottom = size - bottomDiff;
        }

        // Grows the box with each of the four corners of the car's square of half-width size.
        PointUtil.computeBoundary(boundary, new UAvpPoint(carPoint.getX() - size, carPoint.getY() - size));
        PointUtil.computeBoundary(boundary, new UAvpPoint(carPoint.getX() - size, carPoint.getY() + size));
        PointUtil.computeBoundary(boundary, new UAvpPoint(carPoint.getX() + size, carPoint.getY() - size));
        PointUtil.computeBoundary(boundary, new UAvpPoint(carPoint.getX() + size, carPoint.getY() + size));

        // Adds the edge margins on top of the box already grown by the corners.
        boundary.set(boundary.left - left, boundary.top - top, boundary.right + right, boundary.bottom + bottom);
    }

    /**
     * 计算包含 padding 的边界
     *
     * @param boundary 线路预览图的范围
     */
    private void computePaddingBoundary(@NonNull RectF boundary) {
        boundary.set(boundary.left - mPadding, boundary.top - mPadding, boundary.right + mPadding, boundary.bottom + mPadding);
    }

    /**
     * 计算一个点显示区域
     *
     * @param boundary          线路预览图的范围
     * @param point             需要计算的点
     * @param diameterX         这个点的宽度
     * @param diameterY         这个点的高度
     */
    private void computePointBoundary(@NonNull RectF boundary, @NonNull UAvpPoint point, float diameterX, float diameterY) {
        // Adds the four corners of a diameterX by diameterY rectangle centred on point to the box.
        PointUtil.computeBoundary(boundary, new UAvpPoint(point.getX() - diameterX / 2f, point.getY() - diameterY / 2f));
        PointUtil.computeBoundary(boundary, new UAvpPoint(point.getX() + diameterX / 2f, point.getY() - diameterY / 2f));
        PointUtil.computeBoundary(boundary, new UAvpPoint(point.getX() - diameterX / 2f, point.getY() + diameterY / 2f));
        PointUtil.computeBoundary(boundary, new UAvpPoint(point.getX() + diameterX / 2f, point.getY() + diameterY / 2f));
    }

    /**
     * 设置根据缩放比例跟着变化的 paint 属性
     *
     * @param scale 缩放比例
     */
    private void setChangeablePaintProperty(float scale) {
        // Dividing by scale keeps the on-screen size fixed once the canvas is scaled. For example,
        // at scale 0.5 a 2dp stroke is set to 4dp and is drawn at 2dp.
        mCirlcePaint.setStrokeWidth(mStrokeWidth * (1f / scale));
        mCirclePath.reset();
        mCirclePath.addCircle(0, 0, mPointCircleRadius * (1f / scale), Path.Direction.CW);
        // The route is drawn as circles of the dot radius, stamped every 8dp with a 24dp phase.
        // TRANSLATE moves each circle along the path without rotating it.
        mPaint.setPathEffect(new PathDashPathEffect(mCirclePath,
                SizeUtil.dp2px(8f) * (1f / scale),
                SizeUtil.dp2px(24f) * (1f / scale),
                PathDashPathEffect.Style.TRANSLATE));
    }

    @NonNull
    public RectF getBoundary() {
        // Returns the field itself, not a copy, so a caller that changes it changes this layer's
        // bounds.
        return mComputeBoundary;
    }

    @Override
    public final void initLayer(@NonNull RectF boundary) {
        super.initLayer(boundary);

        // With no route list no path is built, and onDrawSelf skips the line because mPath is
        // empty.
        if (mData == null) {
            return;
        }

        PathUtil.generatePath(mData, mPath, boundary);
    }

    @Override
    public void onDrawSelf(@NonNull Canvas canvas, @NonNull RectF boundary) {
        // Scaling about the route centre shrinks the drawing toward the middle of the preview
        // instead of toward its corner.
        canvas.scale(getScaleValue(), getScaleValue(), mCenterX, mCenterY);

        if (!mPath.isEmpty()) {
            canvas.drawPath(mPath, mPaint);
        }

        if (CheckUtil.isNotEmpty(mData)) {
            final UAvpPoint startPoint = mData.get(0);
            final float x = startPoint.getX() - boundary.left;
            final float y = startPoint.getY() - boundary.top;

            // The radius is divided by the scale so the start circle keeps its size on screen.
            canvas.drawCircle(x, y, 1 / getScaleValue() * mStartCircleRadius, mCirlcePaint);
        }

        // The car is drawn at its point relative to the boundary and rotated by mCarDegrees around
        // that point.
        if (mBitmapHelper != null && mCarBitmap != null && mCarPoint != null) {
            final float x = mCarPoint.getX() - boundary.left;
            final float y = mCarPoint.getY() - boundary.top;

            mBitmapHelper.builder(mCarBitmap, 0, x, y)
                    .postRotate(mCarDegrees, x, y)
                    .fixedSize(x, y)
                    .draw(canvas);
        }
    }

    /**
     * 设置缩小的比例，这样计算 boundary 的外部 padding 可能会导致小车或线路溢出，所以需要计算重新计算小车或线路的缩小比例
     *
     * @param exceptedWidth  传入的预览控件宽
     * @param exceptedHeight 传入的预览控件高
     */
    public void scale(int exceptedWidth, int exceptedHeight) {
        Log.i(TAG, "scale => expectedWH (", exceptedWidth, ", ", exceptedHeight, ")");
        // No shrinking is done when the layer is empty or already fits in both directions; the
        // layer is never enlarged.
        if (mComputeBoundary.isEmpty() || (mComputeBoundary.width() <= exceptedWidth && mComputeBoundary.height() <= exceptedHeight)) {
            return;
        }

        // The fixed margins (car and padding) and another two paddings are taken from the target
        // size; only the rest is given to the route. For example, with a target width of 200, a
        // computed width of 300, a source width of 240 and a padding of 4, the route gets 200 - 60
        // - 8 = 132, so scaleX is 0.55.
        final float pathExceptedWidth = exceptedWidth - (mComputeBoundary.width() - mSourceBoundary.width()) - mPadding * 2;
        final float pathExceptedHeight = exceptedHeight - (mComputeBoundary.height() - mSourceBoundary.height()) - mPadding * 2;
        Log.i(TAG, "scale => pathExceptedWH (", pathExceptedWidth, ", ", pathExceptedHeight, ")");

        final float scaleX = pathExceptedWidth / mSourceBoundary.width();
        final float scaleY = pathExceptedHeight / mSourceBoundary.height();

        // Taking the smaller factor keeps the aspect ratio and makes the route fit in both
        // directions.
        final float scaleValue = Math.min(scaleX, scaleY);
        Log.i(TAG, "scale => scaleValue = ", scaleValue);

        scale(scaleValue, 0f, 0f);
    }

    @Override
    public void scaleSelf(float value, float pivotX, float pivotY) {
        super.scaleSelf(value, pivotX, pivotY);

        if (mBitmapHelper != null) {
            mBitmapHelper.scale(value, pivotX, pivotY);
        }

        // The paint sizes are rebuilt with the value received here, so stroke and dot sizes follow
        // each scale change.
        setChangeablePaintProperty(value);
    }
}
