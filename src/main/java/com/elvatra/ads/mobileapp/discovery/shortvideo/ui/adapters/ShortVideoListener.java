/*
 * Empty interface with no methods, so it declares nothing to implement.
 */
package com.elvatra.ads.mobileapp.discovery.shortvideo.ui.adapters;

public interface ShortVideoListener {
}
