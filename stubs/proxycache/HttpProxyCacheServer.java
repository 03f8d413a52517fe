// Stands in for the video cache library's local caching proxy (an outside library). It runs no
// proxy: a video already in the cache folder is played from its file, any other from its URL.
package proxycache;

import android.net.Uri;

import java.io.File;

public final class HttpProxyCacheServer {
    public final ProxyCacheConfig config;

    public HttpProxyCacheServer(ProxyCacheConfig config) {
        this.config = config;
    }

    /** Where the cached copy of the video at url is kept. */
    public File getCacheFile(String url) {
        return new File(config.cacheRoot, config.fileNameGenerator.generate(url));
    }

    /** The address to play: the cached file when there is one, else the URL itself. */
    public String getProxyUrl(String url) {
        File file = getCacheFile(url);
        return file.exists() ? Uri.fromFile(file).toString() : url;
    }
}
