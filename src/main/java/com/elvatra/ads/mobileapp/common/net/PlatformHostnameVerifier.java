/*
 * Hands each hostname check to the default HttpsURLConnection verifier, which is looked up on
 * every call, so a later change to the default takes effect.
 */
package com.elvatra.ads.mobileapp.common.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 使用平台默认的主机名校验
 */
public final class PlatformHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
