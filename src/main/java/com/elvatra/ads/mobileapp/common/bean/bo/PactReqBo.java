/*
 * Pairs each agreement's numeric id with its service name: the privacy statement is 0 and the user
 * protocol is 1.
 */
package com.elvatra.ads.mobileapp.common.bean.bo;

public interface PactReqBo {
  int idPrivacyStatement = 0;
  int idUserProtocol = 1;

  String namePrivacyStatement = "APP_BASIC_PRIVACY_STATEMENT";
  String nameUserProtocol = "APP_BASIC_USER_STATEMENT";
}
