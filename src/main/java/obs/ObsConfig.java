/*
 * Holds client settings: timeouts, credentials, TLS and addressing flags, a random source and the
 * endpoint.
 */
package obs;

import java.security.SecureRandom;

import model.ClientCredentials;

public class ObsConfig implements Cloneable {

    public int socketTimeout;

    public int connectionTimeout;

    public ClientCredentials credentials;

    public boolean secure;

    public boolean pathStyle;

    public boolean validateCertificate;

    public SecureRandom random;

    public final String getEndPoint() {
        // A null, empty or whitespace-only endpoint is rejected; "  host " is returned as "host".
        if (this.endPoint == null || this.endPoint.trim().equals("")) {
            throw new IllegalArgumentException("EndPoint is not set");
        }

        return this.endPoint.trim();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // A shallow copy: the clone shares the same credentials and SecureRandom objects.
        return (ObsConfig) super.clone();

    }

    public String endPoint;

}
