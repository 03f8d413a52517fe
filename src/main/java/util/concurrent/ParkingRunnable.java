/*
 * Runs the tick loop on a CountdownTimer's thread. Each pass parks for the timer's period, reports
 * the remaining count to the listener, and re-reads the shared state. Mode 0 reports the count
 * without changing it, and any other mode counts down. In both modes state 4 ends the loop and
 * state 2 parks with no time limit until the thread is unparked; state 3 does the same, but only
 * the counting mode checks for it.
 */
package util.concurrent;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

public final class ParkingRunnable
    implements Runnable
{
    /**
     * 0 ticks forever without counting; any other value counts down.
     */
    public int mode;
    public final CountdownTimer worker;

    public ParkingRunnable(CountdownTimer countDownTimer) {
        this(countDownTimer, 0);
    }

    public ParkingRunnable(CountdownTimer countDownTimer, int mode) {
        this.mode = mode;
        worker = countDownTimer;
    }

    // selects the counting mode
    public ParkingRunnable(CountdownTimer countDownTimer, Object marker) {
        this(countDownTimer, 1);
    }

    @Override
    public final void run() {
        switch (mode)
        {
        case 0:
        {
            long delay = worker.initialDelayNanos;
            if (delay > 0L)
            {
                // parkNanos parks the calling thread, which is the timer's own thread, and passes
                // worker.thread as the blocker object only.
                LockSupport.parkNanos(worker.thread, delay);
            }
            CountdownCallback listener = worker.listener;
            int countState = worker.state.get();
            while (countState != 4)
            {
                // A park can return early or be unparked, so the state is read again before each
                // pass instead of being assumed.
                if (countState == 2)
                {
                    LockSupport.park(worker.thread);
                } else
                {
                    LockSupport.parkNanos(worker.thread, worker.timeoutNanos);
                    // In this mode the count is reported unchanged on every tick.
                    listener.onCountChanged(worker.remaining.get());
                }
                countState = worker.state.get();
            }
            return;
        }
        default:
        {
            long delay = worker.initialDelayNanos;
            if (delay > 0L)
            {
                LockSupport.parkNanos(worker.thread, delay);
            }
            CountdownCallback listener = worker.listener;
            while (true)
            {
                AtomicInteger state = worker.state;
                int countState = state.get();
                if (countState == 4)
                {
                    return;
                }
                if (countState == 2)
                {
                    LockSupport.park(worker.thread);
                    continue;
                }
                if (countState == 3)
                {
                    LockSupport.park(worker.thread);
                    continue;
                }
                LockSupport.parkNanos(worker.thread, worker.timeoutNanos);
                AtomicInteger remaining = worker.remaining;
                // reaching zero moves the running state to finished without a callback
                if (remaining.get() > 0 && remaining.decrementAndGet() == 0 && state.compareAndSet(1, 3))
                {
                    continue;
                }
                listener.onCountChanged(remaining.get());
            }
        }
        }
    }

}
