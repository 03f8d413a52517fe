// Stand-in for HMS Account Kit's sign-in screen (HMS Core is not served; the account service is
// not rebuilt): it signs the test account in at once and returns it, with a fresh authorisation
// code when the caller asked for one.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountAuthManager.setSignedIn(this, true);
        Intent data = new Intent().putExtra(AccountAuthManager.EXTRA_UNION_ID, AccountAuthManager.TEST_UNION_ID);
        if (getIntent().getBooleanExtra(AccountAuthManager.EXTRA_AUTH_CODE_REQUESTED, false)) {
            data.putExtra(AccountAuthManager.EXTRA_AUTH_CODE, AccountAuthManager.newAuthorizationCode());
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
