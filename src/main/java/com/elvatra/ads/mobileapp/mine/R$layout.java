/*
 * Twenty-one int resource id constants with no gaps, running from 2131624290 to 2131624310 in name
 * order; the class cannot be instantiated.
 */
package com.elvatra.ads.mobileapp.mine;

public final class R$layout {
    /**
     * With no gaps, a field's value is 2131624290 plus its position counted from zero, so
     * mine_activity_version, the tenth, is 2131624290 + 9 = 2131624299.
     */
    public static final int mine_activity_account_info = 2131624290;
    public static final int mine_activity_cars_info = 2131624291;
    public static final int mine_activity_edit_nick_name = 2131624292;
    public static final int mine_activity_edit_profile = 2131624293;
    public static final int mine_activity_issue = 2131624294;
    public static final int mine_activity_my_publish = 2131624295;
    public static final int mine_activity_permissions = 2131624296;
    public static final int mine_activity_privacy = 2131624297;
    public static final int mine_activity_settings = 2131624298;
    public static final int mine_activity_version = 2131624299;
    public static final int mine_dialog_stop_service = 2131624300;
    public static final int mine_fragment_mine = 2131624301;
    public static final int mine_fragment_publish = 2131624302;
    public static final int mine_item_car_bind = 2131624303;
    public static final int mine_item_car_list = 2131624304;
    public static final int mine_item_issue_pic = 2131624305;
    public static final int mine_item_issue_pic_add = 2131624306;
    public static final int mine_item_publish_video = 2131624307;
    public static final int mine_item_version = 2131624308;
    public static final int mine_layout_alert_issue_dialog = 2131624309;
    /**
     * The highest value, 2131624310, is still below the lowest in R$mipmap, 2131820670, so the two
     * classes' ranges do not overlap.
     */
    public static final int mine_layout_car_detailed_info = 2131624310;

    private R$layout() {
    }
}
