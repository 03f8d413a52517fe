package backend;

import okhttp3.tls.HeldCertificate;

/**
 * The fixed root certificate of the backend stand-in. Clients of the app that pin their server's
 * certificate read it from an asset (src/main/assets/backend_root.cer holds this certificate), so the
 * stand-in signs its server certificate with this root rather than with a fresh one per run. It
 * serves loopback only.
 */
final class BackendCa {
    /** The root certificate, as src/main/assets/backend_root.cer holds it. */
    static final String CERTIFICATE_PEM =
            "-----BEGIN CERTIFICATE-----\n" +
            "MIIBRTCB7aADAgECAgEBMAoGCCqGSM49BAMCMCAxHjAcBgNVBAMMFUJhY2tlbmQg\n" +
            "c3RhbmQtaW4gcm9vdDAgFw0yNjEyMTExNzQ3NDdaGA8yMTI2MTExODE3NDc0N1ow\n" +
            "IDEeMBwGA1UEAwwVQmFja2VuZCBzdGFuZC1pbiByb290MFkwEwYHKoZIzj0CAQYI\n" +
            "KoZIzj0DAQcDQgAENnfmLOAIFbqUcKiMGcvsbJJde3nU3Ngg3LPOpqLFw3PVy12w\n" +
            "EIEC87HgJYRTfO69OkZnk1Xr6wJhousRxQSK9KMWMBQwEgYDVR0TAQH/BAgwBgEB\n" +
            "/wIBATAKBggqhkjOPQQDAgNHADBEAiAEbaEy121kVAdg8dkAYbhaPB0wFdh2gfeZ\n" +
            "9HzfB118yQIgUQgU5dNAJ0sfcL0YFBYsIgrx0Nf73xixTR0mt3V7IEM=\n" +
            "-----END CERTIFICATE-----\n";

    private static final String PRIVATE_KEY_PEM =
            "-----BEGIN PRIVATE KEY-----\n" +
            "MEECAQAwEwYHKoZIzj0CAQYIKoZIzj0DAQcEJzAlAgEBBCA1oABz7hqPzOvcoxHA\n" +
            "ca232IOLFfAHZUIzUCAyFzyk8Q==\n" +
            "-----END PRIVATE KEY-----\n";

    private BackendCa() {
    }

    static HeldCertificate root() {
        return HeldCertificate.decode(CERTIFICATE_PEM + PRIVATE_KEY_PEM);
    }
}
