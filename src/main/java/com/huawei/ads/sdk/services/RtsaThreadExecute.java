/*
 * Runs submitted tasks one at a time, in submission order, on a single worker thread until
 * stopAllTask shuts the executor down.
 */
package com.huawei.ads.sdk.services;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * RTSA 任务 执行的线程池
 * 保证任务的顺序执行
 */
public class RtsaThreadExecute {
    public final ExecutorService signalSendThreadExecutor = Executors.newSingleThreadExecutor();

    /**
     * 执行任务
     */
    public void executeTask(Runnable runnable) {
        // 线程池标识为 不关闭并且不Terminated的时候，可以添加任务执行
        if (!signalSendThreadExecutor.isShutdown() && !signalSendThreadExecutor.isTerminated()) {
            // Tasks offered after stopAllTask are skipped by this check rather than queued.
            signalSendThreadExecutor.execute(runnable);
        }
    }

    /**
     * 关闭所有任务
     */
    public void stopAllTask() {
        // 不允许再向线程池中添加新的任务，已提交的任务会继续执行完
        signalSendThreadExecutor.shutdown();
    }
}
