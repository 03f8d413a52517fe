/*
 * Builds the TLS parts of an OkHttp client: a socket factory and an X509 trust manager whose trust
 * store holds a single certificate read from the app's assets, plus a hostname verifier tied to
 * the server URL's host. The certificate file name comes from the given EnvConfig, or from
 * HttpUtil when the config is null. Each getTrustManagers call reads and parses the file again, so
 * building a client with both public TLS methods loads it twice.
 */
package com.huawei.business.basebiz.retrofit;

import android.text.TextUtils;

import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * OkHttp necessary configs
 *
 */
public class SslSocketClient {
    private static final String TAG = "SslSocketClient";

    /**
     * 只接受与服务器地址中主机名一致的主机名
     *
     */
    public static HostnameVerifier getHostnameVerifier(String serverUrl) {
        // The host is parsed once, not on every handshake; a null or unparseable URL leaves it
        // null, and then every hostname is rejected.
        final String serverHost = getHost(serverUrl);
        return (hostname, session) -> {
            if (TextUtils.isEmpty(hostname)) {
                return false;
            }
            // DNS names are case-insensitive, so a URL host written in capitals still matches the
            // lower-case name reported by the handshake.
            boolean result = serverHost != null && serverHost.equalsIgnoreCase(hostname);
            if (!result) {
                Logger.w(TAG, "hostname verify failed, serverUrl=" + DesensitizeUtil.desensitizeStr(serverUrl)
                        + ", hostname=" + DesensitizeUtil.desensitizeStr(hostname));
            }
            return result;
        };
    }

    private static String getHost(String url) {
        if (url == null) {
            return null;
        }
        try {
            String host = new URI(url.trim()).getHost();
            if (host != null && host.length() > 1 && host.startsWith("[") && host.endsWith("]")) {
                host = host.substring(1, host.length() - 1);
            }
            return host;
        } catch (URISyntaxException e) {
            Logger.e(TAG, "URISyntaxException=", e);
            return null;
        }
    }

    /**
     * 获取ssl
     */
    public static SSLSocketFactory getSslSocketFactory(EnvConfig envConfig) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is presented; only the trust managers
            // built from the asset certificate decide which servers are accepted.
            sslContext.init(null, getTrustManagers(envConfig), new SecureRandom());
            return new SecureSslSocketFactory(sslContext.getSocketFactory());
        } catch (NoSuchAlgorithmException e) {
            Logger.e(TAG, "NoSuchAlgorithmException=", e);
        } catch (KeyManagementException e) {
            Logger.e(TAG, "KeyManagementException=", e);
        }
        // Null on failure makes getBaseService skip the custom factory, so OkHttp keeps its
        // default socket factory.
        return null;
    }

    private static TrustManager[] getTrustManagers(EnvConfig envConfig) {
        // The stream closes on every path, including the caught exceptions; only the first X.509
        // certificate in the file is parsed.
        try (InputStream cert = new BufferedInputStream(
                Utils.getApp().getResources().getAssets().open(envConfig != null ? envConfig.getCertFileName()
                        : HttpUtil.getCertFileName()))) {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            Certificate certificate = certificateFactory.generateCertificate(cert);
            KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty keystore, so the certificate under the alias
            // anchor becomes its only entry.
            keystore.load(null);
            keystore.setCertificateEntry("anchor", certificate);
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(keystore, null);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising from that keystore makes the one certificate the sole trust anchor for
            // server chains.
            tmf.init(keystore);
            return tmf.getTrustManagers();
        } catch (IOException e) {
            Logger.e(TAG, "IOException=", e);
        } catch (CertificateException e) {
            Logger.e(TAG, "CertificateException=", e);
        } catch (NoSuchAlgorithmException e) {
            Logger.e(TAG, "NoSuchAlgorithmException=", e);
        } catch (UnrecoverableKeyException e) {
            Logger.e(TAG, "UnrecoverableKeyException=", e);
        } catch (KeyStoreException e) {
            Logger.e(TAG, "KeyStoreException=", e);
        }
        // An empty array, never null, signals failure; trustManagerForCertificates turns it into
        // an IllegalStateException.
        return new TrustManager[0];
    }

    /**
     * Returns a trust manager that trusts the configured certificate.
     *  证书校验方法
     *
     * @return X509
     */
    public static X509TrustManager trustManagerForCertificates(EnvConfig envConfig) {
        TrustManager[] trustManagers = getTrustManagers(envConfig);
        // Only the first trust manager is used, and it must be an X509TrustManager because
        // OkHttp's sslSocketFactory overload takes one.
        if (!ArrayUtils.isEmpty(trustManagers) && trustManagers[0] instanceof X509TrustManager) {
            return (X509TrustManager) trustManagers[0];
        }
        throw new IllegalStateException("Unexpected default trust managers:"
                + Arrays.toString(trustManagers));
    }
}
