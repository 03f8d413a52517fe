/*
 * Base for map layers chained through an optional child, so one call on the outermost layer draws,
 * scales and hit-tests the whole chain. Drawing goes to the child first and then to this layer, so
 * outer layers paint on top. Hit testing asks this layer first and falls back to the child, so the
 * outermost clickable layer that matches wins. Subclasses supply onDrawSelf and may override
 * scaleSelf and isInRegionSelf.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.LayerDrawable;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.Scalable;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.MotionListener;

public abstract class Layer implements LayerDrawable, Scalable, MotionListener {
    private boolean mIsVisible = true;

    /**
     * False by default, so a layer takes no touches until setClickable(true) is called.
     */
    private boolean mIsClickable;

    private float mScaleValue = 1f;

    private float mScaleFocusX;

    private float mScaleFocusY;

    @Nullable
    private Layer mChild;

    private Matrix mCanvasMatrix;

    public Layer(@Nullable Layer child) {
        mChild = child;
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas, @NonNull RectF scaleBgRect) {
        // Saved on every draw, so getCanvasMatrix returns the matrix of the latest frame; before
        // the first draw it is null unless the second constructor set it.
        mCanvasMatrix = canvas.getMatrix();
        if (mChild != null) {
            mChild.onDraw(canvas, scaleBgRect);
        }
        // Visibility hides only this layer; the child chain is still drawn.
        if (mIsVisible) {
            onDrawSelf(canvas, scaleBgRect);
        }
    }

    public boolean isClickable() {
        return mIsClickable;
    }

    public void setClickable(boolean clickable) {
        mIsClickable = clickable;
    }

    public Matrix getCanvasMatrix() {
        return mCanvasMatrix;
    }

    public void setVisible(boolean visible) {
        this.mIsVisible = visible;
    }

    public boolean isVisible() {
        return mIsVisible;
    }

    @Nullable
    public Layer getChild() {
        return mChild;
    }

    public void setChild(@Nullable Layer child) {
        this.mChild = child;
    }

    public float getScaleValue() {
        return mScaleValue;
    }

    @Override
    public final void scale(float scaleValue, float scaleFocusX, float scaleFocusY) {
        // Stores the values and calls scaleSelf on this layer before passing the same values down
        // the chain.
        initScale(scaleValue, scaleFocusX, scaleFocusY);
        if (mChild != null) {
            mChild.scale(scaleValue, scaleFocusX, scaleFocusY);
        }
    }

    public void scaleSelf(float scaleValue, float scaleFocusX, float scaleFocusY) {

    }

    public final void initScale(float scaleValue, float scaleFocusX, float scaleFocusY) {
        this.mScaleValue = scaleValue;
        this.mScaleFocusX = scaleFocusX;
        this.mScaleFocusY = scaleFocusY;
        scaleSelf(scaleValue, scaleFocusX, scaleFocusY);
    }

    @Override
    public final boolean isInRegion(int finger, float xEvent, float yEvent, @NonNull RectF scaleBgRect) {
        // A layer answers true only when it is clickable and its own isInRegionSelf agrees; the
        // base isInRegionSelf always returns false.
        boolean result = mIsClickable && isInRegionSelf(finger, xEvent, yEvent, scaleBgRect);
        if (!result && mChild != null) {
            result = mChild.isInRegion(finger, xEvent, yEvent, scaleBgRect);
        }
        return result;
    }

    public boolean isSelectedTarget(long floorIndex, UAvpPoint point, String name) {
        return false;
    }

    public boolean isInRegionSelf(int finger, float xEvent, float yEvent, @NonNull RectF scaleBgRect) {
        return false;
    }

    public abstract void onDrawSelf(@NonNull Canvas canvas, @NonNull RectF scaleBgRect);

    public Layer(@Nullable Layer child, Matrix matrix) {
        mChild = child;
        mCanvasMatrix = matrix;
    }
}
