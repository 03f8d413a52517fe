/*
 * Marker type with no methods for receiving orientation changes from OrientationController.
 */
package com.elvatra.ads.mobileapp.common.utils;

public interface OrientationChangeListener {
}
