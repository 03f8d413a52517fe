/*
 * Wraps an open HttpURLConnection so the caller can disconnect it through close and, for a non-2xx
 * status, get a message built from the URL, the status code and the error stream text.
 */
package network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import com.airbnb.lottie.utils.Logger;

/**
 * Abstraction over an HTTP response.
 */
public final class HttpResponse implements Closeable {

    public final HttpURLConnection connection;

    /**
     * Construct a new response from the source.
     */
    public HttpResponse(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * Shutdown the connection.
     */
    @Override
    public final void close() {
        connection.disconnect();
    }

    /**
     * Fetch the string contents of the error stream, or null for a 2xx response.
     */
    public final String readErrorBody() {
        try {
            // Integer division groups codes by hundreds: 204 / 100 is 2, so the result is null,
            // while 404 / 100 is 4 and the message is built. If reading the code fails here, the
            // exception is dropped and the message is still attempted.
            if (connection.getResponseCode() / 100 == 2) {
                return null;
            }
        } catch (IOException ignored) {
        }
        try {
            String errorBody;
            StringBuilder builder = new StringBuilder();
            builder.append("Unable to fetch ");
            builder.append(connection.getURL());
            builder.append(". Failed with ");
            // A second getResponseCode call; if it throws now, the outer catch returns the
            // exception message instead.
            builder.append(connection.getResponseCode());
            builder.append("\n");
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
            try {
                StringBuilder errorBuilder = new StringBuilder();
                // readLine strips line endings, so each line gets a '\n' back; a body whose last
                // line has no newline still ends with one.
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    errorBuilder.append(line);
                    errorBuilder.append('\n');
                }
                // A failure while closing is ignored so that a body already read is still
                // returned.
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
                builder.append(errorBuilder.toString());
                errorBody = builder.toString();

            } catch (Throwable th) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }

                throw th;
            }

            return errorBody;
        }
        catch (IOException e) {
        	// Logs the failure and returns only the exception's message, which can be null, in
        	// place of the body.
        	Logger.warning("get error failed ", e);

            return e.getMessage();
        }

    }
}
