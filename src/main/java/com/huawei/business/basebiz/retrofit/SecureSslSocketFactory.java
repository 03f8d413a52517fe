/*
 * Wraps another SSLSocketFactory. Every cipher suite whose name contains "TLS_RSA" is dropped,
 * both on each socket it creates and in the cipher lists it reports. Only TLSv1.2 and TLSv1.3 are
 * left enabled on each created socket. All five createSocket overloads delegate to the wrapped
 * factory and then pass the result through getFilteredSocket. A socket that is not an SSLSocket
 * comes back untouched.
 */
package com.huawei.business.basebiz.retrofit;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * 过滤TLS_RSA密钥协商的加密套件，并只启用TLSv1.2和TLSv1.3协议
 */
public class SecureSslSocketFactory extends SSLSocketFactory {
    private static final String KEY_WORD_RSA = "TLS_RSA";

    private final SSLSocketFactory mFactory;

    public SecureSslSocketFactory(@NonNull SSLSocketFactory factory) {
        this.mFactory = factory;
    }

    /**
     * Despite the parameter name, this filters cipher suite names. A null array gives an empty
     * array, and null entries are skipped. It is a substring test: TLS_RSA_WITH_AES_128_GCM_SHA256
     * is dropped, while TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256 is kept because "TLS_RSA" does not
     * occur in it.
     */
    private String[] filterCipherSuites(String[] protocols) {
        if (protocols == null) {
            return new String[0];
        }
        List<String> result = new ArrayList<>();
        for (String protocol : protocols) {
            if (protocol == null) {
                continue;
            }
            if (!protocol.contains(KEY_WORD_RSA)) {
                result.add(protocol);
            }
        }
        return result.toArray(new String[0]);
    }

    private Socket getFilteredSocket(Socket socket) {
        if (!(socket instanceof SSLSocket)) {
            return socket;
        }
        SSLSocket sslSocket = (SSLSocket) socket;
        // Only suites the socket already has enabled are considered, so filtering can narrow the
        // set but never add to it.
        sslSocket.setEnabledCipherSuites(filterCipherSuites(sslSocket.getEnabledCipherSuites()));
        String[] protocols = sslSocket.getEnabledProtocols();
        List<String> result = new ArrayList<>();
        for (int i = 0; i < protocols.length; i++) {
            // Exact string match. If neither version was enabled, an empty protocol list is set.
            if ("TLSv1.3".equals(protocols[i]) || "TLSv1.2".equals(protocols[i])) {
                result.add(protocols[i]);
            }
        }
        sslSocket.setEnabledProtocols(result.toArray(new String[0]));

        // The same socket object is returned, modified in place.
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Both reported lists are filtered the same way, so they match what created sockets
        // actually enable.
        return filterCipherSuites(mFactory.getDefaultCipherSuites());
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return filterCipherSuites(mFactory.getSupportedCipherSuites());
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket, passing autoClose through to the wrapped
        // factory.
        return getFilteredSocket(mFactory.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return getFilteredSocket(mFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
        throws IOException, UnknownHostException {
        return getFilteredSocket(mFactory.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return getFilteredSocket(mFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
        throws IOException {
        return getFilteredSocket(mFactory.createSocket(address, port, localAddress, localPort));
    }
}
