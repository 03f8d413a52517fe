/*
 * Lazily creates and shares three threading helpers for the whole process: a Handler on the main
 * looper, a bounded worker pool and a single-thread executor. Each is built on its first request
 * and then kept in a static field, or in the handlers map, so later callers get the same instance.
 * postToMain goes through the shared main handler.
 */
package com.elvatra.ads.mobileapp.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadUtil {
    public static final Object lock = new Object();
    /**
     * The map is only ever keyed by lock, so it holds at most one entry: the main-thread handler.
     */
    public static final HashMap<Object, Handler> handlers = new HashMap<>();
    public static ThreadPoolExecutor workerExecutor;
    public static ExecutorService singleExecutor;

    /**
     * Not synchronized. Should only be called from one thread, or concurrent first calls may
     * create two handlers.
     */
    public static Handler getMainHandler() {
        Handler handler = handlers.get(lock);
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            handlers.put(lock, handler);
        }
        return handler;
    }

    public static synchronized ExecutorService getWorkerExecutor() {
        // The pool keeps 5 core threads; threads above the core that stay idle for 60 seconds are
        // ended.
        if (workerExecutor == null) {
            // With a SynchronousQueue, tasks are never queued. A 21st concurrent task is rejected
            // with RejectedExecutionException.
            workerExecutor = new ThreadPoolExecutor(5, 20, 60, TimeUnit.SECONDS, new SynchronousQueue<>());
        }
        return workerExecutor;
    }

    public static synchronized ExecutorService getSingleExecutor() {
        if (singleExecutor == null) {
            // Tasks given to this executor run one at a time, in submission order, on one thread.
            singleExecutor = Executors.newSingleThreadExecutor();
        }
        return singleExecutor;
    }

    public static void postToMain(Runnable runnable) {
        // A delay of 0 still queues the runnable behind messages already waiting on the main
        // looper, so it never runs inline, even when called on the main thread.
        getMainHandler().postDelayed(runnable, 0);
    }
}
