// Stand-in for HMS Account Kit's AccountAuthService (HMS Core is not served).
package com.huawei.hms.support.account.service;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.feature.service.AuthService;

public interface AccountAuthService extends AuthService {
    /** Signs in without UI; fails with an ApiException while no account is signed in. */
    Task<AuthAccount> silentSignIn();

    Task<Void> signOut();
}
