// Stand-in for HMS Account Kit's AccountAuthParamsHelper (HMS Core is not served).
package com.huawei.hms.support.account.request;

import java.util.LinkedHashSet;
import java.util.Set;

/** Builds sign-in parameters from a base set, one requested item at a time. */
public final class AccountAuthParamsHelper {
    private final Set<String> scopes;

    public AccountAuthParamsHelper(AccountAuthParams base) {
        this.scopes = new LinkedHashSet<>(base.getScopes());
    }

    public AccountAuthParamsHelper setUid() {
        scopes.add("uid");
        return this;
    }

    public AccountAuthParamsHelper setProfile() {
        scopes.add("profile");
        return this;
    }

    public AccountAuthParamsHelper setEmail() {
        scopes.add("email");
        return this;
    }

    public AccountAuthParamsHelper setMobileNumber() {
        scopes.add("mobile_number");
        return this;
    }

    public AccountAuthParamsHelper setId() {
        scopes.add("id");
        return this;
    }

    public AccountAuthParamsHelper setAuthorizationCode() {
        scopes.add("authorization_code");
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams(scopes);
    }
}
