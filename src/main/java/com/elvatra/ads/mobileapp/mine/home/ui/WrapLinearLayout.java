/*
 * Lays children out left to right and wraps to a new row when the next child would pass the view's
 * width. LinearLayout orientation plays no part because both measure and layout are overridden.
 * onMeasure runs the row packing to size the view, and onLayout repeats the same packing to place
 * the children. The 6-pixel gap between children and the 10-pixel gap between rows must stay
 * identical in both, or children land outside the measured area.
 */
package com.elvatra.ads.mobileapp.mine.home.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class WrapLinearLayout extends LinearLayout {

    public WrapLinearLayout(Context context) {
        super(context);
    }

    public WrapLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
	public final void onLayout(boolean bl, int l, int t, int r, int b) {
        final int childCount = getChildCount();
        final int width = getWidth();

        int x = getPaddingLeft();
        int y = getPaddingTop();
        int preHeight = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
			}
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();

            // For example, with width 300 and three children 100 wide, x goes 0, 106, 212; since
            // 212 + 100 > 300, the third child starts a new row at y = previous row height + 10.
            if (x + childWidth > width) {
                x = getPaddingLeft();
                y += preHeight + 10;
                preHeight = childHeight;
			} else {
                preHeight = Math.max(preHeight, childHeight);
			}
			child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + 6;
		}
	}

    @Override
	public final void onMeasure(int widthSpec, int heightSpec) {
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);

        int width = widthSize;
        int height = heightSize;

        final int childCount = getChildCount();
        int childMeasureWidth = getPaddingLeft();
        int childMeasureHeight = getPaddingTop();
        int preHeight = 0;
        int maxRowWidth = childMeasureWidth;
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
			}
            measureChild(child, widthSpec, heightSpec);
            final int childMeasuredWidth = child.getMeasuredWidth();
            final int childMeasuredHeight = child.getMeasuredHeight();

            if (childMeasureWidth + childMeasuredWidth > widthSize) {
                childMeasureWidth = getPaddingLeft();
                childMeasureHeight += preHeight + 10;
                preHeight = childMeasuredHeight;
			} else {
                preHeight = Math.max(preHeight, childMeasuredHeight);
			}
            childMeasureWidth += childMeasuredWidth + 6;
            // With width 300 and three children each 100 wide and 40 tall, the running width is
            // 106, then 212, then wraps to 106, so maxRowWidth ends at 212 and the height comes
            // out as 50 + 40 = 90 with no padding.
            maxRowWidth = Math.max(maxRowWidth, childMeasureWidth);
		}

        if (widthMode != MeasureSpec.EXACTLY) {
            // The width is the widest row, including the trailing 6px gap after its last child.
            width = maxRowWidth;
		}
        if (heightMode != MeasureSpec.EXACTLY) {
            // The height is the top of the last row plus that row's tallest child.
            height = childMeasureHeight + preHeight;
		}
		setMeasuredDimension(width, height);
	}
}
