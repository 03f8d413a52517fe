/*
 * Style resource IDs for the discovery module, used by int wherever code applies one of these
 * styles.
 */
package com.elvatra.ads.mobileapp.discovery;

public final class R$style {
    public static final int Discovery_VideoText = 2132082995;
    public static final int discovery_guide_radio_button = 2132084077;
    public static final int discovery_my_tab_text = 2132084078;

    private R$style() {
        
    }
}
