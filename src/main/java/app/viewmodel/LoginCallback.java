/*
 * Handles replies for several AppDataModel requests, with the type given at construction picking
 * the handling: 0 sign-in, 1 a loading flag, 2 user-info updates, 3 the pact list, and other types
 * a plain response text. A successful sign-in stores the login state and the updated user in
 * preferences and UserSessionStore, then posts the token holder to signInResult; a rejected one
 * clears the session. Type 2 and the default both arrive as strings and go through
 * onStringSuccess.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.bean.abs.TokenAbs;
import com.elvatra.ads.mobileapp.common.bean.bo.HuaweiLoginBo;
import com.elvatra.ads.mobileapp.common.bean.bo.UserBo;
import com.elvatra.ads.mobileapp.common.bean.dto.SignInRes;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;

import app.network.BaseCallback;
import app.exception.BaseException;
import app.log.AppLogger;

import java.util.List;

import network.NetworkUtils;

/**
 * Callback shared by several AppDataModel requests; the type selects the handling.
 */
public final class LoginCallback extends BaseCallback {
    /**
     * Any value other than 0 to 3 takes the default path in every handler.
     */
    public final int type;
    public final AppDataModel viewModel;

    public LoginCallback(AppDataModel vm, String tag, int type) {
        super(tag);
        this.type = type;
        this.viewModel = vm;
    }

    @Override
    public final void onSuccess(Object t) {
        switch (type) {
            case 0: {
                HuaweiLoginBo d = (HuaweiLoginBo) t;
                super.onSuccess(d);
                AppLogger.log("f", AppLogger.format(viewModel, " signInProcess()"), 'I');
                // A missing reply or a blank user or refresh token counts as failure: false goes
                // to loginFailed with a toast, the user is cleared, tokens are dropped and the
                // stored login state is set to false.
                if (d == null || NetworkUtils.isBlank(d.getUToken())
                        || NetworkUtils.isBlank(d.getRefreshToken())) {
                    viewModel.loginFailed.setValue(false);
                    AppUtils2.showStringToast(R.string.common_login_fail);
                    viewModel.userLiveData.setValueSafely(null);
                    UserSessionStore.clearTokens();
                    PrefsUtil.putBoolean("login_state", false);
                } else {
                    // Only the user token, refresh token and expiry are carried; the other
                    // constructor fields are left empty or zero.
                    TokenAbs q = new SignInRes("", "", "", "", 0,
                            d.getUToken(), d.getRefreshToken(), "");
                    q.setExpiresAt(d.getExpireTime());
                    // Updates the user already held in userLiveData with phone and id, so that
                    // value must be non-null before a sign-in succeeds.
                    UserBo e = (UserBo) viewModel.userLiveData.getValue();
                    e.setPhoneNum(d.getPhoneNo());
                    e.setUserId(d.getUserId());
                    UserBo current = UserSessionStore.currentUser;
                    PrefsUtil.putBoolean("login_state", true);
                    // The JSON write and the currentUser swap happen under the UserSessionStore
                    // class lock, so code locking on it sees the stored copy and the in-memory
                    // user change together.
                    synchronized (UserSessionStore.class) {
                        String json = new Gson().toJson(e);
                        // Empty JSON is saved as an empty string; otherwise the JSON passes
                        // through encodeForStorage before being saved under "user_info".
                        PrefsUtil.putString2("user_info",
                                TextUtils.isEmpty(json) ? "" : AppUtils2.encodeForStorage(json));
                        UserSessionStore.currentUser = e;
                    }
                    // Posted last, after the user is stored, so observers of signInResult already
                    // find the saved session.
                    viewModel.signInResult.setValue(q);
                }
                break;
            }
            case 1:
                super.onSuccess((Boolean) t);
                // The Boolean's own value is not read: any success sets loading to true, and a
                // failure sets it to false.
                viewModel.loading.setValue(true);
                break;
            case 2:
                onStringSuccess((String) t);
                break;
            case 3: {
                List d = (List) t;
                super.onSuccess(d);
                // A null list leaves pactList unchanged.
                if (d != null) {
                    viewModel.pactList.setValueSafely(d);
                }
                break;
            }
            default:
                onStringSuccess((String) t);
                break;
        }
    }

    /**
     * Handles results that arrive as a string.
     *
     * @param s response text
     */
    public final void onStringSuccess(String s) {
        // Type 2 only logs and hands the string to the base handler; other types also publish
        // non-null text to responseText.
        switch (type) {
            case 2:
                AppLogger.log("f", AppLogger.format("updateUserInfo onSuccess()"), 'I');
                super.onSuccess(s);
                break;
            default:
                super.onSuccess(s);
                if (s != null) {
                    viewModel.responseText.setValueSafely(s);
                }
                break;
        }
    }

    @Override
    public final void onFailure(BaseException e) {
        switch (type) {
            case 0:
                super.onFailure(e);
                AppUtils2.showStringToast(R.string.common_login_fail);
                // Posts false, the same value the blank-token path uses, so observers see one
                // failure signal for both cases.
                viewModel.loginFailed.setValue(false);
                break;
            case 1: {
                super.onFailure(e);
                viewModel.loading.setValue(false);
                // Only a failure whose message equals the localized network-error text shows the
                // network toast; other failures just reset loading.
                if (AppStringUtil.application.getString(R.string.common_net_error_msg).equals(e.message)) {
                    AppUtils2.showStringToast(R.string.common_net_error);
                }
                break;
            }
            case 2:
                AppLogger.log("f", AppLogger.format("updateUserInfo onFailure()"), 'I');
                super.onFailure(e);
                break;
            default:
                super.onFailure(e);
                break;
        }
    }
}
