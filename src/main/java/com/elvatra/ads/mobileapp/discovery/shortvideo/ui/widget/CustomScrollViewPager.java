/*
 * ViewPager whose paging can be switched off. While scrollable is false it neither intercepts
 * touches from its children nor handles any itself, so swipes cannot change the page.
 */
package com.elvatra.ads.mobileapp.discovery.shortvideo.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomScrollViewPager extends ViewPager {

    public  boolean scrollable = true;  // 控制是否能滑动

    public CustomScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the gesture with the child views instead of letting the pager
        // claim a horizontal drag.
        if (!scrollable) return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable) return false;  // 滑动禁用时，不处理触摸事件
        return super.onTouchEvent(ev);
    }
}
