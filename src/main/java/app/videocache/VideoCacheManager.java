/*
 * Lazily creates one process-wide manager around a shared HTTP proxy cache server for videos, and
 * reports whether a URL is cached enough to play. The server is built once and stored in
 * AppUtils2.videoProxyServer, so later managers reuse it. Its files go in a video-cache folder
 * under external cache, internal cache or the package data path, with a 1 GB disk limit.
 * isPreloaded checks the finished cache file first, then a partial .download file.
 */
package app.videocache;

import android.content.Context;
import android.os.Environment;

import cachedb.CacheDatabaseHelper;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import diskusage.DiskUsageLimiter;

import filename.FileNameGenerator;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import proxycache.HttpProxyCacheServer;

import proxycache.ProxyCacheConfig;

import proxyurl.ProxyUrlGenerator;

import videocache.PreloadTask;

public final class VideoCacheManager {
    public static VideoCacheManager instance;

    public HttpProxyCacheServer proxyServer;
    public ExecutorService executor;
    /**
     * Insertion-ordered map of preload tasks, keyed by string.
     */
    public LinkedHashMap<String, PreloadTask> preloadTasks;
    public boolean preloadEnabled;

    public static VideoCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoCacheManager.class) {
                if (instance == null) {
                    // The application context is kept so the singleton does not hold on to an
                    // Activity passed by the caller.
                    instance = new VideoCacheManager(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    public VideoCacheManager(Context context) {
        executor = Executors.newSingleThreadExecutor();
        preloadTasks = new LinkedHashMap<>();
        preloadEnabled = true;
        HttpProxyCacheServer server = AppUtils2.videoProxyServer;
        if (server == null) {
            File cacheDir = null;
            CacheDatabaseHelper databaseHelper = new CacheDatabaseHelper(context, "AndroidVideoCache.db", null, 1);
            // External cache is used only when storage is mounted; otherwise it falls back to
            // internal cache, then to a fixed package path.
            if ("mounted".equals(Environment.getExternalStorageState())) {
                cacheDir = context.getExternalCacheDir();
            }
            if (cacheDir == null) {
                cacheDir = context.getCacheDir();
            }
            if (cacheDir == null) {
                String path = "/data/data/" + context.getPackageName() + "/cache/";
                cacheDir = new File(path);
            }
            File videoCacheDir = new File(cacheDir, "video-cache");
            Executors.newSingleThreadExecutor();
            FileNameGenerator fileNameGenerator = new FileNameGenerator(5);
            ProxyUrlGenerator urlGenerator = new ProxyUrlGenerator();
            // 缓存上限 1GB
            DiskUsageLimiter diskUsageLimiter = new DiskUsageLimiter(1073741824L);
            ProxyCacheConfig config = new ProxyCacheConfig(videoCacheDir, fileNameGenerator, diskUsageLimiter, databaseHelper, urlGenerator);
            server = new HttpProxyCacheServer(config);
            AppUtils2.videoProxyServer = server;
        }
        proxyServer = server;
    }

    public final boolean isPreloaded(String url) {
        File file = proxyServer.getCacheFile(url);
        boolean valid;
        if (file.exists()) {
            //当前的文件存在,判断文件大小
            if (file.length() < 1024) {
                // A finished file below 1024 bytes is deleted and reported as not cached.
                file.delete();
                valid = false;
            } else {
                valid = true;
            }
        } else {
            valid = false;
            ProxyCacheConfig proxyCacheConfig = proxyServer.config;
            File fileDir = proxyCacheConfig.cacheRoot;
            // The partial file's name is the generator's name for the URL plus .download, inside
            // the config's cache root.
            String name = proxyCacheConfig.fileNameGenerator.generate(url) + ".download";

            File file2 = new File(fileDir, name);

            if (file2.exists()) {
                // 未下载完成的文件达到一定大小也视为可用
                if (file2.length() >= 4096L * 200) {
                    valid = true;
                }
            }
        }
        return valid;
    }

    /**
     * Leaves the executor, task map and proxy server null, while isPreloaded needs the proxyServer
     * that only the Context constructor sets.
     */
    public VideoCacheManager() {
    }
}
