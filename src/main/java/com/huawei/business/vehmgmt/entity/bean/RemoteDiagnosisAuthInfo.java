/*
 * Carries one remote diagnosis authorization: its status as a string code, its time fields, the
 * vehicle it applies to and the permission sets granted. String constants for status and
 * permission codes sit beside the fields, but no method here compares against them, so callers
 * match values with equals.
 */
package com.huawei.business.vehmgmt.entity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 远程式诊断授权信息
 *
 */
public class RemoteDiagnosisAuthInfo implements Serializable {
    /**
     * Status codes kept as strings; setAuthStatus accepts any string, so nothing here restricts
     * authStatus to these five values.
     */
    public static final String AUTH_STATUS_ING = "AUTH_STATUS_ING";

    public static final String AUTH_STATUS_REQUEST = "AUTH_STATUS_REQUEST";

    public static final String AUTH_STATUS_EXPIRED = "AUTH_STATUS_EXPIRED";

    public static final String AUTH_STATUS_NOT_RESPONSE = "AUTH_STATUS_NOT_RESPONSE";

    public static final String AUTH_STATUS_CANCEL = "AUTH_STATUS_CANCEL";

    /**
     * Permission codes declared alongside PermissionSet; the nested class stores its id and name
     * as free strings and does not reference these constants.
     */
    public static final String PERMISSION_BASIC = "PERMISSION_BASIC";

    public static final String PERMISSION_RESULT_DOWNLOAD = "PERMISSION_RESULT_DOWNLOAD";

    public static final String PERMISSION_DIAGNOSE = "PERMISSION_DIAGNOSE";

    private static final long serialVersionUID = -4021302640406462359L;

    private String authStatus;

    /**
     * The id and the time fields are primitive longs, so an unset value reads as 0 rather than
     * null.
     */
    private long authorizationId;

    private long closingTime;

    private long createAt;

    /**
     * Null until set; no default list is created.
     */
    private List<PermissionSet> permissionSets;

    private String phone;

    private long startTime;

    /**
     * Boxed, so getVehicleId returns null until setVehicleId runs; the setter takes a primitive
     * long, so once set the value can never be null again.
     */
    private Long vehicleId;

    public String getAuthStatus() {
        return authStatus;
    }

    public long getAuthorizationId() {
        return authorizationId;
    }

    public long getClosingTime() {
        return closingTime;
    }

    public long getCreateAt() {
        return createAt;
    }

    public List<PermissionSet> getPermissionSets() {
        return permissionSets;
    }

    public String getPhone() {
        return phone;
    }

    public long getStartTime() {
        return startTime;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public void setAuthorizationId(long authorizationId) {
        this.authorizationId = authorizationId;
    }

    public void setClosingTime(long closingTime) {
        this.closingTime = closingTime;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setPermissionSets(List<PermissionSet> permissionSets) {
        this.permissionSets = permissionSets;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public static class PermissionSet implements Serializable {
        private static final long serialVersionUID = 2795173675528633896L;

        private String displayName;

        private String displayNameEn;

        private String id;

        private String name;

        private long type;

        /**
         * This is the only constructor, so creating a PermissionSet requires an id. displayName,
         * displayNameEn and name start as null, and type starts as 0, until set.
         */
        public PermissionSet(String ids) {
            id = ids;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getDisplayNameEn() {
            return displayNameEn;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public long getType() {
            return type;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setDisplayNameEn(String displayNameEn) {
            this.displayNameEn = displayNameEn;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(long type) {
            this.type = type;
        }
    }
}
