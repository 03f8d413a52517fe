/*
 * When run, requests the HMS push token on its own thread and logs it with maskCard applied. An
 * ApiException from the request is logged at error level instead of propagating.
 */
package app.mainpage.callbacks;

import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import app.log.AppLogger;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;

/**
 * Worker thread that fetches the HMS push token and logs it masked.
 */
public final class TokenFetchThread extends Thread {
    public final MainActivity activity;

    public TokenFetchThread(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity activity = this.activity;
        try {
            String token = HmsInstanceId.getInstance(activity).getToken("<HMS_APP_ID>", "HCM");
            AppLogger.log("MainActivity", AppLogger.buildMessage("get HMS token: " + AppStringUtil.maskCard(token)), 'I');
            // An empty token is logged only once, by the masked line above; this second message is
            // written only for a non-empty one.
            if (!TextUtils.isEmpty(token)) {
                AppLogger.log("MainActivity", AppLogger.buildMessage("sending token to server. token:" +
                        AppStringUtil.maskCard(token)), 'I');
            }
        } catch (ApiException e) {
            AppLogger.log("MainActivity", AppLogger.buildMessage("get token failed, " + e), 'E');
        }
    }
}
