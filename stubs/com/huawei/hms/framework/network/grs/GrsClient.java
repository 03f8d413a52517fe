// Stand-in for HMS Core's GRS client (HMS Core is not served; the global route service, a cloud
// lookup, is not rebuilt). No routes are configured on this machine, so every lookup answers ""
// (the callers' "no URL" case).
package com.huawei.hms.framework.network.grs;

import android.content.Context;

public class GrsClient {
    /**
     * Both arguments are ignored here, while the SDK's client uses them for its route lookup.
     */
    public GrsClient(Context context, GrsBaseInfo baseInfo) {
    }

    public String synGetGrsUrl(String serviceName, String key) {
        return "";
    }
}
