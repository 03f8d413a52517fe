/*
 * Serves the KPI logger in two roles. As its token callback it builds the headers that an upload
 * sends, from the current user and auth state. As its business log it routes the logger's lines
 * into AppLogger at error or info level.
 */
package cache;

import com.huawei.ads.kpilog.TokenCallBack;
import com.huawei.ads.kpilog.operatelog.BusinessLog;

import java.util.HashMap;
import java.util.Map;

import account.AuthManager;
import app.log.AppLogger;
import user.UserManager;

/**
 * What the KPI logger asks the app for: fresh authorization headers for its uploads, and a place
 * for its own log lines.
 */
public final class MemoryCache implements TokenCallBack, BusinessLog {
    @Override
    public Map<String, String> onCallBack() {
        // A new map is built on every call, so each upload carries the tokens current at that
        // moment rather than ones cached from an earlier upload.
        Map<String, String> headers = new HashMap<>();
        String userAccessToken = UserManager.getInstance().getAccessToken();
        // A signed-out user has no access token, and the header is then sent as an empty value
        // rather than left out.
        headers.put("userAccessToken", userAccessToken == null ? "" : userAccessToken);
        headers.put("authorization", AuthManager.getInstance().getAuthorization());
        return headers;
    }

    @Override
    public void e(String tag, String msg) {
        AppLogger.log(tag, msg, 'E');
    }

    @Override
    public void i(String tag, String msg) {
        AppLogger.log(tag, msg, 'I');
    }
}
