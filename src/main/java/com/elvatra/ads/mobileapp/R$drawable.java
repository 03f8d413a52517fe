/*
 * Integer drawable resource ids for navigation selectors and tab graphics, kept as static
 * constants in a class that the private constructor keeps from being instantiated.
 */
package com.elvatra.ads.mobileapp;

public final class R$drawable {
  public static final int main_select_nav_ads = 2131231841;

  public static final int main_select_nav_discover = 2131231842;

  public static final int main_select_nva_me = 2131231843;

  /**
   * The main_svg_tab ids come in _fill and _line pairs with consecutive values.
   */
  public static final int main_svg_tab_discover_fill = 2131231844;

  public static final int main_svg_tab_discover_line = 2131231845;

  public static final int main_svg_tab_me_fill = 2131231846;

  public static final int main_svg_tab_me_line = 2131231847;

  public static final int main_svg_tab_parking_fill = 2131231848;

  public static final int main_svg_tab_parking_line = 2131231849;

  private R$drawable() {}
}
