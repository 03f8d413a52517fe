/*
 * Gives a View rounded corners and an optional border by painting over what the view has drawn.
 * init reads corner radii and stroke settings from XML attributes. updateBounds turns them, with
 * the view size, into radius arrays and rectangles. draw then erases everything outside the
 * rounded shape and strokes the border. All geometry lives in public fields that the
 * RoundCornerTarget setters change before calling refresh.
 */
package app.roundcorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

public final class RoundCornerHelper implements RoundCornerHolder {

	public float bottomLeftRadius;
	public float bottomRightRadius;
	public PorterDuffXfermode xfermode;
	public Context context;
	public Path clipPath;
	public Path roundRectPath;
	public Paint paint;

	/**
	 * Eight values for Path.addRoundRect, an x and y radius per corner in the order top-left,
	 * top-right, bottom-right, bottom-left, for the shape that is kept.
	 */
	public float[] outerRadii;
	/**
	 * Kept area, inset by the stroke width on every side.
	 */
	public RectF outerBounds;
	/**
	 * Whole view area, from (0,0) to width by height.
	 */
	public RectF contentBounds;

	/**
	 * Used for the border's centre line, inset by half the stroke width; Paint centres a stroke on
	 * its path, so a stroke that wide reaches exactly to the view edge.
	 */
	public float[] strokeRadii;
	public RectF strokeBounds;

	public float strokeWidth;
	public int strokeColor;

	public float topRightRadius;

	public float topLeftRadius;
	/**
	 * Last size passed to updateBounds, which refresh reuses.
	 */
	public int width;
	public int height;

	/**
	 * Set by init; while it is null, refresh does nothing.
	 */
	public View view;

	public final void init(final Context context, final AttributeSet attributeSet, final View view) {
		final Drawable l_background = view.getBackground();
		if(l_background == null) {
			view.setBackgroundColor(Color.TRANSPARENT);
		}
		view.setLayerType(View.LAYER_TYPE_NONE, null);
		
		this.view = view;
		this.context = context;
		paint = new Paint();

		outerRadii = new float[8];
		strokeRadii = new float[8];

		roundRectPath = new Path();
		clipPath = new Path();

		outerBounds = new RectF();
		strokeBounds = new RectF();
		contentBounds = new RectF();

		xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

		strokeColor = 0xFFFFFFFF;

		// Each default chains to a broader attribute: the overall radius, then left, right, top or
		// bottom, then the single corner.
		final TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.common_round_corner);

		final float f_radius = typedArray.getDimension(R.styleable.common_round_corner_common_radius, 0.0f);

		final float f_leftRadius = typedArray.getDimension(R.styleable.common_round_corner_common_left_radius, f_radius);
		final float f_rightRadius = typedArray.getDimension(R.styleable.common_round_corner_common_right_radius, f_radius);
		final float f_topRadius = typedArray.getDimension(R.styleable.common_round_corner_common_top_radius, f_radius);
		final float f_bottomRadius = typedArray.getDimension(R.styleable.common_round_corner_common_bottom_radius, f_radius);

		// Top and bottom win over left and right whenever they resolve above zero: with radius 4
		// and left 10, the top-left corner is 4; with no radius, left 10 and no top, it is 10.
		topRightRadius = typedArray.getDimension(R.styleable.common_round_corner_common_right_top_radius, f_topRadius > 0.0f ? f_topRadius : f_rightRadius);
		topLeftRadius = typedArray.getDimension(R.styleable.common_round_corner_common_left_top_radius, f_topRadius > 0.0f ? f_topRadius : f_leftRadius);

		bottomRightRadius = typedArray.getDimension(R.styleable.common_round_corner_common_right_bottom_radius, f_bottomRadius > 0.0f ? f_bottomRadius : f_rightRadius);
		bottomLeftRadius = typedArray.getDimension(R.styleable.common_round_corner_common_left_bottom_radius, f_bottomRadius > 0.0f ? f_bottomRadius : f_leftRadius);

		// A zero width makes draw skip the border, and the colour stays white unless one is given.
		strokeWidth = typedArray.getDimension(R.styleable.common_round_button_common_stroke_width, 0.0f);
		strokeColor = typedArray.getColor(R.styleable.common_round_button_common_stroke_color, strokeColor);

		typedArray.recycle();
	}

	/**
	 * Must run before draw, and again after any size, radius or stroke change, because draw only
	 * reads the arrays and rectangles filled here.
	 */
	public final void updateBounds(final int width, final int height) {
		this.width = width;
		this.height = height;
		final float f = strokeWidth;

		// The kept shape's radii come from each corner radius and the full stroke width, to match
		// outerBounds' inset; the stroke radii below use half the width, to match strokeBounds.
		outerRadii[0] = outerRadii[1] = AppUtils2.subtractFloats(topLeftRadius, f);
		outerRadii[2] = outerRadii[3] = AppUtils2.subtractFloats(topRightRadius, f);
		outerRadii[4] = outerRadii[5] = AppUtils2.subtractFloats(bottomRightRadius, f);
		outerRadii[6] = outerRadii[7] = AppUtils2.subtractFloats(bottomLeftRadius, f);

		strokeRadii[0] = strokeRadii[1] = AppUtils2.subtractFloats(topLeftRadius, AppUtils2.half(f));
		strokeRadii[2] = strokeRadii[3] = AppUtils2.subtractFloats(topRightRadius, AppUtils2.half(f));
		strokeRadii[4] = strokeRadii[5] = AppUtils2.subtractFloats(bottomRightRadius, AppUtils2.half(f));
		strokeRadii[6] = strokeRadii[7] = AppUtils2.subtractFloats(bottomLeftRadius, AppUtils2.half(f));

		if (outerBounds != null) {
			outerBounds.set(f, f, AppUtils2.subtractFloats(width , f), AppUtils2.subtractFloats(height , f));
		}

		if (strokeBounds != null) {
			strokeBounds.set(AppUtils2.half(f), AppUtils2.half(f), AppUtils2.subtractFloats(width , AppUtils2.half(f)), AppUtils2.subtractFloats(height , AppUtils2.half(f)));
		}

		if (contentBounds != null) {
			contentBounds.set(0, 0, width, height);
		}
	}

	public final void draw(final Canvas canvas) {
		// Reset first, because the previous call left the paint in stroke style with the stroke
		// colour.
		paint.reset();
		roundRectPath.reset();

		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		// DST_OUT clears destination pixels wherever the filled path covers them, so this fill
		// acts as an eraser.
		paint.setXfermode(xfermode);

		roundRectPath.addRoundRect(outerBounds, outerRadii, Path.Direction.CCW);

		// erase everything outside the rounded rectangle
		clipPath.reset();
		clipPath.addRect(contentBounds, Path.Direction.CCW);
		// The view rect minus the kept shape covers the corners plus a stroke-wide band along the
		// edges, which the border below paints back over.
		clipPath.op(roundRectPath, Path.Op.DIFFERENCE);

		canvas.drawPath(clipPath, paint);

		// Cleared so the border is painted normally rather than erased.
		paint.setXfermode(null);

		canvas.restore();

		if (strokeWidth > 0) {
			paint.setColor(strokeColor);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(strokeWidth);
			roundRectPath.reset();
			roundRectPath.addRoundRect(strokeBounds, strokeRadii, Path.Direction.CCW);
			canvas.drawPath(roundRectPath, paint);
		}
	}

	/**
	 * Recomputes the geometry from the stored size and asks for a redraw.
	 */
	public final void refresh() {
		if (view != null) {
			updateBounds(width, height);
			view.invalidate();
		}
	}
	
	@Override
	public final RoundCornerHolder getHelperImpl() {
		return null;
	}

}
