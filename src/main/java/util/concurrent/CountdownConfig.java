/*
 * Mutable builder for CountdownTimer: set the fields, then build creates the timer, or returns
 * null when no task is set. When autoStart is set, build also starts the timer's thread.
 */
package util.concurrent;

import java.util.concurrent.TimeUnit;

public final class CountdownConfig
{
    public CountdownCallback task;

    public int count;

    public TimeUnit unit;

    /**
     * Tick period, expressed in unit.
     */
    public long timeout;

    public boolean autoStart;

    public final CountdownTimer build()
    {
        CountdownTimer countDownTimer;
        if (task != null)
        {
            CountdownCallback timerTask = task;
            int count = this.count;
            long timeout = this.timeout;
            TimeUnit timeUnit = unit;
            countDownTimer = new CountdownTimer(timerTask, count, timeUnit, timeout);
            // Moving state from 0 to 1 first means the thread starts only if the timer was still
            // in its initial state.
            if (autoStart && (countDownTimer).state.compareAndSet(0, 1))
            {
                (countDownTimer).thread.start();
            }
        } else
        {
            countDownTimer = null;
        }
        return countDownTimer;
    }
}
