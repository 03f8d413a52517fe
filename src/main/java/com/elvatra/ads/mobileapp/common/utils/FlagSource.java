/*
 * Reports whether some condition is currently active through a single boolean query.
 */
package com.elvatra.ads.mobileapp.common.utils;

public interface FlagSource {
    boolean isActive();
}
