/*
 * Integer view ids for the main container, the navigation view and three tabs; the private
 * constructor blocks instantiation.
 */
package com.elvatra.ads.mobileapp;

public final class R$id {
  public static final int act_main_fl_main_container = 2131427416;

  public static final int act_main_navi = 2131427417;

  public static final int act_main_tab_ads = 2131427418;

  public static final int act_main_tab_discover = 2131427419;

  public static final int act_main_tab_user = 2131427420;

  private R$id() {}
}
