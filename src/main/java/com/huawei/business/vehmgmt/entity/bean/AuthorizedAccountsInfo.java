/*
 * Holds a vehicle's list of authorized accounts together with limits for family and temporary
 * authorizations, and answers whether either limit is already reached. The two limit checks walk
 * the same list. Each counts only accounts of one role type that are in status 1, or in status 4
 * with a pre-authorization status of 1, and compares that count with the matching maximum. The
 * nested class carries per-account data, including the role and status codes those checks read.
 */
package com.huawei.business.vehmgmt.entity.bean;

import com.huawei.core.base.utils.ArrayUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 授权用户信息
 *
 */
public class AuthorizedAccountsInfo implements Serializable {
    private static final long serialVersionUID = 6596451192750700439L;

    /**
     * Both limit checks read this list; an empty list makes both checks return false whatever the
     * limits are.
     */
    private List<AuthorizedAccountInfo> authAccounts;

    /**
     * Upper bound for role type 1 accounts, compared in isMaxFamilyAuthorizedCount; a value of 0
     * or less means the limit is reached as soon as the list is non-empty.
     */
    private int maxFamilyCount;

    private int maxTemporaryCount;

    /**
     * Only its getter and setter use it; neither limit check reads it.
     */
    private int maxTotalAuthNumber;

    private int totalCount;

    public List<AuthorizedAccountInfo> getAuthAccounts() {
        return authAccounts;
    }

    public int getMaxFamilyCount() {
        return maxFamilyCount;
    }

    public int getMaxTemporaryCount() {
        return maxTemporaryCount;
    }

    public int getMaxTotalAuthNumber() {
        return maxTotalAuthNumber;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Returns true when the number of counted family accounts (role type 1) is at least
     * maxFamilyCount. Example: maxFamilyCount 2, one family account in status 1, one in status 4
     * with preAuthStatus 1, and a temporary account in status 1 gives a count of 2, and 2 <= 2
     * returns true.
     */
    public boolean isMaxFamilyAuthorizedCount() {
        int count = 0;
        // Checked before counting, so an empty list reports false even when maxFamilyCount is 0
        // and a zero count would otherwise satisfy the comparison.
        if (ArrayUtils.isEmpty(authAccounts)) {
            return false;
        }
        for (AuthorizedAccountInfo item : authAccounts) {
            if (item.getRoleType() == 1) {
                // Because && binds tighter than ||, this counts status 1 alone, or status 4 only
                // when preAuthStatus is 1; status 4 with any other preAuthStatus is skipped.
                if (item.getAuthStatus() == 1 || item.getAuthStatus() == 4 && item.getPreAuthStatus() == 1) {
                    count += 1;
                }
            }
        }
        return (maxFamilyCount <= count ? true : false);
    }

    /**
     * Same counting as the family check, but for role type 2 against maxTemporaryCount; for
     * example, maxTemporaryCount 1 with one temporary account in status 1 returns true.
     */
    public boolean isMaxTemporaryAuthorizedCount() {
        int count = 0;
        if (ArrayUtils.isEmpty(authAccounts)) {
            return false;
        }
        for (AuthorizedAccountInfo item : authAccounts) {
            if (item.getRoleType() == 2) {
                if (item.getAuthStatus() == 1 || item.getAuthStatus() == 4 && item.getPreAuthStatus() == 1) {
                    count += 1;
                }
            }
        }
        return (maxTemporaryCount <= count ? true : false);
    }

    public void setAuthAccounts(List<AuthorizedAccountInfo> authAccounts) {
        this.authAccounts = authAccounts;
    }

    public void setMaxFamilyCount(int maxFamilyCount) {
        this.maxFamilyCount = maxFamilyCount;
    }

    public void setMaxTemporaryCount(int maxTemporaryCount) {
        this.maxTemporaryCount = maxTemporaryCount;
    }

    public void setMaxTotalAuthNumber(int maxTotalAuthNumber) {
        this.maxTotalAuthNumber = maxTotalAuthNumber;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Per-account record. roleType, authStatus and preAuthStatus are plain ints that default to 0,
     * so an account with none of them set matches neither role in the limit checks.
     */
    public static class AuthorizedAccountInfo implements Serializable {
        private static final long serialVersionUID = 4392815329628141815L;

        private String accountId;

        private int authStatus;

        /**
         * 授权ID
         */
        private Long authorizationId;

        private String avatarId;

        private String avatarMd5;

        private String avatarUrl;

        /**
         * 授权取消时间
         */
        private Long cancelTime;

        private Long closingTime;

        private String comment;

        private String countryCode;

        /**
         * 授权创建时间
         */
        private Long createTime;

        private String nickname;

        private List<PermissionBean> permissionSets;

        private String phone;

        /**
         * The limit checks read this only when authStatus is 4; a value of 1 then lets the account
         * count toward its role's limit.
         */
        private int preAuthStatus;

        private int roleType;

        private Long startTime;

        private String uid;

        private String vehicleAlias;

        public String getAccountId() {
            return accountId;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public Long getAuthorizationId() {
            return authorizationId;
        }

        public String getAvatarId() {
            return avatarId;
        }

        public String getAvatarMd5() {
            return avatarMd5;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public Long getCancelTime() {
            return cancelTime;
        }

        public Long getClosingTime() {
            return closingTime;
        }

        public String getComment() {
            return comment;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public String getNickname() {
            return nickname;
        }

        public List<PermissionBean> getPermissionSets() {
            return permissionSets;
        }

        public String getPhone() {
            return phone;
        }

        public int getPreAuthStatus() {
            return preAuthStatus;
        }

        public int getRoleType() {
            return roleType;
        }

        public Long getStartTime() {
            return startTime;
        }

        public String getUid() {
            return uid;
        }

        public String getVehicleAlias() {
            return vehicleAlias;
        }

        /**
         * Uses the same role test as the family limit check; any roleType other than 1, including
         * the temporary value 2, returns false.
         */
        public boolean isFamilyUser() {
            return roleType == 1;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public void setAuthorizationId(Long authorizationId) {
            this.authorizationId = authorizationId;
        }

        public void setAvatarId(String avatarId) {
            this.avatarId = avatarId;
        }

        public void setAvatarMd5(String avatarMd5) {
            this.avatarMd5 = avatarMd5;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setCancelTime(Long cancelTime) {
            this.cancelTime = cancelTime;
        }

        public void setClosingTime(Long closingTime) {
            this.closingTime = closingTime;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPermissionSets(List<PermissionBean> permissionSets) {
            this.permissionSets = permissionSets;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPreAuthStatus(int preAuthStatus) {
            this.preAuthStatus = preAuthStatus;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setVehicleAlias(String vehicleAlias) {
            this.vehicleAlias = vehicleAlias;
        }
    }
}
