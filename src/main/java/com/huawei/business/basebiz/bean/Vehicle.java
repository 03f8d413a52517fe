/*
 * Describes one vehicle bound to the user's account: identity fields, display names, the account's
 * role on it and its creation time. It also holds an optional AuthInfo with authorization times
 * and a read flag. UserInfoCache looks vehicles up by vehicleId, sorts them by createAt and
 * decides ownership through isOwner. The objects are plain mutable holders and are Serializable,
 * nested AuthInfo included.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;

/**
 * 车辆信息
 */
public class Vehicle implements Serializable {
    private static final long serialVersionUID = -1261099047948623762L;

    /**
     * 0车主
     */
    public static final int ROLE_OWNER = 0;

    /**
     * 1.一般委托
     */
    public static final int ROLE_FAMILY = 1;

    /**
     * 2.临时委托
     */
    public static final int ROLE_TEMPORARY = 2;

    private int accountRole;

    /**
     * This is a boxed Long, so it can be null. AuthInfo keeps its own authorizationId as a
     * primitive long that defaults to 0.
     */
    private Long authorizationId;

    /**
     * UserInfoCache.getVehicles sorts by this value, largest first. It is a primitive, so an unset
     * value of 0 sorts last among positive times.
     */
    private long createAt;

    private boolean defaultVehicle;

    private String modelCode;

    private String modelName;

    private String plateNo;

    private String projectCode;

    /**
     * 项目名称
     */
    private String projectName;

    private String vehicleAliasName;

    private long vehicleId;

    /**
     * The VehicleInfo is held by reference. UserInfoCache.getVehicleInfo returns this object, or
     * null when the vehicle or this field is missing.
     */
    private VehicleInfo vehicleInfo;

    private Long vehicleUpdateTime;

    private String vin;

    private AuthInfo authInfo;

    public int getAccountRole() {
        return accountRole;
    }

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public Long getAuthorizationId() {
        return authorizationId;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getModelName() {
        return modelName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getVehicleAliasName() {
        return vehicleAliasName;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    public Long getVehicleUpdateTime() {
        return vehicleUpdateTime;
    }

    public String getVin() {
        return vin;
    }

    public boolean isDefaultVehicle() {
        return defaultVehicle;
    }

    public boolean isOwner() {
        // The role is compared with ROLE_OWNER, which is 0. That is also the default for an int
        // field, so a Vehicle whose role was never set reports itself as owner. Roles 1 and 2, and
        // any other value, give false.
        return accountRole == ROLE_OWNER;
    }

    public void setAccountRole(int param) {
        accountRole = param;
    }

    public void setAuthInfo(AuthInfo param) {
        authInfo = param;
    }

    public void setAuthorizationId(Long param) {
        authorizationId = param;
    }

    public void setCreateAt(long param) {
        createAt = param;
    }

    public void setDefaultVehicle(boolean param) {
        defaultVehicle = param;
    }

    public void setModelCode(String param) {
        modelCode = param;
    }

    public void setModelName(String param) {
        modelName = param;
    }

    public void setPlateNo(String param) {
        plateNo = param;
    }

    public void setProjectCode(String param) {
        projectCode = param;
    }

    public void setProjectName(String param) {
        projectName = param;
    }

    public void setVehicleAliasName(String param) {
        vehicleAliasName = param;
    }

    public void setVehicleId(long param) {
        vehicleId = param;
    }

    public void setVehicleInfo(VehicleInfo param) {
        vehicleInfo = param;
    }

    public void setVehicleUpdateTime(Long param) {
        vehicleUpdateTime = param;
    }

    public void setVin(String param) {
        vin = param;
    }

    @Override
    public String toString() {
        // Only a subset of fields is printed: vin, model, project code and vehicleInfo are left
        // out, and null fields print as null.
        return "Vehicle{"
            + "vehicleAliasName='" + vehicleAliasName + '\''
            + ", plateNo='" + plateNo + '\''
            + ", vehicleId=" + vehicleId
            + ", accountRole=" + accountRole
            + ", authorizationId=" + authorizationId
            + ", defaultVehicle=" + defaultVehicle
            + ", projectName=" + projectName
            + '}';
    }

    /**
     * AuthInfo must be Serializable too, because it is a field of Vehicle and Java serialization
     * needs every non-transient field type to support it.
     */
    public static class AuthInfo implements Serializable {
        private long authorizationId;

        /**
         * The boxed Long times may be null, and toString then prints null for them.
         */
        private Long closingTime;

        private boolean readFlag;

        private Long startTime;

        public long getAuthorizationId() {
            return authorizationId;
        }

        public Long getClosingTime() {
            return closingTime;
        }

        public Long getStartTime() {
            return startTime;
        }

        public boolean isReadFlag() {
            return readFlag;
        }

        public void setAuthorizationId(long param) {
            authorizationId = param;
        }

        public void setClosingTime(Long param) {
            closingTime = param;
        }

        public void setReadFlag(boolean param) {
            readFlag = param;
        }

        public void setStartTime(Long param) {
            startTime = param;
        }

        @Override
        public String toString() {
            return "AuthInfo{"
                + "authorizationId=" + authorizationId
                + ", startTime=" + startTime
                + ", closingTime=" + closingTime
                + ", readFlag=" + readFlag + '}';
        }
    }
}
