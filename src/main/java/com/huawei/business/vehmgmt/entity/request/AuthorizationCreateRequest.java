/*
 * Request body for adding an authorization to a vehicle. It extends BasePhoneNoReq with the
 * account, role, time window, permission set ids and a pre-authorization flag.
 */
package com.huawei.business.vehmgmt.entity.request;

import com.huawei.business.basebiz.bean.base.BasePhoneNoReq;

import java.util.List;

/**
 * 授权添加请求
 *
 */
public class AuthorizationCreateRequest extends BasePhoneNoReq {
    /**
     * 用户标识
     */
    private String accountId;

    /**
     * 授权结束时间
     */
    private Long closingTime;

    private String code;

    private String comment;

    /**
     * Primitive boolean, so it defaults to false when not set; its getter is named getPreAuth
     * rather than the usual isPreAuth form for boolean properties.
     */
    private boolean preAuth;

    /**
     * 授权类型 1：家人 2：临时
     */
    private int roleType;

    /**
     * 授权开始时间
     */
    private Long startTime;

    /**
     * Primitive long, unlike the boxed startTime and closingTime, so it reads as 0 when never set
     * while the time fields can stay null.
     */
    private long vehicleId;

    /**
     * 权限设置列表
     */
    private List<String> vpermissionSetIds;

    public String getAccountId() {
        return accountId;
    }

    public Long getClosingTime() {
        return closingTime;
    }

    public String getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }

    public boolean getPreAuth() {
        return preAuth;
    }

    /**
     * Returns the role code; value 1 is the same code that AuthorizedAccountInfo.isFamilyUser
     * treats as family.
     */
    public int getRoleType() {
        return roleType;
    }

    public Long getStartTime() {
        return startTime;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public List<String> getVpermissionSetIds() {
        return vpermissionSetIds;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setClosingTime(Long closingTime) {
        this.closingTime = closingTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setPreAuth(boolean preAuth) {
        this.preAuth = preAuth;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVpermissionSetIds(List<String> vpermissionSetIds) {
        this.vpermissionSetIds = vpermissionSetIds;
    }
}
