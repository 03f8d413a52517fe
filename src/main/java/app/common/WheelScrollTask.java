/*
 * Scrolls a WheelView by a set distance with easing. Each run moves a tenth of the remaining
 * distance, truncated toward zero but at least one unit in the right direction, until at most one
 * unit remains. Each step sends message 1000 to the wheel's handler, and completion sends message
 * 3000 after stopScroll.
 */
package app.common;

import com.huawei.ias.widget.wheelview.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {
    public final WheelView wheelView;

    public final int distance;

    public int remainingDistance;

    public int step;

    public WheelScrollTask(final WheelView wheelView, final int distance) {
        this.wheelView = wheelView;
        this.distance = distance;
        this.remainingDistance = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        if (remainingDistance == Integer.MAX_VALUE) {
            remainingDistance = distance;
        }
        // Example: a distance of 50 moves 5, then 4 of the remaining 45, then 4 of 41; once less
        // than 10 remains, each step is 1. A step never exceeds the remaining distance, so the
        // scroll cannot overshoot.
        step = (int) (remainingDistance * 0.1f);

        if (step == 0) {
            if (remainingDistance < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        if (Math.abs(remainingDistance) <= 1) {
            wheelView.stopScroll();
            wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            wheelView.setmTotalScrollY(wheelView.getmTotalScrollY() + step);
            if (!wheelView.isLoop()) {
                float itemHeight = wheelView.getmItemHeight();
                float bottomLimit = (-wheelView.getmInitPosition()) * itemHeight;
                float topLimit = (wheelView.getItemsCount() - 1 - wheelView.getmInitPosition()) * itemHeight;
                // Without looping, a step that reaches either end limit is reverted and the scroll
                // ends early.
                if (wheelView.getmTotalScrollY() <= bottomLimit || wheelView.getmTotalScrollY() >= topLimit) {
                    wheelView.setmTotalScrollY(wheelView.getmTotalScrollY() - step);
                    wheelView.stopScroll();
                    wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }
            wheelView.getHandler().sendEmptyMessage(1000);
            remainingDistance -= step;
        }
    }
}
