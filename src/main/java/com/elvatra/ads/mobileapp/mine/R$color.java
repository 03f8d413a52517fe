/*
 * Four int resource id constants numbered one apart, from 2131101460 to 2131101463 in name order;
 * the private constructor blocks instances.
 */
package com.elvatra.ads.mobileapp.mine;

public final class R$color {
    public static final int mine_selector_bg_issue_type = 2131101460;
    public static final int mine_selector_checkbox_issue_log = 2131101461;
    public static final int mine_selector_txt_issue_submit = 2131101462;
    public static final int mine_selector_txt_issue_type = 2131101463;

    private R$color() {
    }
}
