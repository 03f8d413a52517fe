/*
 * Draws a vertical wheel picker over a list of strings and turns drags, flings and taps into a
 * selected index. Attributes read at construction fix the row count, colours, text sizes and line
 * style. setData measures the first string and sets scroll bounds, onMeasure sizes the view from
 * that, and onSizeChanged derives the row height, text x, baseline and centre-row rectangle. The
 * shared scrollOffset drives both drawing and selection: touch moves it directly, release hands it
 * to a Scroller, and a Runnable copies the Scroller position back every 16 ms until it stops, then
 * recomputes selectedIndex. An offset of -itemHeight * i puts row i in the centre.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.core.base.utils.Logger;
import com.velleria.sdk.R;

import java.util.List;

/**
 * PickerView
 *
 */
public class PickerView extends View {
    /**
     * Row count used when the attribute is absent or set to 1.
     */
    private static final int MIN_INDICATOR_ITEM = 5;

    // The first point coordinate of a horizontal split line.
    private static final int HORIZONTAL_SPLIT_LINE_LEFT_COORDINATE = 50;

    /**
     * The listener of select item
     *
     */
    public interface OnSelectListener {
    }

    /**
     * The listener of scroll
     *
     */
    public interface OnScrollNumListener {
    }

    // Number of visible lines
    private int visibleLines;

    // Half of the visible lines
    private int halfVisibleCount;

    // Loop the data or not
    private boolean cyclic = true;

    // Selected text size
    private int maxTextSize;

    // Text size of the top and bottom
    private int moderateTextSize;

    // Font color
    private int maxWordsColor;
    /**
     * Colour of rows two or more away from the centre row; moderateWordsColor colours rows one
     * away and is also the paint's starting colour.
     */
    private int minWordsColor;
    private int moderateWordsColor;

    // line prop
    private int lineColor;
    /**
     * Set by measureTextWidth to a fixed dimension rather than to a measured text height; with
     * itemHeightSpace it gives each row's desired height in onMeasure.
     */
    private int baseItemHeight;
    /**
     * Width of the first item only, measured at the larger text size; used as the desired width
     * and for left or right alignment.
     */
    private int maxTextWidth;
    private int textHorizontalPadding;

    // Text
    private float baselineOffset;
    /**
     * Horizontal centre used for every row, since text is drawn with CENTER alignment.
     */
    private float textX;

    // Position coordinates of recent click (used in click logic)
    private int downY;

    // Position coordinates of row change judgement (moving proximity judgement)
    private int lastY;
    /**
     * Vertical scroll in pixels applied to every row; negative values bring later rows toward the
     * centre, and cyclic mode lets it grow without bound in either direction.
     */
    private int scrollOffset;
    /**
     * Moves shorter than this from downY keep the gesture counted as a tap.
     */
    private int touchSlop;
    private boolean isTapping;
    /**
     * Actual row height, computed as content height divided by visibleLines; zero until
     * onSizeChanged runs.
     */
    private int itemHeight;
    /**
     * contentRect is the padded area, and clickRect is the centre row, used to decide how far a
     * tap outside it scrolls.
     */
    private Rect contentRect;
    private Rect clickRect;
    private Paint textPaint;
    private Paint linePaint;
    /**
     * Baseline y of the centre row, the reference point for zooming text.
     */
    private float selectedCenterY;
    private boolean zoomInSelectedItem;
    private List<String> items;

    // Additional distance of each item.
    private int itemHeightSpace;
    // Text aligned to the left or right side
    private boolean textLeftSide;
    private boolean textRightSide;
    private boolean startLineBlank;
    private boolean endLineBlank;

    // Initial selected position
    private int selectedIndex;
    /**
     * Obtained on the first touch event of a gesture and recycled and nulled on ACTION_UP.
     */
    private VelocityTracker velocityTracker;

    // The rolling handles the relevant
    private Scroller scroller;
    /**
     * True when a touch-down stopped a running scroll, so the release snaps the wheel even without
     * finger movement.
     */
    private boolean wasAnimating;
    /**
     * Allowed range for scrollOffset; unbounded in cyclic mode, otherwise from -(size-1) *
     * itemHeight to 0.
     */
    private int minScrollY;
    private int maxScrollY;
    /**
     * Created on the thread that builds the view, so scrollTask runs there.
     */
    private Handler handler = new Handler();
    private boolean moveEnabled = true;
    private Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // While the Scroller animates, each run copies its y into scrollOffset and reposts
            // itself about 16 ms later.
            if (scroller.computeScrollOffset()) {
                scrollOffset = scroller.getCurrY();
                postInvalidate();
                handler.postDelayed(this, 16);
            } else if (items != null && !items.isEmpty() && itemHeight > 0) {
                // With itemHeight 60 and 5 items, an offset of -420 gives 420 / 60 = 7, which
                // wraps to 2.
                selectedIndex = getLoopIndex(-scrollOffset / itemHeight);
                notifySelectionChanged();
            }
        }
    };

    public String getSelected() {
        // Returns null before setData has been called or when the list is empty; otherwise it
        // reads the row at selectedIndex.
        return (items != null && !items.isEmpty()) ? items.get(selectedIndex) : null;
    }

    public int getSelectedPos() {
        return selectedIndex;
    }

    /**
     * Accepts an OnSelectListener; it is not stored.
     * @param onSelectListener onSelectListener
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
    }

    /**
     * Accepts an OnScrollNumListener; it is not stored.
     * @param onScrollNumListener onScrollNumListener
     */
    public void setOnScrollNumListener(OnScrollNumListener onScrollNumListener) {
    }

    /**
     * setIsCyclic
     * @param isCyclic data Loop
     */
    public void setIsCyclic(boolean isCyclic) {
        // Only the flag changes here; scroll bounds follow it at the next setData or
        // onSizeChanged.
        this.cyclic = isCyclic;
    }

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttrs must run before initPaints, because the paints take the colours and sizes it
     * reads.
     */
    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initPaints();
        contentRect = new Rect();
        clickRect = new Rect();
        scroller = new Scroller(context);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    private void initPaints() {
        // Paint colour and size set here are only starting values; onDraw sets both for every row.
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.LINEAR_TEXT_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(moderateWordsColor);
        textPaint.setTextSize(maxTextSize);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.baseui_dp_dot5));
        linePaint.setColor(lineColor);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PickerView);
        // visibleLines is read before the try block, so it is set even when a default resource
        // lookup fails.
        visibleLines = typedArray.getInteger(R.styleable.PickerView_pv_words_lines, MIN_INDICATOR_ITEM);
        cyclic = typedArray.getBoolean(R.styleable.PickerView_pv_words_loop, true);

        // If a default resource lookup throws, the error is logged, and the fields not yet
        // assigned in this block keep their zero values.
        try {
            maxWordsColor = typedArray.getColor(R.styleable.PickerView_pv_max_words_color,
                    getResources().getColor(R.color.baseui_nav_text_color));
            maxTextSize = typedArray.getDimensionPixelSize(R.styleable.PickerView_pv_max_words_size,
                    getResources().getDimensionPixelSize(R.dimen.baseui_fontsize_primary));
            moderateTextSize = typedArray.getDimensionPixelSize(R.styleable.PickerView_pv_moderate_words_size,
                    getResources().getDimensionPixelSize(R.dimen.baseui_fontsize_primary));

            moderateWordsColor = typedArray.getColor(R.styleable.PickerView_pv_moderate_words_color,
                    getResources().getColor(R.color.baseui_sub_text_color));
            minWordsColor = typedArray.getColor(R.styleable.PickerView_pv_min_words_color,
                    getResources().getColor(R.color.baseui_disable_color));
            lineColor = typedArray.getColor(R.styleable.PickerView_pv_line_color,
                    getResources().getColor(R.color.baseui_line_color));
            itemHeightSpace = typedArray.getDimensionPixelSize(R.styleable.PickerView_pv_item_height_space,
                    getResources().getDimensionPixelSize(R.dimen.baseui_dp_20));
            textHorizontalPadding = typedArray.getDimensionPixelSize(R.styleable.PickerView_pv_text_horizontal_padding,
                    getResources().getDimensionPixelOffset(R.dimen.baseui_dp_12));
        } catch (Resources.NotFoundException notFound) {
            Logger.e("PickerView", "initAttrs | [Resources.NotFoundException]");
        }

        zoomInSelectedItem = typedArray.getBoolean(R.styleable.PickerView_pv_zoom_in_selected_item, true);
        startLineBlank = typedArray.getBoolean(R.styleable.PickerView_pv_start_line_blank, false);
        endLineBlank = typedArray.getBoolean(R.styleable.PickerView_pv_end_line_blank, false);
        textLeftSide = typedArray.getBoolean(R.styleable.PickerView_pv_words_left_side, false);
        textRightSide = typedArray.getBoolean(R.styleable.PickerView_pv_words_right_side, false);
        typedArray.recycle();

        // Row count is made odd so that one row sits in the middle: 1 becomes 5, 4 becomes 5, and
        // 7 stays 7. halfVisibleCount is then the number of rows above and below the centre, for
        // example 2 of 5.
        if (visibleLines == 1) {
            visibleLines = MIN_INDICATOR_ITEM;
        } else if (visibleLines % 2 == 0) {
            visibleLines = visibleLines + 1;
        }
        halfVisibleCount = visibleLines / 2;
    }

    /**
     * handleRelease calls this on a tap, which runs any OnClickListener set on the view.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Set selected by Data object
     *
     * @param dataObj data object
     */
    public void setSelected(String dataObj) {
        // Does nothing if no list is set or the value is absent; indexOf picks the first equal
        // entry.
        if (items != null) {
            int index = items.indexOf(dataObj);
            if (index != -1) {
                setSelected(index);
            }
        }
    }

    /**
     * Set the selected data according to the selected position
     *
     * @param index Selected data position
     */
    public void setSelected(int index) {
        // Indices outside the list leave the selection unchanged.
        if (index < 0 || index >= items.size()) {
            return;
        }
        selectedIndex = index;
        // Once the Scroller is stopped, a pending scrollTask run finds it finished and derives the
        // same index from the offset set next.
        scroller.forceFinished(true);
        // Before layout itemHeight is zero, so this gives 0; onSizeChanged later rebuilds the
        // offset from selectedIndex.
        scrollOffset = -itemHeight * selectedIndex;
        notifySelectionChanged();
        postInvalidate();
    }

    /**
     * Called when setSelected sets selectedIndex and when a scroll ends; its body is empty.
     */
    private void notifySelectionChanged() {
    }

    /**
     * Set items
     *
     * @param items items
     */
    public void setData(@NonNull List<String> items) {
        this.items = items;
        // A selection beyond the new list returns to the first row.
        if (selectedIndex >= items.size()) {
            selectedIndex = 0;
            scrollOffset = 0;
        }
        // An empty list skips measuring and bounds; onDraw then draws nothing.
        if (items.size() == 0) {
            return;
        }
        // requestLayout follows the measuring, so onMeasure sees the new text width.
        measureTextWidth();
        updateScrollBounds();
        requestLayout();
        postInvalidate();
    }

    /**
     * Measure text width of the first item
     */
    @SuppressWarnings("checkstyle:MagicNumber")
    public void measureTextWidth() {
        baseItemHeight = 0;
        maxTextWidth = 0;
        if (items.size() == 0) {
            return;
        }
        // Measures at the larger of the two sizes, because the paint holds whatever size the last
        // drawn row used.
        textPaint.setTextSize(Math.max(maxTextSize, moderateTextSize));

        maxTextWidth = (int) textPaint.measureText(items.get(0));

        baseItemHeight = getResources().getDimensionPixelOffset(R.dimen.baseui_dp_20);
    }

    /**
     * setMoveEnable
     * @param enable enable
     */
    public void setMoveEnable(boolean enable) {
        // When false, onTouchEvent returns false and the wheel ignores all touches.
        this.moveEnabled = enable;
    }

    /**
     * Sets if align off text to left side
     * @param textRightSide it align off text to right side
     */
    public void setTextRightSide(boolean textRightSide) {
        // Takes effect at the next onSizeChanged; textLeftSide wins if both sides are set.
        this.textRightSide = textRightSide;
    }

    /**
     * onMeasure of this view
     * @param widthMeasureSpec widthMeasureSpec
     * @param heightMeasureSpec heightMeasureSpec
     */
    @Override
    @SuppressWarnings("checkstyle:ParameterAssignment")
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthModeSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightModeSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int textWidth = this.maxTextWidth;

        // Calculated height
        int computerHeight = (baseItemHeight + itemHeightSpace) * visibleLines;

        // Desired size is the first item's width, and baseItemHeight plus itemHeightSpace per row,
        // each plus padding. For example, 40 + 40 px over 5 rows with 10 px top and bottom padding
        // gives 420.
        textWidth += getPaddingLeft() + getPaddingRight();
        computerHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(widthModeSpecMode, widthSpecSize, textWidth),
                resolveSize(heightModeSpecMode, heightSpecSize, computerHeight));
    }

    /**
     * EXACTLY keeps the parent's size. AT_MOST takes the smaller of the spec size and the content
     * size, and UNSPECIFIED takes the content size.
     */
    private int resolveSize(int specMode, int specSize, int maxSize) {
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                return specSize;
            case MeasureSpec.UNSPECIFIED:
                return maxSize;
            case MeasureSpec.AT_MOST:
                return Math.min(specSize, maxSize);
            default:
                return specSize;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        contentRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight()
                - getPaddingBottom());
        // Integer division: 403 px over 5 rows gives 80, leaving 3 px unused at the bottom.
        itemHeight = contentRect.height() / visibleLines;

        // Text X axis coordinates
        textX = contentRect.centerX();

        if (textLeftSide) {
            // Offsets from the view's left edge by half the first item's width plus padding; for
            // width 100 and padding 12, x is 62.
            textX = maxTextWidth / 2.0f + textHorizontalPadding;
        } else if (textRightSide) {
            textX = contentRect.width() - maxTextWidth / 2.0f - textHorizontalPadding;
        }

        // Select the Y-axis coordinates of the text
        baselineOffset = (itemHeight - (textPaint.ascent() + textPaint.descent())) / 2;

        // Range of click detection
        clickRect.set(getPaddingLeft(), itemHeight * halfVisibleCount, getWidth() - getPaddingRight(), itemHeight
                * halfVisibleCount + itemHeight);

        // Non-cyclic bounds depend on itemHeight, so they are recomputed once the row height is
        // known.
        updateScrollBounds();

        // baselineOffset centres text within one row; ascent is negative, so for itemHeight 80,
        // ascent -30 and descent 8 it is (80 + 22) / 2 = 51. Skipping 2 half rows then gives 211.
        selectedCenterY = baselineOffset + (itemHeight * halfVisibleCount);

        // Puts the current selection in the centre row using the new row height.
        scrollOffset = -itemHeight * selectedIndex;
    }

    /**
     * onTouchEvent of this view
     * @param event event
     * @return onTouchEvent
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!moveEnabled) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch that stops a fling stops the wheel where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    wasAnimating = true;
                } else {
                    wasAnimating = false;
                }
                velocityTracker.clear();
                lastY = (int) event.getY();
                downY = lastY;
                isTapping = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // While the finger stays within touchSlop of downY the gesture remains a tap; once
                // it leaves, isTapping stays false for the rest of the gesture.
                if (isTapping && Math.abs(downY - event.getY()) < touchSlop) {
                    break;
                }
                isTapping = false;
                float scrollY = event.getY() - lastY;
                // The offset follows the finger directly, with no bounds during the drag;
                // non-cyclic limits apply only on release.
                scrollOffset += scrollY;
                lastY = (int) event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                handleRelease(event);

                // Adjust slide
                if (!cyclic) {
                    // In non-cyclic mode the fling or snap target is held inside the bounds.
                    if (scroller.getFinalY() > maxScrollY) {
                        scroller.setFinalY(maxScrollY);
                    } else if (scroller.getFinalY() < minScrollY) {
                        scroller.setFinalY(minScrollY);
                    }
                }
                // scrollTask then animates to the target and updates selectedIndex when the
                // Scroller finishes.
                handler.post(scrollTask);
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws nothing until a non-empty list is set.
        if (items == null || items.isEmpty()) {
            return;
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        drawLines(canvas);

        // Find the selected number position index
        int selectedIndex = (-scrollOffset) / itemHeight;
        textPaint.setStyle(Paint.Style.FILL);
        // The local selectedIndex is the row at the centre for the current offset. Rows from
        // half+1 above to half+1 below are drawn, so partly visible edge rows appear; for offset
        // -130, itemHeight 60 and 5 rows, the centre row is 2 and indices -1 to 5 are drawn.
        for (int index = selectedIndex - halfVisibleCount - 1; index <= selectedIndex + halfVisibleCount + 1; index++) {
            int itemIndex;
            // Cyclic mode wraps out-of-range indices, while non-cyclic mode skips them.
            if (cyclic) {
                itemIndex = getLoopIndex(index);
            } else {
                if (index < 0 || index > items.size() - 1) {
                    continue;
                }
                itemIndex = index;
            }
            // Colour depends on whole-row distance from the centre index, while size depends on
            // pixel distance.
            int distanceToScroll = Math.abs(selectedIndex - index);
            if (distanceToScroll == 0) {
                textPaint.setColor(maxWordsColor);
            } else if (distanceToScroll == 1) {
                textPaint.setColor(moderateWordsColor);
            } else {
                textPaint.setColor(minWordsColor);
            }

            // Each number text Y is centered, plus the offset of sliding up and down.
            float itemY = baselineOffset + (index + halfVisibleCount) * itemHeight + scrollOffset;
            // Sets the size before drawing, because the paint is shared by all rows.
            setZoomInSelectedItem(itemY);
            canvas.drawText(items.get(itemIndex), textX, itemY, textPaint);
        }
    }

    /**
     * Rows within one itemHeight of the centre baseline blend linearly from moderate to max size.
     * For max 24, moderate 16, itemHeight 60 and distance 15, the size is 16 + 8 * 45 / 60 = 22.
     */
    private void setZoomInSelectedItem(float itemY) {
        float itemCenterY = itemY;
        float y = Math.abs(selectedCenterY - itemCenterY);
        if (zoomInSelectedItem) {
            if (y < this.itemHeight) {
                int dTextSize = this.maxTextSize;
                int xTextSize = this.moderateTextSize;
                int result = dTextSize - xTextSize ;
                float size = xTextSize + result * (this.itemHeight - y) / (float) (this.itemHeight) ;
                textPaint.setTextSize(size);
            } else {
                textPaint.setTextSize(moderateTextSize);
            }
        } else {
            textPaint.setTextSize(moderateTextSize);
        }
    }

    /**
     * Wraps any index into the list range; with 5 items, -1 gives 4, -5 gives 5 and then 0, and 7
     * gives 2. The list must be non-empty.
     */
    private int getLoopIndex(int index) {
        if (index < 0) {
            index = items.size() + index % items.size();
        }
        if (index >= items.size()) {
            index = index % items.size();
        }
        return index;
    }

    /**
     * With 5 items and itemHeight 60, the non-cyclic range is -240 to 0.
     */
    private void updateScrollBounds() {
        if (cyclic) {
            minScrollY = Integer.MIN_VALUE;
            maxScrollY = Integer.MAX_VALUE;
        } else {
            minScrollY = -itemHeight * (items.size() - 1);
            maxScrollY = 0;
        }
    }

    /**
     * Draw line overlay on item
     *
     * @param canvas on draw canvas
     */
    @SuppressWarnings("checkstyle:MagicNumber")
    private void drawLines(Canvas canvas) {
        // Draws two lines at the top and bottom of the centre row; the start-blank style starts
        // them at a fixed x, and the end-blank style stops them 50 px short of the right padding.
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);
        if (startLineBlank) {
            canvas.drawLine(HORIZONTAL_SPLIT_LINE_LEFT_COORDINATE, itemHeight * halfVisibleCount, getWidth()
                    - getPaddingRight(), itemHeight * halfVisibleCount, linePaint);
            canvas.drawLine(HORIZONTAL_SPLIT_LINE_LEFT_COORDINATE, itemHeight * (halfVisibleCount + 1),
                    getWidth() - getPaddingRight(), itemHeight * (halfVisibleCount + 1), linePaint);
        } else if (endLineBlank) {
            canvas.drawLine(0, itemHeight * halfVisibleCount, getWidth() - getPaddingRight() - 50, itemHeight
                    * halfVisibleCount, linePaint);
            canvas.drawLine(0, itemHeight * (halfVisibleCount + 1), getWidth() - getPaddingRight() - 50, itemHeight
                    * (halfVisibleCount + 1), linePaint);
        } else {
            canvas.drawLine(0, itemHeight * halfVisibleCount, getWidth() - getPaddingRight(), itemHeight
                    * halfVisibleCount, linePaint);
            canvas.drawLine(0, itemHeight * (halfVisibleCount + 1), getWidth() - getPaddingRight(), itemHeight
                    * (halfVisibleCount + 1), linePaint);
        }
    }

    @SuppressWarnings("checkstyle:MagicNumber")
    private void handleRelease(MotionEvent event) {
        int extraHeight;
        if (wasAnimating || downY != lastY) {
            // Calculate the corresponding aggregation position on finger
            velocityTracker.computeCurrentVelocity(1000, 10000);
            int vY = (int) velocityTracker.getYVelocity();
            // Releases slower than 50 px/s just snap to the nearest row from the current offset.
            if (Math.abs(vY) > 50) {
                scroller.fling(0, scrollOffset, 0, vY, 0, 0, minScrollY, maxScrollY);
                // The fling target is shifted by its remainder, so the wheel stops on a row
                // boundary.
                scroller.setFinalY(scroller.getFinalY() + getAlignOffset(scroller.getFinalY() % itemHeight));
            } else {
                scroller.startScroll(0, scrollOffset, 0, getAlignOffset(scrollOffset % itemHeight));
            }
        } else {
            performClick();

            // A tap below the centre row scrolls up by whole rows: with bottom 240 and itemHeight
            // 80, a tap at 300 gives 60 / 80 + 1 = 1 row, so -80. A tap inside the centre row
            // starts no scroll.
            if (event.getY() > clickRect.bottom) {
                extraHeight = ((int) (event.getY() - clickRect.bottom)) / itemHeight + 1;
                scroller.startScroll(0, scrollOffset, 0, -extraHeight * itemHeight);
            } else if (event.getY() < clickRect.top) {
                extraHeight = ((int) (clickRect.top - event.getY())) / itemHeight + 1;
                scroller.startScroll(0, scrollOffset, 0, extraHeight * itemHeight);
            }
        }
    }

    /**
     * i is a remainder that keeps the sign of its dividend. Half a row or less rounds back, and
     * more rounds on, in the direction given by the sign of scrollOffset. With itemHeight 60, -130
     * has a remainder of -10 and gives +10, which lands on -120. -160 has a remainder of -40 and
     * gives -60 + 40 = -20, which lands on -180.
     */
    private int getAlignOffset(int i) {
        int absOffset = Math.abs(i);
        int off = 0;
        if (absOffset > itemHeight / 2) {
            if (scrollOffset < 0) {
                off = -itemHeight - i;
            } else {
                off = itemHeight - i;
            }
        } else {
            off = -i;
        }
        return off;
    }
}
