/*
 * Holds one int resource id constant in a class that cannot be instantiated.
 */
package com.elvatra.ads.mobileapp.mine;

public final class R$animator {
    public static final int mine_animator_fragment_mine_iv_avatar = 2130837525;

    private R$animator() {
    }
}
