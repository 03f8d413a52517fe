/*
 * A seek bar that follows the user's drag only after a touch that starts left of a threshold near
 * its start, and otherwise holds its progress at zero. onTouch sets the dragging flag from each
 * touch sequence, and onProgressChanged reads it to accept or reset a user change, so both
 * listeners must be registered for the flag to take effect. While dragging, progress fades one
 * view in and another out.
 */
package com.huawei.businessui.baseui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SlidingSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener, View.OnTouchListener {
    private TextView fadeOutView;
    private View fadeInView;
    private boolean dragging;
    private SlidingSeekBar seekBar = this;
    private int[] location = new int[2];
    private int downX;

    public SlidingSeekBar(Context context) {
        super(context);
    }

    /**
     * 监听滑动变化
     *
     * @param seekBar  控件
     * @param progress 改变进度
     * @param fromUser 是否用户触碰
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        //如果不是用户触碰return
        if (!fromUser) {
            return;
        }
        // When no qualifying drag is in progress, any user change is undone by snapping back to
        // zero.
        if (!this.dragging) {
            seekBar.setProgress(0);
        } else {
            seekBar.setProgress(progress);
            // Maps progress to an alpha fraction: at progress 30, v is 0.3, so the fade-in view
            // gets alpha 0.3 and the fade-out view gets 1 - 0.6 = 0.4; the fade-out view reaches 0
            // at progress 50.
            float v = progress * 0.01f;
            if (fadeInView != null) {
                fadeInView.setAlpha(v);
            }
            if (fadeOutView != null) {
                fadeOutView.setAlpha(1 - v * 2);
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new touch starts with dragging off, so a previous gesture never carries
                // over.
                this.dragging = false;
                downX = (int) motionEvent.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                //获取当前seekBar在屏幕坐标中的xy值
                seekBar.getLocationOnScreen(this.location);
                // The threshold is 240 pixels right of the bar's on-screen left edge plus the
                // thumb offset; a move after a down left of it enables dragging.
                int left = this.location[0] + 240;
                int center = left + this.seekBar.getThumbOffset();
                if (downX < center) {
                    this.dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                this.dragging = false;
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the seek bar still handles the touch
        // itself.
        return false;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public SlidingSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
