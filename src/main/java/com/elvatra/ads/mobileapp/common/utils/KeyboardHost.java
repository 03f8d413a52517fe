/*
 * Marker type with no methods, used as the key for registered keyboard listeners.
 */
package com.elvatra.ads.mobileapp.common.utils;

public interface KeyboardHost {
}
