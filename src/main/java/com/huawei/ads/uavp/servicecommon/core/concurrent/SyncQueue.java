package com.huawei.ads.uavp.servicecommon.core.concurrent;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.log.Log;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.LockSupport;

/**
 * SyncQueue
 */
public final class SyncQueue implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "SyncQueue";

    private final LinkedBlockingQueue<Runnable> mQueue;

    private final Thread mThread;

    public SyncQueue() {
        mQueue = new LinkedBlockingQueue<>();
        // The worker thread starts parked. The unlock() right after start lets the first queued
        // task run.
        mThread = new Thread(this::run);
        mThread.setUncaughtExceptionHandler(this);
        mThread.start();
        unlock();
    }

    // Each task waits for an unlock() before being taken from the queue.
    public void run() {
        try {
            // Each loop parks before taking the next task, so after one task runs, the next one
            // waits until unlock() is called again. A permit given while a task is running is kept
            // for the next park. Permits do not add up, so two unlocks release at most one task.
            while (!mThread.isInterrupted()) {
                // park() does not throw when interrupted. It returns, and the interrupt is then
                // seen by take() or by the loop check.
                LockSupport.park();
                // This blocks when the queue is empty. An interrupt during take() ends the loop
                // through the catch.
                Runnable task = mQueue.take();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    Log.ex(TAG, e, "run() task Catch An Exception");
                }
            }
        } catch (InterruptedException e) {
            Log.ex(TAG, e, "run() Catch An Exception");
        }
    }

    /**
     * offer
     *
     * @param runnable runnable
     */
    public void offer(Runnable runnable) {
        // The queue has no size limit, so offer never rejects a task.
        mQueue.offer(runnable);
    }

    /**
     * release
     */
    public void release() {
        if (mThread.isAlive() && !mThread.isInterrupted()) {
            // Tasks still queued are dropped when the thread stops.
            mThread.interrupt();
        }
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        // An error (other than a RuntimeException) thrown by a task ends the worker thread. Later
        // tasks offered here never run.
        Log.ex(TAG, throwable, "Catch An Exception");
    }

    /**
     * unlock
     */
    public void unlock() {
        LockSupport.unpark(mThread);
    }
}
