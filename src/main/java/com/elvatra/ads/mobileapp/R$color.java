/*
 * Holds one color resource id; the private constructor blocks instantiation.
 */
package com.elvatra.ads.mobileapp;

public final class R$color {
  public static final int main_select_nav_text = 2131101271;

  private R$color() {}
}
