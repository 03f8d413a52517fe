/*
 * Runs background tasks on one shared executor held by an eagerly built singleton. Callers reach
 * it through getInstance() and hand it Runnables with execute. No shutdown is offered, and the
 * daemon workers do not keep the process alive.
 */
package com.huawei.core.base.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 公共线程池: runs background work of the business libraries on shared worker threads.
 */
public final class ThreadPool {
    private static final String TAG = "ThreadPool";

    private static final ThreadPool INSTANCE = new ThreadPool();

    private final ExecutorService executor;

    private ThreadPool() {
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            // The factory can be called from several threads at once, so an AtomicInteger numbers
            // the threads ivcs-pool-1, ivcs-pool-2 and so on; daemon status lets the JVM exit
            // while workers are still running.
            Thread thread = new Thread(runnable, "ivcs-pool-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        // With no core threads, no cap and a SynchronousQueue, each task goes to an idle worker or
        // a new thread and never waits in a queue; idle workers end after 60 seconds. Ten tasks
        // submitted while no worker is idle make ten threads.
        executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
            new SynchronousQueue<>(), factory);
    }

    public static ThreadPool getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the task on a worker thread; a null task is ignored.
     *
     * @param task the work to run
     */
    public void execute(Runnable task) {
        if (task == null) {
            Logger.w(TAG, "execute: task is null");
            return;
        }
        executor.execute(task);
    }
}
