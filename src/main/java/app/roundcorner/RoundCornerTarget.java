/*
 * Lets a class offer per-corner radius and stroke-width setters that edit a RoundCornerHelper and
 * redraw its view. Each default method passes its value through AppUtils2.dpToPx, stores it in the
 * matching fields, then recomputes the geometry and invalidates the view. A setter does nothing
 * until the helper's init has set its context.
 */
package app.roundcorner;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

public interface RoundCornerTarget {
	
	/**
	 * Must return a RoundCornerHelper: every default method casts the result to that class and
	 * reads its fields, so another type throws ClassCastException and null throws
	 * NullPointerException.
	 */
	RoundCornerHolder getHelperImpl();
	
	/**
	 * Sets all four corners to one value with a single refresh.
	 */
	default void setRadius(final float f) {
		final RoundCornerHelper helper = (RoundCornerHelper)getHelperImpl();
		if(helper.context != null) {
			final float radius = AppUtils2.dpToPx(f);
			helper.bottomLeftRadius = radius;
			helper.bottomRightRadius = radius;
			helper.topLeftRadius = radius;
			helper.topRightRadius = radius;
			helper.refresh();
		}
	}
	
	default void setRadiusBottom(final float f) {
		final RoundCornerHelper helper = (RoundCornerHelper)getHelperImpl();
		if(helper.context != null) {
			final float radius = AppUtils2.dpToPx(f);
			helper.bottomLeftRadius = radius;
			helper.bottomRightRadius = radius;
			helper.refresh();
		}
	}
	
	default void setRadiusBottomLeft(final float f) {
		final RoundCornerHelper helper = (RoundCornerHelper)getHelperImpl();
		if(helper.context != null) {
			helper.bottomLeftRadius = AppUtils2.dpToPx(f);
			helper.refresh();
		}
	}
	
	default void setRadiusBottomRight(final float f) {
		final RoundCornerHelper helper = (RoundCornerHelper)getHelperImpl();
		if(helper.context != null) {
			helper.bottomRightRadius = AppUtils2.dpToPx(f);
			helper.refresh();
		}
	}

	default void setRadiusLeft(final float f) {
		final RoundCornerHelper helper = (RoundCornerHelper)getHelperImpl();
		if(helper.context != null) {
			final float radius = AppUtils2.dpToPx(f);
			helper.bottomLeftRadius = radius;
			helper.topLeftRadius = radius;
			helper.refresh();
		}
	}
	
	default void setRadiusRight(final float f) {
		final RoundCornerHelper helper = (RoundCornerHelper)getHelperImpl();
		if(helper.context != null) {
			final float radius = AppUtils2.dpToPx(f);
			helper.bottomRightRadius = radius;
			helper.topRightRadius = radius;
			// Same steps as refresh: recompute the bounds from the stored size, then invalidate.
			if(helper.view != null) {
				helper.updateBounds(helper.width, helper.height);
				helper.view.invalidate();
			}
		}
	}
	
	default void setRadiusTop(final float f) {
		final RoundCornerHelper helper = (RoundCornerHelper)getHelperImpl();
		if(helper.context != null) {
			final float radius = AppUtils2.dpToPx(f);
			helper.topRightRadius = radius;
			helper.topLeftRadius = radius;
			helper.refresh();
		}
	}
	
	default void setRadiusTopLeft(final float f) {
		final RoundCornerHelper helper = (RoundCornerHelper)getHelperImpl();
		if(helper.context != null) {
			helper.topLeftRadius = AppUtils2.dpToPx(f);
			helper.refresh();
		}
	}
	
	default void setRadiusTopRight(final float f) {
		final RoundCornerHelper helper = (RoundCornerHelper)getHelperImpl();
		if(helper.context != null) {
			helper.topRightRadius = AppUtils2.dpToPx(f);
			helper.refresh();
		}
	}
	
	/**
	 * The stroke width feeds every radius array and rectangle in updateBounds, so refresh
	 * recomputes them all.
	 */
	default void setStrokeWidth(final float f) {
		final RoundCornerHelper helper = (RoundCornerHelper)getHelperImpl();
		if(helper.context != null) {
			helper.strokeWidth = AppUtils2.dpToPx(f);
			helper.refresh();
		}
	}

}
