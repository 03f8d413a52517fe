/*
 * Draws bitmaps onto a Canvas anchored at a point, with the anchor chosen from Position, by
 * building a transform in one shared Matrix. builder() resets that Matrix through the single
 * MatrixBuilder and translates it by the anchor offset. Callers may then chain further post
 * operations and finish with draw(). The centre helpers also apply fixedSize(), which shrinks by
 * the inverse of the value last passed to scale(), so the bitmap keeps one on-screen size while
 * the map zooms. Because the Matrix and builder are shared, each build must be drawn before
 * builder() is called again.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.Scalable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** 对 Bitmap 进行操作辅助类 */
public class BitmapHelper implements Scalable {

    /**
     * Mutated only through MatrixBuilder; startBuild resets it, so no transform carries over from
     * one draw into the next.
     */
    private final Matrix mMatrix = new Matrix();

    /**
     * Single reused builder: calling builder() again overwrites the bitmap and matrix of any chain
     * that has not been drawn yet.
     */
    private final MatrixBuilder mMatrixBuilder = new MatrixBuilder();

    /**
     * Starts at 1, so fixedSize changes nothing until scale() is called; fixedSize divides by it,
     * so a value of 0 would give an infinite float factor.
     */
    private float mScaleValue = 1f;

    /**
     * Converts a map point into coordinates relative to the clipped map rectangle by subtracting
     * the rectangle's left and top, then draws the bitmap centred there at fixed size; any null
     * argument draws nothing.
     */
    public static void canvasPoint(BitmapHelper bitmapHelper, Canvas canvas,
        RectF rectFClippedMapPart, Bitmap bitmap, UAvpPoint point) {
        if (bitmapHelper == null || canvas == null || rectFClippedMapPart == null || bitmap == null
            || point == null) {
            return;
        }
        bitmapHelper.centerDraw(canvas, bitmap, point.getX() - rectFClippedMapPart.left,
            point.getY() - rectFClippedMapPart.top);
    }

    @NonNull
    public MatrixBuilder builder(@NonNull Bitmap bitmap, @Position int position, float x,
        float y) {
        return mMatrixBuilder.startBuild(bitmap).postPosition(position, x, y);
    }

    /** 中下 */
    public void centerBottomDraw(@NonNull Canvas canvas, @NonNull Bitmap bitmap, float x, float y) {
        centerBottomDraw(canvas, bitmap, x, y, null);
    }

    /** 居中，默认中心点都在指定的[x,y]坐标上 */
    public void centerDraw(@NonNull Canvas canvas, @NonNull Bitmap bitmap, float x, float y) {
        centerDraw(canvas, bitmap, x, y, null);
    }

    /** 中上 */
    public void centerTopDraw(@NonNull Canvas canvas, @NonNull Bitmap bitmap, float x, float y) {
        centerTopDraw(canvas, bitmap, x, y, null);
    }

    // 图片中心点跟随缩放的比例来缩放
    public void followScaleDraw(@NonNull Canvas canvas, @NonNull Bitmap bitmap, float x, float y,
        @Position int position, Paint paint) {
        // No fixedSize here, so unlike the centre helpers the bitmap grows and shrinks with the
        // current scale.
        builder(bitmap, position, x, y).draw(canvas, paint);
    }

    /**
     * scale 比例缩放参数改变后触发调用改方法来修改后续绘制的固定大小
     *
     * @param scaleValue 缩放比例
     * @param scaleX 值解释地图上映射坐标点的X坐标
     * @param scaleY 值解释地图上映射坐标点的y坐标
     */
    @Override
    public void scale(float scaleValue, float scaleX, float scaleY) {
        mScaleValue = scaleValue;
    }

    /** 中下 */
    public void centerBottomDraw(@NonNull Canvas canvas, @NonNull Bitmap bitmap, float x, float y,
        Paint paint) {
        // Example: a 40x20 bitmap at (100,100) with scale 2 is translated to (80,80), then scaled
        // by 0.5 about (100,100), landing at (90,90) with size 20x10, so its bottom centre stays
        // on (100,100); this holds only because the pivot is the anchor.
        builder(bitmap, Position.CENTER_BOTTOM, x, y).fixedSize(x, y).draw(canvas, paint);
    }

    /** 居中，默认中心点都在指定的[x,y]坐标上 */
    public void centerDraw(@NonNull Canvas canvas, @NonNull Bitmap bitmap, float x, float y,
        Paint paint) {
        builder(bitmap, Position.CENTER, x, y).fixedSize(x, y).draw(canvas, paint);
    }

    /** 中上 */
    public void centerTopDraw(@NonNull Canvas canvas, @NonNull Bitmap bitmap, float x, float y,
        Paint paint) {
        builder(bitmap, Position.CENTER_TOP, x, y).fixedSize(x, y).draw(canvas, paint);
    }

    /**
     * Inner non-static class: it reads the outer mMatrix and mScaleValue, so each builder belongs
     * to one BitmapHelper. Each post call is applied after the earlier ones, so the order of calls
     * changes the result.
     */
    public class MatrixBuilder {

        private Bitmap mBitmap;

        private MatrixBuilder() {
        }

        /**
         * Must run before the other methods, since postPosition and draw read mBitmap.
         */
        private MatrixBuilder startBuild(@NonNull Bitmap bitmap) {
            mBitmap = bitmap;
            mMatrix.reset();
            return this;
        }

        public void draw(@NonNull Canvas canvas) {
            draw(canvas, null);
        }

        /**
         * Scales about (x,y) by 1/mScaleValue; pass the anchor point so the anchor does not move
         * while the bitmap shrinks.
         */
        public MatrixBuilder fixedSize(float x, float y) {
            return postScale(1 / mScaleValue, 1 / mScaleValue, x, y);
        }

        public MatrixBuilder postPosition(@Position int position, float x, float y) {
            // Shifts the target so the chosen part of the bitmap lands on (x,y). Example: CENTER
            // with a 40x20 bitmap at (100,50) translates to (80,40).
            switch (position) {
                case Position.CENTER:
                    x -= mBitmap.getWidth() / 2f;
                    y -= mBitmap.getHeight() / 2f;
                    break;
                case Position.CENTER_TOP:
                    x -= mBitmap.getWidth() / 2f;
                    break;
                case Position.CENTER_BOTTOM:
                    x -= mBitmap.getWidth() / 2f;
                    y -= mBitmap.getHeight();
                    break;
                case Position.LEFT_BOTTOM:
                    y -= mBitmap.getHeight();
                    break;
                case Position.RIGHT_TOP:
                    x -= mBitmap.getWidth();
                    break;
                case Position.RIGHT_BOTTOM:
                    x -= mBitmap.getWidth();
                    y -= mBitmap.getHeight();
                    break;
                // These two cases shift left by a fifth of the width, not by half of it.
                case Position.HALF_LEFT_TOP:
                    x -= mBitmap.getWidth() / 5f;
                    break;
                case Position.HALF_LEFT_BOTTOM:
                    x -= mBitmap.getWidth() / 5f;
                    y -= mBitmap.getHeight();
                    break;
                // Values without a case, such as CENTER_LEFT, CENTER_RIGHT and LEFT_TOP, leave the
                // bitmap's top-left corner at (x,y).
                default:
                    break;
            }

            return postTranslate(x, y);
        }

        public MatrixBuilder postRotate(float deg, float px, float py) {
            mMatrix.postRotate(deg, px, py);
            return this;
        }

        public MatrixBuilder postScale(final float sx, final float sy, final float px,
            final float py) {
            mMatrix.postScale(sx, sy, px, py);
            return this;
        }

        public MatrixBuilder postTranslate(float dx, float dy) {
            mMatrix.postTranslate(dx, dy);
            return this;
        }

        public void draw(@NonNull Canvas canvas, Paint paint) {
            // Paint may be null, which Canvas.drawBitmap accepts.
            canvas.drawBitmap(mBitmap, mMatrix, paint);
        }
    }

    /**
     * Source-retained IntDef, so lint can check that int arguments are among the listed constants;
     * it adds nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Position.CENTER, Position.CENTER_TOP, Position.CENTER_BOTTOM, Position.CENTER_LEFT,
        Position.CENTER_RIGHT, Position.RIGHT_TOP, Position.LEFT_BOTTOM, Position.RIGHT_BOTTOM,
        Position.HALF_LEFT_TOP, Position.HALF_LEFT_BOTTOM})
    public @interface Position {

        /** 居中，默认中心点都在指定的[x,y]坐标上 */
        int CENTER = 0;

        /** 中上 */
        int CENTER_TOP = 1;

        /** 中下 */
        int CENTER_BOTTOM = 2;

        // 中左
        int CENTER_LEFT = 3;

        // 中右
        int CENTER_RIGHT = 4;

        // 左上
        int LEFT_TOP = 5;

        // 右上
        int RIGHT_TOP = 6;

        // 左下
        int LEFT_BOTTOM = 7;

        // 右下
        int RIGHT_BOTTOM = 8;

        // 上中心左半图
        int HALF_LEFT_TOP = 9;

        // 下中心左半图
        int HALF_LEFT_BOTTOM = 10;
    }
}
