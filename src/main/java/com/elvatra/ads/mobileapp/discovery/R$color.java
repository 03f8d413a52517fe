/*
 * Color resource IDs for the discovery module, each an int that code passes to Android color
 * lookups in place of the resource name.
 */
package com.elvatra.ads.mobileapp.discovery;

public final class R$color {
    public static final int discovery_select_guide_btntext_color = 2131099992;
    public static final int discovery_video_alpha60_white = 2131099993;
    public static final int discovery_video_seekbar_bg_tint = 2131099994;
    public static final int discovery_video_seekbar_tint = 2131099995;

    private R$color() {
        
    }
}
