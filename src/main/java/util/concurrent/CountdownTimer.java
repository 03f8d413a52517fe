/*
 * Holds the state that a ParkingRunnable reads on its own thread: the listener, the tick period in
 * nanoseconds, an atomic remaining count and an atomic state. The constructor creates that thread
 * but does not start it.
 */
package util.concurrent;

import dispatch.DispatchHandler;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountdownTimer
{

    public static final int INITIAL_STATE = 0;
    public final long initialDelayNanos;
    public final CountdownCallback listener;
    public final AtomicInteger remaining;
    /**
     * ParkingRunnable reads this as follows: 1 is running, 2 parks until unparked, 3 (set when the
     * count reaches zero) also parks, and 4 ends the loop.
     */
    public final AtomicInteger state;
    public Thread thread;
    public final long timeoutNanos;

    public CountdownTimer(CountdownCallback countDownTimer, int count, TimeUnit unit, long timeout)
    {
        listener = countDownTimer;
        // toNanos(0) is always 0, so the run loop skips its initial delay.
        initialDelayNanos = unit.toNanos(0L);
        timeoutNanos = unit.toNanos(timeout);
        remaining = new AtomicInteger(count);
        state = new AtomicInteger(INITIAL_STATE);
        ParkingRunnable parkRunnable;
        // a non-negative count selects the counting mode, otherwise it ticks forever
        if (count > -1)
        {
            parkRunnable = new ParkingRunnable(this, null);
        } else
        {
            parkRunnable = new ParkingRunnable(this);
        }
        thread = new Thread(parkRunnable);
        // Uncaught exceptions on the tick thread go to a DispatchHandler built with argument 1.
        thread.setUncaughtExceptionHandler(new DispatchHandler(1));
    }

}
