/*
 * Item decoration that asks the subclass for a Divider for each item's layout position. It
 * reserves space on each side whose SideLine is enabled (isHave), equal to that line's width, and
 * paints a filled rectangle into that space for every visible child. Horizontal lines are
 * stretched by the left and right line widths so they meet the vertical ones at the corners, and
 * each line can be shortened at either end by its start and end paddings. getDivider runs for each
 * child in both getItemOffsets and onDraw, so the reserved space and the drawing agree only when
 * it returns the same result for the same position.
 */
package com.huawei.ads.uavp.viewcommon.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DRecycleViewDivider extends RecyclerView.ItemDecoration {

    private static final int ZERO = 0;

    /**
     * One paint shared by all four drawing helpers; each sets its colour just before drawing.
     */
    private final Paint mPaint;

    public DRecycleViewDivider() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mPaint.setStyle(Paint.Style.FILL);
    }

    private void drawChildBottomHorizontal(@NonNull View child, @NonNull Canvas canvas, @NonNull Divider divider) {
        // Negative paddings are clamped to zero, so they can never lengthen the line.
        int startPadding = Math.max(getBottomStartPadding(divider), ZERO);
        int endPadding = Math.max(getBottomEndPadding(divider), ZERO);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The rectangle starts just below the child's bottom margin and fills the bottom offset
        // reserved in getItemOffsets.
        int top = child.getBottom() + layoutParams.bottomMargin;
        int bottom = top + getBottomWidth(divider);
        // Extends left by the left line's width and right by the right line's, then insets by the
        // paddings: child left 100, no margin, left width 2 and start padding 16 give left = 114.
        int left = child.getLeft() - layoutParams.leftMargin - getStartWidth(divider) + startPadding;
        int right = child.getRight() + layoutParams.rightMargin + getEndWidth(divider) - endPadding;
        mPaint.setColor(getBottomColor(divider));
        canvas.drawRect(left, top, right, bottom, mPaint);
    }

    private void drawChildLeftVertical(@NonNull View child, @NonNull Canvas canvas, @NonNull Divider divider) {
        int startPadding = Math.max(getStartStartPadding(divider), ZERO);
        int endPadding = Math.max(getStartEndPadding(divider), ZERO);
        // Amounts to clamping and then negating: a positive end padding of 8 raises the bottom
        // edge by 8, and a negative one is treated as zero.
        if (endPadding > ZERO) {
            endPadding = -getStartEndPadding(divider);
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getTop() - layoutParams.topMargin + startPadding;
        int bottom = child.getBottom() + layoutParams.bottomMargin + endPadding;
        // Drawn just left of the child's left margin, in the space reserved for the left line.
        int right = child.getLeft() - layoutParams.leftMargin;
        int left = right - getStartWidth(divider);
        mPaint.setColor(getStartColor(divider));
        canvas.drawRect(left, top, right, bottom, mPaint);
    }

    private void drawChildRightVertical(@NonNull View child, @NonNull Canvas canvas, @NonNull Divider divider) {
        int startPadding = Math.max(getEndStartPadding(divider), ZERO);
        int endPadding = Math.max(getEndEndPadding(divider), ZERO);
        if (endPadding > ZERO) {
            endPadding = -getEndEndPadding(divider);
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getTop() - layoutParams.topMargin + startPadding;
        int bottom = child.getBottom() + layoutParams.bottomMargin + endPadding;
        // Starts just after the child's right margin and spans the right line's width.
        int left = child.getRight() + layoutParams.rightMargin;
        int right = left + getEndWidth(divider);
        mPaint.setColor(getEndColor(divider));
        canvas.drawRect(left, top, right, bottom, mPaint);
    }

    private void drawChildTopHorizontal(@NonNull View child, @NonNull Canvas canvas, @NonNull Divider divider) {
        int startPadding = Math.max(getTopStartPadding(divider), ZERO);
        int endPadding = Math.max(getTopEndPadding(divider), ZERO);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        int bottom = child.getTop() - layoutParams.topMargin;
        // Ends at the child's top margin and grows upward by the top line's width.
        int top = bottom - getTopWidth(divider);
        int left = child.getLeft() - layoutParams.leftMargin - getStartWidth(divider) + startPadding;
        int right = child.getRight() + layoutParams.rightMargin + getEndWidth(divider) - endPadding;
        mPaint.setColor(getTopColor(divider));
        canvas.drawRect(left, top, right, bottom, mPaint);
    }

    @NonNull
    public abstract Divider getDivider(int position);

    @ColorInt
    private int getBottomColor(@NonNull Divider divider) {
        return divider.getBottomSideLine().getColor();
    }

    private int getBottomEndPadding(@NonNull Divider divider) {
        return divider.getBottomSideLine().getEndPadding();
    }

    private int getBottomStartPadding(@NonNull Divider divider) {
        return divider.getBottomSideLine().getStartPadding();
    }

    private int getBottomWidth(@NonNull Divider divider) {
        return divider.getBottomSideLine().getWidth();
    }

    @ColorInt
    private int getEndColor(@NonNull Divider divider) {
        return divider.getRightSideLine().getColor();
    }

    private int getEndEndPadding(@NonNull Divider divider) {
        return divider.getRightSideLine().getEndPadding();
    }

    private int getEndStartPadding(@NonNull Divider divider) {
        return divider.getRightSideLine().getStartPadding();
    }

    private int getEndWidth(@NonNull Divider divider) {
        return divider.getRightSideLine().getWidth();
    }

    @ColorInt
    private int getStartColor(@NonNull Divider divider) {
        return divider.getLeftSideLine().getColor();
    }

    private int getStartEndPadding(@NonNull Divider divider) {
        return divider.getLeftSideLine().getEndPadding();
    }

    private int getStartStartPadding(@NonNull Divider divider) {
        return divider.getLeftSideLine().getStartPadding();
    }

    private int getStartWidth(@NonNull Divider divider) {
        return divider.getLeftSideLine().getWidth();
    }

    @ColorInt
    private int getTopColor(@NonNull Divider divider) {
        return divider.getTopSideLine().getColor();
    }

    private int getTopEndPadding(@NonNull Divider divider) {
        return divider.getTopSideLine().getEndPadding();
    }

    private int getTopStartPadding(@NonNull Divider divider) {
        return divider.getTopSideLine().getStartPadding();
    }

    private int getTopWidth(@NonNull Divider divider) {
        return divider.getTopSideLine().getWidth();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        Divider divider = getDivider(layoutParams.getViewLayoutPosition());
        // Offsets are given in the order left, top, right, bottom; a side without a line reserves
        // nothing, whatever its width.
        outRect.set(divider.getLeftSideLine().isHave() ? divider.getLeftSideLine().getWidth() : ZERO, divider.getTopSideLine().isHave() ? divider.getTopSideLine().getWidth() : ZERO, divider.getRightSideLine().isHave() ? divider.getRightSideLine().getWidth()
                : ZERO, divider.getBottomSideLine().isHave() ? divider.getBottomSideLine().getWidth() : ZERO);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are visited, so lines are drawn for visible items only; where
        // rectangles overlap at corners, the one drawn later in the left, top, right, bottom order
        // covers the others.
        int count = parent.getChildCount();
        for (int i = ZERO; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            Divider divider = getDivider(layoutParams.getViewLayoutPosition());
            if (divider.getLeftSideLine().isHave()) {
                drawChildLeftVertical(child, canvas, divider);
            }
            if (divider.getTopSideLine().isHave()) {
                drawChildTopHorizontal(child, canvas, divider);
            }
            if (divider.getRightSideLine().isHave()) {
                drawChildRightVertical(child, canvas, divider);
            }
            if (divider.getBottomSideLine().isHave()) {
                drawChildBottomHorizontal(child, canvas, divider);
            }
        }
    }
}
