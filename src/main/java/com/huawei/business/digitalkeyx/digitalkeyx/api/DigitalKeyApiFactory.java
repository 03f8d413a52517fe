/*
 * Hands out a new DigitalKeyApiImpl instance on every call, with no caching.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api;

/**
 * 数字钥匙 API 工厂类
 */
public class DigitalKeyApiFactory {
    public static IDigitalKeyApi getDigitalKeyApi() {
        return new DigitalKeyApiImpl();
    }
}
