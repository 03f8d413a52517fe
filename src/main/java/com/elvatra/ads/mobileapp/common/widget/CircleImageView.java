/*
 * Draws the view's image clipped to a circle, with an optional filled disc behind it and a stroked
 * ring around it. Every image setter turns its input into a Bitmap and calls updateShader. Once
 * the view has a size, updateShader wraps the bitmap in a BitmapShader, scaled and centred the way
 * CENTER_CROP would, and computes the image and border radii that onDraw uses. The initialized and
 * pendingSetup flags hold back calls that arrive before the constructor body finishes, such as
 * those from the superclass constructor, and the constructor then runs that deferred setup once.
 */
package com.elvatra.ads.mobileapp.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.elvatra.ads.mobileapp.common.R;

import app.log.AppLogger;

/**
 * 圆形 ImageView
 *
 * @noinspection unused
 */
public class CircleImageView extends AppCompatImageView {

    public CircleImageView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Returns an ARGB_8888 bitmap with the drawable drawn into it, or null for a null drawable or
     * on any exception, which is logged. A BitmapDrawable is copied at its own bitmap size, a
     * ColorDrawable becomes a 2x2 bitmap painted in its colour, and any other drawable is rendered
     * at its intrinsic size. A drawable with no intrinsic size reports -1, which makes
     * createBitmap throw, so the result is null.
     */
    public static Bitmap getBitmapFromDrawable3(Drawable drawable) {
        Bitmap bitmap = null;
        try {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap2 = ((BitmapDrawable) drawable).getBitmap();
                if (bitmap2 != null) {
                    bitmap = bitmap2.copy(Bitmap.Config.ARGB_8888, true);
                }
            } else if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
            } else if (drawable != null) {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }
            if (bitmap != null) {
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
        } catch (Exception e) {
            AppLogger.logException("CircleImageView",
                    e, "getBitmapFromDrawable() Catch An Exception");
        }
        return bitmap;
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 初始化
        final TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.common_circle_image_view, defStyleAttr, 0);
        // Width is in pixels; the default of 0 means onDraw draws no ring.
        borderWidth = attributes.getDimensionPixelOffset(
                R.styleable.common_circle_image_view_common_civ_stroke_width, 0);
        borderColor = attributes.getColorStateList(
                R.styleable.common_circle_image_view_common_civ_stroke_color);
        // Missing colours fall back to a black ring and a transparent fill, and onDraw skips a
        // transparent fill.
        if (borderColor == null) {
            borderColor = ColorStateList.valueOf(Color.BLACK);
        }
        fillColor = attributes.getColorStateList(
                R.styleable.common_circle_image_view_common_civ_fill_color);
        if (fillColor == null) {
            fillColor = ColorStateList.valueOf(Color.TRANSPARENT);
        }
        borderOverlay = attributes.getBoolean(
                R.styleable.common_circle_image_view_common_civ_stroke_overlay, false);
        attributes.recycle();
        // Calls super directly because the override below only validates and never forwards to
        // ImageView.
        super.setScaleType(DEFAULT_SCALE_TYPE);
        initialized = true;
        // Runs setup that was deferred by earlier calls; if the view has no size yet, updateShader
        // does nothing and onSizeChanged repeats it later.
        if (pendingSetup) {
            updateShader();
            pendingSetup = false;
        }
    }

    public final Paint imagePaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint fillPaint = new Paint();

    /**
     * With borderOverlay false the image is inset by this width on every side; with true the image
     * spans the whole view and the ring is drawn over its edge.
     */
    public int borderWidth;
    public boolean borderOverlay;

    /**
     * Has no initializer, so a bitmap assigned during the superclass constructor survives field
     * initialization.
     */
    public Bitmap bitmap;
    public BitmapShader shader;
    public int bitmapWidth;
    public int bitmapHeight;

    public float imageRadius;
    /**
     * Radius of the ring's centre line, kept half a stroke inside the view so the whole stroke
     * stays visible.
     */
    public float borderRadius;

    public ColorFilter colorFilter;
    public ColorStateList borderColor;
    public ColorStateList fillColor;

    public final RectF drawableRect = new RectF();
    public final RectF viewRect = new RectF();
    public final Matrix shaderMatrix = new Matrix();

    public static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;

    public final boolean initialized;
    /**
     * Has no initializer, so a true value set before the constructor body runs is kept until the
     * constructor handles it.
     */
    public boolean pendingSetup;

    /**
     * Only false is accepted, and it is not forwarded to the superclass; true throws.
     */
    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds 不支持");
        }
    }

    @Override
    public ScaleType getScaleType() {
        return DEFAULT_SCALE_TYPE;
    }

    /**
     * Any type other than CENTER_CROP throws; CENTER_CROP is accepted without forwarding because
     * the constructor already applied it.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != DEFAULT_SCALE_TYPE) {
            throw new IllegalArgumentException("ScaleType " + scaleType + " 不支持");
        }
    }

    /**
     * The radii and the shader matrix depend on the view size, so they are recomputed on every
     * size change.
     */
    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        updateShader();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Until a bitmap exists, nothing is drawn, not even the fill or the ring.
        if (bitmap == null) {
            return;
        }
        if (fillColor.getDefaultColor() != Color.TRANSPARENT) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, imageRadius, fillPaint);
        }
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, imageRadius, imagePaint);
        if (borderWidth > 0) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, borderRadius, borderPaint);
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        super.setColorFilter(cf);
        // The superclass always receives the filter; the paint is updated and a redraw requested
        // only when the filter differs by reference from the last one.
        if (colorFilter == cf) {
            return;
        }
        colorFilter = cf;
        imagePaint.setColorFilter(cf);
        invalidate();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // Each image setter replaces bitmap and reruns updateShader, so the shader always follows
        // the latest image.
        bitmap = getBitmapFromDrawable3(drawable);
        updateShader();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        bitmap = getBitmapFromDrawable3(getDrawable());
        updateShader();
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        bitmap = uri != null ? getBitmapFromDrawable3(getDrawable()) : null;
        updateShader();
    }

    public int getStrokeWidth() {
        return borderWidth;
    }

    public void setStrokeWidth(int width) {
        if (borderWidth == width) {
            return;
        }
        borderWidth = width;
        updateShader();
    }

    public ColorStateList getStokeColor() {
        return borderColor;
    }

    public void setStrokeColor(ColorStateList colorStateList) {
        if (borderColor == colorStateList) {
            return;
        }
        borderColor = colorStateList;
        // Only the paint colour changes, so invalidate is enough; settings that move the radii go
        // through updateShader instead.
        borderPaint.setColor(colorStateList.getDefaultColor());
        invalidate();
    }

    public void setStrokeOverlay(boolean overlay) {
        if (borderOverlay == overlay) {
            return;
        }
        borderOverlay = overlay;
        updateShader();
    }

    public void setFillColor(ColorStateList colorStateList) {
        if (fillColor == colorStateList) {
            return;
        }
        fillColor = colorStateList;
        fillPaint.setColor(colorStateList.getDefaultColor());
        invalidate();
    }

    public ColorStateList getFillColor() {
        return fillColor;
    }

    /**
     * Before the constructor finishes, this only sets pendingSetup. With zero width or height it
     * does nothing, and with no bitmap it only invalidates. Example: a 100x80 view with a 4px
     * border gives borderRadius min(48, 38) = 38, and drawableRect inset to 92x72 gives
     * imageRadius 36.
     */
    public final void updateShader() {
        if (!initialized) {
            pendingSetup = true;
            return;
        }
        if (getWidth() > 0 && getHeight() > 0) {
            if (bitmap != null) {
                shader = new BitmapShader(bitmap,
                        Shader.TileMode.CLAMP,
                        Shader.TileMode.CLAMP);
                imagePaint.setShader(shader);
                imagePaint.setAntiAlias(true);

                borderPaint.setAntiAlias(true);
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setStrokeWidth(borderWidth);
                borderPaint.setColor(borderColor.getDefaultColor());

                fillPaint.setAntiAlias(true);
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(fillColor.getDefaultColor());

                bitmapWidth = bitmap.getWidth();
                bitmapHeight = bitmap.getHeight();
                viewRect.set(0f, 0f, getWidth(), getHeight());
                borderRadius = Math.min((viewRect.width() - borderWidth) / 2f,
                        (viewRect.height() - borderWidth) / 2f);
                drawableRect.set(viewRect);
                if (!borderOverlay) {
                    drawableRect.inset(borderWidth, borderWidth);
                }
                imageRadius = Math.min(drawableRect.width() / 2f, drawableRect.height() / 2f);

                // Example: a 200x100 bitmap in a 92x72 rect scales by max(0.46, 0.72) = 0.72.
                float scale = Math.max(drawableRect.width() / bitmapWidth,
                        drawableRect.height() / bitmapHeight);
                // The larger ratio makes the scaled bitmap cover drawableRect in both directions,
                // and the translation centres the overflow. For a 200x100 bitmap at scale 0.72
                // (144x72) in a rect at left 4, top 4, the x offset is 4 + (92 - 144) / 2 = -22
                // and the y offset is 4 + 0 = 4, cropping 26px from each side.
                shaderMatrix.setScale(scale, scale);
                shaderMatrix.postTranslate(
                        drawableRect.left + (drawableRect.width() - bitmapWidth * scale) / 2f,
                        drawableRect.top + (drawableRect.height() - bitmapHeight * scale) / 2f);
                shader.setLocalMatrix(shaderMatrix);
            }
            invalidate();
        }
    }

}
