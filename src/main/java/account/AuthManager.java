/*
 * Supplies the access token that the app's own requests carry, and renews it through the account
 * service. One instance is created eagerly and serves every caller. getAuthorization reads the
 * stored token on each call, so a token that refreshToken saves is seen by the next read with no
 * other step. refreshToken blocks the calling thread until the backend answers.
 */
package account;

import com.elvatra.ads.mobileapp.common.bean.bo.HuaweiLoginBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;

import api.OpenDriveApi;
import app.log.AppLogger;

/**
 * The authorization that the app's own uploads carry: the app's access token while it is valid.
 */
public final class AuthManager {
    private static final AuthManager INSTANCE = new AuthManager();

    private AuthManager() {
    }

    public static AuthManager getInstance() {
        return INSTANCE;
    }

    public String getAuthorization() {
        String token = UserSessionStore.getAdsAccessToken();
        // A missing token becomes the empty string, so callers never receive null.
        return token == null ? "" : token;
    }

    /**
     * Exchanges the stored refresh token for a new access token and stores it; the token the
     * backend refused is the user's. Empty when there is no refresh token or the backend refuses.
     */
    public String refreshToken(String userToken) {
        String refreshToken = UserSessionStore.getAdsRefreshToken();
        // Without a stored refresh token no request is made.
        if (refreshToken == null) {
            return "";
        }
        OpenDriveApi api = AppUtils2.getService(OpenDriveApi.class, "https://open-drive.backend.example");
        try {
            // blockingFirst waits for the first emission and rethrows a stream error, which the
            // catch below turns into an empty result.
            BaseDataPack<HuaweiLoginBo> pack = api.refreshToken(refreshToken, AppStringUtil.getDeviceId()).blockingFirst();
            // A refused answer, or one without data, leaves both stored tokens as they were.
            if (!pack.isSuccess() || pack.getData() == null) {
                AppLogger.log("AuthManager", AppLogger.join("refreshToken refused: ", pack.getErrorCode()), 'W');
                return "";
            }
            HuaweiLoginBo tokens = pack.getData();
            // The new access token is saved with its expiry before the new refresh token is
            // stored, and that access token is what the caller gets back.
            UserSessionStore.saveAdsAccessToken(tokens.getUToken(), tokens.getExpireTime());
            PrefsUtil.putSecureString("app_ads_refresh_token", tokens.getRefreshToken());
            return tokens.getUToken();
        } catch (RuntimeException e) {
            AppLogger.log("AuthManager", AppLogger.join("refreshToken failed: ", e), 'W');
            return "";
        }
    }
}
