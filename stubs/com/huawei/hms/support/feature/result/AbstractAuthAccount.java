// Stand-in for HMS Account Kit's AbstractAuthAccount (HMS Core is not served): the signed-in
// account's profile and authorisation code.
package com.huawei.hms.support.feature.result;

public abstract class AbstractAuthAccount {
    protected final String displayName;
    protected final String openId;
    protected final String unionId;
    protected final String email;
    protected final String avatarUriString;
    protected final int accountFlag;
    protected final String authorizationCode;

    protected AbstractAuthAccount(String displayName, String openId, String unionId, String email,
            String avatarUriString, int accountFlag, String authorizationCode) {
        this.displayName = displayName;
        this.openId = openId;
        this.unionId = unionId;
        this.email = email;
        this.avatarUriString = avatarUriString;
        this.accountFlag = accountFlag;
        this.authorizationCode = authorizationCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatarUriString() {
        return avatarUriString;
    }

    public int getAccountFlag() {
        return accountFlag;
    }

    /** Null unless the sign-in asked for an authorisation code. */
    public String getAuthorizationCode() {
        return authorizationCode;
    }
}
