/*
 * Records where each touch starts. While the finger moves, it compares the vertical and horizontal
 * results of AppUtils2.subtractFloats applied to the current and start coordinates, and lets an
 * enclosing parent intercept once the vertical one is larger. Other moves leave the parent's
 * interception state unchanged, ACTION_UP is only logged, and every event still reaches
 * HorizontalScrollView.
 */
package com.elvatra.ads.mobileapp.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import app.log.AppLogger;

/**
 * 常用的 水平滚动视图
 */
public class MyHorizontalScrollView extends HorizontalScrollView {
    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }
    public float downX;
    public float downY;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        float mx = ev.getX();
        float my = ev.getY();
        final int action = ev.getAction();
        if(action == MotionEvent.ACTION_DOWN) {
            downX=ev.getX();
            downY=ev.getY();
        }else if(action == MotionEvent.ACTION_MOVE) {
            float x=AppUtils2.subtractFloats(mx,downX);
            float y=AppUtils2.subtractFloats(my,downY);
            float yVal=Math.abs(y);
            float xVal=Math.abs(x);
            // Only magnitudes are compared, and the vertical one must be strictly larger; on a tie
            // nothing is requested from the parent.
            if(yVal>xVal) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        } else if(action == MotionEvent.ACTION_UP) {
            AppLogger.log("MyHorizontalScrollView", AppLogger.buildMessage("dispatchTouchEvent() ACTION_UP"), 'D');
        }
        return super.dispatchTouchEvent(ev);
    }

}
