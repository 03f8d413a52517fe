package com.huawei.business.rennelix.api;

import com.huawei.business.rennelix.api.impl.RenneLixApiImpl;

/**
 * Factory that returns a new RenneLixApiImpl on every call; nothing is cached.
 */
public class RenneLixApiProvider {
    /**
     * 创建云上活体接口实例
     *
     * @return 云上活体接口实例
     */
    public static RenneLixApi create() {
        return new RenneLixApiImpl();
    }
}
