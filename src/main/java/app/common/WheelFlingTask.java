/*
 * Animates a fling on a WheelView, one step per run. The first run caps the starting speed at 2000
 * in either direction. Each run then moves the scroll offset by velocity/100 and lowers the speed
 * by 20, ending once the speed is 20 or less. Each step sends message 1000 to the wheel's handler,
 * and the end sends message 2000 after stopScroll.
 */
package app.common;

import com.huawei.ias.widget.wheelview.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
    public final WheelView wheelView;

    public final float initialVelocity;

    public float velocity;

    public WheelFlingTask(final WheelView wheelView, final float velocity) {
        this.wheelView = wheelView;
        this.initialVelocity = velocity;
        // Integer.MAX_VALUE marks a fling that has not started, which tells the first run to
        // derive velocity from initialVelocity.
        this.velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            if (Math.abs(initialVelocity) > 2000.0F) {
                if (initialVelocity > 0.0F) {
                    velocity = 2000.0F;
                } else {
                    velocity = -2000.0F;
                }
            } else {
                velocity = initialVelocity;
            }
        }
        // Example: a fling at 3500 is capped to 2000 and moves 20 units on its first run. It stops
        // on the 100th run, when velocity has fallen to 20.
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20.0F) {
            wheelView.stopScroll();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        int scrollDistance = (int) (velocity / 100.0F);
        float itemHeight = wheelView.getmItemHeight();
        wheelView.setmTotalScrollY(wheelView.getmTotalScrollY() - scrollDistance);
        if (!wheelView.isLoop()) {
            // Without looping, the offset is bounded by the first and last items relative to the
            // initial position. When the offset is within a quarter item of a bound, that bound
            // moves to the offset before this step, so the step is undone.
            float topLimit = (-wheelView.getmInitPosition()) * itemHeight;

            float bottomLimit = (wheelView.getItemsCount() - 1 - wheelView.getmInitPosition()) * itemHeight;
            if ((double) wheelView.getmTotalScrollY() - itemHeight * 0.25 < topLimit) {
                topLimit = (float) wheelView.getmTotalScrollY() + scrollDistance;
            } else if ((double) wheelView.getmTotalScrollY() + itemHeight * 0.25 > bottomLimit) {
                bottomLimit = (float) wheelView.getmTotalScrollY() + scrollDistance;
            }

            if (wheelView.getmTotalScrollY() <= topLimit) {
                // Hitting a bound pins the offset there and sets the speed to 40 (positive or
                // negative). The decrement below lowers this to 20, so the next run ends the
                // fling.
                velocity = 40.0F;
                wheelView.setmTotalScrollY((int) topLimit);
            } else if (wheelView.getmTotalScrollY() >= bottomLimit) {
                wheelView.setmTotalScrollY((int) bottomLimit);
                velocity = -40.0F;
            }
        }

        if (velocity < 0.0F) {
            velocity += 20.0F;
        } else {
            velocity -= 20.0F;
        }
        wheelView.getHandler().sendEmptyMessage(1000);
    }
}
