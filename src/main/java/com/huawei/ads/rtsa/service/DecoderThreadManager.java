/*
 * Holds one lazily created instance, made through double-checked locking, that owns two executors.
 * The five-thread pool is built in the constructor. The single-thread executor is built on the
 * first getSingleExecutorService call, and that same executor is returned on later calls.
 */
package com.huawei.ads.rtsa.service;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DecoderThreadManager {
    public static DecoderThreadManager mInstance;
    public ExecutorService executorService;
    public ExecutorService singleExecutorService;


    public static DecoderThreadManager getInstance() {
        if (mInstance == null) {
            synchronized (DecoderThreadManager.class) {
                if (mInstance == null) {
                    mInstance = new DecoderThreadManager();
                }
            }
        }
        return mInstance;
    }


    private DecoderThreadManager() {
        // At most five tasks run at once; any further submitted tasks wait in the pool's queue.
        executorService = Executors.newFixedThreadPool(5);
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public ExecutorService getSingleExecutorService() {
        // Created on first use only, so a caller that never asks for it never starts its thread.
        if (singleExecutorService == null) {
            singleExecutorService = Executors.newSingleThreadExecutor();
        }
        return singleExecutorService;
    }

}
