/*
 * Shows an image clipped to a circle, with an optional filled disc behind it and an optional ring
 * border around it. Each of the four overridden image setters stores the new image as a Bitmap and
 * calls updateShader, which builds a BitmapShader whose matrix scales and centres the bitmap like
 * center-crop in the image area and computes both radii. onDraw then only paints circles with the
 * prepared paints. updateShader also reruns on size, stroke width and overlay changes, and does
 * nothing until the view has a non-zero size.
 */
package com.huawei.ads.uavp.sdksource.widget;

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
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.releaseadssdk.R;

public class CircleImageView extends AppCompatImageView {
    public static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_CROP;
    /**
     * The three paints are configured in updateShader and used only in onDraw: bitmapPaint carries
     * the shader, fillPaint the background disc and borderPaint the ring.
     */
    public final Paint bitmapPaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint fillPaint = new Paint();
    /**
     * borderRect is the whole view, and drawableRect is the area the bitmap is fitted into;
     * updateShader recomputes both.
     */
    public final RectF drawableRect = new RectF();
    public final RectF borderRect = new RectF();
    public final Matrix shaderMatrix = new Matrix();
    /**
     * Width in whole pixels from civ_stroke_width, 0 by default, and a value of 0 means no ring is
     * drawn.
     */
    public int strokeWidth;
    public ColorStateList strokeColor;
    public ColorStateList fillColor;
    /**
     * When true the image covers the whole view and the ring is drawn over its edge; when false
     * the image area is inset by the stroke width on every side.
     */
    public boolean strokeOverlay;
    public Bitmap bitmap;
    public BitmapShader shader;
    public int bitmapWidth;
    public int bitmapHeight;
    public float circleRadius;
    public float borderRadius;
    public ColorFilter colorFilter;
    /**
     * isReady becomes true only in init at the end of construction; an updateShader call made
     * before that, for example while the superclass constructor runs, only sets needsSetup so that
     * init can perform the setup once.
     */
    public boolean isReady;
    public boolean needsSetup;

    public CircleImageView(@NonNull Context context) {
        this(context, null);
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the civ_ attributes from XML and the default style; the TypedArray must be
        // recycled once all values are read.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);

        strokeWidth = a.getDimensionPixelOffset(R.styleable.CircleImageView_civ_stroke_width, 0);
        // 边框颜色
        strokeColor = a.getColorStateList(R.styleable.CircleImageView_civ_stroke_color);
        if (strokeColor == null) { // 黑色
            strokeColor = ColorStateList.valueOf(Color.BLACK);
        }
        // 内部填充颜色
        fillColor = a.getColorStateList(R.styleable.CircleImageView_civ_fill_color);
        if (fillColor == null) { // 透明
            fillColor = ColorStateList.valueOf(Color.TRANSPARENT);
        }
        strokeOverlay = a.getBoolean(R.styleable.CircleImageView_civ_stroke_overlay, false);
        a.recycle();

        init();
    }

    public final void init() {
        // super is used here because this class's own setScaleType override never forwards any
        // value.
        super.setScaleType(DEFAULT_SCALE_TYPE);
        isReady = true;

        if (needsSetup) {
            updateShader();
            needsSetup = false;
        }
    }

    public final void updateShader() {
        if (!isReady) {
            needsSetup = true;
            return;
        }

        // Width and height are 0 before the first layout, so setup waits; onSizeChanged calls this
        // again once the size is known.
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }

        // With no bitmap only invalidate runs, and onDraw then draws nothing.
        Bitmap localBitmap = bitmap;
        if (localBitmap != null) {
            shader = new BitmapShader(localBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // bitmap draw and setting
            bitmapPaint.setShader(shader);
            bitmapPaint.setAntiAlias(true);
            // border setting
            borderPaint.setAntiAlias(true);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(strokeWidth);
            // Only the default colour of each ColorStateList is used, so state-specific colours
            // never apply.
            borderPaint.setColor(strokeColor.getDefaultColor());
            // fill setting
            fillPaint.setAntiAlias(true);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(fillColor.getDefaultColor());

            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();

            borderRect.set(0, 0, getWidth(), getHeight());
            // A stroke is centred on its path, so half the ring lies outside this radius, and
            // subtracting the full stroke width keeps the ring inside the view. For a 100x80 view
            // with stroke 4 this is min(48, 38) = 38, and 38 + 2 reaches the edge at 40.
            borderRadius = Math.min(
                    (borderRect.width() - strokeWidth) / 2.0f, (borderRect.height() - strokeWidth) / 2.0f);

            drawableRect.set(borderRect);
            if (!strokeOverlay) {
                // inset shrinks each side by strokeWidth, so each dimension loses twice the
                // stroke: 100x80 with stroke 4 becomes 92x72, and circleRadius becomes 36.
                drawableRect.inset(strokeWidth, strokeWidth);
            }
            circleRadius = Math.min(drawableRect.width() / 2, drawableRect.height() / 2);

            // The larger of the two ratios makes the bitmap cover the area in both directions, as
            // center-crop does. A 200x100 bitmap in 92x72 gives max(0.46, 0.72) = 0.72, which
            // scales it to 144x72.
            float scale = Math.max(drawableRect.width() / bitmapWidth, drawableRect.height() / bitmapHeight);

            // Negative when the scaled bitmap is larger than the area, which crops it equally on
            // both sides: (92 - 144) * 0.5 = -26 and dy = 0.
            float dx = (drawableRect.width() - bitmapWidth * scale) * 0.5f;
            float dy = (drawableRect.height() - bitmapHeight * scale) * 0.5f;

            // The scaled bitmap is then translated so it is centered within the drawable area.
            shaderMatrix.setScale(scale, scale);
            // Adding drawableRect.left and top places the bitmap inside the inset area rather than
            // at the view corner; in the example this adds 4 to each offset.
            shaderMatrix.postTranslate(dx + drawableRect.left, dy + drawableRect.top);
            shader.setLocalMatrix(shaderMatrix);
        }
        invalidate();
    }

    public ColorStateList getFillColor() {
        return fillColor;
    }

    @Override
    public ScaleType getScaleType() {
        return DEFAULT_SCALE_TYPE;
    }

    public ColorStateList getStokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Without a bitmap neither the fill nor the ring is drawn.
        if (bitmap == null) {
            return;
        }
        // The circles are drawn as fill, then image, then ring, all centred on the view, so the
        // ring ends up on top.
        if (fillColor.getDefaultColor() != Color.TRANSPARENT) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, circleRadius, fillPaint);
        }
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, circleRadius, bitmapPaint);
        if (strokeWidth > 0) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, borderRadius, borderPaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        // Only false is accepted, and it is not passed on to the superclass.
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds 不支持");
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // The filter still reaches the superclass, and it is also set on bitmapPaint because
        // onDraw paints through that paint rather than through the drawable.
        super.setColorFilter(cf);
        if (colorFilter == cf) {
            return;
        }
        colorFilter = cf;
        bitmapPaint.setColorFilter(colorFilter);
        invalidate();
    }

    /**
     * Set the fill color.
     *
     * @param fillColor ColorStateList
     */
    public void setFillColor(ColorStateList fillColor) {
        // The comparison is by reference, so an equal but distinct list still causes a redraw;
        // only invalidate is needed because the radii do not change.
        if (this.fillColor == fillColor) {
            return;
        }
        this.fillColor = fillColor;
        fillPaint.setColor(fillColor.getDefaultColor());
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = getBitmapFromDrawable(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // The resource is given only as an id, so the bitmap is taken from getDrawable after super
        // has loaded it.
        bitmap = getBitmapFromDrawable(getDrawable());
        updateShader();
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        // A null uri clears the bitmap, and onDraw then draws nothing.
        bitmap = (uri != null) ? getBitmapFromDrawable(getDrawable()) : null;
        updateShader();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Every value is ignored, center-crop included; other values only produce a log entry.
        if (scaleType != DEFAULT_SCALE_TYPE) {
            Log.e("CircleImageView", "ScaleType " + scaleType + " 不支持");
        }
    }

    /**
     * Set the stoke color.
     *
     * @param strokeColor ColorStateList
     */
    public void setStrokeColor(ColorStateList strokeColor) {
        if (this.strokeColor == strokeColor) {
            return;
        }
        this.strokeColor = strokeColor;
        borderPaint.setColor(strokeColor.getDefaultColor());
        invalidate();
    }

    public void setStrokeColorResource(@ColorRes int strokeColorRes) {
        // The colour is resolved now through the context's resources and wrapped in a
        // single-colour ColorStateList.
        setStrokeColor(ColorStateList.valueOf(getContext().
                getResources().getColor(strokeColorRes)));
    }

    public void setStrokeOverlay(boolean strokeOverlay) {
        if (this.strokeOverlay == strokeOverlay) {
            return;
        }
        this.strokeOverlay = strokeOverlay;
        // Overlay and stroke width change the image area and both radii, so they go through
        // updateShader rather than just invalidate.
        updateShader();
    }

    public void setStrokeWidth(int strokeWidth) {
        if (this.strokeWidth == strokeWidth) {
            return;
        }
        this.strokeWidth = strokeWidth;
        updateShader();
    }

    /**
     * A BitmapDrawable hands back its own bitmap; a ColorDrawable is drawn into a 2x2 bitmap,
     * which the scale in updateShader enlarges to fill the circle; any other drawable is rendered
     * at its intrinsic size. A drawable that reports no intrinsic size (-1) makes createBitmap
     * throw, which is logged here.
     */
    public final Bitmap getBitmapFromDrawable(Drawable drawable) {
        Bitmap bitmap = null;
        try {
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            } else if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
            } else if (drawable != null) {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }
            if (bitmap != null) {
                final Canvas canvas = new Canvas(bitmap);
                // A bitmap drawable has already returned its own bitmap, so only newly created
                // bitmaps go through this Canvas step.
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
        } catch (Exception e) {
            Log.ex("CircleImageView", e,
                    "getBitmapFromDrawable() Catch An Exception");
        }
        // null for a null drawable or after a caught exception.
        return bitmap;
    }
}
