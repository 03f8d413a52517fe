/*
 * Reads one video through its local proxy address and discards the bytes. The loop stops at
 * PRELOAD_BYTES, at end of stream, or at the next check after another thread sets cancelled.
 * running is cleared in finally, whatever happened. Start and end are logged with the feed's
 * position.
 */
package videocache;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import app.log.AppLogger;

import proxycache.HttpProxyCacheServer;

/**
 * Fetches the start of one feed video ahead of playback through the video cache's address for it,
 * so that the cache holds the first part when the page comes up. A task that playback of the same
 * video has flagged cancelled stops at its next read.
 */
public final class PreloadTask implements Runnable {
    /** How much of a video is fetched ahead: the size from which a partial copy counts as cached. */
    public static final int PRELOAD_BYTES = 4096 * 200;

    public String url;
    /** The feed's place in the list, for the log. */
    public int position;
    public HttpProxyCacheServer proxyServer;
    public volatile boolean running;
    public volatile boolean cancelled;

    @Override
    public void run() {
        AppLogger.log("PreloadTask", AppLogger.concat("preload start: ", position), 'I');
        // read is a long and is logged at the end, so even a failed task reports how far it got.
        long read = 0;
        try {
            URLConnection connection = new URL(proxyServer.getProxyUrl(url)).openConnection();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int count;
                // The limit is checked before each read, so the total can pass PRELOAD_BYTES by
                // less than one buffer. 819200 bytes is reached exactly after 100 full 8192-byte
                // reads, but shorter reads can overshoot it.
                while (!cancelled && read < PRELOAD_BYTES && (count = in.read(buffer)) != -1) {
                    read += count;
                }
            }
        } catch (IOException e) {
            AppLogger.log("PreloadTask", AppLogger.concat("preload failed: ", position, " ", e.getMessage()), 'W');
        } finally {
            // running is cleared even when opening or reading throws, so a failed task does not
            // stay marked as running.
            running = false;
        }
        // The end line is logged after both success and failure, with a cancelled mark when the
        // flag was set.
        AppLogger.log("PreloadTask", AppLogger.concat("preload end: ", position, " bytes ", read, cancelled ? " cancelled" : ""), 'I');
    }
}
