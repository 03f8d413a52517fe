/*
 * Two int resource id constants, one apart, in a class that forbids instances.
 */
package com.elvatra.ads.mobileapp.mine;

public final class R$dimen {
    public static final int mine_has_car_menu_padding_top = 2131166479;
    public static final int mine_no_car_menu_padding_top = 2131166480;

    private R$dimen() {
    }
}
