/*
 * Holds one trusted device's identity, type, name, last login time and local/logged-in flags, and
 * defines how devices sort: the current device first, then the others by most recent login. equals
 * and hashCode use the same six fields and both leave vehicleId out. As a result, two devices that
 * differ only in vehicle still compare equal and hash alike.
 */
package com.huawei.business.account.entity.bean;

import java.util.Arrays;
import java.util.Objects;

public class TrustedDevice implements Comparable<TrustedDevice> {
    /**
     * 设备类型：手机
     */
    public static final int DEVICES_TYPE_PHONE = 1;

    /**
     * 设备类型：车机
     */
    public static final int DEVICES_TYPE_CAR = 2;

    /**
     * 设备编号
     */
    private long id;

    /**
     * 设备类型
     */
    private int type;

    /**
     * 设备名称
     */
    private String name;

    /**
     * 最后登录时间
     */
    private long loginTime;

    /**
     * 是否为当前设备
     */
    private boolean isLocal;

    /**
     * 是否已登录
     */
    private boolean isLogin;

    /**
     * 关联车辆编号（可能为空）
     */
    private String vehicleId;

    public long getId() {
        return id;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal devices always get equal hash codes;
        // vehicleId is left out of both.
        return Objects.hash(id, type, name, loginTime, isLocal, isLogin);
    }

    public boolean isLocal() {
        return isLocal;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsLocal(boolean local) {
        isLocal = local;
    }

    public void setIsLogin(boolean login) {
        isLogin = login;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * 当前设备排在首位，非当前设备为最新登录的在前
     */
    @Override
    public int compareTo(TrustedDevice o) {
        // Devices that match in all six compared fields tie, before either ordering rule is
        // applied.
        if (equals(o)) {
            return 0;
        }
        // 当前设备排在前，即返回负值
        if (isLocal != o.isLocal()) {
            // A local device against a non-local one decides the order regardless of login times.
            return isLocal ? -1 : 1;
        }
        // 最新登录的设备排在前
        return Long.compare(o.getLoginTime(), loginTime);
    }

    @Override
    public boolean equals(Object o) {
        boolean isSame = true;
        if (this == o) {
            return isSame;
        }
        if (!(o instanceof TrustedDevice)) {
            return false;
        }
        TrustedDevice trustedDevice = (TrustedDevice) o;
        // Each slot holds one field comparison, and the result is true only when no slot is false,
        // so all six fields must match.
        Boolean[] compareResultArr = new Boolean[6];
        compareResultArr[0] = Long.valueOf(id).equals(trustedDevice.getId());
        compareResultArr[1] = Integer.valueOf(type).equals(trustedDevice.getType());
        compareResultArr[2] = Objects.equals(name, trustedDevice.getName());
        compareResultArr[3] = Long.valueOf(loginTime).equals(trustedDevice.getLoginTime());
        compareResultArr[4] = Boolean.valueOf(isLocal).equals(trustedDevice.isLocal());
        compareResultArr[5] = Boolean.valueOf(isLogin).equals(trustedDevice.isLogin());
        return !Arrays.asList(compareResultArr).contains(false);
    }
}
