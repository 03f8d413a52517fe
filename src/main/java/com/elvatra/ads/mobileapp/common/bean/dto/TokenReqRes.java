/*
 * Concrete subclass of TokenAbs that adds no members of its own.
 */
package com.elvatra.ads.mobileapp.common.bean.dto;

import com.elvatra.ads.mobileapp.common.bean.abs.TokenAbs;

public class TokenReqRes extends TokenAbs {
}
