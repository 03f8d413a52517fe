/*
 * Holds int ids for the user module's text resources, which cover login, protocol agreement,
 * privacy wording and bold span fragments.
 */
package com.elvatra.ads.mobileapp.user;

public final class R$string {
  /**
   * Each field is a static final int initialised with a constant, so Java inlines the value into
   * any code that reads it; a changed value takes effect there only after that code is recompiled.
   */
  private R$string() {
  }

  public static final int user_ads_privacy_policy = 2132019163;

  public static final int user_ads_user_protocol = 2132019164;

  public static final int user_agree_first = 2132019165;

  public static final int user_check_content = 2132019166;

  public static final int user_huawei_account_protocol = 2132019167;

  public static final int user_huawei_binding_mobile = 2132019168;

  public static final int user_huawei_login = 2132019169;

  public static final int user_huawei_login_register = 2132019170;

  public static final int user_huawei_one_click_login = 2132019171;

  public static final int user_login_loading = 2132019172;

  public static final int user_login_protocol_agree = 2132019173;

  public static final int user_login_welcome = 2132019174;

  public static final int user_privacy_content = 2132019176;

  public static final int user_privacy_span1 = 2132019177;

  public static final int user_spanner_bold_string1 = 2132019178;

  public static final int user_spanner_bold_string2 = 2132019179;

  public static final int user_spanner_bold_string3 = 2132019180;
}
