/*
 * Draws a walking route as a chain of small circles, with begin and end marker bitmaps at the
 * route's first and last points. The current route is turned into a Path relative to the
 * background rectangle. This happens in initLayer, and again whenever setCurrentRoute is called
 * after initLayer has supplied that rectangle. Route changes, and the layer becoming visible, are
 * reported to an optional listener.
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

import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.MapConfig;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnRouteChangedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.BitmapHelper;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PathUtil;
import com.huawei.ads.uavp.viewcommon.utils.ImageUtil;
import com.huawei.releaseadssdk.R;

public class HumanRouteLayer extends Layer {

    private final Path mCirclePath = new Path();

    private final Path mPath = new Path();

    private final Paint mPaint = new Paint();

    private final Bitmap mDefaultBeginBitmap;

    private final Bitmap mDefaultEndBitmap;

    private final BitmapHelper mBitmapHelper = new BitmapHelper();

    private final ElementRoute mData;

    private ElementRoute mCurrentRoute;

    private RectF mScaleBgRect;

    private OnRouteChangedListener mOnRouteChangedListener;

    private final MapConfig mConfig;

    /**
     * Radius of each dot before it is divided by the current scale.
     */
    private final float mRingSize = SizeUtil.dp2px(5f);

    public HumanRouteLayer(@NonNull MapConfig config, @NonNull ElementRoute data, @Nullable Layer child) {
        super(child);
        mConfig = config;
        mData = data;
        mDefaultBeginBitmap = ImageUtil.drawableToBitmap(config.getContext(), R.drawable.svg_ic_map_beginpoint);
        mDefaultEndBitmap = ImageUtil.drawableToBitmap(config.getContext(), R.drawable.svg_ic_map_endpoint);
        // Runs before any listener or background rectangle exists, so here it only stores the
        // route; because the method is final, this constructor call cannot reach a subclass
        // override.
        setCurrentRoute(data);
    }

    @Override
    public void initLayer(@NonNull RectF scaleBgRect) {
        super.initLayer(scaleBgRect);
        mScaleBgRect = scaleBgRect;
        mPath.reset();
        PathUtil.generatePath(mCurrentRoute.getPoints(), mPath, scaleBgRect);
    }

    @Override
    public void onDrawSelf(@NonNull Canvas canvas, @NonNull RectF scaleBgRect) {
        mCirclePath.reset();
        // Dot radius and spacing are divided by the scale value, so at scale 2 the circles have a
        // 2.5dp radius and are stamped every 10dp along the path; the effect is rebuilt each frame
        // to follow the scale.
        mCirclePath.addCircle(0, 0, mRingSize * (1 / getScaleValue()), Path.Direction.CW);
        float offsetSize = SizeUtil.dp2px(20f) * (1 / getScaleValue());
        // TRANSLATE moves the circle along the path without rotating it, and the same value serves
        // as both spacing and phase.
        mPaint.setPathEffect(new PathDashPathEffect(mCirclePath, offsetSize, offsetSize, PathDashPathEffect.Style.TRANSLATE));
        canvas.drawPath(mPath, mPaint);
        // Both markers and the dotted path come from the current route.
        BitmapHelper.canvasPoint(mBitmapHelper, canvas, scaleBgRect, mDefaultBeginBitmap, mCurrentRoute.getFirstPoint());
        BitmapHelper.canvasPoint(mBitmapHelper, canvas, scaleBgRect, mDefaultEndBitmap, mCurrentRoute.getLastPoint());
    }

    @Override
    public void scaleSelf(float scaleValue, float scaleFocusX, float scaleFocusY) {
        // Only the marker bitmaps are scaled here; the dots are resized in onDrawSelf from
        // getScaleValue.
        mBitmapHelper.scale(scaleValue, scaleFocusX, scaleFocusY);
    }

    public final void setCurrentRoute(ElementRoute route) {
        // A null route leaves the current route and the path unchanged and sends no notification.
        if (route == null) {
            return;
        }
        mCurrentRoute = route;
        if (mScaleBgRect != null) {
            mPath.reset();
            PathUtil.generatePath(mCurrentRoute.getPoints(), mPath, mScaleBgRect);
        }
        if (mOnRouteChangedListener != null) {
            mOnRouteChangedListener.onRouteChanged(mCurrentRoute);
        }
    }

    public void setOnSelectedRouteListener(OnRouteChangedListener listener) {
        mOnRouteChangedListener = listener;
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        // Showing the layer reports the current route again, so a listener set after the route was
        // chosen still receives it.
        if (visible && mCurrentRoute != null && mOnRouteChangedListener != null) {
            mOnRouteChangedListener.onRouteChanged(mCurrentRoute);
        }
    }
}
