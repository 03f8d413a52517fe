/*
 * Startup router with no layout of its own. It installs app-wide objects on AppUtils2, then reads
 * privacy consent, login state and the stored environment name from preferences. From these it
 * forwards to the login screen, the privacy screen or MainActivity. Every branch calls finish, so
 * this activity does not stay on the back stack.
 */
package com.elvatra.ads.mobileapp.mainpage.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.bean.bo.UserBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.net.CallbackDispatcher;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.user.login.ui.activities.HuaweiAccountLoginActivity;
import com.elvatra.ads.mobileapp.user.login.ui.activities.PrivacyActivity;

import app.log.AppLogger;

import app.mainpage.callbacks.ActivityHolder;

@SuppressLint("CustomSplashScreen")
public class LaunchActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppLogger.log("LaunchActivity", AppLogger.format("KPI: LaunchActivity onCreate"), 'I');
        super.onCreate(savedInstanceState);
        // These globals are replaced on every launch, and each ActivityHolder is built around this
        // activity.
        AppUtils2.netClient = new CallbackDispatcher(4);
        AppUtils2.primaryHaptic = new ActivityHolder(this);
        AppUtils2.secondaryHaptic = new ActivityHolder(this);
        AppUtils2.tertiaryHaptic = new ActivityHolder(this);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Cleared here, so MainActivity's restore check does not send the user back to this
        // screen.
        AppViewModel.isInitialLoad = false;

        // 取缓存中的 “用户隐私”字段
        final boolean isAgree = PrefsUtil.getBoolean("user_sp_privacy");
        final UserBo currentUser = UserSessionStore.currentUser;
        // 取缓存中的 “登录状态”字段
        final boolean isLogin = PrefsUtil.getBoolean("login_state");
        String currentEnv = PrefsUtil.getStringOrDefault("app_env", "");
        // Example: an empty stored value becomes "prod" and is saved, so isSameEnv is true. A
        // stored "test" leaves isSameEnv false.
        if (currentEnv.isEmpty()) {
            currentEnv = "prod";
            PrefsUtil.putString2("app_env", currentEnv);
        }
        boolean isSameEnv = currentEnv.equals("prod");
        if (!isSameEnv) {
            // A different environment clears the stored login flag. isLogin was read earlier and
            // is not consulted on that path.
            PrefsUtil.putBoolean("login_state", false);
        }
        AppLogger.log("LaunchActivity", AppLogger.format("checkPrivacy: isAgree = ", isAgree, ", isLogin = ", isLogin, ", isSameEnv = ", isSameEnv), 'I');
        if (!isSameEnv) {
            PrefsUtil.putString2("app_env", "prod");
            // An environment mismatch takes precedence over consent and login: the name is reset
            // to "prod" and the user must log in again.
            HuaweiAccountLoginActivity.launch(this, false);
            finish();
        }else if (!isAgree) {
            Intent privacyIntent = new Intent(this, PrivacyActivity.class);
            startActivity(privacyIntent);
            finish();
        } else {
            if (isLogin) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("is_from_login", false);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                HuaweiAccountLoginActivity.launch(this, false);
            }
            finish();
        }
    }
}
