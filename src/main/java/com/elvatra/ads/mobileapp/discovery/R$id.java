/*
 * View identifiers used by the discovery screens to find widgets inside inflated layouts. The
 * constants are listed in no particular order, but their numbers rise with alphabetical name order
 * and leave gaps, so a new entry's value cannot be worked out from its neighbours here.
 */
package com.elvatra.ads.mobileapp.discovery;

/**
 * Every field is a compile-time constant, so the number is copied into each class that reads it;
 * changing a value here without rebuilding those classes leaves them holding the old one.
 */
public final class R$id {
    public static final int cl_title = 2131427730;
    public static final int cl_video = 2131427733;
    public static final int discovery_item_short_video_loading = 2131427940;
    public static final int et_description = 2131428018;
    public static final int et_title = 2131428023;
    public static final int iv_add_video = 2131428290;
    public static final int iv_cancel = 2131428309;
    public static final int iv_continue = 2131428319;
    public static final int iv_delete_video = 2131428325;
    public static final int iv_first_frame = 2131428332;
    public static final int iv_post_video = 2131428368;
    public static final int ll_post_video_progress = 2131428482;
    public static final int pb_post_video = 2131428706;
    public static final int srl_layout = 2131428917;
    public static final int tv_content = 2131429076;
    public static final int tv_post = 2131429192;
    public static final int tl_discover_home = 2131428998;
    public static final int vp_discover_home = 2131429443;
    /**
     * Numeric order follows the names, not this listing: iv_pic_one is 2131428363, iv_pic_three
     * 2131428364 and iv_pic_two 2131428365.
     */
    public static final int iv_pic_one = 2131428363;
    public static final int iv_pic_two = 2131428365;
    public static final int iv_pic_three = 2131428364;
    public static final int iv_video_cover = 2131428393;
    public static final int tv_video_like_count = 2131429281;
    public static final int tv_video_views = 2131429283;
    public static final int tv_duration = 2131429104;
    /**
     * Portrait and landscape variants are separate IDs: tv_duration (2131429104),
     * tv_duration_landscape (2131429105) and tv_duration_portrait (2131429106) each find only the
     * view carrying that exact number.
     */
    public static final int tv_duration_portrait = 2131429106;
    public static final int tv_progress_center = 2131429198;
    public static final int sb_video = 2131428834;
    public static final int iv_show_full_screen = 2131428379;
    public static final int view_title = 2131429421;
    /**
     * The four image slots follow the same alphabetical numbering: iv_image_four is 2131428341,
     * one 2131428342, three 2131428343 and two 2131428344.
     */
    public static final int iv_image_one = 2131428342;
    public static final int iv_image_two = 2131428344;
    public static final int iv_image_three = 2131428343;
    public static final int iv_image_four = 2131428341;
    public static final int tv_image_shadow = 2131429131;
    public static final int line = 2131428437;
    public static final int iv_avatar = 2131428298;
    public static final int iv_play_landscape = 2131428367;
    public static final int tv_title = 2131429246;
    public static final int tv_duration_landscape = 2131429105;
    public static final int sb_video_landscape = 2131428835;
    public static final int tv_progress_portrait = 2131429200;
    public static final int tv_progress_landscape = 2131429199;
    public static final int tv_update_time = 2131429275;
    public static final int iv_play = 2131428366;
    /**
     * tv_progress is 2131429197 and its center, landscape and portrait variants take the next
     * three numbers, 2131429198 to 2131429200.
     */
    public static final int tv_progress = 2131429197;
    public static final int loading = 2131428516;
    public static final int rv_video_play = 2131428827;
    public static final int ll_video_like = 2131428497;
    public static final int iv_video_like = 2131428394;
    public static final int tv_comment = 2131429073;
    public static final int tv_share = 2131429224;
    public static final int tv_anchor = 2131429043;
    public static final int iv_back = 2131428300;
    public static final int tv_anchor_portrait = 2131429044;
    public static final int iv_clear_screen = 2131428315;
    public static final int ll_video_info = 2131428496;
    public static final int ll_video_views_time = 2131428498;
    public static final int v_line = 2131429341;
    public static final int tv_nickname = 2131429174;
    public static final int tv_title_count = 2131429250;
    public static final int view_description = 2131429411;
    public static final int iv_video = 2131428392;
    public static final int tv_save_exit = 2131429215;
    public static final int tv_expand = 2131429116;
    public static final int tv_description_count = 2131429099;
    public static final int fl_first_frame = 2131428074;
    public static final int iv_status = 2131428381;
    public static final int rl_status_view = 2131428805;
    public static final int tv_edit = 2131429107;
    public static final int video_status = 2131429396;
    public static final int tv_exit = 2131429115;
    public static final int video_player = 2131429394;
    public static final int tv_video_des = 2131429280;
    public static final int iv_cover = 2131428320;
    public static final int tv_user = 2131429277;
    public static final int tv_user_des = 2131429279;
    public static final int error_view = 2131428015;
    public static final int pv_video = 2131428734;
    public static final int state_view = 2131428925;

    /**
     * Private so the class is never instantiated; it exists only as a holder for the static IDs.
     */
    private R$id() {
        
    }
}
