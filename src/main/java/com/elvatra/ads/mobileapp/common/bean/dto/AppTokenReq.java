/*
 * Wraps a single immutable token string, set through the generated constructor.
 */
package com.elvatra.ads.mobileapp.common.bean.dto;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class AppTokenReq {
    private final String adsToken;
}
