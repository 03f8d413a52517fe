/*
 * Layout resource IDs for the discovery module, one int per layout that code inflates by ID; the
 * twelve values run without gaps from 2131624139 to 2131624150.
 */
package com.elvatra.ads.mobileapp.discovery;

public final class R$layout {
    public static final int discovery_activity_post_video = 2131624139;
    public static final int discovery_activity_preview_video = 2131624140;
    public static final int discovery_dialog_exit_post_video = 2131624141;
    public static final int discovery_fragment_discovery = 2131624143;
    /**
     * discovery_fragment_base is listed after discovery_fragment_discovery yet has the lower
     * number, 2131624142 against 2131624143, because values follow alphabetical name order.
     */
    public static final int discovery_fragment_base = 2131624142;
    public static final int discovery_item_short_video_loading_view = 2131624149;
    public static final int discovery_item_recommend_four_pic = 2131624144;
    public static final int discovery_item_recommend_one_pic = 2131624145;
    public static final int discovery_item_recommend_three_pic = 2131624146;
    public static final int discovery_item_recommend_two_pic = 2131624147;
    public static final int discovery_item_recommend_video = 2131624148;
    public static final int discovery_list_item_short_video_new = 2131624150;

    private R$layout() {
        
    }
}
