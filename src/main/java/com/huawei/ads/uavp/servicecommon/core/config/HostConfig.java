/*
 * Holds server host names and referers that UAvpConfig.getConfig reads with Gson from a JSON
 * asset; a field stays null when the asset lacks its key or cannot be read. The two array getters
 * group the plain hosts and the WebSocket hosts.
 */
package com.huawei.ads.uavp.servicecommon.core.config;

/**
 * HostConfig
 */
public class HostConfig {
    /**
     * No field has a serialized name, so Gson fills each from the JSON key spelled exactly like
     * the field, such as "gammaHost".
     */
    private String gammaHost;
    private String gammaWsHost;
    private String preProductHost;
    private String preWsHost;
    private String productHost;
    private String productWsHost;
    private String tsProdReferer;
    private String tsTestReferer;
    private String valetGammaHost;
    private String valetPreProductHost;
    private String valetProductHost;

    /**
     * Builds a new six-element array on each call, in the order gamma, pre-product, product, then
     * the three valet hosts; a missing host stays in place as a null entry.
     */
    public String[] getAllHost() {
        return new String[] {
                gammaHost,
                preProductHost,
                productHost,
                valetGammaHost,
                valetPreProductHost,
                valetProductHost
        };
    }

    /**
     * Same pattern for the three WebSocket hosts: gamma, pre-product, product.
     */
    public String[] getAllWsHost() {
        return new String[] {
                gammaWsHost,
                preWsHost,
                productWsHost
        };
    }

    public String getGammaHost() {
        return gammaHost;
    }

    public String getGammaWsHost() {
        return gammaWsHost;
    }

    public String getPreProductHost() {
        return preProductHost;
    }

    public String getPreWsHost() {
        return preWsHost;
    }

    public String getProductHost() {
        return productHost;
    }

    public String getProductWsHost() {
        return productWsHost;
    }

    public String getTsProdReferer() {
        return tsProdReferer;
    }

    public String getTsTestReferer() {
        return tsTestReferer;
    }

    public String getValetGammaHost() {
        return valetGammaHost;
    }

    public String getValetPreProductHost() {
        return valetPreProductHost;
    }

    public String getValetProductHost() {
        return valetProductHost;
    }
}
