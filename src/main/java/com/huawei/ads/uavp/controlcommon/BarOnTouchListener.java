package com.huawei.ads.uavp.controlcommon;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * 上下滑动手势监听
 */
public class BarOnTouchListener implements View.OnTouchListener {

    /**
     * callback
     */
    public OnCallbackTouchListener mListener;
    /**
     * 按下时的x
     */
    public float mPosX = 0f;
    /**
     * 按下时的y
     */
    public float mPosY = 0f;
    /**
     * 当前x
     */
    public float mCurPosX = 0f;
    /**
     * 当前y
     */
    public float mCurPosY = 0f;

    public interface OnCallbackTouchListener {
        /**
         * 是否处理触摸事件
         *
         * @param rootView 触摸的视图
         * @return true 继续处理
         */
        boolean beforeOnTouchListener(View rootView);

        /**
         * 向下滑动
         */
        void onMoveDown();

        /**
         * 向上滑动
         */
        void onMoveUp();
    }

    public BarOnTouchListener(OnCallbackTouchListener listener) {
        mListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // If the callback refuses, the event is not consumed and no positions are recorded.
        if (!mListener.beforeOnTouchListener(v)) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPosX = event.getX();
                mPosY = event.getY();
                mCurPosX = mPosX;
                mCurPosY = mPosY;
                break;
            case MotionEvent.ACTION_MOVE:
                mCurPosX = event.getX();
                mCurPosY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // The vertical distance is measured from the press point to the last MOVE
                // position. A tap without any MOVE keeps mCurPosY at the press point, giving
                // a distance of zero.
                float moveY = (mCurPosY - mPosY);
                // Positive y means a downward finger movement in view coordinates. For example,
                // 100 to 140 gives 40, which is more than 25, so it counts as moving down. A
                // distance of 25 or less does nothing.
                if (moveY > 0 && Math.abs(moveY) > 25) {
                    mListener.onMoveDown();
                } else if (moveY < 0 && Math.abs(moveY) > 25) {
                    mListener.onMoveUp();
                }
                break;
            default:
                break;
        }
        // Every event is consumed once the callback allows it, including DOWN, so MOVE and UP will
        // follow.
        return true;
    }
}
