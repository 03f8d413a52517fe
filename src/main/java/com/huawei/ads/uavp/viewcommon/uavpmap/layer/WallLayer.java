/*
 * Draws each wall element as a thick stroked line and, when a fill bitmap is configured, paints
 * that bitmap rotated inside the wall's area minus an outline piece. initLayer must run first. It
 * turns each ElementWall's points into a path within the map rectangle, derives a closed piece of
 * the stroke outline, its centre and a rotation, and stores them as a WallSegment in mPaths.
 * onDrawSelf only walks that list, so nothing is drawn before initLayer.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.Region;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.MapConfig;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementWall;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.BitmapHelper;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PathUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟建筑图层
 **/
public class WallLayer extends DefaultLayer<ElementWall> {
    private static final String TAG = "WallLayer";

    private final List<WallSegment> mPaths;

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    private final BitmapHelper mBitmapHelper = new BitmapHelper();

    public WallLayer(@NonNull MapConfig config, @NonNull List<ElementWall> data, @Nullable Layer parent) {
        super(config, data, parent);
        // Capacity matches the element count because initLayer adds one segment per element.
        mPaths = new ArrayList<>(data.size());
        mFillPaint.setStyle(Paint.Style.STROKE);
        mFillPaint.setStrokeWidth(SizeUtil.dp2px(8));
        mFillPaint.setStrokeCap(Paint.Cap.SQUARE);
        mFillPaint.setColor(config.getBgColor(1));
    }

    @Override
    public void initLayer(@NonNull RectF mapRect) {
        Bitmap bg = mConfig.getFillableElementRes(1);
        RectF tmpRect = new RectF();
        PathMeasure pathMeasure = new PathMeasure();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        // The 22 dp width only shapes the outline made by getFillPath; the visible stroke uses the
        // 8 dp mFillPaint.
        paint.setStrokeWidth(SizeUtil.dp2px(22));
        for (ElementWall element : mData) {
            List<UAvpPoint> points = element.getPoints();
            Path raw = new Path();
            PathUtil.generatePath(points, raw, mapRect);
            pathMeasure.setPath(raw, false);
            // startLen is the centre line's length; getSegment then keeps the outline contour from
            // that distance to its end, dropping its first startLen. PathMeasure measures only the
            // first contour of each path.
            float startLen = pathMeasure.getLength();
            Path fillPath = new Path();
            paint.getFillPath(raw, fillPath);
            pathMeasure.setPath(fillPath, false);
            Path end = new Path();
            pathMeasure.getSegment(startLen, pathMeasure.getLength(), end, true);
            // Closing the piece makes it a region usable as a clip in onDrawSelf.
            end.close();
            tmpRect.setEmpty();
            end.computeBounds(tmpRect, false);
            Path raw2 = end;
            tmpRect.setEmpty();
            raw2.computeBounds(tmpRect, false);
            // Centre of the outline piece's bounds; the bitmap is placed and rotated around this
            // point.
            float x = tmpRect.left + tmpRect.width() / 2;
            float y = tmpRect.top + tmpRect.height() / 2;
            // 根据前两点确定起始角度
            float degrees = (float) (45 + PointUtil.computeRotationDegrees(element.getPoints().get(0),
                    element.getPoints().get(1)));
            mPaths.add(new WallSegment(bg, x, y, degrees, raw, raw2));
        }
    }

    @Override
    public void onDrawSelf(@NonNull Canvas canvas, @NonNull RectF mapRect) {
        if (mPaths.isEmpty()) {
            return;
        }
        for (WallSegment segment : mPaths) {
            // The stroke is drawn for every segment, whether or not a bitmap is set.
            canvas.drawPath(segment.mPath, mFillPaint);
            if (segment.mBackground != null) {
                // save and restore keep both clips to this segment, so later segments draw
                // unclipped.
                canvas.save();
                // 把目标中半框路径裁剪掉，再裁剪出目标建筑路径，实现只在半框画背景
                canvas.clipPath(segment.mFillPath, Region.Op.DIFFERENCE);
                // Clipping with the open raw path uses the area it encloses when treated as
                // closed.
                canvas.clipPath(segment.mPath);
                mBitmapHelper.builder(segment.mBackground, 0, segment.mX1, segment.mY1)
                        .postRotate(segment.mDegrees, segment.mX1, segment.mY1).draw(canvas);
                canvas.restore();
            }
        }
    }

    @Override
    public void scaleSelf(float proportion, float centerX, float centerY) {
        super.scaleSelf(proportion, centerX, centerY);
        // The bitmap helper gets the same scale and centre as the base layer.
        mBitmapHelper.scale(proportion, centerX, centerY);
    }

    /**
     * 建筑半框
     */
    public static class WallSegment {
        private final Bitmap mBackground;

        private final float mX1;

        private final float mY1;

        private final float mDegrees;

        private final Path mPath;

        private final Path mFillPath;

        private WallSegment(Bitmap background, float x1,
                            float y1, float degrees, @NonNull Path path, @NonNull Path fillPath) {
            mBackground = background;
            mX1 = x1;
            mY1 = y1;
            mDegrees = degrees;
            mPath = path;
            mFillPath = fillPath;
        }
    }
}
