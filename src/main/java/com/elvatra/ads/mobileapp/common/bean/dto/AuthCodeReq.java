/*
 * Immutable record carrying one authorization code string.
 */
package com.elvatra.ads.mobileapp.common.bean.dto;

public record AuthCodeReq(String authorizationCode) {
}
