/*
 * Converts drawables and views into bitmaps, resizes bitmaps and blends one bitmap faintly into
 * the centre of another. A drawable is either drawn straight into a blank bitmap from
 * createBlankSpaceBitmap or, given a context, wrapped in an ImageView and captured through
 * viewToBitmap. getConformBitmap scales the target with scale, which recycles the unscaled target,
 * and toConformBitmap then recycles the scaled one, so callers must not reuse the target they pass
 * in.
 */
package com.huawei.ads.uavp.viewcommon.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;

/**
 * 图片处理工具类
 */
public class ImageUtil {
    private static final String TAG = "ImageUtil";
    private static final String IMAGE_UTIL = "ImageUtil";

    private ImageUtil() {
    }

    /**
     * Drawable转Bitmap
     *
     * @param context 上下文
     * @param drawableId Drawable ID
     * @return Bitmap
     */
    @Nullable
    public static Bitmap drawableToBitmap(Context context, @DrawableRes int drawableId) {
        Drawable drawable = ContextUtil.getDrawable(context, drawableId);
        if (null == drawable) {
            Log.e(IMAGE_UTIL, "drawableToBitmap => No such drawableId exists!");
            return null;
        }

        return drawableToBitmap(context, drawable);
    }

    /**
     * Drawable转Bitmap
     *
     * @param context 上下文
     * @param drawable Drawable
     * @return Bitmap
     */
    public static Bitmap drawableToBitmap(Context context, @NonNull Drawable drawable) {
        Bitmap bitmap;
        // Without a context no view can be built, so a live BitmapDrawable's own bitmap is
        // returned as is and any other drawable is drawn over the whole blank bitmap.
        if (context == null) {
            if (drawable instanceof BitmapDrawable
                    && ((BitmapDrawable) drawable).getBitmap() != null
                    && !((BitmapDrawable) drawable).getBitmap().isRecycled()) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            bitmap = createBlankSpaceBitmap(drawable);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } else {
            // With a context the size comes from the ImageView's measurement rather than from
            // bounds set here.
            ImageView imageView = new ImageView(context);

            imageView.setImageDrawable(drawable);

            bitmap = viewToBitmap(imageView);
        }
        return bitmap;
    }

    /**
     * View转Bitmap
     *
     * @param view {@link View}
     * @return {@link Bitmap}
     */
    public static Bitmap viewToBitmap(View view) {
        if (view == null) {
            return null;
        }
        Bitmap bitmap;
        // Stays true only while the bitmap comes from the drawing cache; the original cache flags
        // are saved so they can be put back before returning.
        boolean cacheable = true;
        boolean cacheableFlag = view.isDrawingCacheEnabled();
        boolean willNotCacheDrawing = view.willNotCacheDrawing();
        view.setDrawingCacheEnabled(true);
        view.setWillNotCacheDrawing(false);
        bitmap = view.getDrawingCache();
        if (bitmap == null || bitmap.isRecycled()) {
            // Neither dimension is constrained, so a view that has not been laid out is measured
            // at the size it asks for and placed at the origin before the cache is built again.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache();
            bitmap = view.getDrawingCache();
            if (bitmap == null || bitmap.isRecycled()) {
                // The last resort draws the view straight into an RGB_565 bitmap, which has no
                // alpha channel.
                bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.RGB_565);
                view.draw(new Canvas(bitmap));
                cacheable = false;
            }
        }

        Bitmap result = null;
        if (cacheable) {
            // A cache bitmap goes through Bitmap.createBitmap before the flags are restored,
            // because disabling the drawing cache again destroys the cache the view holds.
            result = Bitmap.createBitmap(bitmap);
        } else {
            result = bitmap;
        }

        view.setWillNotCacheDrawing(willNotCacheDrawing);
        view.setDrawingCacheEnabled(cacheableFlag);
        return result;
    }

    /**
     * Generate a blank bitmap.
     *
     * @param drawable 图像
     * @return 位图
     */
    public static Bitmap createBlankSpaceBitmap(@NonNull Drawable drawable) {
        Bitmap result;
        // A drawable with a non-positive intrinsic size falls back to a 1x1 bitmap; only an opaque
        // drawable gets RGB_565, and any other gets ARGB_8888 to keep transparency.
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            result = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        } else {
            result = Bitmap.createBitmap(1, 1,
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        }

        return result;
    }

    /**
     * 位图缩放
     *
     * @param bitmap Bitmap
     * @param maxWidth 缩放后宽度
     * @param maxHeight 缩放后高度
     * @return 缩放位图
     */
    @Nullable
    public static Bitmap scale(Bitmap bitmap, int maxWidth, int maxHeight) {
        return scale(bitmap, maxWidth, maxHeight, true);
    }

    /**
     * 位图缩放
     *
     * @param sourceImg 原图
     * @param maxWidth 缩放后宽度
     * @param maxHeight 缩放后高度
     * @param recycle 是否回收原图
     * @return 缩放位图
     */
    @Nullable
    public static Bitmap scale(Bitmap sourceImg, int maxWidth, int maxHeight, boolean recycle) {
        if (isEmptyBitmap(sourceImg)) {
            return null;
        }
        // Resizes to exactly the given width and height, so the aspect ratio is not kept; the
        // identity check stops the returned bitmap being recycled if it is the source object.
        Bitmap scaleImg = Bitmap.createScaledBitmap(sourceImg, maxWidth, maxHeight, true);
        if (recycle && !sourceImg.isRecycled() && sourceImg != scaleImg) {
            sourceImg.recycle();
        }
        return scaleImg;
    }

    /**
     * 将目标图像{@link Bitmap}以透明度25居中绘制到原始图像上，并回收目标图像
     *
     * @param original 原始图像
     * @param target 目标图像
     * @return 处理后的结果图像
     */
    public static Bitmap toConformBitmap(Bitmap original, Bitmap target) {
        Bitmap backBitmap = original;
        // Drawing needs a mutable bitmap, so an immutable original is replaced by a mutable
        // RGB_565 copy, which drops transparency.
        if (!original.isMutable()) {
            backBitmap = original.copy(Bitmap.Config.RGB_565, true);
        }
        int bw = backBitmap.getWidth();
        int bh = backBitmap.getHeight();
        int mwidth = target.getWidth();
        int mheight = target.getHeight();
        Canvas cv = new Canvas(backBitmap);
        Paint paint = new Paint();
        paint.setAlpha(25);
        // Alpha 25 of 255 makes a faint overlay centred by integer halving: a 200x100 original and
        // 110x30 target give the rectangle (45, 35) to (155, 65).
        float left = bw / 2 - mwidth / 2;
        float right = bh / 2 - mheight / 2;
        float top = bw / 2 + mwidth / 2;
        float bottom = bh / 2 + mheight / 2;
        RectF desDstRect = new RectF(left, right, top, bottom);
        // 将整张目标图像绘制到Dst所在矩形
        cv.drawBitmap(target, null, desDstRect, paint);
        // 保存画布状态
        cv.save();
        // 还原Canvas
        cv.restore();
        target.recycle();
        return backBitmap;
    }

    /**
     * 获取融合的图像{@link Bitmap}，具体功能为先缩放目标图像，然后绘制缩放处理后目标图像到原始图像上
     *
     * @param original 原始图像
     * @param target 目标图像
     * @return 处理后的结果图像
     */
    public static Bitmap getConformBitmap(Bitmap original, Bitmap target) {
        if (original == null) {
            Log.i(IMAGE_UTIL, " getConformBitmap() 泊车气泡的环视图是空的 ");
            return null;
        } else {
            // A 200x100 original resizes the target to 110x30; if scaling yields null, as for an
            // empty target, the original comes back unblended.
            int destWidth = (int) (original.getWidth() * 0.55);
            int destHeight = (int) (original.getHeight() * 0.3);
            target = scale(target, destWidth, destHeight);
            if (target == null) {
                return original;
            }
        }
        return toConformBitmap(original, target);
    }

    private static boolean isEmptyBitmap(Bitmap src) {
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }
}
