/*
 * Draws a vertical list of strings with the middle row highlighted between two indicator lines,
 * and turns drags into a pixel scroll offset counted from a start index. The position is
 * mInitPosition plus mTotalScrollY. The current item is that offset rounded to whole rows, wrapped
 * when looping and clamped otherwise. Fling and settle animations run as timer tasks off the UI
 * thread, so UI work goes through the main-looper handler. Starting a new motion cancels the
 * previous task.
 */
package com.huawei.ias.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.velleria.sdk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.common.WheelFlingTask;
import app.common.WheelScrollTask;
import app.video.VideoGestureListener;

/**
 * A vertical wheel of text items: dragging or flinging scrolls it, and when it comes to rest the
 * item in the middle row is selected. The scroll and fling steps run as timer tasks that post
 * their redraws to the wheel's handler.
 */
public class WheelView extends View {
    /** Handler messages: redraw, settle on the nearest item, report the selected item. */
    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SETTLE = 2000;
    static final int MSG_SELECTED = 3000;

    /**
     * Rows the measured height holds. onDraw draws one extra row above and below this, so items
     * that are partly scrolled still show at the edges.
     */
    private static final int VISIBLE_ITEMS = 5;

    /** Told the index of the item the wheel came to rest on. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    /**
     * Bound to the main looper, so messages posted from the timer thread are handled on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    break;
                case MSG_SETTLE:
                    smoothScrollToNearest();
                    break;
                case MSG_SELECTED:
                    notifySelected();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Daemon timer, so its single thread does not keep the process alive and runs the scheduled
     * tasks one at a time.
     */
    private final Timer timer = new Timer("WheelView", true);

    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener onItemSelectedListener;
    private TimerTask runningTask;
    private boolean loop;
    private boolean indicatorVisible = true;
    /**
     * Pixels scrolled from mInitPosition. A positive value moves later items up into the middle
     * row.
     */
    private int mTotalScrollY;
    private int mInitPosition;
    private float mItemHeight;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mItemHeight = 44 * density;
        selectedPaint.setTextSize(20 * density);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(context.getColor(R.color.ias_black_a90));
        otherPaint.setTextSize(16 * density);
        otherPaint.setTextAlign(Paint.Align.CENTER);
        otherPaint.setColor(context.getColor(R.color.ias_black_999999));
        linePaint.setColor(context.getColor(R.color.baseui_line_color));
        linePaint.setStrokeWidth(density);
        gestureDetector = new GestureDetector(context, new VideoGestureListener(this));
    }

    public void setItems(List<String> items) {
        // Copied, so later changes to the caller's list do not alter the wheel.
        this.items = new ArrayList<>(items);
        mTotalScrollY = 0;
        // Keeps the start index inside the new list. With an empty list, min gives -1 and max
        // lifts it back to 0.
        mInitPosition = Math.max(0, Math.min(mInitPosition, this.items.size() - 1));
        invalidate();
    }

    public void setCurrentItem(int index) {
        stopScroll();
        mInitPosition = Math.max(0, Math.min(index, items.size() - 1));
        mTotalScrollY = 0;
        invalidate();
    }

    /** The index of the item in the middle row. */
    public int getCurrentItem() {
        int count = items.size();
        if (count == 0) {
            return 0;
        }
        // At density 3 an item is 132 px, so init 3 with scroll 200 gives 3 + round(1.52) = 5.
        // When looping with 12 items, index -1 wraps to 11.
        int index = mInitPosition + Math.round(mTotalScrollY / mItemHeight);
        return loop ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public int getItemsCount() {
        return items.size();
    }

    public int getmTotalScrollY() {
        return mTotalScrollY;
    }

    public void setmTotalScrollY(int totalScrollY) {
        mTotalScrollY = totalScrollY;
    }

    public int getmInitPosition() {
        return mInitPosition;
    }

    public float getmItemHeight() {
        return mItemHeight;
    }

    /**
     * Returns this wheel's own main-looper handler instead of the view's, so a handler is
     * available even while the view is detached.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    /** Starts a fling with the given vertical velocity (pixels per second). */
    public void fling(float velocityY) {
        stopScroll();
        runningTask = new WheelFlingTask(this, velocityY);
        // Runs at once and then every 5 ms on the timer thread.
        timer.schedule(runningTask, 0, 5);
    }

    public void stopScroll() {
        if (runningTask != null) {
            // Cancel only stops future runs. A run already in progress finishes, and messages it
            // has already posted are still handled.
            runningTask.cancel();
            runningTask = null;
        }
    }

    private void smoothScrollToNearest() {
        stopScroll();
        // The float remainder keeps the sign of mTotalScrollY. With 132 px items, offset 68 is
        // past half, so the distance is 64 and the scroll reaches 264. Offset -100 gives -32 and
        // reaches the row above, and offset 30 gives -30 and returns to the row.
        float offset = mTotalScrollY % mItemHeight;
        int distance = (int) (Math.abs(offset) > mItemHeight / 2
                ? (offset > 0 ? mItemHeight - offset : -mItemHeight - offset) : -offset);
        runningTask = new WheelScrollTask(this, distance);
        timer.schedule(runningTask, 0, 10);
    }

    private void notifySelected() {
        if (onItemSelectedListener != null && !items.isEmpty()) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five item heights plus vertical padding, cut down by resolveSize when the parent allows
        // less.
        int height = (int) (mItemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = items.size();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Floor rather than round, so shift stays in [0, item height). Scroll 200 with 132 px rows
        // gives shift 68, which puts row 1 only 64 px below the centre; it therefore gets
        // selectedPaint, matching getCurrentItem's rounding.
        int centerIndex = mInitPosition + (int) Math.floor(mTotalScrollY / mItemHeight);
        float shift = mTotalScrollY - (centerIndex - mInitPosition) * mItemHeight;
        for (int row = -VISIBLE_ITEMS / 2 - 1; row <= VISIBLE_ITEMS / 2 + 1; row++) {
            int index = centerIndex + row;
            if (loop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + row * mItemHeight - shift;
            Paint paint = Math.abs(y - centerY) < mItemHeight / 2 ? selectedPaint : otherPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs vertically on y, instead
            // of placing the baseline there.
            canvas.drawText(items.get(index), centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
        if (indicatorVisible) {
            canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, linePaint);
            canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is fed to the detector first. Its result is used only in the default branch,
        // to decide whether to post a settle.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopScroll();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (lastY - event.getRawY());
                // Moves lastY by the whole pixels consumed, so the fraction carries into the next
                // move: lastY 100.0 and rawY 97.6 give dy 2 and lastY 98.0.
                lastY -= dy;
                mTotalScrollY += dy;
                if (!loop) {
                    // These bounds let item 0 and the last item reach the middle row. Init 3 with
                    // 12 items and 132 px rows gives -396 to 1056.
                    float top = -mInitPosition * mItemHeight;
                    float bottom = (items.size() - 1 - mInitPosition) * mItemHeight;
                    mTotalScrollY = (int) Math.max(top, Math.min(bottom, mTotalScrollY));
                }
                invalidate();
                break;
            default:
                // Up, cancel and any other action settle on the nearest row, unless the gesture
                // detector handled the event.
                if (!flung) {
                    handler.sendEmptyMessage(MSG_SETTLE);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the running task so it stops posting redraws to a detached view.
        stopScroll();
        super.onDetachedFromWindow();
    }
}
