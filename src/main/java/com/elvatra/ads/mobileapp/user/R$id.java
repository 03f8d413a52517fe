/*
 * Holds int view ids that code uses to reference the buttons, checkbox, logo and text views in the
 * user module's layouts.
 */
package com.elvatra.ads.mobileapp.user;

public final class R$id {
  /**
   * The private constructor keeps the class from being instantiated; it only holds constants.
   */
  private R$id() {
  }

  public static final int btn_cancel = 2131427595;

  public static final int btn_confirm = 2131427598;

  public static final int btn_login = 2131427600;

  public static final int cb_check_icon = 2131427629;

  public static final int iv_logo = 2131428350;

  public static final int tv_ads = 2131429027;

  public static final int tv_check_content = 2131429063;

  public static final int tv_content_des = 2131429081;

  public static final int tv_huawei_login_register = 2131429129;

  public static final int tv_mobile = 2131429160;

  public static final int tv_privacy_content = 2131429195;

  public static final int tv_welcome = 2131429295;
}
