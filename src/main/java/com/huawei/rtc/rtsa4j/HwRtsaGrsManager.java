/*
 * Resolves the websocket server endpoint through GrsClient lookups whose key depends on the build
 * flavor from FlavorConfigUtil, caching each resolved base URL under its key in
 * HwRtsaCacheManager. A lookup returns the cached base URL at once and queues a background refresh
 * on the cache manager's pool; on a miss it blocks on synGetGrsUrl and stores the result. The
 * returned URL is the base plus WEBSOCKET_PATH plus the flavor path from getGrsPath, and ipList
 * comes from a DNSService lookup. initCache warms the cache on a one-thread pool by creating a
 * manager, calling init and resolving both keys with an empty country code.
 */
package com.huawei.rtc.rtsa4j;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import com.huawei.rtc.rtsa4j.dns.DNSService;
import com.huawei.rtc.rtsa4j.util.Logger;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HwRtsaGrsManager {
    public static final String TAG = "HwRtsaGrsManager";
    public static final String GRS_SERVICE_NAME = "com.huawei.cloud.videortn";
    public static final String WEBSOCKET_PATH = "/websocket";
    public static final String GRS_KEY_TEST = "TEST";
    public static final String GRS_KEY_GAMMAGREEN = "GREEN";
    public static final String GRS_KEY_GAMMABLUE = "BLUE";
    public static final String GRS_KEY_ROOT = "ROOT";
    public static final String GRS_KEY_GLOBAL = "GLOBAL";
    public static final String GRS_KEY_GLOBAL_QUIC = "GLOBALQUIC";
    // Gamma环境获取域名的grsKey
    public static final String GRS_KEY_GAMMAQUIC = "GAMMAQUIC";
    public static final String GRS_KEY_SECURITY = "SEC";
    public static final String GRS_KEY_HA = "HA";
    public static final String GRS_KEY_HA_TEST = "HATEST";


    // url path
    // 编译开关使用FlavorCfg，线上根目录地址与安全根目录地址路径为空字符串；
    public static final String GRS_URL_PATH_ROOT = "";
    public static final String GRS_URL_PATH_SECURITY = "";
    public static final String GRS_URL_PATH_TEST = "/test";
    public static final String GRS_URL_PATH_UNITE = "/unite";
    public static final String GRS_URL_PATH_DEV = "/dev";
    public static final String GRS_URL_PATH_GAMMA = "/gamma";
    public static final String GRS_URL_PATH_GAMMAGREEN = "/gammagreen";
    public static final String GRS_URL_PATH_GAMMABLUE = "/gammablue";
    public static final String GRS_URL_PATH_BETA = "/beta";
    public static final String GRS_URL_PATH_ALPHA = "/alpha";

    /**
     * Set by init; every lookup checks it and returns an empty result while it is null.
     */
    public Context appContext = null;

    public static final ThreadFactory threadFactory = new HwRtsaThreadFactory(1);
    /**
     * A single static thread, so warm-up tasks from repeated initCache calls run one after another
     * in submission order.
     */
    public static ExecutorService preInitThreadPool = Executors.newFixedThreadPool(1, threadFactory);
    /**
     * Static and created lazily from the first manager's appContext, then shared by all managers.
     */
    public static DNSService dnsService;

    public static synchronized void initCache(final Context tmpContext) {
        if (tmpContext == null) {
            return;
        }

        // Only replaced when the pool rejects the task; any other throwable at submission is
        // logged with this default text.
        String logMsg = "the runnable task cannot be accepted for throwable";
        try {
            preInitThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // init must run before the lookups because they return empty results while
                        // appContext is null.
                        HwRtsaGrsManager manager = new HwRtsaGrsManager();
                        manager.init(tmpContext);
                        // With an empty country code and the root flavor, getGrsAccKey gives
                        // GLOBALQUIC and getGrsKey gives GLOBAL, so both entries get cached; the
                        // returned ConnectionInfo objects are discarded.
                        manager.getRtsaAccUrl("");
                        manager.getRtsaUrl("");
                    } catch (Throwable e) {
                        Logger.e(TAG, "cache runtime exception, is not necessary!");
                    }
                }
            });
            return;
        } catch (RejectedExecutionException rejectedExecutionException) {
            logMsg = "the runnable task cannot be accepted for execution";
        } catch (Throwable ignored) {
        }
        Logger.e(TAG, logMsg);
    }

    public static Thread createPreInitThread(Runnable runnable) {
        return new Thread(runnable, "HRTSA_pre_init_thread");
    }

    /**
     * Flavor to key: the package type gives GLOBALQUIC, gammagreen gives GREEN, gammablue gives
     * BLUE, gamma and dev give GAMMAQUIC, and any other flavor gives TEST; countryCode is only
     * logged.
     */
    public static String getGrsAccKey(String countryCode) {
        Logger.i(TAG, "flavorcfg key: " + FlavorConfigUtil.getFlavorCfg() + " countryCode: " + countryCode);
        if (FlavorConfigUtil.getFlavorCfg().equals(BuildConfig.pkgType)) {
            // 依赖服务CN字段固定CN；生产环境都请求Quic域名
            return GRS_KEY_GLOBAL_QUIC;
        } else if (FlavorConfigUtil.getFlavorCfg().equals("gammagreen")) {
            return GRS_KEY_GAMMAGREEN;
        } else if (FlavorConfigUtil.getFlavorCfg().equals("gammablue")) {
            return GRS_KEY_GAMMABLUE;
        } else if (FlavorConfigUtil.getFlavorCfg().equals("gamma")) {
            return GRS_KEY_GAMMAQUIC;
        } else if (FlavorConfigUtil.getFlavorCfg().equals("dev")) {
            return GRS_KEY_GAMMAQUIC;
        }
        // 测试环境依旧请求Test域名
        return GRS_KEY_TEST;
    }

    /**
     * With the package-type flavor an empty country code gives GLOBAL and any other, for example
     * "DE", gives ROOT; gamma and dev have no branch here, so they fall through to TEST.
     */
    public static String getGrsKey(String countryCode) {
        Logger.i(TAG, "flavorcfg key: " + FlavorConfigUtil.getFlavorCfg() + " countryCode: " + countryCode);
        if (FlavorConfigUtil.getFlavorCfg().equals(BuildConfig.pkgType)) {
            // 依赖服务CN字段固定CN
            if (TextUtils.isEmpty(countryCode)) {
                return GRS_KEY_GLOBAL;
            }
            return GRS_KEY_ROOT;
        } else if (FlavorConfigUtil.getFlavorCfg().equals("gammagreen")) {
            return GRS_KEY_GAMMAGREEN;
        } else if (FlavorConfigUtil.getFlavorCfg().equals("gammablue")) {
            return GRS_KEY_GAMMABLUE;
        }
        // 测试环境
        return GRS_KEY_TEST;
    }

    /**
     * The case label can use BuildConfig.pkgType because it is a compile-time constant; it and any
     * unknown flavor share the empty root path. For example "gamma" yields "/gamma".
     */
    public static String getGrsPath() {
        String grsPath = "";
        switch (FlavorConfigUtil.getFlavorCfg()) {
            case "dev":
                grsPath = GRS_URL_PATH_DEV;
                break;
            case "alpha":
                grsPath = GRS_URL_PATH_ALPHA;
                break;
            case "test":
                grsPath = GRS_URL_PATH_TEST;
                break;
            case "unite":
                grsPath = GRS_URL_PATH_UNITE;
                break;
            case "gamma":
                grsPath = GRS_URL_PATH_GAMMA;
                break;
            case "gammagreen":
                grsPath = GRS_URL_PATH_GAMMAGREEN;
                break;
            case "gammablue":
                grsPath = GRS_URL_PATH_GAMMABLUE;
                break;
            case BuildConfig.pkgType:
            default:
                grsPath = GRS_URL_PATH_ROOT;
                break;
        }
        Logger.i(TAG, "getGrsPath = " + grsPath);
        return grsPath;
    }

    public static String getHaGrsKey() {
        Logger.i(TAG, "getHaGrsKey: flavorcfg key: " + FlavorConfigUtil.getFlavorCfg());
        if (FlavorConfigUtil.getFlavorCfg().equals(BuildConfig.pkgType)) {
            return GRS_KEY_HA;
        }
        // 测试环境
        return GRS_KEY_HA_TEST;
    }

    /**
     * Private, so initCache is the only place in this class that creates instances.
     */
    private HwRtsaGrsManager() {    }

    private void init(Context context) {
        Logger.i(TAG, " HwRtsaGrsManager init: context is " + context + "  RTSA SDK version is " + BuildConfig.VERSION_NAME);
        // Keeps the application context, so a passed Activity is not held by this manager.
        appContext = context.getApplicationContext();
        Logger.i(TAG, " HwRtsaGrsManager init-Java: FINISH");
    }

    private ConnectionInfo getRtsaAccUrl(String countryCode) {
        if (appContext == null) {
            Logger.e(TAG, "get RTSA websocket accelerate url failed. appContext is null");
            return new ConnectionInfo();
        }

        // The accelerate path sets isAcc, which makes getRtsaUrlWithGrsKey set a zero query
        // timeout on the lookup.
        return getRtsaUrlWithGrsKey(countryCode, getGrsAccKey(countryCode), true);
    }

    private ConnectionInfo getRtsaUrl(String countryCode) {
        if (appContext == null) {
            Logger.e(TAG, "get RTSA websocket url failed. appContext is null");
            return new ConnectionInfo();
        }

        return getRtsaUrlWithGrsKey(countryCode, getGrsKey(countryCode), false);
    }

    /**
     * Works like getRtsaUrlWithGrsKey but returns the bare cached or looked-up URL, with no
     * websocket or flavor path, and always passes the caller's country code.
     */
    private String getHaUrl(String countryCode) {
        Logger.i(TAG, "getHaUrl countryCode: " + countryCode);
        if (appContext == null) {
            Logger.e(TAG, "get HA url failed. appContext is null");
            return "";
        }
        final String grsKey = getHaGrsKey();
        Logger.i(TAG, "get HA url. countryCode: " + countryCode + " grsKey: " + grsKey);
        String cachedHaUrl = HwRtsaCacheManager.getInstance(appContext).getString(grsKey, "");
        final String url = cachedHaUrl;
        // On a cache hit the cached value is returned at once; the queued refresh only affects
        // later calls.
        if (!TextUtils.isEmpty(cachedHaUrl)) {
            Logger.i(TAG, "get url from cache, key:" + grsKey + ",url:" + url);

            HwRtsaCacheManager.getInstance(appContext).enqueue(new Runnable() {
                @Override
                public void run() {
                    GrsBaseInfo grsBaseInfo = new GrsBaseInfo();
                    grsBaseInfo.setSerCountry(countryCode);
                    GrsClient grsClient = new GrsClient(appContext, grsBaseInfo);
                    String grsUrl = grsClient.synGetGrsUrl(GRS_SERVICE_NAME, grsKey);
                    // The cache is overwritten only with a non-empty URL that differs from the one
                    // just returned.
                    if (!TextUtils.isEmpty(grsUrl) && !grsUrl.equals(url)) {
                        HwRtsaCacheManager.getInstance(appContext).putString(grsKey, grsUrl);
                    }
                }
            });
            Logger.i(TAG, "haUrl = " + url);
            return url;
        }

        GrsBaseInfo grsBaseInfo = new GrsBaseInfo();
        grsBaseInfo.setSerCountry(countryCode);
        GrsClient grsClient = new GrsClient(appContext, grsBaseInfo);
        // synGetGrsUrl blocks the calling thread until the lookup finishes.
        String grsUrl = grsClient.synGetGrsUrl(GRS_SERVICE_NAME, grsKey);
        if (!TextUtils.isEmpty(grsUrl)) {
            HwRtsaCacheManager.getInstance(appContext).putString(grsKey, grsUrl);
            Logger.i(TAG, "haUrl = " + grsUrl);
            return grsUrl;
        }

        // An empty result is not cached, so the next call looks it up again.
        Logger.e(TAG, "get HA url failed.");
        return "";
    }

    private ConnectionInfo getRtsaUrlWithGrsKey(String countryCode, final String grsKey, boolean isAcc) {
        Logger.i(TAG, "get RTSA websocket url. countryCode: " + countryCode + " grsKey: " + grsKey);
        GrsBaseInfo tmpGrsBaseInfo = new GrsBaseInfo();

        // global quic
        if (GRS_KEY_GLOBAL.equals(grsKey) || GRS_KEY_GLOBAL_QUIC.equals(grsKey) || GRS_KEY_GAMMAQUIC.equals(grsKey)) {
            tmpGrsBaseInfo.setSerCountry("CN");
        } else {
            tmpGrsBaseInfo.setSerCountry(countryCode);
        }

        final GrsBaseInfo grsBaseInfo = tmpGrsBaseInfo;

        if (isAcc) {
            try {
                // A failure here is only logged, and the lookup proceeds without this setting.
                grsBaseInfo.setQueryTimeout(0);
            } catch (Exception e) {
                Logger.e(TAG, "grs is old version, ");
                e.getMessage();
            }
        }

        ConnectionInfo connectionInfo = new ConnectionInfo();
        String cachedRtsaUrl = HwRtsaCacheManager.getInstance(appContext).getString(grsKey, "");
        // grsTimeDelay is measured from here; on a cache hit it stays near zero because the
        // refresh runs in the background.
        long startTime = System.currentTimeMillis();
        //用于IP直连
        final String url = cachedRtsaUrl;
        if (!TextUtils.isEmpty(cachedRtsaUrl)) {
            // The cache holds only the base URL, so the path is appended on each read; with flavor
            // "test" a cached "<base>" becomes "<base>/websocket/test".
            String grsUrl = cachedRtsaUrl + WEBSOCKET_PATH + getGrsPath();
            connectionInfo.connectUrl = grsUrl;
            Logger.i(TAG, "get url from cache, key:" + grsKey + ",url:" + url);

            HwRtsaCacheManager.getInstance(appContext).enqueue(new Runnable() {
                @Override
                public void run() {
                    GrsClient grsClient = new GrsClient(appContext, grsBaseInfo);
                    String updatedRtsaUrl = grsClient.synGetGrsUrl(GRS_SERVICE_NAME, grsKey);

                    Logger.i(TAG, "update url to cache, key:" + grsKey + ",url:" + updatedRtsaUrl);
                    // The refresh stores only a non-empty URL that differs from the cached one;
                    // the current call still returns the old URL.
                    if (!TextUtils.isEmpty(updatedRtsaUrl) && !updatedRtsaUrl.equals(url)) {
                        HwRtsaCacheManager.getInstance(appContext).putString(grsKey, updatedRtsaUrl);
                    }
                }
            });
        } else {
            Logger.i(TAG, "start create grs client");
            GrsClient grsClient = new GrsClient(appContext, grsBaseInfo);
            String grsUrl = grsClient.synGetGrsUrl(GRS_SERVICE_NAME, grsKey);
            // A failed lookup returns an empty connectUrl, with the elapsed time and an unset
            // ipList, and caches nothing.
            if (TextUtils.isEmpty(grsUrl)) {
                Logger.e(TAG, "get RTSA websocket url failed.");
                connectionInfo.connectUrl = "";
                connectionInfo.grsTimeDelay = (int)(System.currentTimeMillis() - startTime);
                return connectionInfo;
            }

            // cache rtsa url
            HwRtsaCacheManager.getInstance(appContext).putString(grsKey, grsUrl);
            connectionInfo.connectUrl = grsUrl + WEBSOCKET_PATH + getGrsPath();
        }
        connectionInfo.grsTimeDelay = (int)(System.currentTimeMillis() - startTime);

        connectionInfo.ipList = getIPByDomain(url);
        Logger.i(TAG, "grsKey: " + grsKey + " rtsaUrl = " + connectionInfo.connectUrl);
        return connectionInfo;
    }

    private String getIPByDomain(String url) {
        Logger.i(TAG, "Get IP by hostname:" + url);
        if (dnsService == null) {
            dnsService = new DNSService(appContext);
        }
        if (dnsService == null) {
            Logger.e(TAG, "create dns service failed.");
            return "";
        }

        String httpRegex = "(http|ws|wss|https)://(\\w+(\\.)?|-|_)+";
        Pattern pattern = Pattern.compile(httpRegex);
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            String hostname = matcher.group(0);
            hostname = hostname.replace("wss://", "");
            List<InetAddress> addrs = dnsService.lookup(hostname);
            StringBuilder ipList = new StringBuilder();
            if (addrs != null && addrs.size() > 0) {
                for (InetAddress addr : addrs) {
                    ipList.append(addr.getHostAddress()).append(",");
                }
                // Addresses are joined with commas and the trailing comma is cut, so two addresses
                // give "A,B"; no match or no addresses gives "".
                return ipList.substring(0, ipList.length() - 1);
            }
        }
        Logger.i(TAG, "Get IP by hostname end");
        return "";
    }

}
