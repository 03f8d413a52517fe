/*
 * Holds one UnifiedAccountImpl, created when the class initializes, and returns that same instance
 * on every call. The static final field makes it visible to every thread without locking.
 */
package com.huawei.qiankun.impl;

import com.huawei.qiankun.interfaze.UnifiedAccountApi;

/**
 * Hands out the unified-account API; all callers share one implementation.
 */
public final class UnifiedAccountApiFactory {
    private static final UnifiedAccountApi INSTANCE = new UnifiedAccountImpl();

    private UnifiedAccountApiFactory() {
    }

    public static UnifiedAccountApi createUnifiedAccountApi() {
        return INSTANCE;
    }
}
