/*
 * Holds the one layout resource id that DataBinderMapperImpl maps; it is never instantiated.
 */
package com.elvatra.ads.mobileapp;

public final class R$layout {
  public static final int main_activity_main = 2131624274;

  private R$layout() {}
}
