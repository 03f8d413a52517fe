/*
 * One int resource id constant in a class nothing can instantiate.
 */
package com.elvatra.ads.mobileapp.mine;

public final class R$style {
    public static final int mine_issue_item_problem_type_chip_style = 2132084081;

    private R$style() {
    }
}
