/*
 * A single eagerly created instance that reads the signed-in user and the access token from
 * UserSessionStore on every call; it keeps no state of its own.
 */
package user;

import com.elvatra.ads.mobileapp.common.bean.bo.UserBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;

/**
 * The signed-in user of the app, as the screens ask for it: the user's id and the app's access token.
 */
public final class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        UserBo user = UserSessionStore.getCurrentUser();
        // With no signed-in user, the id is null.
        return user == null ? null : user.getUserId();
    }

    /** The app's access token while it is valid, else "" (the KPI and request headers take it as is). */
    public String getAccessToken() {
        String token = UserSessionStore.getAdsAccessToken();
        // A null token becomes an empty string, so callers never receive null.
        return token == null ? "" : token;
    }

    /** What the backend knows the session by when the screens ask for the user's cars: the access token. */
    public String getAuthCode() {
        // The auth code is the same value as the access token, including the empty string when
        // there is none.
        return getAccessToken();
    }

    /** Forgets the signed-in user: the next read comes from storage again. */
    public void clear() {
        // The cached user is cleared while holding the UserSessionStore class lock.
        synchronized (UserSessionStore.class) {
            UserSessionStore.currentUser = null;
        }
    }
}
