// Stand-in for HMS Account Kit's AccountAuthManager (HMS Core is not served; the account sign-in
// service is not rebuilt). It signs in one fixed test account: the sign-in screen
// (SignInHubActivity) signs it in at once and hands back an authorisation code when one was asked
// for; silent sign-in succeeds while that account is signed in.
package com.huawei.hms.support.account;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

import java.util.UUID;

public final class AccountAuthManager {
    /** Status of a call that needs the user to sign in first. */
    static final int SIGN_IN_REQUIRED = 2002;

    static final String EXTRA_AUTH_CODE_REQUESTED = "standin.auth_code_requested";
    static final String EXTRA_UNION_ID = "standin.union_id";
    static final String EXTRA_AUTH_CODE = "standin.auth_code";

    static final String TEST_UNION_ID = "test-union-0001";
    private static final String PREFS = "hms_account_standin";
    private static final String KEY_SIGNED_IN = "signed_in";

    private AccountAuthManager() {
    }

    public static AccountAuthService getService(Context context, AccountAuthParams params) {
        return new Service(context.getApplicationContext(), params);
    }

    /** Reads the result of the sign-in screen. */
    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        if (data == null || !TEST_UNION_ID.equals(data.getStringExtra(EXTRA_UNION_ID))) {
            return Tasks.fromException(new ApiException(SIGN_IN_REQUIRED, "no signed-in account in the result"));
        }
        return Tasks.fromResult(testAccount(data.getStringExtra(EXTRA_AUTH_CODE)));
    }

    static AuthAccount testAccount(String authorizationCode) {
        return new AuthAccount("Test User", "test-open-0001", TEST_UNION_ID, "test.user@example.com", "", 0,
                authorizationCode);
    }

    static String newAuthorizationCode() {
        return "AUTHCODE-" + UUID.randomUUID();
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static void setSignedIn(Context context, boolean signedIn) {
        prefs(context).edit().putBoolean(KEY_SIGNED_IN, signedIn).apply();
    }

    private static final class Service implements AccountAuthService {
        private final Context context;
        private final AccountAuthParams params;

        Service(Context context, AccountAuthParams params) {
            this.context = context;
            this.params = params;
        }

        @Override
        public Intent getSignInIntent() {
            return new Intent(context, SignInHubActivity.class)
                    .putExtra(EXTRA_AUTH_CODE_REQUESTED, params.requestsAuthorizationCode());
        }

        @Override
        public Task<AuthAccount> silentSignIn() {
            if (!prefs(context).getBoolean(KEY_SIGNED_IN, false)) {
                return Tasks.fromException(new ApiException(SIGN_IN_REQUIRED, "sign in required"));
            }
            return Tasks.fromResult(testAccount(params.requestsAuthorizationCode() ? newAuthorizationCode() : null));
        }

        @Override
        public Task<Void> signOut() {
            setSignedIn(context, false);
            return Tasks.fromResult(null);
        }
    }
}
