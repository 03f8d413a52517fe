/*
 * Holds int resource ids for the user module's login background drawable and privacy icon
 * drawable.
 */
package com.elvatra.ads.mobileapp.user;

public final class R$drawable {
  private R$drawable() {
  }

  public static final int user_shape_login_bg = 2131232193;

  public static final int user_svg_ic_privacy = 2131232194;
}
