/*
 * Drawable resource IDs for the discovery module; each constant is the int that Android resource
 * lookups accept in place of the drawable's name.
 */
package com.elvatra.ads.mobileapp.discovery;

/**
 * The values run without gaps from 2131231198 to 2131231229, one per constant in alphabetical name
 * order, so discovery_bg_selector_ota_item is lowest and discovery_video_seekbar_thumb_normal is
 * highest.
 */
public final class R$drawable {
    /**
     * As static final int fields set from literals these are compile-time constants, so Java
     * copies the number into each class that reads it, and a changed value only takes effect in
     * classes that are compiled again.
     */
    public static final int discovery_bg_selector_ota_item = 2131231198;
    public static final int discovery_ic_add_video = 2131231199;
    public static final int discovery_ic_delete_video = 2131231200;
    public static final int discovery_ic_pause = 2131231201;
    public static final int discovery_ic_play = 2131231202;
    public static final int discovery_ic_play_white = 2131231203;
    public static final int discovery_ic_post_video_disable = 2131231204;
    public static final int discovery_ic_post_video_enable = 2131231205;
    public static final int discovery_ic_public_share = 2131231206;
    public static final int discovery_ic_video_seekbar_thumb = 2131231207;
    public static final int discovery_selector_bg_post_video = 2131231208;
    public static final int discovery_shape_bg_add_video = 2131231209;
    public static final int discovery_shape_bg_post_video_disable = 2131231210;
    public static final int discovery_shape_bg_post_video_enable = 2131231211;
    public static final int discovery_shape_bg_scrollbar = 2131231212;
    public static final int discovery_shape_btn_blue_bg = 2131231213;
    public static final int discovery_shape_button_try_car = 2131231214;
    public static final int discovery_shape_card_coup_white = 2131231215;
    public static final int discovery_shape_ota_item_press = 2131231216;
    public static final int discovery_shape_video_review = 2131231217;
    public static final int discovery_shape_video_review_fail = 2131231218;
    public static final int discovery_svg_cls = 2131231219;
    public static final int discovery_svg_cls_restore = 2131231220;
    public static final int discovery_svg_ic_reviewing = 2131231221;
    public static final int discovery_svg_post_video_cancel = 2131231222;
    public static final int discovery_svg_post_video_continue = 2131231223;
    public static final int discovery_svg_toggle_orientation = 2131231224;
    public static final int discovery_svg_video_like = 2131231225;
    public static final int discovery_svg_video_unlike = 2131231226;
    public static final int discovery_video_layer_progress_bar = 2131231227;
    public static final int discovery_video_seekbar_thumb = 2131231228;
    public static final int discovery_video_seekbar_thumb_normal = 2131231229;

    /**
     * The private constructor stops instances from being made; the class only carries its static
     * fields.
     */
    private R$drawable() {
        
    }
}
