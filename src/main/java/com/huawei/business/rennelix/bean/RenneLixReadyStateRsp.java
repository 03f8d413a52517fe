/*
 * Holds the answer to a cloud live readiness query: a raw fault code, an availability flag and a
 * raw connection state, kept as plain int and boolean fields. The nested VehicleFaultCode enum
 * turns a fault code into a BasicError and decides whether a code counts as abnormal. ReadyState
 * names the connection state values. Callers compare getFaultCode and getReadyState against these
 * enums themselves; nothing here converts the stored ints to enum values.
 */
package com.huawei.business.rennelix.bean;

import com.huawei.business.basebiz.net.BasicError;

import java.io.Serializable;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 查询cloudlive状态
 */
public class RenneLixReadyStateRsp implements Serializable {
    private static final long serialVersionUID = 9123313230291646935L;

    /**
     * VehicleFaultCode 查询车辆状态故障码
     */
    public enum VehicleFaultCode {
        /**
         * 车辆状态正常
         */
        NO_FAULT(0, "NO_FAULT"),

        /**
         * 车内摄像头状态异常或不可用
         */
        EVS_CAMERA_STATUS_ERROR(1, "EVS_CAMERA_STATUS_ERROR"),

        /**
         * 平台容量不足
         */
        CAPACITY_ERROR(2, "CAPACITY_ERROR"),

        /**
         * 车辆高压状态异常
         */
        HIGH_VOLTAGE_STATUS_FAULT(3, "HIGH_VOLTAGE_STATUS_FAULT"),

        /**
         * 车辆模式冲突
         */
        MODE_CONFLICT(4, "MODE_CONFLICT"),

        /**
         * 车辆外设状态异常
         */
        VEHICLE_ACCOUTER_ERROR(5, "VEHICLE_ACCOUTER_ERROR"),

        /**
         * 当前位置受限
         */
        LOCATION_LIMIT_ERROR(6, "LOCATION_LIMIT_ERROR"),

        /**
         * 当日车辆使用时长已达每日上限
         */
        DAILY_USAGE_TIMEOUT(7, "DAILY_USAGE_TIMEOUT"),

        /**
         * 授权失败
         */
        AUTHORIZE_FAILED(8, "AUTHORIZE_FAILED"),

        /**
         * 防盗状态异常
         */
        ANTI_THEFT_STATUS_ERROR(9, "ANTI_THEFT_STATUS_ERROR"),

        /**
         * 挡位异常
         */
        GEAR_ERROR(10, "GEAR_ERROR"),

        /**
         * 行车记录仪碰撞状态异常
         */
        DVR_CRASH_STATUS_ERROR(11, "DVR_CRASH_STATUS_ERROR"),

        /**
         * 单次使用时长已达上限
         */
        SINGLE_USAGE_TIMEOUT(12, "SINGLE_USAGE_TIMEOUT"),

        /**
         * 无效故障码/未找到匹配
         */
        INVALID_STATUS(-1, "INVALID_STATUS"),

        /**
         * 其他远程控制失败
         */
        REMOTE_CTRL_ERROR(-99, "REMOTE_CTRL_ERROR"),
        ;

        /**
         * 车端故障码
         */
        private final int faultCode;

        /**
         * 故障码对应原因
         */
        private final String reason;

        VehicleFaultCode(int faultCode, String reason) {
            this.faultCode = faultCode;
            this.reason = reason;
        }

        /**
         * 从车端故障码转换BasicError
         * 查询不到时返回INVALID_STATUS对应的BasicError
         * @param code 车端故障码
         * @return 转换之后的BasicError
         */
        public static BasicError convertBasicError(int code) {
            // Searches only the abnormal codes from getBizErrorStream, so NO_FAULT is never
            // matched. For example, 3 gives BasicError(3, "HIGH_VOLTAGE_STATUS_FAULT"), while 0,
            // 42 or -1 all fall back to BasicError(-1, "INVALID_STATUS").
            VehicleFaultCode faultCode = getBizErrorStream().filter(err -> err.faultCode == code)
                    .findFirst()
                    .orElse(INVALID_STATUS);
            return new BasicError(faultCode.faultCode, faultCode.reason);
        }

        private static Stream<VehicleFaultCode> getBizErrorStream() {
            // This fixed list defines which codes count as abnormal for both convertBasicError and
            // isAbnormalStatus. NO_FAULT and INVALID_STATUS are left out on purpose. A new fault
            // constant is ignored by both methods until it is also added here.
            return Stream.of(
                    EVS_CAMERA_STATUS_ERROR,
                    CAPACITY_ERROR,
                    HIGH_VOLTAGE_STATUS_FAULT,
                    MODE_CONFLICT,
                    VEHICLE_ACCOUTER_ERROR,
                    LOCATION_LIMIT_ERROR,
                    DAILY_USAGE_TIMEOUT,
                    AUTHORIZE_FAILED,
                    ANTI_THEFT_STATUS_ERROR,
                    GEAR_ERROR,
                    DVR_CRASH_STATUS_ERROR,
                    SINGLE_USAGE_TIMEOUT,
                    REMOTE_CTRL_ERROR
            );
        }

        /**
         * 是否处于异常状态（bizCode）
         * @param bizCode biz
         * @return 异常状态
         */
        public static boolean isAbnormalStatus(int bizCode) {
            // Rebuilds the code list on every call. The result is true for 1 through 12 and for
            // -99, and false for 0, -1 and any unlisted value.
            return getBizErrorStream().map(VehicleFaultCode::getFaultCode)
                    .collect(Collectors.toList())
                    .contains(bizCode);
        }

        public int getFaultCode() {
            return faultCode;
        }

        public String getReason() {
            return reason;
        }
    }

    /**
     * ReadyState 建连状态
     */
    public enum ReadyState {
        /**
         * 已停止
         */
        STOPPED(0),

        /**
         * 正在建连
         */
        STARTING(1),

        /**
         * 连接已建立
         */
        READY(2),

        /**
         * 正在关闭
         */
        CLOSING(3);

        /**
         * Holds the integer a ReadyState stands for; getReadyState returns a raw int that callers
         * compare with getVal.
         */
        private int val;

        ReadyState(int val) {
            this.val = val;
        }

        public int getVal() {
            return val;
        }
    }

    /**
     * 故障码
     */
    private int faultCode;

    /**
     * 是否可用
     */
    private boolean available;

    /**
     * 建连状态
     */
    private int readyState;

    /**
     * 获取故障码
     *
     * @return 故障码
     */
    public int getFaultCode() {
        return faultCode;
    }

    /**
     * 获取建连状态
     *
     * @return 建连状态
     */
    public int getReadyState() {
        // Returns the raw state number, which can be any int the server sent, not only a
        // ReadyState value.
        return readyState;
    }

    /**
     * 是否可用
     *
     * @return 是否可用
     */
    public boolean isAvailable() {
        return available;
    }

    /**
     * 设置是否可用
     *
     * @param avail 是否可用
     */
    public void setAvailable(boolean avail) {
        this.available = avail;
    }

    /**
     * 设置故障码
     *
     * @param fault 故障码
     */
    public void setFaultCode(int fault) {
        this.faultCode = fault;
    }

    /**
     * 设置建连状态
     *
     * @param state 建连状态
     */
    public void setReadyState(int state) {
        this.readyState = state;
    }
}
