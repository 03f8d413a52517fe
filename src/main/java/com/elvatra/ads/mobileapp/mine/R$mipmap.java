/*
 * Three consecutive int resource id constants, 2131820670 to 2131820672, in an uninstantiable
 * class.
 */
package com.elvatra.ads.mobileapp.mine;

public final class R$mipmap {
    public static final int mine_car_model_default = 2131820670;
    public static final int mine_car_model_e11 = 2131820671;
    public static final int mine_mycar_bg = 2131820672;

    private R$mipmap() {
    }
}
