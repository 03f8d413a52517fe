// Stand-in for the secure SDK's UriUtil (the SDK is not served).
package com.huawei.secure.android.common.webview;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Locale;

public final class UriUtil {
    private UriUtil() {
    }

    /**
     * Whether the URL's host is one of the whitelisted domains or a subdomain of one. Entries may
     * be plain hosts or URLs; null entries are skipped.
     */
    public static boolean isUrlHostInWhitelist(String url, String[] whitelist) {
        if (TextUtils.isEmpty(url) || whitelist == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        for (String entry : whitelist) {
            if (TextUtils.isEmpty(entry)) {
                continue;
            }
            String domain = entry.contains("://") ? Uri.parse(entry).getHost() : entry;
            if (TextUtils.isEmpty(domain)) {
                continue;
            }
            domain = domain.toLowerCase(Locale.ROOT);
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }
}
