/*
 * Lets each DDI request supply its own complete address as one string.
 */
package com.huawei.ads.ddi.dialog.service.config;

/**
 * The full address of a DDI request.
 */
public interface Url {
    String getUrl();
}
