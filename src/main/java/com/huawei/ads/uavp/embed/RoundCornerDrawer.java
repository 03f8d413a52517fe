/*
 * Draws rounded corners and an optional border over a view by punching out the corners with
 * DST_OUT. init reads the corner radii, stroke width and colour from the RoundCorner XML
 * attributes. updateBounds derives the content and stroke radii and the three rectangles. A draw
 * pass must call saveLayer before the view's content and onDraw after it. onDraw erases everything
 * outside the rounded rectangle from that layer, restores the layer, then strokes the border on
 * top.
 */
package com.huawei.ads.uavp.embed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.MathUtil;
import com.huawei.releaseadssdk.R;

/**
 * 圆角图层绘制辅助类。
 *
 */
public final class RoundCornerDrawer implements ApiInterceptor
{
    public View view;

    public int left;

    public int top;

    public int width;

    public int height;

    public Path clipPath;

    public Path holePath;

    public Paint paint;

    public float[] outerRadii;

    public float[] strokeRadii;

    public RectF contentRect;

    public RectF strokeRect;

    public RectF holeRect;

    public float bottomRightRadius;

    public float bottomLeftRadius;

    public float topLeftRadius;

    public float topRightRadius;

    public float strokeWidth;

    public int strokeColor;

    public PorterDuffXfermode xfermode;

    public Context context;

    public void init(Context context, AttributeSet attrs, View view)
    {
        if (view.getBackground() == null)
        {
            view.setBackgroundColor(Color.TRANSPARENT);
        }

        view.setLayerType(View.LAYER_TYPE_NONE, null);
        this.view = view;
        this.context = context;

        paint = new Paint();
        outerRadii = new float[8];
        strokeRadii = new float[8];
        clipPath = new Path();
        holePath = new Path();
        contentRect = new RectF();
        strokeRect = new RectF();
        holeRect = new RectF();
        // DST_OUT clears the destination wherever the hole path is painted, which is how the
        // corners become transparent.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundCorner);

        // 获取xml中指定的圆角大小
        float defaultRadius = array.getDimension(R.styleable.RoundCorner_rRadius, 0.0f);

        // 每个角的大小（优先级：单独设置的 > 上下设置的 > 左右设置的 > 默认的）
        float leftRadius = array.getDimension(R.styleable.RoundCorner_rLeftRadius, defaultRadius);
        float rightRadius = array.getDimension(R.styleable.RoundCorner_rRightRadius, defaultRadius);
        float topRadius = array.getDimension(R.styleable.RoundCorner_rTopRadius, defaultRadius);
        float bottomRadius = array.getDimension(R.styleable.RoundCorner_rBottomRadius, defaultRadius);
        // Example: with rRadius 8 and rTopRadius 12, the top corners get 12. The bottom corners
        // fall back to bottomRadius, which defaults to 8 and is positive, so they get 8.
        topRightRadius = array.getDimension(R.styleable.RoundCorner_rTopRightRadius, topRadius > 0 ? topRadius : rightRadius);
        topLeftRadius = array.getDimension(R.styleable.RoundCorner_rTopLeftRadius, topRadius > 0 ? topRadius : leftRadius);
        bottomRightRadius = array.getDimension(R.styleable.RoundCorner_rBottomRightRadius, bottomRadius > 0 ? bottomRadius : rightRadius);
        bottomLeftRadius = array.getDimension(R.styleable.RoundCorner_rBottomLeftRadius, bottomRadius > 0 ? bottomRadius : leftRadius);

        strokeWidth = array.getDimension(R.styleable.RoundCorner_rStrokeWidth, 0);
        // The stroke colour defaults to opaque white when the attribute is absent.
        strokeColor = array.getColor(R.styleable.RoundCorner_rStrokeColor, 0XFFFFFFFF);

        array.recycle();
    }

    public void saveLayer(@NonNull Canvas canvas)
    {
        // Opens an offscreen layer bounded by contentRect; the restore in onDraw closes it, so
        // every saveLayer call needs a matching onDraw.
        canvas.saveLayer(contentRect, null);
    }

    public void updateBounds(int l, int t, int r, int b)
    {

        left = l;
        top = t;
        // width and height store r and b, the right and bottom edges, exactly as passed in.
        width = r;
        height = b;

        CheckUtil.isOk(false, () -> setFullRoundRadius(b, r));

        // outerRadii ，数组内8个数字分别表示：左上角xy，右上角xy，右下角xy，左下角xy
        outerRadii[0] = MathUtil.sub(topLeftRadius, strokeWidth);
        outerRadii[1] = MathUtil.sub(topLeftRadius, strokeWidth);

        outerRadii[2] = MathUtil.sub(topRightRadius, strokeWidth);
        outerRadii[3] = MathUtil.sub(topRightRadius, strokeWidth);

        outerRadii[4] = MathUtil.sub(bottomRightRadius, strokeWidth);
        outerRadii[5] = MathUtil.sub(bottomRightRadius, strokeWidth);

        outerRadii[6] = MathUtil.sub(bottomLeftRadius, strokeWidth);
        outerRadii[7] = MathUtil.sub(bottomLeftRadius, strokeWidth);

        // The stroke path runs along the middle of the border, so its radii shrink by half the
        // stroke width; for example, radius 20 with stroke 4 gives 18.
        strokeRadii[0] = MathUtil.sub(topLeftRadius, MathUtil.div(strokeWidth, 2, 3));
        strokeRadii[1] = MathUtil.sub(topLeftRadius, MathUtil.div(strokeWidth, 2, 3));

        strokeRadii[2] = MathUtil.sub(topRightRadius, MathUtil.div(strokeWidth, 2, 3));
        strokeRadii[3] = MathUtil.sub(topRightRadius, MathUtil.div(strokeWidth, 2, 3));

        strokeRadii[4] = MathUtil.sub(bottomRightRadius, MathUtil.div(strokeWidth, 2, 3));
        strokeRadii[5] = MathUtil.sub(bottomRightRadius, MathUtil.div(strokeWidth, 2, 3));

        strokeRadii[6] = MathUtil.sub(bottomLeftRadius, MathUtil.div(strokeWidth, 2, 3));
        strokeRadii[7] = MathUtil.sub(bottomLeftRadius, MathUtil.div(strokeWidth, 2, 3));

        // Computed with integer division before conversion to float, so an odd difference loses
        // its half.
        float lfet = (left - width) / 2;
        Float leftF = Float.valueOf(lfet);
        CheckUtil.isNotNull(contentRect, () -> setContentRect(lfet, r, b));
        CheckUtil.isNotNull(strokeRect, () -> setStrokeRect(r, leftF, b));
        CheckUtil.isNotNull(holeRect, () -> setHoleRect(r, leftF, b));
    }

    private void setFullRoundRadius(int h, int w)
    {
        // Half the shorter side gives a pill or circle shape; for example, 200 wide by 80 high
        // gives radius 40 on every corner.
        float radius = Math.min(w, h) * 1.0f / 2;
        bottomRightRadius = radius;
        bottomLeftRadius = radius;
        topLeftRadius = radius;
        topRightRadius = radius;
    }

    private void setContentRect(float left, int width, int height)
    {
        // Inset by the full stroke width on each side, matching the reduced outerRadii.
        contentRect.set(
            left + strokeWidth,
            strokeWidth,
            MathUtil.sub(width, strokeWidth) + left,
            MathUtil.sub(height, strokeWidth));
    }

    private void setStrokeRect(int width, float left, int height)
    {
        // Inset by half the stroke width, so a stroke of that width centred on this rectangle
        // reaches exactly to the outer edge.
        strokeRect.set(
            MathUtil.div(strokeWidth, 2, 3),
            MathUtil.div(strokeWidth, 2, 3),
            MathUtil.sub(width + left, MathUtil.div(strokeWidth, 2, 3)),
            MathUtil.sub(height, MathUtil.div(strokeWidth, 2, 3)));
    }

    private void setHoleRect(int width, float left, int height)
    {
        // Covers the whole drawn area; onDraw subtracts the rounded rectangle from it, leaving
        // only the corners.
        holeRect.set(0, 0, width + left, height);
    }

    public void onDraw(Canvas canvas)
    {
        // 绘制核心代码
        paint.reset();
        // The paths are reused across frames and addRoundRect appends, so each one is reset before
        // it is rebuilt.
        clipPath.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setXfermode(xfermode);

        // 生成圆角矩形路径
        clipPath.addRoundRect(contentRect, outerRadii, Path.Direction.CCW);

        // 生成矩形路径
        holePath.reset();
        holePath.addRect(holeRect, Path.Direction.CCW);

        // 用矩形路径减去圆角矩形路径，得到一个“圆角矩形镂空区域”
        holePath.op(clipPath, Path.Op.DIFFERENCE);

        // 用 画笔 画出这个“圆角矩形镂空区域”
        canvas.drawPath(holePath, paint);

        // 离屏缓存恢复
        paint.setXfermode(null);
        // Closes the layer opened by saveLayer; the border is drawn after this, so the DST_OUT
        // pass never erases it.
        canvas.restore();

        // 描边
        if (strokeWidth > 0)
        {
            // The border is drawn only for a positive stroke width, reusing clipPath with
            // strokeRadii and strokeRect.
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            clipPath.reset();
            clipPath.addRoundRect(strokeRect, strokeRadii, Path.Direction.CCW);
            canvas.drawPath(clipPath, paint);
        }
    }

    public void invalidateIfAttached()
    {
        if (view != null)
        {
            // Re-running updateBounds with the stored edges picks up changed radius or stroke
            // fields before the redraw request.
            updateBounds(left, top, width, height);
            view.invalidate();
        }
    }

    @Override
    public ApiInterceptor getHelperImpl()
    {
        return null;
    }
}
