/*
 * Lets a horizontally scrolling list keep horizontal drags away from a scrolling parent until the
 * list reaches an end. On ACTION_DOWN it claims the gesture. On each ACTION_MOVE it measures the
 * drag from the down point and hands the gesture back to the parent when the drag is mostly
 * vertical or pushes past the first or last item.
 */
package com.elvatra.ads.mobileapp.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecyclerview extends RecyclerView {

    public HorizontalRecyclerview(@NonNull Context context) {
        super(context);
    }

    public HorizontalRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    public int downX;
    public int downY;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only DOWN and MOVE change the parent's interception; every other action passes straight
        // to RecyclerView.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                //首先让父控件別拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int mDx = (int) ev.getX();
                int mDy = (int) ev.getY();
                int dx = Math.abs(mDx - downX);
                int dy = Math.abs(mDy - downY);
                //横向滑动且未滑到两端时，通知父控件不要拦截事件
                LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                if (layoutManager == null) {
                    return super.dispatchTouchEvent(ev);
                }
                int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                boolean isNeedParent = false;
                // Direction is measured from the down point, not from the previous move, and a tie
                // where dx equals dy counts as vertical. Example: with ten items and item 9 fully
                // visible, a drag from x 300 to 250 is leftward at the end, so the parent may take
                // over. In an empty list the last position is -1, so -1 + 1 equals the item count
                // 0 and leftward drags go to the parent.
                if (dx > dy) {
                    if (lastPosition + 1 == layoutManager.getItemCount()) {
                        if (downX > mDx) {
                            isNeedParent = true;
                        }
                    }
                    if (firstPosition == 0) {
                        if (downX < mDx) {
                            isNeedParent = true;
                        }
                    }
                } else {
                    isNeedParent = true;
                }
                getParent().requestDisallowInterceptTouchEvent(!isNeedParent);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
