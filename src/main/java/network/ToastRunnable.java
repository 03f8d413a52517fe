/*
 * A one-method interface that a lambda can supply; fetch failures surface as IOException.
 */
package network;

import java.io.IOException;

/**
 * Fetches a URL and gives back the response; the caller closes it.
 */
public interface ToastRunnable {
    HttpResponse fetch(String url) throws IOException;
}
