// Stands in for the video cache library's configuration (an outside library).
package proxycache;

import cachedb.CacheDatabaseHelper;
import diskusage.DiskUsageLimiter;
import filename.FileNameGenerator;
import proxyurl.ProxyUrlGenerator;

import java.io.File;

public final class ProxyCacheConfig {
    public final File cacheRoot;
    public final FileNameGenerator fileNameGenerator;
    public final DiskUsageLimiter diskUsage;
    public final CacheDatabaseHelper sourceInfoStorage;
    public final ProxyUrlGenerator headerInjector;

    public ProxyCacheConfig(File cacheRoot, FileNameGenerator fileNameGenerator, DiskUsageLimiter diskUsage,
            CacheDatabaseHelper sourceInfoStorage, ProxyUrlGenerator headerInjector) {
        this.cacheRoot = cacheRoot;
        this.fileNameGenerator = fileNameGenerator;
        this.diskUsage = diskUsage;
        this.sourceInfoStorage = sourceInfoStorage;
        this.headerInjector = headerInjector;
    }
}
