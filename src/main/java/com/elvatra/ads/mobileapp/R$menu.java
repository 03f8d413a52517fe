/*
 * Holds one menu resource id; the private constructor blocks instantiation.
 */
package com.elvatra.ads.mobileapp;

public final class R$menu {
  public static final int main_tab = 2131755008;

  private R$menu() {}
}
