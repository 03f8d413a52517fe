/*
 * Holds the network_security_config XML resource id; the private constructor blocks instantiation.
 */
package com.elvatra.ads.mobileapp;

public final class R$xml {
  public static final int network_security_config = 2132213766;

  private R$xml() {}
}
