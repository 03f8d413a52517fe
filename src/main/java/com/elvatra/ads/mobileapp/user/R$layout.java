/*
 * Holds the int resource ids of the user module's account login screen layout and privacy dialog
 * layout.
 */
package com.elvatra.ads.mobileapp.user;

public final class R$layout {
  private R$layout() {
  }

  public static final int user_activity_huawei_account_login = 2131624380;

  public static final int user_dialog_privacy = 2131624381;
}
