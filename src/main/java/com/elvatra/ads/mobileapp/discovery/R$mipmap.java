/*
 * Mipmap image resource IDs for the discovery module; the 25 constants cover each number from
 * 2131820574 to 2131820598 once, assigned in alphabetical name order rather than the order written
 * here.
 */
package com.elvatra.ads.mobileapp.discovery;

public final class R$mipmap {
    public static final int discovery_bg_guide = 2131820575;
    public static final int discovery_bg_ota = 2131820576;
    public static final int discovery_bg_security = 2131820577;
    public static final int discovery_ic_video_play = 2131820578;
    public static final int discovery_ic_video_refresh = 2131820579;
    public static final int discovery_icon_ads = 2131820580;
    /**
     * discovery_banner_driving is declared mid-list but holds the lowest value, 2131820574, since
     * "banner" sorts before "bg".
     */
    public static final int discovery_banner_driving = 2131820574;
    public static final int discovery_image_eight = 2131820581;
    public static final int discovery_image_five = 2131820582;
    public static final int discovery_image_nine = 2131820583;
    public static final int discovery_image_seven = 2131820584;
    public static final int discovery_image_six = 2131820585;
    public static final int discovery_image_user_huodong = 2131820586;
    public static final int discovery_image_user_tiyan = 2131820587;
    public static final int discovery_image_user_zhushou = 2131820588;
    public static final int discovery_image_user_zixun = 2131820589;
    /**
     * The two discovery_type_two entries sort last by name and so take the top values, 2131820597
     * and 2131820598, just after discovery_png_zhijialingjuli1 at 2131820596.
     */
    public static final int discovery_type_two_1 = 2131820597;
    public static final int discovery_type_two_2 = 2131820598;
    public static final int discovery_png_3_1 = 2131820590;
    public static final int discovery_png_3_2 = 2131820591;
    public static final int discovery_png_3_3 = 2131820592;
    public static final int discovery_png_ads_guide = 2131820593;
    public static final int discovery_png_avatar_11 = 2131820594;
    public static final int discovery_png_avatar_12 = 2131820595;
    public static final int discovery_png_zhijialingjuli1 = 2131820596;

    private R$mipmap() {
        
    }
}
