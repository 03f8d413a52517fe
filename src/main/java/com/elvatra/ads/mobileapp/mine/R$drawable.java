/*
 * Twenty-two int resource id constants, numbered one apart from 2131231860 to 2131231881 in the
 * order of their names, in a class with no instances.
 */
package com.elvatra.ads.mobileapp.mine;

public final class R$drawable {
    /**
     * These are constant variables, so javac copies the number into any code that reads them;
     * renumbering a field here reaches that code only after it is rebuilt.
     */
    public static final int mine_edit_text_select_bg_null = 2131231860;
    public static final int mine_ic_issue_cb_log = 2131231861;
    public static final int mine_selector_bg_issue_submit = 2131231862;
    public static final int mine_selector_bg_issue_type = 2131231863;
    public static final int mine_shape_bg_add_pic = 2131231864;
    public static final int mine_shape_bg_bind_car = 2131231865;
    public static final int mine_shape_bg_issue_loading = 2131231866;
    public static final int mine_shape_bg_issue_submit_disable = 2131231867;
    public static final int mine_shape_bg_issue_submit_enable = 2131231868;
    public static final int mine_shape_bg_issue_type_disable = 2131231869;
    public static final int mine_shape_bg_issue_type_enable = 2131231870;
    /**
     * mine_shape_status_review (2131231871) sits just below mine_shape_status_review_fail
     * (2131231872) because a name that is a prefix of another sorts first.
     */
    public static final int mine_shape_status_review = 2131231871;
    public static final int mine_shape_status_review_fail = 2131231872;
    public static final int mine_svg_bg = 2131231873;
    public static final int mine_svg_ic_issue_add_pic = 2131231874;
    public static final int mine_svg_ic_issue_cb_log_normal = 2131231875;
    public static final int mine_svg_ic_issue_cb_log_selected = 2131231876;
    public static final int mine_svg_ic_issue_delete_pic = 2131231877;
    public static final int mine_svg_ic_likes = 2131231878;
    public static final int mine_svg_ic_menu = 2131231879;
    public static final int mine_svg_ic_setting = 2131231880;
    public static final int mine_svg_ic_views = 2131231881;

    /**
     * Private, so nothing can construct the class and its fields are used only statically.
     */
    private R$drawable() {
    }
}
