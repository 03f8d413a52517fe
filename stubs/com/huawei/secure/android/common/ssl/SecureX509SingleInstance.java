// Stand-in for the secure SDK's SecureX509SingleInstance (the SDK is not served): the X.509 trust
// manager of the JVM's/platform's default trust store (javax.net.ssl.trustStore when set, which
// the backend stand-in sets up).
package com.huawei.secure.android.common.ssl;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Objects;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SecureX509SingleInstance {
    private static X509TrustManager instance;
    private static String instanceTrustStore;

    private SecureX509SingleInstance() {
    }

    /** One trust manager, made again only when the configured trust store changes. */
    public static synchronized X509TrustManager getInstance(Context context) throws GeneralSecurityException {
        String trustStore = System.getProperty("javax.net.ssl.trustStore");
        if (instance == null || !Objects.equals(trustStore, instanceTrustStore)) {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    instance = (X509TrustManager) manager;
                    instanceTrustStore = trustStore;
                    return instance;
                }
            }
            throw new GeneralSecurityException("no X509TrustManager in the default trust store");
        }
        return instance;
    }
}
