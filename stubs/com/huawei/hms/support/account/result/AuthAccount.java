// Stand-in for HMS Account Kit's AuthAccount (HMS Core is not served): the account that a
// sign-in returns.
package com.huawei.hms.support.account.result;

import com.huawei.hms.support.feature.result.AbstractAuthAccount;

public class AuthAccount extends AbstractAuthAccount {
    public AuthAccount(String displayName, String openId, String unionId, String email, String avatarUriString,
            int accountFlag, String authorizationCode) {
        super(displayName, openId, unionId, email, avatarUriString, accountFlag, authorizationCode);
    }
}
