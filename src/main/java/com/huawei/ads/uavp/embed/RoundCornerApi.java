/*
 * Gives any view that exposes a RoundCornerDrawer helper default setters for corner radii and
 * stroke. Each setter fetches the helper through getHelperImpl, converts dp arguments to pixels
 * with SizeUtil.dp2px, writes the helper's fields and ends with invalidateIfAttached, so that call
 * sees the new values. Most setters do nothing while the helper has no context.
 */
package com.huawei.ads.uavp.embed;

import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;

public interface RoundCornerApi {
    /**
     * Implementers must return a RoundCornerDrawer, because every default method casts to it and
     * would throw ClassCastException otherwise.
     */
    ApiInterceptor getHelperImpl();

    /**
     * Sets both left corners to one pixel value, converted once, and leaves the right corners as
     * they were.
     */
    default void setRadiusLeft(float leftRadius) {
        RoundCornerDrawer helper = (RoundCornerDrawer) getHelperImpl();
        if (helper.context != null) {
            float radius = SizeUtil.dp2px(leftRadius);
            helper.topLeftRadius = radius;
            helper.bottomLeftRadius = radius;
            helper.invalidateIfAttached();
        }
    }

    /**
     * Changes only the top-right corner; the other three keep their current radii.
     */
    default void setRadiusTopRight(float topRightRadius) {
        RoundCornerDrawer helper = (RoundCornerDrawer) getHelperImpl();
        if (helper.context != null) {
            helper.topRightRadius = SizeUtil.dp2px(topRightRadius);
            helper.invalidateIfAttached();
        }
    }

    /**
     * Applies one converted value to all four corners; for example, if dp2px turns 8 into 16,
     * every corner radius becomes 16 px.
     */
    default void setRadius(float radius) {
        RoundCornerDrawer helper = (RoundCornerDrawer) getHelperImpl();
        if (helper.context != null) {
            float pixelRadius = SizeUtil.dp2px(radius);
            helper.topLeftRadius = pixelRadius;
            helper.topRightRadius = pixelRadius;
            helper.bottomRightRadius = pixelRadius;
            helper.bottomLeftRadius = pixelRadius;
            helper.invalidateIfAttached();
        }
    }

    /**
     * Right-hand counterpart of setRadiusLeft: top-right and bottom-right share the converted
     * value.
     */
    default void setRadiusRight(float rightRadius) {
        RoundCornerDrawer helper = (RoundCornerDrawer) getHelperImpl();
        if (helper.context != null) {
            float radius = SizeUtil.dp2px(rightRadius);
            helper.topRightRadius = radius;
            helper.bottomRightRadius = radius;
            helper.invalidateIfAttached();
        }
    }

    /**
     * Arguments come in top-left, top-right, bottom-left, bottom-right order, and all four are
     * converted and written before the single invalidateIfAttached call.
     */
    default void setRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        RoundCornerDrawer helper = (RoundCornerDrawer) getHelperImpl();
        if (helper.context != null) {
            helper.bottomLeftRadius = SizeUtil.dp2px(bottomLeftRadius);
            helper.bottomRightRadius = SizeUtil.dp2px(bottomRightRadius);
            helper.topLeftRadius = SizeUtil.dp2px(topLeftRadius);
            helper.topRightRadius = SizeUtil.dp2px(topRightRadius);
            helper.invalidateIfAttached();
        }
    }

    /**
     * Sets both bottom corners together and leaves the top corners untouched.
     */
    default void setRadiusBottom(float bottomRadius) {
        RoundCornerDrawer helper = (RoundCornerDrawer) getHelperImpl();
        if (helper.context != null) {
            float radius = SizeUtil.dp2px(bottomRadius);
            helper.bottomLeftRadius = radius;
            helper.bottomRightRadius = radius;
            helper.invalidateIfAttached();
        }
    }

    /**
     * The width goes through dp2px, but the colour is stored as the given colour int with no
     * conversion.
     */
    default void setStrokeWidthColor(float strokeWidth, int strokeColor) {
        RoundCornerDrawer helper = (RoundCornerDrawer) getHelperImpl();
        if (helper.context != null) {
            helper.strokeWidth = SizeUtil.dp2px(strokeWidth);
            helper.strokeColor = strokeColor;
            helper.invalidateIfAttached();
        }
    }

    /**
     * Touches only the bottom-right corner.
     */
    default void setRadiusBottomRight(float bottomRightRadius) {
        RoundCornerDrawer helper = (RoundCornerDrawer) getHelperImpl();
        if (helper.context != null) {
            helper.bottomRightRadius = SizeUtil.dp2px(bottomRightRadius);
            helper.invalidateIfAttached();
        }
    }

    /**
     * Sets both top corners from one converted value.
     */
    default void setRadiusTop(float topRadius) {
        RoundCornerDrawer helper = (RoundCornerDrawer) getHelperImpl();
        if (helper.context != null) {
            float radius = SizeUtil.dp2px(topRadius);
            helper.topLeftRadius = radius;
            helper.topRightRadius = radius;
            helper.invalidateIfAttached();
        }
    }

    /**
     * Only the width changes; the stroke colour keeps its current value.
     */
    default void setStrokeWidth(float strokeWidth) {
        RoundCornerDrawer helper = (RoundCornerDrawer) getHelperImpl();
        if (helper.context != null) {
            helper.strokeWidth = SizeUtil.dp2px(strokeWidth);
            helper.invalidateIfAttached();
        }
    }

    default void setRadiusTopLeft(float topLeftRadius) {
        RoundCornerDrawer helper = (RoundCornerDrawer) getHelperImpl();
        if (helper.context != null) {
            helper.topLeftRadius = SizeUtil.dp2px(topLeftRadius);
            helper.invalidateIfAttached();
        }
    }

    default void setRadiusBottomLeft(float bottomLeftRadius) {
        RoundCornerDrawer helper = (RoundCornerDrawer) getHelperImpl();
        if (helper.context != null) {
            helper.bottomLeftRadius = SizeUtil.dp2px(bottomLeftRadius);
            helper.invalidateIfAttached();
        }
    }

    /**
     * Stores the colour int as given and calls invalidateIfAttached; colours get no dp conversion.
     */
    default void setStrokeColor(int strokeColor) {
        RoundCornerDrawer helper = (RoundCornerDrawer) getHelperImpl();
        helper.strokeColor = strokeColor;
        helper.invalidateIfAttached();
    }
}
