/*
 * A thread factory that names each thread with a prefix chosen by kind plus a running count. It
 * sets nothing else, so daemon status and priority follow the thread that calls newThread.
 */
package com.huawei.rtc.rtsa4j;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the threads of the RTSA SDK's pools, named after the pool chosen by kind: kind 0 the GRS
 * cache refreshes, kind 1 the GRS pre-initialisation.
 */
public final class HwRtsaThreadFactory implements ThreadFactory {
    public final int kind;

    /**
     * The count belongs to each factory instance and starts at 1, so two factories of kind 0 both
     * produce HwRtsaGrsCache-1, HwRtsaGrsCache-2, and so on.
     */
    private final AtomicInteger count = new AtomicInteger();

    public HwRtsaThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0:
                return new Thread(runnable, "HwRtsaGrsCache-" + count.incrementAndGet());
            // Any kind other than 0, not only 1, gets the PreInit prefix.
            default:
                return new Thread(runnable, "HwRtsaGrsPreInit-" + count.incrementAndGet());
        }
    }
}
