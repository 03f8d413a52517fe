/*
 * Runs either a countdown or an endless tick loop on one dedicated thread, and reports progress to
 * a Listener on that thread. The constructor converts delay and period to nanoseconds and creates
 * the thread. A count of zero or more selects CountdownWorker, and a negative count selects
 * TickWorker. The control methods change the shared AtomicReference status with compare-and-set
 * and then unpark the worker. The worker re-reads the status on each pass, parks in PAUSE or DONE,
 * and exits on FINISHED. run() has to come first, because it alone starts the thread; the other
 * methods only wake a thread that is already running.
 */
package com.huawei.ads.uavp.uavpbase.utils.timer;

import com.huawei.ads.uavp.uavpbase.log.Log;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

/**
 * <pre>
 * 基于单线程的计时器，状态见 {@link Status}。
 * - - - - - - - - - - - - - - -
 * & No.1 | 来点实例 / Example
 * - - - - - - - - - - - - - - -
 * [倒计时]
 * CountTimer.builder()
 *             // .setAuto(true) // auto start. or {@link CountTimer#run()}
 *             .setListener(new CountTimer.Listener() {})
 *             .setUnit(TimeUnit.SECONDS) // 时间单位
 *             .setDelay(5)
 *             .setCount(10) // 连续次数
 *             .setPeriod(2) // 滴答周期
 *             .build()
 *             .run();
 * - - - - - - - - - - - - - - -
 * [轮询(INFINITY)]
 * CountTimer.builder()
 *             .setListener(new CountTimer.Listener() {})
 *             .setCount(CountTimer.INFINITY)
 *             .build()
 *             .run();
 * - - - - - - - - - - - - - - -
 * & No.2 | 状态位说明 / Status Code
 * - - - - - - - - - - - - - - -
 * {@link Status}
 * - - - - - - - - - - - - - - -
 * & No.3 | 若要停止计时 / Stop the CountTimer.
 * - - - - - - - - - - - - - - -
 * {@link #finish()}
 * </pre>
 */
public final class CountTimer {
    /**
     * Passed as the count to get a TickWorker. recount() and stop() test mInitCount > INFINITY, so
     * they do nothing for such timers.
     */
    public static final int INFINITY = -1;
    private static final String TAG = "CountTimer";

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Remaining count. CountdownWorker decrements it and recount() resets it to mInitCount;
     * onCount reports its value.
     */
    private final AtomicInteger mCount;
    private final int mInitCount;
    private final long mDelay;
    private final long mPeriod;
    /**
     * The one state shared by the caller threads and the worker. Each transition is a
     * compareAndSet from one expected status, so only one of two racing callers can win a given
     * move.
     */
    private final AtomicReference<Status> mStatus;
    /**
     * Volatile because finish() clears it from another thread while the worker reads it.
     */
    private volatile Listener mListener;
    /**
     * Started at most once, by whichever method wins the INITIALIZED to RUNNING move. It is also
     * passed as the park blocker.
     */
    private Thread mThread;

    private Thread createThread() {
        // The test is > -1 rather than == INFINITY, so a count of -5 also gets a TickWorker.
        // stop() uses the same boundary, so it acts exactly when a CountdownWorker runs.
        Thread thread = new Thread((mInitCount > -1) ? new CountdownWorker() : new TickWorker());
        // Exceptions thrown by the worker or by listener callbacks end the thread, but they are
        // logged here instead of being lost.
        thread.setUncaughtExceptionHandler(CountTimer::logUncaughtException);
        return thread;
    }

    private static void logUncaughtException(Thread t, Throwable e) {
        Log.ex(TAG, e, t, ".UncaughtExceptionHandler() Catch An Exception");
    }

    /**
     * Maps a Listener constant to its callback. ON_COUNT passes the value of mCount at the moment
     * of the call.
     */
    private void notifyListener(String type) {
        // 读取一次，避免 finish() 并发置空
        Listener listener = mListener;
        if (listener == null) return;
        switch (type) {
            case Listener.ON_INITIALIZED: {
                listener.onInitialized(this);
            }
            break;
            case Listener.ON_DONE: {
                listener.onDone(this);
            }
            break;
            case Listener.ON_RESTART: {
                listener.onReStart(this);
            }
            break;
            case Listener.ON_COUNT: {
                listener.onCount(this, mCount.get());
            }
        }
    }

    // ---- APIs ----

    @Deprecated
    private void restart() {
        // Tries PAUSE, then DONE, with one attempt each and no retry. A successful move wakes the
        // parked worker.
        if (mStatus.compareAndSet(Status.PAUSE, Status.RUNNING) || mStatus.compareAndSet(
                Status.DONE, Status.RUNNING)) {
            LockSupport.unpark(mThread);
        }
    }

    /**
     * FINISHED is terminal, because every other transition requires a specific earlier status and
     * none of them starts from FINISHED.
     */
    public void finish() {
        if (mStatus.get() != Status.FINISHED) {
            mStatus.set(Status.FINISHED);
            // The worker is unparked here so it notices FINISHED even while parked in PAUSE or
            // DONE. The worker passes mThread only as the park blocker, so clearing it does
            // not affect parking.
            LockSupport.unpark(mThread);
            mThread = null;
            mListener = null;
        }
    }

    public int getCount() {
        return mCount.get();
    }

    /**
     * Retries only while the status is still RUNNING; from any other status this does nothing. The
     * worker's sleep loop then ends early and drops the tick in progress.
     */
    public void pause() {
        while (!mStatus.compareAndSet(Status.RUNNING, Status.PAUSE)) {
            if (mStatus.get() != Status.RUNNING) {
                break;
            }
        }
    }

    /**
     * 设置计次数为当前计数器的初始值。
     */
    public void recount() {
        // For negative counts the counter is left as it is.
        if (mInitCount > INFINITY) {
            mCount.set(mInitCount);
        }
    }

    /**
     * 先 {@link #recount()}，再从 PAUSE、DONE 或 INITIALIZED 状态运行。
     */
    public void recountAndRestart() {
        // The count is reset before the status moves, so a woken worker starts from the full
        // count. If the status is RUNNING or FINISHED, only the reset happens.
        recount();
        while (true) {
            if (mStatus.compareAndSet(Status.PAUSE, Status.RUNNING)) {
                LockSupport.unpark(mThread);
                break;
            }
            if (mStatus.get() != Status.PAUSE) {
                if (mStatus.compareAndSet(Status.DONE, Status.RUNNING)) {
                    LockSupport.unpark(mThread);
                    break;
                }
                if (mStatus.get() != Status.DONE) {
                    // Starts the thread from INITIALIZED, as run() does.
                    while (true) {
                        if (mStatus.compareAndSet(Status.INITIALIZED, Status.RUNNING)) {
                            mThread.start();
                            break;
                        }
                        if (mStatus.get() != Status.INITIALIZED) {
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * 相当于 {@link #recount()} &
     * {@link #start()}
     */
    public void recountAndStart() {
        // recount() runs even when the status is not DONE. For example, calling this while RUNNING
        // with an initial count of 10 sets the counter back to 10 without any change of status.
        recount();
        while (true) {
            if (mStatus.compareAndSet(Status.DONE, Status.RUNNING)) {
                LockSupport.unpark(mThread);
                break;
            }
            if (mStatus.get() != Status.DONE) {
                break;
            }
        }
    }

    /**
     * 相当于 {@link #restart()} &
     * {@link #recount()}
     */
    public void restartAndRecount() {
        // Unlike recountAndRestart(), the count is reset only after a transition is won, so in
        // RUNNING or FINISHED the counter is left untouched.
        while (true) {
            if (mStatus.compareAndSet(Status.PAUSE, Status.RUNNING)) {
                break;
            }
            if (mStatus.get() != Status.PAUSE) {
                while (true) {
                    if (mStatus.compareAndSet(Status.DONE, Status.RUNNING)) {
                        recount();
                        LockSupport.unpark(mThread);
                        return;
                    }
                    if (mStatus.get() != Status.DONE) {
                        break;
                    }
                }
                while (true) {
                    // No reset is needed here: nothing has counted yet, so mCount still equals
                    // mInitCount.
                    if (mStatus.compareAndSet(Status.INITIALIZED, Status.RUNNING)) {
                        mThread.start();
                        return;
                    }
                    if (mStatus.get() != Status.INITIALIZED) {
                        break;
                    }
                }
                return;
            }
        }
        // Reached only after winning PAUSE to RUNNING.
        recount();
        LockSupport.unpark(mThread);
    }

    public void resume() {
        while (true) {
            if (mStatus.compareAndSet(Status.PAUSE, Status.RUNNING)) {
                LockSupport.unpark(mThread);
                break;
            }
            if (mStatus.get() != Status.PAUSE) {
                break;
            }
        }
    }

    /**
     * 在{@link Builder#setAuto(boolean)}设置了true时，这个API被触发了。
     * 当然，不设置也是可以的，需要手动触发{@link #run()}。
     */
    public void run() {
        while (true) {
            // Gating Thread.start() behind the compareAndSet keeps a second run() call from
            // starting the same thread twice, which Thread.start() forbids.
            if (mStatus.compareAndSet(Status.INITIALIZED, Status.RUNNING)) {
                mThread.start();
                break;
            }
            if (mStatus.get() != Status.INITIALIZED) break;
        }
    }

    /**
     * 从 DONE 状态重新运行。
     */
    public void start() {
        // The count is not reset. After a countdown has reached zero, the worker skips
        // decrementing and reports onCount(0) every period, and it no longer moves to DONE by
        // itself.
        while (true) {
            if (mStatus.compareAndSet(Status.DONE, Status.RUNNING)) {
                LockSupport.unpark(mThread);
                break;
            }
            if (mStatus.get() != Status.DONE) break;
        }
    }

    /**
     * 相当于 {@link #start()} & {@link #recount()}。
     */
    public void startAndRecount() {
        // Returns without touching the count if the status is not DONE.
        while (true) {
            if (mStatus.compareAndSet(Status.DONE, Status.RUNNING)) {
                break;
            }
            if (mStatus.get() != Status.DONE) {
                return;
            }
        }
        recount();
        LockSupport.unpark(mThread);
    }

    public void stop() {
        if (mInitCount > INFINITY) {
            //      ↓ return here to avoid PAUSE -> DONE
            //      ↓ so: RUNNING -> DONE on the only direction
            while (!mStatus.compareAndSet(Status.RUNNING, Status.DONE)) {
                if (mStatus.get() != Status.RUNNING) break;
            }
        }
    }

    // ⇪ APIs ⇪
    private CountTimer(Listener listener, int count, TimeUnit time, long delay,
                       long period) {
        mListener = listener;
        mInitCount = count;
        // For example, setUnit(SECONDS) with setDelay(5) gives 5_000_000_000 ns. The builder
        // defaults give a period of 1000 ms, which is 1_000_000_000 ns.
        mDelay = time.toNanos(delay);
        mPeriod = time.toNanos(period);
        mCount = new AtomicInteger(count);
        mStatus = new AtomicReference<>(Status.INITIALIZED);
        mThread = createThread();
    }

    public class CountdownWorker implements Runnable {
        private CountdownWorker() {
        }

        @Override
        public void run() {
            if (mDelay > 0) {
                // parkNanos can return early, for instance on an unpark from a control method, and
                // the rest of the delay is not waited out.
                LockSupport.parkNanos(mThread, mDelay);
            }
            notifyListener(Listener.ON_INITIALIZED);
            loop:
            while (true) {
                Status status = mStatus.get();
                if (status == Status.FINISHED) {
                    break;
                } else if (status == Status.PAUSE) {
                    // The loop re-reads the status after the park returns, so a spurious wakeup
                    // simply parks again.
                    LockSupport.park(mThread);
                } else if (status == Status.DONE) {
                    LockSupport.park(mThread);
                    // onReStart is reported on every wake from DONE, before the new status is
                    // checked.
                    notifyListener(Listener.ON_RESTART);
                } else {
                    long deadline = System.nanoTime() + mPeriod;
                    long left;
                    // Parks again after early returns until the deadline passes, but stops as soon
                    // as the status leaves RUNNING.
                    while ((left = deadline - System.nanoTime()) > 0 && mStatus.get() == Status.RUNNING) {
                        LockSupport.parkNanos(mThread, left);
                    }
                    // A period cut short by pause, stop or finish is neither counted nor reported.
                    // After resume, a full new period starts.
                    if (mStatus.get() != Status.RUNNING) continue loop;
                    // With a count of 3, the ticks report onCount(2), then onCount(1), and the
                    // third tick moves to DONE and reports onDone. A counter already at 0 is not
                    // decremented, so it keeps reporting onCount(0).
                    if (mCount.get() > 0 && mCount.decrementAndGet() == 0) {
                        while (true) {
                            // If another thread changed the status after the decrement, the loop
                            // breaks and onCount reports 0 instead of onDone.
                            if (mStatus.compareAndSet(Status.RUNNING, Status.DONE)) {
                                // 倒数结束时只回调 onDone，不再回调 onCount
                                notifyListener(Listener.ON_DONE);
                                continue loop;
                            }
                            if (mStatus.get() != Status.RUNNING) break;
                        }
                    }
                    notifyListener(Listener.ON_COUNT);
                }
            }
        }
    }

    public class TickWorker implements Runnable {
        private TickWorker() {
        }

        @Override
        public void run() {
            if (mDelay > 0) {
                LockSupport.parkNanos(mThread, mDelay);
            }
            notifyListener(Listener.ON_INITIALIZED);
            while (true) {
                Status status = mStatus.get();
                if (status == Status.FINISHED) {
                    break;
                } else if (status == Status.PAUSE) {
                    LockSupport.park(mThread);
                } else {
                    // With a period of 0 this loop never sleeps and calls onCount as fast as it
                    // can. The full period is slept unless the status leaves RUNNING, and no tick
                    // is reported then.
                    long deadline = System.nanoTime() + mPeriod;
                    long left;
                    while ((left = deadline - System.nanoTime()) > 0 && mStatus.get() == Status.RUNNING) {
                        LockSupport.parkNanos(mThread, left);
                    }
                    if (mStatus.get() != Status.RUNNING) continue;
                    // mCount is never changed on this path, and recount() skips negative counts,
                    // so onCount always receives the initial count, for example -1.
                    notifyListener(Listener.ON_COUNT);
                }
            }
        }
    }

    /**
     * The string constants are the keys notifyListener switches on. Every callback defaults to a
     * no-op and runs on the timer thread.
     */
    public interface Listener {
        String ON_INITIALIZED = "onInitialized";
        String ON_DONE = "onDone";
        String ON_RESTART = "onReStart";
        String ON_COUNT = "onCount";

        default void onInitialized(CountTimer timer) {
        }

        default void onCount(CountTimer timer, int count) {
        }

        default void onReStart(CountTimer timer) {
        }

        default void onDone(CountTimer timer) {
        }
    }

    /**
     * Moves: INITIALIZED to RUNNING on start of the thread; RUNNING and PAUSE through pause and
     * resume; RUNNING to DONE through stop or a countdown reaching zero; DONE back to RUNNING
     * through the start methods; and any status to FINISHED through finish.
     */
    public enum Status {
        INITIALIZED,
        RUNNING,
        PAUSE,
        DONE,
        FINISHED
    }

    public static class Builder {
        private Listener mListener; // @Nullable

        private boolean mAuto = false;
        private TimeUnit mUnit = TimeUnit.MILLISECONDS;
        private long mPeriod = 1000L;
        private long mDelay = 0L;
        /**
         * With the defaults, the timer counts down once after one second.
         */
        private int mBuildCount = 1;

        private Builder() {
        }

        public CountTimer build() {
            // Without a listener, build() returns null and creates no timer or thread.
            if (mListener != null) {
                CountTimer timer = new CountTimer(mListener, mBuildCount, mUnit, mDelay, mPeriod);
                if (mAuto) {
                    // Starts the thread immediately, so setAuto(true) needs no later run() call.
                    timer.run();
                }
                return timer;
            }
            return null;
        }

        public Builder setAuto(boolean Auto) {
            mAuto = Auto;
            return this;
        }

        public Builder setCount(int buildCount) {
            mBuildCount = buildCount;
            return this;
        }

        public Builder setDelay(long delay) {
            mDelay = delay;
            return this;
        }

        public Builder setListener(Listener listener) {
            mListener = listener;
            return this;
        }

        public Builder setPeriod(long period) {
            mPeriod = period;
            return this;
        }

        public Builder setUnit(TimeUnit unit) {
            mUnit = unit;
            return this;
        }
    }
}
