package com.elvatra.ads.mobileapp.common.bean.bo;

import java.util.function.Predicate;

// Kind 0 checks a CarBo against the target; any other kind compares a string with it, ignoring case.
public final class VehicleFilter implements Predicate {
  public final int kind;
  public final String target;

  /**
   * Argument order is target then kind, unlike the field order.
   */
  public VehicleFilter(String target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final boolean test(Object obj) {
    int kind = this.kind;
    String target = this.target;
    switch (kind) {
      case 0:
        // Casts without checking, so a non-CarBo object throws ClassCastException.
        return target.equals(((CarBo) obj).getModel());
      default:
        // A non-String object throws ClassCastException, and a null object throws
        // NullPointerException.
        String str = (String) obj;
        return str.equalsIgnoreCase(target);
    }
  }
}
