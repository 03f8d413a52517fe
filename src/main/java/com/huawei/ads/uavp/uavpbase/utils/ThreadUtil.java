/*
 * Hands out lazily created shared executors for a single background thread and for database work,
 * plus main-looper Handlers cached per owner object. runOnMain posts through the owner's Handler,
 * which is created on first use. removeObjectHandler drops that Handler from the cache and cancels
 * everything still queued on it, so cleanup must use the same owner key the posts used. Posts made
 * without an owner share one default key.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程工具
 *
 */
public class ThreadUtil {
    private static ExecutorService sSingleIO;
    private static ExecutorService sDatabaseIO;

    private static final Object DEFAULT_CREATOR = new Object();
    /**
     * Owners are matched by equals and hashCode, and each owner stays strongly referenced until
     * its Handler is removed.
     */
    private static final Map<Object, Handler> sObjectHandlers = new HashMap<>();

    private static final int DATABASE_CORE_POOL_SIZE = 5;
    private static final int DATABASE_MAXIMUM_POOL_SIZE = 20;
    private static final int DATABASE_KEEP_ALIVE_TIME = 60;

    private ThreadUtil() {
    }

    /**
     * 数据库线程
     *
     * @return ExecutorService
     */
    public synchronized static ExecutorService getDatabaseIO() {
        if (sDatabaseIO == null) {
            // A SynchronousQueue holds no tasks, so each task runs on an idle thread or on a new
            // one, up to 20 threads. Any task beyond that is rejected by the default AbortPolicy
            // with a RejectedExecutionException. Threads above the 5 core ones end after 60 idle
            // seconds.
            sDatabaseIO = new ThreadPoolExecutor(DATABASE_CORE_POOL_SIZE, DATABASE_MAXIMUM_POOL_SIZE,
                    DATABASE_KEEP_ALIVE_TIME, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
        }
        return sDatabaseIO;
    }

    /**
     * 默认Handler
     *
     * @return Handler
     */
    @NonNull
    public static Handler getDefaultHandler() {
        return getObjectHandler(DEFAULT_CREATOR);
    }

    /**
     * 得到自身Handler
     *
     * @param owner 自体
     * @return Handler
     */
    @NonNull
    public static Handler getObjectHandler(@NonNull Object owner) {
        Handler handler = sObjectHandlers.get(owner);
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            sObjectHandlers.put(owner, handler);
        }

        return handler;
    }

    /**
     * 单线程
     *
     * @return ExecutorService
     */
    public synchronized static ExecutorService getSingleIO() {
        if (sSingleIO == null) {
            sSingleIO = Executors.newSingleThreadExecutor();
        }
        return sSingleIO;
    }

    /**
     * 检查是否为主线程
     */
    public static boolean isInMain() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 移除一个回调事件
     */
    public static void removeCallback(@NonNull Runnable runnable) {
        // This takes the default Handler out of the map, so the next default post creates a new
        // Handler. Other callbacks already posted on the old Handler stay queued.
        Handler handler = sObjectHandlers.remove(DEFAULT_CREATOR);
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * 移除自身Handler
     */
    public static void removeDefaultHandler() {
        removeObjectHandler(DEFAULT_CREATOR);
    }

    /**
     * 移除自身Handler
     *
     * @param creator 创建者
     */
    public static void removeObjectHandler(@NonNull Object creator) {
        Handler handler = sObjectHandlers.remove(creator);
        if (handler != null) {
            // A null token makes removeCallbacksAndMessages clear every pending callback and
            // message on this Handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 主线程运行
     *
     * @param runnable 运行体
     */
    public static void runOnMain(Runnable runnable) {
        runOnMain(runnable, DEFAULT_CREATOR, 0);
    }

    /**
     * 主线程运行
     *
     * @param runnable 运行体
     * @param creator  创建者
     */
    public static void runOnMain(final Runnable runnable, @NonNull Object creator) {
        runOnMain(runnable, creator, 0);
    }

    /**
     * 主线程运行
     *
     * @param runnable 运行体
     * @param delay    延迟毫秒
     */
    public static void runOnMain(final Runnable runnable, long delay) {
        runOnMain(runnable, DEFAULT_CREATOR, delay);
    }

    /**
     * 主线程运行
     *
     * @param runnable 运行体
     * @param creator  创建者
     * @param delay    延迟毫秒
     */
    public static void runOnMain(final Runnable runnable, @NonNull Object creator, long delay) {
        if (runnable != null) {
            // Even a delay of 0 queues the runnable on the main looper, so a call made from the
            // main thread runs it after the current work rather than inline. A null runnable is
            // ignored.
            getObjectHandler(creator).postDelayed(runnable, delay);
        }
    }
}
