package account;

import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;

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
        return token == null ? "" : token;
    }
}
