/*
 * String resource IDs for the discovery module's text; code passes these ints to Android string
 * lookups, which return the text for the current locale. The 42 constants fill 2132018428 to
 * 2132018469 without gaps, numbered in alphabetical name order.
 */
package com.elvatra.ads.mobileapp.discovery;

/**
 * Being static final int fields set from literals, these are inlined by the Java compiler into
 * every class that reads them, so a value edited here is only seen by classes that are compiled
 * again.
 */
public final class R$string {
    /**
     * discovery_load_video_fail opens the list but sits mid-range at 2132018438, as the numbers
     * follow names, not listing order.
     */
    public static final int discovery_load_video_fail = 2132018438;
    public static final int discovery_ota_check = 2132018439;
    public static final int discovery_ota_new = 2132018440;
    public static final int discovery_post = 2132018441;
    public static final int discovery_post_confirm_exit = 2132018442;
    public static final int discovery_post_description_hint = 2132018443;
    public static final int discovery_post_edit = 2132018444;
    public static final int discovery_post_exit = 2132018445;
    public static final int discovery_post_exit_description = 2132018446;
    public static final int discovery_post_save_exit = 2132018447;
    public static final int discovery_post_title_hint = 2132018448;
    public static final int discovery_post_video = 2132018449;
    public static final int discovery_recommend_parking = 2132018456;
    public static final int discovery_recommend_pilot = 2132018457;
    public static final int discovery_security_guard = 2132018458;
    public static final int discovery_short_video_loading = 2132018460;
    public static final int discovery_test_publisher = 2132018466;
    public static final int discovery_test_views = 2132018467;
    public static final int discovery_base_play_count = 2132018429;
    public static final int discovery_buy_car_book_test_drive = 2132018430;
    public static final int discovery_cancel_post_video = 2132018431;
    /**
     * discovery_10_more has the lowest value, 2132018428, because a digit sorts before any letter,
     * putting it ahead of discovery_base_play_count at 2132018429.
     */
    public static final int discovery_10_more = 2132018428;
    public static final int discovery_collapse = 2132018432;
    public static final int discovery_count = 2132018433;
    public static final int discovery_expand = 2132018434;
    public static final int discovery_failed_to_cancel_like = 2132018435;
    public static final int discovery_failed_to_like = 2132018436;
    public static final int discovery_full_screen = 2132018437;
    public static final int discovery_post_video_currently = 2132018450;
    public static final int discovery_post_video_description_count = 2132018451;
    public static final int discovery_post_video_format_limit = 2132018452;
    public static final int discovery_post_video_progress = 2132018453;
    public static final int discovery_post_video_size_length_limit = 2132018454;
    public static final int discovery_post_video_title_count = 2132018455;
    public static final int discovery_share = 2132018459;
    public static final int discovery_stop_post_video_progress = 2132018461;
    public static final int discovery_tab_buying = 2132018462;
    public static final int discovery_tab_driving_guide = 2132018463;
    public static final int discovery_tab_recommend = 2132018464;
    public static final int discovery_tab_safe_protect = 2132018465;
    public static final int discovery_tip_review_fail = 2132018468;
    public static final int discovery_tip_reviewing = 2132018469;

    /**
     * The private constructor means the class is used only through its static fields.
     */
    private R$string() {
        
    }
}
