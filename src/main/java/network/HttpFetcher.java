package network;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetcher that uses an {@link HttpURLConnection} to fetch a URL.
 */
public final class HttpFetcher implements ToastRunnable {

    /**
     * Creates and connects a new instance of {@link HttpURLConnection}.
     */
	@Override
    public final HttpResponse fetch(String str) throws IOException {
        // A malformed URL throws MalformedURLException, an IOException; a non-HTTP scheme fails
        // the cast.
        HttpURLConnection connection = (HttpURLConnection) new URL(str).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        // The caller must close the response to disconnect.
        return new HttpResponse(connection);
    }
}
