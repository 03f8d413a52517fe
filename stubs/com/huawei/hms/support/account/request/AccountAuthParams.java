// Stand-in for HMS Account Kit's AccountAuthParams (HMS Core is not served): what a sign-in asks for.
package com.huawei.hms.support.account.request;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM = new AccountAuthParams(Collections.singleton("openid"));

    private final Set<String> scopes;

    AccountAuthParams(Set<String> scopes) {
        this.scopes = Collections.unmodifiableSet(new LinkedHashSet<>(scopes));
    }

    Set<String> getScopes() {
        return scopes;
    }

    public boolean requestsAuthorizationCode() {
        return scopes.contains("authorization_code");
    }
}
