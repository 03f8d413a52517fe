/*
 * Lazily creates one process-wide instance that owns a single-thread executor, so submitted tasks
 * run one at a time in submission order. getInstance uses double-checked locking on a volatile
 * field. releaseExecutorService shuts the executor down, and because the instance keeps that
 * executor, later submissions are rejected.
 */
package com.huawei.ads.uavp.video.codec;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程管理类
 */
public class DecoderThreadManager {
    /**
     * ExecutorService
     */
    private final ExecutorService mExecutorService;

    /**
     * 构造函数
     */
    private DecoderThreadManager() {
        mExecutorService = Executors.newSingleThreadExecutor();
    }

    private static volatile DecoderThreadManager sInstance;

    public static DecoderThreadManager getInstance() {
        if (sInstance == null) {
            synchronized (DecoderThreadManager.class) {
                if (sInstance == null) {
                    sInstance = new DecoderThreadManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取线程池
     *
     * @return mExecutorService
     */
    public ExecutorService getExecutorService() {
        return mExecutorService;
    }

    public void releaseExecutorService() {
        if (mExecutorService != null) {
            mExecutorService.shutdown();
        }
    }
}
