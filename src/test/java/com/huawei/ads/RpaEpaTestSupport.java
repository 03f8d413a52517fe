package com.huawei.ads;

import static org.junit.Assert.fail;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Shared steps of the Ads SDK's tests: the backend stand-in, and waiting for work that runs on
 * background threads and comes back to the main looper.
 */
public final class RpaEpaTestSupport {
    private RpaEpaTestSupport() {
    }

    public static BackendServer backend() throws Exception {
        return BackendServer.start();
    }

    /**
     * Runs the main looper until the condition holds, for at most 20 seconds.
     *
     * @param condition condition
     * @throws InterruptedException when interrupted
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000L;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }
}
