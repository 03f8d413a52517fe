// Stand-in for the UI kit's HwSwipeRefreshLayout (the kit is not served): a FrameLayout with
// pull-to-refresh. Pulling its content down (while the content is at its top) by 64dp or more
// starts a refresh: a spinner shows and the callback's onRefreshStart runs; the refresh ends at
// once unless the callback needs to wait, then it ends with notifyRefreshStatusEnd.
package com.huawei.uikit.hwswiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class HwSwipeRefreshLayout extends FrameLayout {
    /** The owner's side of a refresh. */
    public interface Callback {
        boolean isEnabled();

        /** Whether the refresh lasts until notifyRefreshStatusEnd. */
        boolean needToWait();

        void onRefreshStart();

        void onScrollUp();
    }

    private final ProgressBar spinner;
    private final int touchSlop;
    private final float triggerDistance;
    private Callback callback;
    private boolean disabled;
    private boolean refreshing;
    private boolean dragging;
    private float downY;

    public HwSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public HwSwipeRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwSwipeRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * getResources().getDisplayMetrics().density;
        spinner = new ProgressBar(context);
        spinner.setVisibility(View.GONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setSwipeRefreshLayoutDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /** Ends the running refresh. */
    public void notifyRefreshStatusEnd() {
        refreshing = false;
        spinner.setVisibility(View.GONE);
    }

    /**
     * The kit's internal hook that the callers name by its shrunk name a: shows the hint text
     * while the layout refreshes and hides it otherwise.
     */
    public static void a(HwSwipeRefreshLayout layout, com.huawei.uikit.hwtextview.widget.HwTextView hint) {
        hint.setVisibility(layout.refreshing ? View.VISIBLE : View.GONE);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != spinner) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private boolean canPull() {
        View content = content();
        return !disabled && !refreshing && callback != null && callback.isEnabled()
                && (content == null || !content.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > touchSlop && canPull()) {
                    dragging = true;
                } else if (dy < -touchSlop && callback != null) {
                    callback.onScrollUp();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                return dragging || canPull();
            case MotionEvent.ACTION_UP:
                boolean pulled = dragging && event.getY() - downY >= triggerDistance;
                dragging = false;
                if (pulled && canPull()) {
                    startRefresh();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRefresh() {
        refreshing = true;
        spinner.setVisibility(View.VISIBLE);
        spinner.bringToFront();
        callback.onRefreshStart();
        if (!callback.needToWait()) {
            notifyRefreshStatusEnd();
        }
    }
}
