package backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Stand-in for the app's cloud backend, a server that can't be had. It listens on loopback as the
 * HTTPS proxy that the JVM's https.proxyHost and https.proxyPort settings point at, so the app's
 * own base URLs reach it unchanged, and it answers the calls that the app's jobs make. Each answer
 * is computed from the request and from what earlier requests stored. The parts register their
 * calls in {@link Routes}.
 */
public final class BackendServer extends Dispatcher {
    /** Answers one call. */
    public interface Route {
        MockResponse answer(RecordedRequest request, BackendServer backend) throws Exception;
    }

    private static BackendServer running;

    private final MockWebServer server = new MockWebServer();
    /** Routes by "host/path"; the longest registered prefix of a request's host and path answers it. */
    private final Map<String, Route> routes = new TreeMap<>();
    /** What earlier requests stored, by key. */
    public final Map<String, Object> store = new ConcurrentHashMap<>();

    private BackendServer() {
    }

    /** Starts the stand-in once (per Robolectric sandbox) and points the JVM's HTTPS proxy and trust store at it. */
    public static synchronized BackendServer start() throws IOException {
        if (running != null) {
            // Each Robolectric sandbox loads its own copy of this class, with its own server, while
            // the JVM's proxy settings are shared: they are pointed back at this copy's server.
            System.setProperty("https.proxyHost", running.server.getHostName());
            System.setProperty("https.proxyPort", String.valueOf(running.server.getPort()));
            return running;
        }
        BackendServer backend = new BackendServer();
        Routes.registerAll(backend);
        HeldCertificate root = BackendCa.root();
        HeldCertificate.Builder serverCertificate = new HeldCertificate.Builder().signedBy(root)
                .addSubjectAlternativeName("localhost");
        for (String route : backend.routes.keySet()) {
            serverCertificate.addSubjectAlternativeName(route.substring(0, route.indexOf('/')));
        }
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder()
                .heldCertificate(serverCertificate.build()).build();
        backend.server.useHttps(serverCertificates.sslSocketFactory(), true);
        backend.server.setDispatcher(backend);
        backend.server.start(InetAddress.getLoopbackAddress(), 0);
        System.setProperty("https.proxyHost", backend.server.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(backend.server.getPort()));
        System.setProperty("javax.net.ssl.trustStore", trustStore(root).getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "backend");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        running = backend;
        return backend;
    }

    private static File trustStore(HeldCertificate root) throws IOException {
        try {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(null, null);
            keyStore.setCertificateEntry("backend", root.certificate());
            File file = File.createTempFile("backend-trust", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                keyStore.store(out, "backend".toCharArray());
            }
            return file;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Registers a call: host and path prefix, such as ("mobileapp.example", "/v1/user/"). */
    public void route(String host, String pathPrefix, Route route) {
        routes.put(host + pathPrefix, route);
    }

    /** Every connection reaches this server as a proxy tunnel: its CONNECT is answered, then TLS starts. */
    @Override
    public MockResponse peek() {
        return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if ("CONNECT".equals(request.getMethod())) {
            return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
        }
        String host = request.getHeader("Host");
        if (host == null) {
            // HTTP/2 requests name their host in the :authority pseudo-header instead.
            host = request.getHeader(":authority");
        }
        if (host != null && host.indexOf(':') > 0) {
            host = host.substring(0, host.indexOf(':'));
        }
        String key = host + request.getRequestUrl().encodedPath();
        Route best = null;
        int bestLength = -1;
        synchronized (routes) {
            for (Map.Entry<String, Route> entry : routes.entrySet()) {
                if (key.startsWith(entry.getKey()) && entry.getKey().length() > bestLength) {
                    best = entry.getValue();
                    bestLength = entry.getKey().length();
                }
            }
        }
        if (best == null) {
            return new MockResponse().setResponseCode(404).setBody("{\"code\":\"404\",\"msg\":\"no such call: " + key + "\"}");
        }
        try {
            return best.answer(request, this);
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody("{\"code\":\"500\",\"msg\":\"" + e + "\"}");
        }
    }
}
