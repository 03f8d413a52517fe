/*
 * Holds one vehicle's charging and discharging snapshot as raw int and Integer codes, filled
 * through setters, plus boolean predicates that compare those codes with the constant tables. Many
 * predicates, and getChargeCurrent, read the IvcsConfig singleton on every call; under
 * isEnvAvatar() or isAppJac() they read different fields, so the same object can answer
 * differently under another configuration. The "Combined" predicates read acChargeStatus and
 * dcChargeStatus, while most others read the single chargeStatus. Nested BatteryStatus adds
 * preheat plans and a heat-failure code on top of inherited battery fields. ChargePlan and
 * PreheatPlan build on BasePlan, and ChargePlan converts its end time between local time and UTC
 * through DateTimeUtil.
 */
package com.huawei.business.basebiz.bean;

import android.text.TextUtils;

import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.bean.base.BaseBatteryBean;
import com.huawei.business.basebiz.bean.base.BasePlanRequest;
import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.core.base.utils.DateTimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 充电bean类
 *
 */
public class Charge extends VehicleInfo.BaseAttr implements Serializable {
    /**
     * A fixed serialVersionUID lets Java serialization read streams written by builds with the
     * same field layout, because the UID is not recomputed from the class shape.
     */
    private static final long serialVersionUID = -1865585182984322263L;

    /**
     * 默认值
     */
    public static final int INITIAL = 0;

    /**
     * 电量低
     */
    public static final int SOC_LOW = 2;

    /**
     * 电池温度状态-正常
     */
    public static final int BATTERY_STATUS_NORMAL = 0;

    /**
     * 电池温度状态-低温
     */
    public static final int BATTERY_STATUS_LOW_TEMPERATURE = 1;

    /**
     * 预约充电状态-初始化
     */
    public static final int RESERVED_CHARGING_STATUS_INITIAL = 0;

    /**
     * 预约充电状态-预约充电
     */
    public static final int RESERVED_CHARGING_STATUS_RESERVED_CHARGING = 1;

    /**
     * 预约充电状态-预约离车
     */
    public static final int RESERVED_CHARGING_STATUS_TIMED_DEPARTURE = 2;

    /**
     * 充电状态-初始化
     */
    public static final int CHARGE_STATUS_INITIAL = 0;

    /**
     * 充电状态-等待充电状态(连接未充电)
     */
    public static final int CHARGE_STATUS_PREPARE_TO_CHARGE = 1;

    /**
     * 充电状态-交流充电
     */
    public static final int CHARGE_STATUS_AC_CHARGING = 2;

    /**
     * 充电状态-直流充电
     */
    public static final int CHARGE_STATUS_DC_CHARGING = 3;

    /**
     * 充电状态-充电结束
     */
    public static final int CHARGE_STATUS_END_CHARGED = 4;

    /**
     * 充电状态-充电故障
     */
    public static final int CHARGE_STATUS_ERROR = 5;

    /**
     * 充电状态-充电中
     */
    public static final int CHARGE_STATUS_CHARGING = 6;

    /**
     * 充电结束
     */
    public static final int CHARGE_STATUS_CHARGE_END = 7;

    /**
     * 停止充电
     */
    public static final int CHARGE_STATUS_CHARGE_STOP = 7;

    /**
     * 延时充电
     */
    public static final int CHARGE_STATUS_DELAY_CHARGING = 8;

    /**
     * 充电连接
     */
    public static final int CHARGE_STATUS_CHARGE_CONNECTION = 9;

    /**
     * 无线充电充电状态-进行中
     */
    public static final int CHARGE_STATUS_WIRELESS_CHARGING = 10;

    /**
     * 超充状态-超充中
     */
    public static final int CHARGE_STATUS_SUPER_CHARGING = 11;

    /**
     * 交流充电状态-交流充电预热
     */
    public static final int CHARGE_STATUS_AC_CHARGING_PREHEATING = 12;

    /**
     * 无线充电充电状态-无线充电预热
     */
    public static final int CHARGE_STATUS_WIRELESS_CHARGING_PREHEATING = 13;

    /**
     * 直流充电状态-直流充电预热
     */
    public static final int CHARGE_STATUS_DC_CHARGING_PREHEATING = 14;

    /**
     * 交流充电状态-交流充电保温
     */
    public static final int CHARGE_STATUS_AC_CHARGING_INSULATING = 15;

    /**
     * 无线充电充电状态-无线充电保温
     */
    public static final int CHARGE_STATUS_WIRELESS_CHARGING_INSULATING = 16;

    /**
     * 直流充电状态-直流充电保温
     */
    public static final int CHARGE_STATUS_DC_CHARGING_INSULATING = 17;

    /**
     * 充电-加热
     */
    public static final int CHARGE_STATUS_CHARGING_HEATING = 18;

    /**
     * 电池加热状态-初始值
     */
    public static final int HEAT_STATUS_INITIAL = 0;

    /**
     * 电池加热状态-未加热
     */
    public static final int HEAT_STATUS_UNHEAT = 1;

    /**
     * 电池加热状态-加热中
     */
    public static final int HEAT_STATUS_HEATING = 2;

    /**
     * 电池加热状态-开启加热
     */
    public static final int HEAT_STATUS_HEAT_OPENING = 3;

    /**
     * 保温状况：   关闭
     * 0关闭
     * 1开启
     */
    public static final int KEEP_WARM_CLOSE = 0;

    /**
     * 保温状况：   开启
     * 0关闭
     * 1开启
     */
    public static final int KEEP_WARM_OPEN = 1;

    /**
     * 电池保温状态-初始值
     */
    public static final int INSULATION_STATUS_INITIAL = 0;

    /**
     * 电池保温状态-非保温状态
     */
    public static final int INSULATION_STATUS_UNINSULATE = 1;

    /**
     * 电池保温状态-保温状态
     */
    public static final int INSULATION_STATUS_INSULATING = 2;

    /**
     * 电池保温状态-开启保温状态
     */
    public static final int INSULATION_STATUS_INSULATE_OPENING = 3;

    /**
     * 交流车桩充电控制枪连接状态-未连接
     */
    public static final int AC_GUN_STATUS_NOT_CONNECT = 1;

    /**
     * 交流车桩充电控制枪连接状态-半连接
     */
    public static final int AC_GUN_STATUS_HALF_CONNECT = 2;

    /**
     * 交流车桩充电控制枪连接状态-全连接
     */
    public static final int AC_GUN_STATUS_CONNECTED = 3;

    /**
     * 交流车桩充电控制枪连接状态-VTOL全联接
     */
    public static final int AC_GUN_STATUS_VTOL_CONNECT = 4;

    /**
     * 交流车桩充电控制枪连接状态-急速全联接
     */
    public static final int AC_GUN_STATUS_FAST_CONNECT = 5;

    /**
     * 交流车桩充电控制枪连接状态-连接异常
     */
    public static final int AC_GUN_STATUS_CONNECT_EXCEPTION = 6;

    /**
     * 交流车桩充电控制枪连接状态-初始值
     */
    public static final int AC_GUN_STATUS_INITIAL = 0;

    /**
     * 直流车桩充电控制枪连接状态-未连接
     */
    public static final int DC_GUN_STATUS_NOT_CONNECT = 1;

    /**
     * 直流车桩充电控制枪连接状态-已连接
     */
    public static final int DC_GUN_STATUS_CONNECTED = 2;

    /**
     * 直流车桩充电控制枪连接状态-连接异常
     */
    public static final int DC_GUN_STATUS_CONNECTED_EXCEPTION = 3;

    /**
     * 直流车桩充电控制枪连接状态-初始值
     */
    public static final int DC_GUN_STATUS_INITIAL = 0;

    /**
     * 直流车桩充电控制枪连接状态-全连接
     */
    public static final int DC_GUN_STATUS_FULL_CONNECTED = 4;

    /**
     * 存在未响应请求
     */
    public static final int FULFILL_REQUEST = 5;

    /**
     * 交流车桩当前充电模式-立即充电
     */
    public static final int CHARGE_MODE_NOW = 0;

    /**
     * 交流车桩当前充电模式-预约充电
     */
    public static final int CHARGE_MODE_RESERVED = 1;

    /**
     * 0：未知
     */
    public static final int WIRELESS_CHARGE_END_REASON_INITIAL = 0;

    /**
     * 系统异常
     */
    public static final int WIRELESS_CHARGE_END_REASON_SYSTEM_EXCEPTION = 1;

    /**
     * 充电板校准
     */
    public static final int WIRELESS_CHARGE_END_REASON_CHARGING_PLATE_ALIGNMENT = 6;

    /**
     * 长期异物检测
     */
    public static final int WIRELESS_CHARGE_END_REASON_LONG_TERM_EXIST_FOREIGN_BODY = 7;

    /**
     * WPT错误
     */
    public static final int WIRELESS_CHARGE_END_REASON_WPT_ERROR = 8;

    /**
     * 异物检测
     */
    public static final int WIRELESS_CHARGE_END_REASON_EXIST_FOREIGN_BODY = 11;

    /**
     * 电网异常
     */
    public static final int WIRELESS_CHARGE_END_REASON_POWER_GRID_EXCEPTION = 5;

    /**
     * 0: 无显示
     */
    public static final int CHARGE_STOP_REASON_NO_SHOW = 0;

    /**
     * 1: 结束充电 系统异常
     */
    public static final int CHARGE_STOP_REASON_SYSTEM_FAILURE = 1;

    /**
     * 2: 续航里程低于放电截止里程
     */
    public static final int CHARGE_STOP_REASON_DRIVING_RANGE_LOWER_DISCHARGE_END_RANGE = 2;

    /**
     * 3: SOC达到预约充电上限值
     */
    public static final int CHARGE_STOP_REASON_SOC_LIMIT_REACHED = 3;

    /**
     * 4: 车桩通信异常
     */
    public static final int CHARGE_STOP_REASON_COMMUNICATION_ABNORMAL = 4;

    /**
     * 5:自动保护
     */
    public static final int CHARGE_STOP_REASON_AUTO_PROTECTION = 5;

    /**
     * 6: 选择低于当前电压平台电流
     */
    public static final int CHARGE_STOP_REASON_SELECTED_LOWER_CURRENT_VOLTAGE_PLATFORM = 6;

    /**
     * 7: 充电桩电网故障停止充电
     */
    public static final int CHARGE_STOP_REASON_CHARGING_PILE_GRID_POWER_FAILURE = 7;

    /**
     * 8:充电桩电网波动过大停止充电
     */
    public static final int CHARGE_STOP_REASON_CHARGING_PILE_GRID_FLUCTUATES_TOO_MUCH = 8;

    /**
     *9:v2x放电停止故障
     */
    public static final int CHARGE_STOP_REASON_DISCHARGING_STOP_FAULT = 9;

    /**
     * 10 电池预热或保温中，停止充电
     */
    public static final int CHARGE_STOP_REASON_BATTERY_PREHEATING_OR_INSULATION = 10;

    /**
     *  13 私桩充电
     */
    public static final int CHARGE_STOP_REASON_PRIVATE_PILE_CHARGING = 13;

    /**
     * 均衡模式下快充，不允许充电
     */
    public static final int CHARGE_ERROR_STATUS_FAST_CHARGING_IN_BALANCED_MODE = 1;

    /**
     * 车辆长时间驻车，不允许充电
     */
    public static final int CHARGE_ERROR_STATUS_LONG_TERM_STATIONARY_VEHICLE = 2;

    /**
     * 选择的功率低于当前功率
     */
    public static final int CHARGE_ERROR_STATUS_SELECTED_POWER_LOWER_CURRENT_POWER = 6;

    /**
     * 充电口温度过高，不允许充电
     */
    public static final int CHARGE_ERROR_STATUS_CHARGING_SOCKET_OVER_TEMPERATURE = 7;

    /**
     * 充电器温度过高，不允许充电
     */
    public static final int CHARGE_ERROR_STATUS_CHARGER_OVER_TEMPERATURE = 8;

    /**
     * 0:初始值；
     */
    public static final int DISCHARGE_STATUS_INITIAL = 0;

    /**
     * 准备放电
     */
    public static final int DISCHARGE_STATUS_PREPARE_TO_DISCHARGE = 1;

    /**
     *  2：放电中
     */
    public static final int DISCHARGE_STATUS_DISCHARGING = 2;

    /**
     * 3：放电结束
     */
    public static final int DISCHARGE_STATUS_DISCHARGE_END = 3;

    /**
     *  禁止放电
     */
    public static final int DISCHARGE_STATUS_FORBID_DISCHARGE = 4;

    /**
     * 充电口异物，降功率
     */
    public static final int ELECTRONIC_LOCK_EXCEPTION_FOREIGN_OBJECTS_IN_CHARGING_PORT_POWER_REDUCTION = 2;

    /**
     * 充电口异物，停止充电
     */
    public static final int ELECTRONIC_LOCK_EXCEPTION_FOREIGN_OBJECTS_IN_CHARGING_PORT_STOP_CHARGING = 3;

    /**
     * 初始值
     */
    public static final int DRV_MILEAGE_VLD_INITIAL = 0;

    /**
     * 有效
     */
    public static final int DRV_MILEAGE_VLD_VALID = 1;

    /**
     * 无效
     */
    public static final int DRV_MILEAGE_VLD_INVALID = 2;

    /**
     * 预留
     */
    public static final int DRV_MILEAGE_VLD_RESERVED = 3;

    /**
     * 0初始化
     */
    public static final int ERROR_STATUS_INITIAL = 0;

    /**
     * 1充电启动失败，系统故障
     */
    public static final int ERROR_STATUS_SYSTEM = 1;

    /**
     * 2充电启动失败，未连接
     */
    public static final int ERROR_STATUS_UNCONNECTED = 2;

    /**
     * 3充电启动失败，类型不适配
     */
    public static final int ERROR_STATUS_UNSUPPORT = 3;

    /**
     * USER_PROMPT：无显示
     */
    public static final int USER_PROMPT_NO_SHOW = 0;

    /**
     * USER_PROMPT：SOC达到上限值
     */
    public static final int USER_PROMPT_SOC_UPPER_LIMIT = 1;

    /**
     * 操作引导-未操作提示
     */
    public static final int OPERATION_GUIDE_NO_SHOW = 0;

    /**
     * 操作引导-充电控制枪半连接
     */
    public static final int OPERATION_GUIDE_CHARGE_GUN_STATUS_HALF_CONNECT = 1;

    /**
     * 操作引导-放电控制枪半连接
     */
    public static final int OPERATION_GUIDE_DISCHARGE_GUN_STATUS_HALF_CONNECT = 2;

    /**
     * 操作引导-充电桩未启动
     */
    public static final int OPERATION_GUIDE_CHARGING_POST_NOT_STARTED = 3;

    /**
     * 操作引导-充电桩未连接
     */
    public static final int OPERATION_GUIDE_CHARGING_POST_NOT_CONNECTED = 4;

    /**
     * 操作引导-放电桩未连接
     */
    public static final int OPERATION_GUIDE_DISCHARGING_POST_NOT_CONNECTED = 5;

    /**
     * 操作引导-充电枪未连接
     */
    public static final int OPERATION_GUIDE_CHARGING_GUN_NOT_CONNECTED = 6;

    /**
     * 禁止放电
     */
    public static final int  NO_DISCHARGE = 1;

    /**
     * 故障
     */
    public static final int  MALFUNCTION = 4;

    /**
     * 车挡位不为P档
     */
    public static final int  ON_GEAR = 3;

    /**
     * 充电类型
     */
    private Integer chargeType;

    /**
     * 电池状态
     */
    private BatteryStatus batteryStatus;

    /**
     * 充电口盖状态
     */
    private int chrgShttrSts;

    /**
     * 充电模式
     */
    private Integer chargeMode;

    /**
     * 当前充电电压
     */
    private double chargeVoltage;

    /**
     * 充电电流（当前充电电流）
     */
    private double chargeCurrent;

    /**
     * 充电功率
     */
    private double chargePower;

    /**
     * 交流充电电流
     */
    private Double acChargeCurrent;

    /**
     * 直流充电电流
     */
    private Double dcChargeCurrent;

    /**
     * AC充电状态
     */
    private int acChargeStatus;

    /**
     * DC充电状态
     */
    private int dcChargeStatus;

    /**
     * 放电状态
     */
    private int dischargeStatus;

    /**
     * 充电状态
     */
    private int chargeStatus;

    /**
     * 充电连接状态
     */
    private int chargeConStatus;

    /**
     * 当前电量百分比
     */
    private Integer soc;

    /**
     * 剩余充电时间
     */
    private double remainChargeTime;

    /**
     * 充电效率
     */
    private Double chargeEfficiency;

    /**
     * 车机放电起点
     */
    private int decaySoc;

    /**
     * 是否插枪防盗
     */
    private int plugAntiTheft;

    /**
     * SOC上限值
     */
    private int maxSocPercent;

    /**
     * 预约充电状态
     */
    private int chargeReservedStatusDisplay;

    /**
     * This is a plain int, so it reads 0 until setRemChrgEndReason is called. It is only stored
     * and returned, and none of the constant tables is checked against it here.
     */
    private int remChrgEndReason;

    /**
     * 充电桩充电电流(快充或者慢充)
     */
    private double chargerCrt;

    /**
     * 充电桩充电电压(快充或者慢充)
     */
    private double chargerVolt;

    /**
     * 充电桩输入电压(快充或者慢充)
     */
    private double chargerInputVolt;

    /**
     * 充电桩输入电流(快充或者慢充)
     */
    private double chargerInputCrt;

    /**
     * 车辆无线充电结束原因
     */
    private int vehicleWirelessChargeEndReason;

    /**
     * 充电保温状态
     */
    private int isChargeKeepWarm;

    /**
     * 交流车桩充电控制枪连接状态
     */
    private Integer acChargeControlStatus;

    /**
     * 交流车桩充电桩状态
     */
    private Integer acChargePileStatus;

    /**
     * 直流车桩充电控制枪连接状态
     */
    private Integer dcChargeControlStatus;

    /**
     * 充电计划列表
     */
    private List<ChargePlan> chargePlanList;

    /**
     * 电池温度
     */
    private Integer batteryTemp;

    /**
     * 电子锁异常提示
     */
    private int electronicLockExceptionPrompt;

    /**
     *  L2相充电桩输入电压
     */
    private double chargerInputVoltUl2;

    /**
     *  L3相充电桩输入电压
     */
    private double chargerInputVoltUl3;

    /**
     *  L2相充电桩输入电流
     */
    private double chargerInputIl2;

    /**
     *  L3相充电桩输入电流
     */
    private double chargerInputIl3;

    /**
     * 续航里程
     */
    private Integer drvMileage;

    /**
     * 续航里程有效标志
     */
    private Integer drvMileageValid;

    /**
     * 用户提示
     */
    private int userPrompt;

    /**
     * 车辆id
     */
    private long vehicleId;

    /**
     * 慢充口盖状态
     */
    private Integer acShttrSts;

    /**
     * 快充口盖状态
     */
    private Integer dcShttrSts;

    /**
     * 直流充电枪连接状态
     */
    private int dcChargeGunConnectStatus;

    /**
     * 充电状态提示
     */
    private int chargeStatusPrompt;

    /**
     * 停止充电原因提示
     */
    private int chargeStopReasonPrompt;

    /**
     * 操作引导文案 0 未操作显示 1 充电控制枪半连接 2 放电控制枪半连接 3 充电桩未点击启动
     */
    private int chargeOperationGuide;

    /**
     * CLTC工况下外放电剩余里程
     */
    private int vcuCltcRemainingMileage;

    /**
     * NEDC工况下外放电剩余里程
     */
    private int vcuNedcRemainingMileage;

    /**
     * 外放电剩余里程
     */
    private int vcuSumRemainingMileage;

    /**
     * WLTC工况下外放电剩余里程
     */
    private int vcuWltcRemainingMileage;

    /**
     * 构造方法
     */
    public Charge() {
    }

    /**
     * 判断是否可以充电，包括交流和直流
     *
     * @return 是否可充电
     */
    public boolean canCharge() {
        // Returns true when either control status is exactly 1. A null status counts as no, so
        // nothing is unboxed from null. For example, ac = null and dc = 1 gives true.
        return (acChargeControlStatus != null && acChargeControlStatus == 1)
                || (dcChargeControlStatus != null && dcChargeControlStatus == 1);
    }

    /**
     * 获取交流充电状态
     *
     * @return 充电状态
     */
    public int getAcChargeStatus() {
        return acChargeStatus;
    }

    /**
     * 获取电池状态信息
     *
     * @return 电池状态
     */
    public BatteryStatus getBatteryStatus() {
        return batteryStatus;
    }

    /**
     * 获取充电功率
     *
     * @return 充电功率
     */
    public double getChargePower() {
        return chargePower;
    }

    /**
     * 充电桩充电电流
     * @return 充电桩充电电流
     */
    public double getChargeCurrent() {
        // The IvcsConfig check picks which fields supply the current. isEnvAvatar() is tested
        // first, so if both flags were true the isEnvAvatar() branch wins.
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            // The fast (DC) link has priority. If isFastChargeConnected() is true, the DC current
            // is returned even when an AC current is also set. A null current gives 0. If neither
            // link is connected, the result is 0 whatever the stored currents are.
            return isFastChargeConnected() ? (dcChargeCurrent == null ? 0 : dcChargeCurrent) :
                    isCommonChargeConnected() ? (acChargeCurrent == null ? 0 : acChargeCurrent) : 0;
        } else if (IvcsConfig.getInstance().isAppJac()) {
            // Under isAppJac() the two currents are added as absolute values, with null counted as
            // 0. For example, dc = -120.0 and ac = 16.0 gives 120.0 + 16.0 = 136.0, so the sign of
            // either input is lost.
            return Math.abs(dcChargeCurrent == null ? 0 : dcChargeCurrent)
                    + Math.abs(acChargeCurrent == null ? 0 : acChargeCurrent);
        } else {
            // Only this path returns the chargeCurrent field. Values set through setChargeCurrent
            // have no effect under isEnvAvatar() or isAppJac().
            return chargeCurrent;
        }
    }

    /**
     * 充电桩充电电压
     *
     * @return 充电桩充电电压
     */
    public double getChargeVoltage() {
        return chargeVoltage;
    }

    /**
     * 获取充电类型
     *
     * @return 充电类型
     */
    public Integer getChargeType() {
        return chargeType;
    }

    /**
     * 获取充电模式
     *
     * @return 充电模式
     */
    public Integer getChargeMode() {
        return chargeMode;
    }

    /**
     * 充电口盖状态
     *
     * @return 充电口盖状态
     */
    public int getChrgShttrSts() {
        return chrgShttrSts;
    }

    /**
     * 充电状态
     *
     * @return 充电状态
     */
    public int getChargeStatus() {
        return chargeStatus;
    }

    /**
     * 充电连接状态
     *
     * @return 充电连接状态
     */
    public int getChargeConStatus() {
        return chargeConStatus;
    }

    /**
     * 电池电量
     *
     * @return 电池电量
     */
    public Integer getSoc() {
        return soc;
    }

    /**
     * 获取放电状态
     *
     * @return 放电状态
     */
    public int getDischargeStatus() {
        return dischargeStatus;
    }

    /**
     * 获取直流充电状态
     *
     * @return 直流充电状态
     */
    public int getDcChargeStatus() {
        return dcChargeStatus;
    }

    /**
     * 获取无线充电结束原因
     *
     * @return 无线充电结束原因
     */
    public int getVehicleWirelessChargeEndReason() {
        return vehicleWirelessChargeEndReason;
    }

    /**
     * 获取剩余充电时间
     *
     * @return 剩余充电时间
     */
    public double getRemainChargeTime() {
        return remainChargeTime;
    }

    /**
     * 是否正在使用慢充充电
     *
     * @return true: 是  false：否
     */
    public boolean isSlowCharging() {
        return chargeStatus == CHARGE_STATUS_AC_CHARGING;
    }

    /**
     * 是否正在使用快充充电
     *
     * @return true: 是  false：否
     */
    public boolean isFastCharging() {
        return chargeStatus == CHARGE_STATUS_DC_CHARGING;
    }

    /**
     * 充电是否完成
     *
     * @return true: 是  false：否
     */
    public boolean isChargeDone() {
        return chargeStatus == CHARGE_STATUS_END_CHARGED;
    }

    /**
     * 当前是否正在充电
     *
     * @return true: 是  false：否
     */
    public boolean isCharging() {
        // Under isEnvAvatar() or isAppJac(), only code 6 counts as charging. In the else branch
        // code 6 is not tested, so the same status is read against two different code sets
        // depending on configuration.
        if (IvcsConfig.getInstance().isEnvAvatar() || IvcsConfig.getInstance().isAppJac()) {
            return chargeStatus == CHARGE_STATUS_CHARGING;
        } else {
            // Outside those configurations, AC (2), DC (3), wireless (10) and super (11) charging
            // count. Preheating and insulating codes 12 to 17 do not, so isCharging() is false
            // while isBatteryHeating() or isBatteryInsulating() is true.
            return chargeStatus == CHARGE_STATUS_AC_CHARGING ||
                    chargeStatus == CHARGE_STATUS_DC_CHARGING || chargeStatus == CHARGE_STATUS_WIRELESS_CHARGING ||
                    chargeStatus == CHARGE_STATUS_SUPER_CHARGING;
        }
    }

    /**
     * 是否正在充电 - 组合充电模式
     *
     * @return true: 是  false：否
     */
    public boolean isChargingCombined() {
        // Unlike isCharging, this ignores chargeStatus and the configuration. It is true when
        // either per-link status is 6, for example ac = 6 and dc = 0.
        return dcChargeStatus == CHARGE_STATUS_CHARGING || acChargeStatus == CHARGE_STATUS_CHARGING;
    }

    /**
     * 充电是否结束
     *
     * @return true: 是  false：否
     */
    public boolean isChargingCompleted() {
        return chargeStatus == CHARGE_STATUS_CHARGE_END;
    }

    /**
     * 读取充电效率
     *
     * @return 充电效率
     */
    public Double getChargeEfficiency() {
        return chargeEfficiency;
    }

    /**
     * 车机放电起点
     *
     * @return 车机放电起点SOC
     */
    public int getDecaySoc() {
        return decaySoc;
    }

    /**
     * 是否插枪防盗
     *
     * @return true: 开  false：关
     */
    public boolean isPlugAntiTheft() {
        // Only the value 1 means on. Any other stored value, including 0 and unexpected codes,
        // reads as off.
        return plugAntiTheft == 1;
    }

    /**
     * 插枪防盗状态
     *
     * @return 插枪防盗状态
     */
    public int getPlugAntiTheft() {
        return plugAntiTheft;
    }

    /**
     * SOC上限值
     *
     * @return SOC上限值
     */
    public int getMaxSocPercent() {
        return maxSocPercent;
    }

    /**
     * 有效SOC，为空时为0，不小于0
     *
     * @return 有效SOC
     */
    public int getValidSoc() {
        // A null soc gives 0 and a negative value is raised to 0, for example -3 gives 0. There is
        // no upper clamp, so 120 is returned as 120. Use isSocValid when the 0 to 100 range
        // matters.
        return soc != null ? Math.max(0, soc) : 0;
    }

    /**
     * 车辆标识id
     *
     * @return 车辆id
     */
    public long getVehicleId() {
        return vehicleId;
    }

    /**
     * 预约充电状态
     *
     * @return 预约充电状态
     */
    public int getChargeReservedStatusDisplay() {
        return chargeReservedStatusDisplay;
    }

    /**
     * 充电结束原因
     *
     * @return 充电结束原因
     */
    public int getRemChrgEndReason() {
        return remChrgEndReason;
    }

    /**
     * 充电桩充电电流
     *
     * @return 充电桩充电电流
     */
    public double getChargerCrt() {
        return chargerCrt;
    }

    /**
     * 充电桩充电电压
     *
     * @return 充电桩充电电压
     */
    public double getChargerVolt() {
        return chargerVolt;
    }

    /**
     * 充电桩输入电压(快充或者慢充)
     *
     * @return 充电桩输入电压
     */
    public double getChargerInputVolt() {
        return chargerInputVolt;
    }

    /**
     * 充电桩输入电流(快充或者慢充)
     *
     * @return 充电桩输入电流
     */
    public double getChargerInputCrt() {
        return chargerInputCrt;
    }

    /**
     * 是否开启充电保温
     *
     * @return true: 开启  false：关闭
     */
    public boolean isChargeKeepWarm() {
        // True only for KEEP_WARM_OPEN (1). Any other int, not only KEEP_WARM_CLOSE, reads as not
        // keeping warm.
        return isChargeKeepWarm == KEEP_WARM_OPEN;
    }

    /**
     * 充电保温状态
     *
     * @return 充电保温状态
     */
    public int getIsChargeKeepWarm() {
        return isChargeKeepWarm;
    }

    /**
     * 快充枪是否已连接
     *
     * @return true: 已连接  false：未连接
     */
    public boolean isFastChargeConnected() {
        // Under isEnvAvatar() this reads the nullable dcChargeControlStatus and needs exactly 1,
        // the same test canCharge uses. Otherwise it needs dcChargeGunConnectStatus ==
        // DC_GUN_STATUS_CONNECTED (2). The exception (3) and full-connect (4) codes, which
        // isDcChargeGunConnected accepts, give false here.
        return IvcsConfig.getInstance().isEnvAvatar() ? (dcChargeControlStatus != null &&
                dcChargeControlStatus == 1) : (dcChargeGunConnectStatus == DC_GUN_STATUS_CONNECTED);
    }

    /**
     * 慢充枪是否已连接
     *
     * @return true: 已连接  false：未连接
     */
    public boolean isCommonChargeConnected() {
        // Outside isEnvAvatar(), chargeConStatus 3, 4 or 6 counts as connected. Half connection
        // (2) and fast connection (5) do not, so this set is narrower than the one
        // isAcChargeGunConnected accepts.
        return IvcsConfig.getInstance().isEnvAvatar() ? (acChargeControlStatus != null &&
                acChargeControlStatus == AC_GUN_STATUS_NOT_CONNECT) : (chargeConStatus == AC_GUN_STATUS_CONNECTED
                || chargeConStatus == AC_GUN_STATUS_VTOL_CONNECT
                || chargeConStatus == AC_GUN_STATUS_CONNECT_EXCEPTION);
    }

    /**
     * 快充枪连接是否异常
     *
     * @return true: 异常  false：正常
     */
    public boolean isFastChargeGunConnectException() {
        // Reads only dcChargeGunConnectStatus and does not consult IvcsConfig, so it gives the
        // same answer in every configuration.
        return dcChargeGunConnectStatus == DC_GUN_STATUS_CONNECTED_EXCEPTION;
    }

    /**
     * 充电枪是否半连接
     *
     * @return true: 半连接  false：否
     */
    public boolean isChargeGunHalfConnect() {
        // Both branches test for code 2. Under isEnvAvatar() it comes from the nullable
        // acChargeControlStatus, with null meaning false; otherwise it comes from chargeConStatus.
        return IvcsConfig.getInstance().isEnvAvatar() ? (acChargeControlStatus != null &&
                acChargeControlStatus == AC_GUN_STATUS_HALF_CONNECT) : chargeConStatus == AC_GUN_STATUS_HALF_CONNECT;
    }

    /**
     * 直流充电枪是否连接
     *
     * @return true: 已连接  false：未连接
     */
    private boolean isDcChargeGunConnected() {
        // Codes 2, 3 and 4 count, so an exception state still counts as a gun being present. The
        // initial code 0 and not-connected code 1 do not.
        return this.dcChargeGunConnectStatus == DC_GUN_STATUS_CONNECTED
                || this.dcChargeGunConnectStatus == DC_GUN_STATUS_CONNECTED_EXCEPTION
                || this.dcChargeGunConnectStatus == DC_GUN_STATUS_FULL_CONNECTED;
    }

    /**
     * 充电枪连接是否异常
     *
     * @return true: 异常  false：正常
     */
    public boolean isChargeGunConnectException() {
        // Like isFastChargeGunConnectException, this ignores IvcsConfig and reads only
        // chargeConStatus, testing for code 6.
        return chargeConStatus == AC_GUN_STATUS_CONNECT_EXCEPTION;
    }

    /**
     * 判断充电枪是否完全断开
     *
     * @return true: 完全断开  false：否
     */
    public boolean isChargeGunCompletelyDisconnected() {
        // Under isEnvAvatar(), both control statuses must be null or their initial 0. For example,
        // ac = 0 and dc = null gives true, while ac = 2 gives false. Otherwise the result is the
        // plain negation of isChargeGunConnected.
        return IvcsConfig.getInstance().isEnvAvatar()
                ? (acChargeControlStatus == null || acChargeControlStatus == AC_GUN_STATUS_INITIAL)
                && (dcChargeControlStatus == null || dcChargeControlStatus == DC_GUN_STATUS_INITIAL)
                : !isChargeGunConnected();
    }

    /**
     * 快充枪连接状态
     *
     * @return 快充枪连接状态
     */
    public int getDcChargeGunConnectStatus() {
        return dcChargeGunConnectStatus;
    }

    /**
     * 充电枪是否已连接
     *
     * @return true: 已连接  false：未连接
     */
    public boolean isChargeGunConnected() {
        // The two branches read disjoint fields. Under isEnvAvatar() only the nullable control
        // statuses matter; otherwise only chargeConStatus and dcChargeGunConnectStatus do.
        // Updating the wrong set of fields through the setters therefore leaves this answer
        // unchanged.
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            boolean isAcConnected = acChargeControlStatus != null && (acChargeControlStatus == AC_GUN_STATUS_NOT_CONNECT
                    || acChargeControlStatus == AC_GUN_STATUS_HALF_CONNECT);
            boolean isDcConnected = dcChargeControlStatus != null && dcChargeControlStatus == 1;
            return isAcConnected || isDcConnected;
        } else {
            // A gun on either link is enough. Each private helper accepts an exception code as
            // connected, so an abnormal connection still counts as a connection here.
            return isAcChargeGunConnected() || isDcChargeGunConnected();
        }
    }

    /**
     * 交流充电枪是否连接
     *
     * @return true: 已连接  false：未连接
     */
    private boolean isAcChargeGunConnected() {
        // Accepts 2, 3, 4 and 6, which means half-connected and exception states count. Code 5
        // (AC_GUN_STATUS_FAST_CONNECT) is not in the list, so a chargeConStatus of 5 reads as not
        // connected here.
        return this.chargeConStatus == AC_GUN_STATUS_HALF_CONNECT
                || this.chargeConStatus == AC_GUN_STATUS_CONNECTED
                || this.chargeConStatus == AC_GUN_STATUS_VTOL_CONNECT
                || this.chargeConStatus == AC_GUN_STATUS_CONNECT_EXCEPTION;
    }

    /**
     * 是否已连接未充电
     *
     * @return true: 是  false：否
     */
    public boolean isConnectedNotCharged() {
        // Under isEnvAvatar(), canCharge() must hold and chargeStatus must still be the initial 0.
        // Otherwise only chargeStatus == 1 is tested, and the connection fields are not read.
        return IvcsConfig.getInstance().isEnvAvatar()
                ? canCharge() && chargeStatus == CHARGE_STATUS_INITIAL : chargeStatus == CHARGE_STATUS_PREPARE_TO_CHARGE;
    }

    /**
     * 故障停止
     *
     * @return true: 故障  false：否
     */
    public boolean isChargeMalfunction() {
        return chargeStatus == CHARGE_STATUS_ERROR;
    }

    /**
     * 当前是否可以充电
     *
     * @return true: 能  false：不能
     */
    public boolean isChargeEnable() {
        // Needs chargeStatus other than 6 and chargeConStatus exactly 3. For example, chargeStatus
        // 2 with chargeConStatus 3 gives true, while a half connection (2) or an exception (6)
        // gives false.
        return chargeStatus != CHARGE_STATUS_CHARGING && chargeConStatus == AC_GUN_STATUS_CONNECTED;
    }

    /**
     * 当前正在电池预热
     *
     * @return true: 是  false：否
     */
    public boolean isBatteryHeating() {
        // Covers the three preheating codes 12, 13 and 14 only. The combined-mode heating code 18
        // is checked separately by isBatteryHeatingCombined against the per-link statuses.
        return chargeStatus == CHARGE_STATUS_AC_CHARGING_PREHEATING
                || chargeStatus == CHARGE_STATUS_WIRELESS_CHARGING_PREHEATING
                || chargeStatus == CHARGE_STATUS_DC_CHARGING_PREHEATING;
    }

    /**
     * 当前正在电池加热 - 组合充电模式
     *
     * @return true: 是  false：否
     */
    public boolean isBatteryHeatingCombined() {
        // Reads the per-link statuses, not chargeStatus, so it can be true while
        // isBatteryHeating() is false, and the reverse.
        return acChargeStatus == CHARGE_STATUS_CHARGING_HEATING || dcChargeStatus == CHARGE_STATUS_CHARGING_HEATING;
    }

    /**
     * 当前正在电池保温
     *
     * @return true: 是  false：否
     */
    public boolean isBatteryInsulating() {
        return chargeStatus == CHARGE_STATUS_AC_CHARGING_INSULATING
                || chargeStatus == CHARGE_STATUS_WIRELESS_CHARGING_INSULATING
                || chargeStatus == CHARGE_STATUS_DC_CHARGING_INSULATING;
    }

    /**
     * 是不是正在快充充电
     *
     * @return true: 是  false：否
     */
    public boolean isFastChargingCombined() {
        return dcChargeStatus == CHARGE_STATUS_CHARGING;
    }

    /**
     * 当前充电盖是否打开
     *
     * @return true: 打开充电盖  false：充电盖关闭
     */
    public boolean isChargePortOpen() {
        // Under isEnvAvatar(), the port counts as open when either the AC or the DC shutter status
        // is 1, with null meaning closed. Otherwise only chrgShttrSts == 1 counts. The flags not
        // read in a given configuration have no effect.
        return IvcsConfig.getInstance().isEnvAvatar()
                ? (acShttrSts != null && acShttrSts == 1)
                || (dcShttrSts != null && dcShttrSts == 1)
                : chrgShttrSts == 1;
    }

    /**
     * 已充电连接、无正在充电状态
     *
     * @return true: 满足该条件  false：否
     */
    public boolean isConnectedNotChargedCombined() {
        // True when at least one link reports 1 (prepare to charge). For example, ac = 1 and dc =
        // 6 still gives true even though DC is charging.
        return acChargeStatus == CHARGE_STATUS_PREPARE_TO_CHARGE
                || dcChargeStatus == CHARGE_STATUS_PREPARE_TO_CHARGE;
    }

    /**
     * 是否正在慢充 - 组合充电模式
     *
     * @return true: 满足该条件  false：否
     */
    public boolean isSlowChargingCombined() {
        return acChargeStatus == CHARGE_STATUS_CHARGING;
    }

    /**
     * 充电结束 - 组合充电模式
     *
     * @return true: 满足该条件  false：否
     */
    public boolean isChargeDoneCombined() {
        // Code 7 on either link is enough. For example, ac = 7 and dc = 6 gives true while
        // isChargingCombined() is also true.
        return acChargeStatus == CHARGE_STATUS_CHARGE_END
                || dcChargeStatus == CHARGE_STATUS_CHARGE_END;
    }

    /**
     * 无线充电进行中
     *
     * @return true: 满足该条件  false：否
     */
    public boolean isWirelessCharging() {
        return chargeStatus == CHARGE_STATUS_WIRELESS_CHARGING;
    }

    /**
     * 无线充电进行中、预热中或保温中
     *
     * @return true: 满足该条件  false：否
     */
    public boolean isWirelessChargingPreheatingInsulating() {
        return chargeStatus == CHARGE_STATUS_WIRELESS_CHARGING
                || chargeStatus == CHARGE_STATUS_WIRELESS_CHARGING_PREHEATING
                || chargeStatus == CHARGE_STATUS_WIRELESS_CHARGING_INSULATING;
    }

    /**
     * 无线充电是否异常停止
     *
     * @return true: 满足该条件  false：否
     */
    public boolean isWirelessChargeError() {
        // The list is rebuilt on each call and holds the end reasons 1, 5, 6, 7, 8 and 11. The
        // initial 0 and any unlisted code are not treated as errors.
        List<Integer> list = Arrays.asList(WIRELESS_CHARGE_END_REASON_SYSTEM_EXCEPTION,
                WIRELESS_CHARGE_END_REASON_LONG_TERM_EXIST_FOREIGN_BODY, WIRELESS_CHARGE_END_REASON_WPT_ERROR,
                WIRELESS_CHARGE_END_REASON_EXIST_FOREIGN_BODY, WIRELESS_CHARGE_END_REASON_POWER_GRID_EXCEPTION,
                WIRELESS_CHARGE_END_REASON_CHARGING_PLATE_ALIGNMENT);
        // The int is autoboxed to Integer so that List.contains compares it by value against the
        // boxed constants.
        return list.contains(this.vehicleWirelessChargeEndReason);
    }

    /**
     * 超级充电状态
     *
     * @return true: 满足该条件  false：否
     */
    public boolean isSuperCharging() {
        return chargeStatus == CHARGE_STATUS_SUPER_CHARGING;
    }

    /**
     * 交流充电桩状态
     *
     * @return 交流充电桩状态
     */
    public Integer getAcChargePileStatus() {
        return acChargePileStatus;
    }

    /**
     * 是否正在放电
     *
     * @return  true: 满足该条件  false：否
     */
    public boolean isDischarging() {
        return dischargeStatus == DISCHARGE_STATUS_DISCHARGING;
    }

    /**
     * 是否准备放电
     *
     * @return  true: 满足该条件  false：否
     */
    public boolean isPrepareToDischarge() {
        return dischargeStatus == DISCHARGE_STATUS_PREPARE_TO_DISCHARGE;
    }

    /**
     * 放电状态是否为初始值
     * @return  true: 初始值
     */
    public boolean isDischargeInitial() {
        return dischargeStatus == DISCHARGE_STATUS_INITIAL;
    }

    /**
     * 是否放电结束
     * @return  true: 放电结束
     */
    public boolean isDischargeEnd() {
        return dischargeStatus == DISCHARGE_STATUS_DISCHARGE_END;
    }

    /**
     * 获取充电状态提示
     *
     * @return 充电状态提示
     */
    public int getChargeStatusPrompt() {
        return chargeStatusPrompt;
    }

    /**
     * 停止充电原因提示
     *
     * @return 0/未显示
     */
    public int getChargeStopReasonPrompt() {
        return chargeStopReasonPrompt;
    }

    /**
     * 获取第一个充电计划
     *
     * @return 充电计划，列表为空时为null
     */
    public ChargePlan getChargePlan() {
        // When ArrayUtils.isEmpty reports the list empty, the result is null and callers must
        // check for it. Otherwise only the first plan is returned, and any later plans are ignored
        // here.
        return ArrayUtils.isEmpty(chargePlanList) ? null : chargePlanList.get(0);
    }

    /**
     * 获取电子锁异常提示
     *
     * @return 电子锁异常提示
     */
    public int getElectronicLockExceptionPrompt() {
        return electronicLockExceptionPrompt;
    }

    /**
     * 获取L2相充电桩输入电压
     *
     * @return 电压
     */
    public double getChargerInputVoltUl2() {
        return chargerInputVoltUl2;
    }

    /**
     * 获取L3相充电桩输入电压
     *
     * @return 电压
     */
    public double getChargerInputVoltUl3() {
        return chargerInputVoltUl3;
    }

    /**
     * 获取L2相充电桩输入电流
     *
     * @return 电流
     */
    public double getChargerInputIl2() {
        return chargerInputIl2;
    }

    /**
     * 获取L3相充电桩输入电流
     *
     * @return 电流
     */
    public double getChargerInputIl3() {
        return chargerInputIl3;
    }

    /**
     * 获取直流控制枪连接状态
     * @return 直流控制枪连接状态
     */
    public Integer getDcChargeControlStatus() {
        return dcChargeControlStatus;
    }

    /**
     * 获取交流控制枪连接状态
     * @return 交流控制枪连接状态
     */
    public Integer getAcChargeControlStatus() {
        return acChargeControlStatus;
    }

    /**
     * 获取充电计划列表
     *
     * @return 充电计划列表
     */
    public List<ChargePlan> getChargePlanList() {
        return chargePlanList;
    }

    /**
     *  SOC是否有效
     * @return boolean
     */
    public boolean isSocValid() {
        // The range 0 to 100 is inclusive and null is invalid. For example, 100 gives true while
        // 101 and -1 give false. This is stricter than getValidSoc, which only clamps at 0.
        return soc != null && soc >= 0 && soc <= 100;
    }

    /**
     * 是否预约充电
     *
     * @return true: 是  false：否
     */
    public boolean isReservedCharging() {
        // True when the display status is 1 or when isScheduledCharging() holds. Either source
        // alone is enough. For example, display 0 with chargeMode 1 gives true.
        return chargeReservedStatusDisplay == RESERVED_CHARGING_STATUS_RESERVED_CHARGING || isScheduledCharging();
    }

    /**
     * 充电模式是否为预约充电
     *
     * @return true: 是  false：否
     */
    public boolean isScheduledCharging() {
        // The null check comes before the comparison so that a null chargeMode is never unboxed.
        // Null reads as not scheduled.
        return chargeMode != null && chargeMode == CHARGE_MODE_RESERVED;
    }

    /**
     * get Charging User Prompt
     *
     * @return int
     */
    public int getUserPrompt() {
        return userPrompt;
    }

    /**
     * get battery temperature
     *
     * @return Integer
     */
    public Integer getBatteryTemp() {
        return batteryTemp;
    }

    /**
     * 设置充电状态提示
     *
     * @param chargeStatusPrompt 充电状态提示
     */
    public void setChargeStatusPrompt(int chargeStatusPrompt) {
        this.chargeStatusPrompt = chargeStatusPrompt;
    }

    /**
     * 获取AC充电电流
     *
     * @return AcChargeCurrent
     */
    public Double getAcChargeCurrent() {
        return acChargeCurrent;
    }

    /**
     * 获取DC充电电流
     *
     * @return DcChargeCurrent
     */
    public Double getDcChargeCurrent() {
        return dcChargeCurrent;
    }

    /**
     * 获取续航里程
     *
     * @return 续航里程
     */
    public Integer getDrvMileage() {
        return drvMileage;
    }

    /**
     * 续航里程是否有效（0~2000）
     *
     * @return boolean
     */
    public boolean isDrvMileageValid() {
        // Judges only the drvMileage value against 0 to 2000 inclusive, for example 2001 gives
        // false. It does not read the drvMileageValid flag, which isDrvMileageInvalid tests
        // separately, so the two can disagree.
        return drvMileage != null && (drvMileage >= 0 && drvMileage <= 2000);
    }

    /**
     * 里程数有效标志
     *
     * @return 里程数有效标志
     */
    public Integer getDrvMileageValid() {
        return drvMileageValid;
    }

    /**
     * 是否无效
     *
     * @return boolean
     */
    public boolean isDrvMileageInvalid() {
        // Only flag 2 means invalid. Null, 0 (initial), 1 (valid) and 3 (reserved) all give false,
        // so false here does not prove the mileage is valid.
        return drvMileageValid != null && drvMileageValid == DRV_MILEAGE_VLD_INVALID;
    }

    /**
     * 获取NEDC工况下外放电剩余里程
     *
     * @return 剩余里程
     */
    public int getVcuNedcRemainingMileage() {
        return vcuNedcRemainingMileage;
    }

    /**
     * 获取充电操作引导
     *
     * @return 操作引导
     */
    public int getChargeOperationGuide() {
        return chargeOperationGuide;
    }

    public void setAcChargePileStatus(Integer acChargePileFromCar) {
        this.acChargePileStatus = acChargePileFromCar;
    }

    /**
     * 获取CLTC工况下外放电剩余里程
     *
     * @return 剩余里程
     */
    public int getVcuCltcRemainingMileage() {
        return vcuCltcRemainingMileage;
    }

    /**
     * 获取外放电剩余里程
     *
     * @return 剩余里程
     */
    public int getVcuSumRemainingMileage() {
        return vcuSumRemainingMileage;
    }

    /**
     * 获取WLTC工况下外放电剩余里程
     *
     * @return 剩余里程
     */
    public int getVcuWltcRemainingMileage() {
        return vcuWltcRemainingMileage;
    }

    /**
     * chargeStatus drives most single-status predicates, including isCharging, isChargeDone,
     * isBatteryHeating, isBatteryInsulating and isConnectedNotCharged. One call here changes all
     * their answers together.
     */
    public void setChargeStatus(int chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    /**
     * Null is stored as given. The isEnvAvatar() predicates treat a null acChargeControlStatus as
     * not connected and, in isChargeGunCompletelyDisconnected, the same as the initial 0.
     */
    public void setAcChargeControlStatus(Integer acChargeControlStatus) {
        this.acChargeControlStatus = acChargeControlStatus;
    }

    /**
     * Read by getChargeCurrent only under isEnvAvatar() or isAppJac(). A null value is treated
     * there as 0.
     */
    public void setAcChargeCurrent(Double acChargeCurrent) {
        this.acChargeCurrent = acChargeCurrent;
    }

    public void setAcChargeStatus(int acChargeStatus) {
        this.acChargeStatus = acChargeStatus;
    }

    public void setBatteryStatus(BatteryStatus batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public void setBatteryTemp(Integer batteryTemp) {
        this.batteryTemp = batteryTemp;
    }

    public void setChargeConStatus(int chargeConStatus) {
        this.chargeConStatus = chargeConStatus;
    }

    /**
     * Only the final else branch of getChargeCurrent reads this field, so it has no visible effect
     * under isEnvAvatar() or isAppJac().
     */
    public void setChargeCurrent(double chargeCurrent) {
        this.chargeCurrent = chargeCurrent;
    }

    public void setChargeEfficiency(Double chargeEfficiency) {
        this.chargeEfficiency = chargeEfficiency;
    }

    public void setChargeMode(Integer chargeMode) {
        this.chargeMode = chargeMode;
    }

    public void setChargeOperationGuide(int chargeOperationGuide) {
        this.chargeOperationGuide = chargeOperationGuide;
    }

    /**
     * 用单个充电计划替换充电计划列表的内容
     *
     * @param plan 充电计划
     */
    public void setChargePlan(ChargePlan plan) {
        // When ArrayUtils.isEmpty reports the list empty, a new ArrayList is created. This ensures
        // add below never runs against a null field.
        if (ArrayUtils.isEmpty(chargePlanList)) {
            chargePlanList = new ArrayList<>();
        } else {
            // Clears the existing list in place. If it came from setChargePlanList, the caller's
            // own list object is emptied too, and that list must support clear and add.
            chargePlanList.clear();
        }
        // After this call, getChargePlan returns this plan and getChargePlanList holds exactly one
        // element. A null plan is also added, and getChargePlan would then return null.
        chargePlanList.add(plan);
    }

    /**
     * The list is stored by reference. A later setChargePlan call can clear and refill this same
     * object, and changes the caller makes to it show up through the getters.
     */
    public void setChargePlanList(List<ChargePlan> chargePlanList) {
        this.chargePlanList = chargePlanList;
    }

    public void setChargePower(double chargePower) {
        this.chargePower = chargePower;
    }

    public void setChargeReservedStatusDisplay(int chargeReservedStatusDisplay) {
        this.chargeReservedStatusDisplay = chargeReservedStatusDisplay;
    }

    public void setChargeStopReasonPrompt(int chargeStopReasonPrompt) {
        this.chargeStopReasonPrompt = chargeStopReasonPrompt;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    public void setChargeVoltage(double chargeVoltage) {
        this.chargeVoltage = chargeVoltage;
    }

    public void setChargerCrt(double chargerCrt) {
        this.chargerCrt = chargerCrt;
    }

    public void setChargerInputCrt(double chargerInputCrt) {
        this.chargerInputCrt = chargerInputCrt;
    }

    public void setChargerInputIl2(double chargerInputIl2) {
        this.chargerInputIl2 = chargerInputIl2;
    }

    public void setChargerInputIl3(double chargerInputIl3) {
        this.chargerInputIl3 = chargerInputIl3;
    }

    public void setChargerInputVolt(double chargerInputVolt) {
        this.chargerInputVolt = chargerInputVolt;
    }

    public void setChargerInputVoltUl2(double chargerInputVoltUl2) {
        this.chargerInputVoltUl2 = chargerInputVoltUl2;
    }

    public void setChargerInputVoltUl3(double chargerInputVoltUl3) {
        this.chargerInputVoltUl3 = chargerInputVoltUl3;
    }

    public void setChargerVolt(double chargerVolt) {
        this.chargerVolt = chargerVolt;
    }

    public void setChrgShttrSts(int chrgShttrSts) {
        this.chrgShttrSts = chrgShttrSts;
    }

    /**
     * Null is kept. Under isEnvAvatar() it makes canCharge and isFastChargeConnected false, and in
     * isChargeGunCompletelyDisconnected it counts the same as the initial 0.
     */
    public void setDcChargeControlStatus(Integer dcChargeControlStatus) {
        this.dcChargeControlStatus = dcChargeControlStatus;
    }

    public void setDcChargeCurrent(Double dcChargeCurrent) {
        this.dcChargeCurrent = dcChargeCurrent;
    }

    /**
     * Feeds the non-isEnvAvatar() paths of isFastChargeConnected, isDcChargeGunConnected and
     * isFastChargeGunConnectException. Each of them accepts a different subset of the codes 2, 3
     * and 4.
     */
    public void setDcChargeGunConnectStatus(int dcChargeGunConnectStatus) {
        this.dcChargeGunConnectStatus = dcChargeGunConnectStatus;
    }

    public void setDcChargeStatus(int dcChargeStatus) {
        this.dcChargeStatus = dcChargeStatus;
    }

    public void setDecaySoc(int decaySoc) {
        this.decaySoc = decaySoc;
    }

    public void setDischargeStatus(int dischargeStatus) {
        this.dischargeStatus = dischargeStatus;
    }

    public void setDrvMileage(Integer drvMileage) {
        this.drvMileage = drvMileage;
    }

    public void setDrvMileageValid(Integer drvMileageValid) {
        this.drvMileageValid = drvMileageValid;
    }

    public void setElectronicLockExceptionPrompt(int electronicLockExceptionPrompt) {
        this.electronicLockExceptionPrompt = electronicLockExceptionPrompt;
    }

    /**
     * Only 1 makes isChargeKeepWarm() true. Other values are stored unchecked and are returned as
     * they are by getIsChargeKeepWarm.
     */
    public void setIsChargeKeepWarm(int isChargeKeepWarm) {
        this.isChargeKeepWarm = isChargeKeepWarm;
    }

    public void setMaxSocPercent(int maxSocPercent) {
        this.maxSocPercent = maxSocPercent;
    }

    /**
     * The raw code is kept for getPlugAntiTheft. isPlugAntiTheft reduces it to a boolean that is
     * true only for 1.
     */
    public void setPlugAntiTheft(int plugAntiTheft) {
        this.plugAntiTheft = plugAntiTheft;
    }

    public void setRemChrgEndReason(int remChrgEndReason) {
        this.remChrgEndReason = remChrgEndReason;
    }

    public void setRemainChargeTime(double remainChargeTime) {
        this.remainChargeTime = remainChargeTime;
    }

    /**
     * No range check is made here. Out-of-range or null values are handled only when read, by
     * getValidSoc (clamp at 0) and isSocValid (0 to 100 check).
     */
    public void setSoc(Integer soc) {
        this.soc = soc;
    }

    public void setUserPrompt(int userPrompt) {
        this.userPrompt = userPrompt;
    }

    public void setVcuCltcRemainingMileage(int vcuCltcRemainingMileage) {
        this.vcuCltcRemainingMileage = vcuCltcRemainingMileage;
    }

    public void setVcuNedcRemainingMileage(int vcuNedcRemainingMileage) {
        this.vcuNedcRemainingMileage = vcuNedcRemainingMileage;
    }

    public void setVcuSumRemainingMileage(int vcuSumRemainingMileage) {
        this.vcuSumRemainingMileage = vcuSumRemainingMileage;
    }

    public void setVcuWltcRemainingMileage(int vcuWltcRemainingMileage) {
        this.vcuWltcRemainingMileage = vcuWltcRemainingMileage;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleWirelessChargeEndReason(int vehicleWirelessChargeEndReason) {
        this.vehicleWirelessChargeEndReason = vehicleWirelessChargeEndReason;
    }

    /**
     * Extends BaseBatteryBean. The heat, insulation and low-temperature predicates below read the
     * inherited fields pwrBattHeatgSts, pwrBattInsulSts and bmsCellMinTAlrm against Charge's
     * HEAT_STATUS_, INSULATION_STATUS_ and BATTERY_STATUS_ constants.
     */
    public static class BatteryStatus extends BaseBatteryBean {
        private static final long serialVersionUID = -317416334773052726L;

        /**
         * 电池预热计划
         */
        private List<PreheatPlan> preheatPlanList;

        /**
         * 电池预热失败原因
         */
        private int batteryHeatFailedReason;

        public BatteryStatus() {
        }

        /**
         * Same rule as Charge.getChargePlan: null when ArrayUtils.isEmpty reports the list empty,
         * otherwise only the first plan.
         */
        public PreheatPlan getPreheatPlan() {
            return ArrayUtils.isEmpty(preheatPlanList) ? null : preheatPlanList.get(0);
        }

        public List<PreheatPlan> getPreheatPlanList() {
            return preheatPlanList;
        }

        /**
         * 电池预热失败原因
         *
         * @return 电池预热失败原因
         */
        public int getBatteryHeatFailedReason() {
            return batteryHeatFailedReason;
        }

        /**
         * 电池加热是否没有失败
         *
         * @return true: 未失败  false：失败
         */
        public boolean isHeatNoFailed() {
            // Only a failure code of 0 counts as no failure. Because the field is an int, it reads
            // 0, and so "not failed", until setBatteryHeatFailedReason stores another value.
            return batteryHeatFailedReason == 0;
        }

        /**
         * 当前是否是正在加热中
         *
         * @return true: 加热中  false：未加热
         */
        public boolean isHeating() {
            // Codes 2 (heating) and 3 (heat opening) both count. The initial 0 and not-heated 1
            // give false.
            return pwrBattHeatgSts == HEAT_STATUS_HEATING || pwrBattHeatgSts == HEAT_STATUS_HEAT_OPENING;
        }

        /**
         * 当前是否是正在保温中
         *
         * @return true: 保温中  false：未保温
         */
        public boolean isInsulation() {
            // Codes 2 (insulating) and 3 (insulate opening) both count, which mirrors isHeating
            // for the insulation status.
            return pwrBattInsulSts == INSULATION_STATUS_INSULATING || pwrBattInsulSts == INSULATION_STATUS_INSULATE_OPENING;
        }

        /**
         * 是否是电池低温电池状态
         *
         * @return true: 低温  false：非
         */
        public boolean isLowTemperature() {
            // Only the value BATTERY_STATUS_LOW_TEMPERATURE (1) counts. BATTERY_STATUS_NORMAL (0)
            // and any other code give false.
            return bmsCellMinTAlrm == BATTERY_STATUS_LOW_TEMPERATURE;
        }

        public void setPreheatPlanList(List<PreheatPlan> preheatPlanList) {
            this.preheatPlanList = preheatPlanList;
        }

        public void setBatteryHeatFailedReason(int batteryHeatFailedReason) {
            this.batteryHeatFailedReason = batteryHeatFailedReason;
        }

        /**
         * Adds no fields to BasePlan, only its own default start-time string. It therefore has no
         * equals override of its own here, unlike ChargePlan.
         */
        public static class PreheatPlan extends BasePlan {
            private static final long serialVersionUID = 2191572835543026951L;

            /**
             * 默认开始时间
             */
            public static final String DEFAULT_LOCAL_START_TIME = "0800";
        }
    }

    /**
     * Adds an end switch, an end time kept in UTC, a duration and a target SOC to BasePlan. Its
     * equals and hashCode use a fixed set of six fields.
     */
    public static class ChargePlan extends BasePlan {
        private static final long serialVersionUID = 6017943665960478739L;

        /**
         * 默认开始时间
         */
        public static final String DEFAULT_LOCAL_START_TIME = "2200";

        /**
         * 默认结束时间
         */
        public static final String DEFAULT_LOCAL_END_TIME = "0700";

        /**
         * 结束开关 0x0关闭 0x1开启
         */
        private int endSwitch;

        /**
         * 结束充电时间，UTC时间
         */
        private String endTime;

        /**
         * 充电时长
         */
        private Integer chargeDuration;

        /**
         * 充电SOC百分比(%)
         */
        private Integer chargeToSoc;

        public ChargePlan() {
        }

        public int getEndSwitch() {
            return endSwitch;
        }

        public String getEndTime() {
            return endTime;
        }

        /**
         * 将时间转换为本地时间显示
         *
         * @return 本地时间
         */
        public String getEndTimeInLocalTz() {
            // TextUtils.isEmpty covers both null and "", so either is returned unchanged without
            // calling DateTimeUtil. Any other string is converted from UTC to local time on each
            // call.
            return !TextUtils.isEmpty(endTime) ? DateTimeUtil.utcTimeToLocalTime(endTime) : endTime;
        }

        /**
         * 结束时间是否开启
         *
         * @return false： 开启，true：关闭
         */
        public boolean isEndSwitchClose() {
            // Only 0 means closed. Any non-zero value, not just 1, makes this return false.
            return endSwitch == 0;
        }

        /**
         * 将本地时间转换成UTC时间
         *
         * @param value String
         */
        public void setLocalEndTime(String value) {
            // A null or empty value is ignored and the previous endTime is kept. Otherwise the
            // local time is converted to UTC before being stored, which differs from setEndTime,
            // which stores its argument as given.
            if (!TextUtils.isEmpty(value)) {
                this.endTime = DateTimeUtil.localTimeToUtcTime(value);
            }
        }

        public void setEndSwitch(int endSwitch) {
            this.endSwitch = endSwitch;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public Integer getChargeDuration() {
            return chargeDuration;
        }

        public Integer getChargeToSoc() {
            return chargeToSoc;
        }

        public void setChargeDuration(Integer chargeDuration) {
            this.chargeDuration = chargeDuration;
        }

        public void setChargeToSoc(Integer chargeToSoc) {
            this.chargeToSoc = chargeToSoc;
        }

        /**
         * 重写equals方法，只比较对象属性
         *
         * @param obj object
         * @return 是否相等
         */
        @SuppressWarnings("InternalJdkClassUsage")
        @Override
        public boolean equals(Object obj) {
            // A reference check first, so comparing a plan with itself returns at once without
            // building the list below.
            if (this == obj) {
                return true;
            }
            // The instanceof test also rejects null. It accepts subclasses of ChargePlan.
            if (!(obj instanceof ChargePlan)) {
                return false;
            }
            ChargePlan charge = (ChargePlan) obj;
            // All six comparisons are evaluated eagerly into a Boolean list, and the plans are
            // equal only if none of them is FALSE. For example, two plans that differ only in
            // endSwitch (0 against 1) give one FALSE, so the result is false. chargeDuration,
            // chargeToSoc, timeFormat, labelVisible and sendTime take no part.
            return !Arrays.asList(Objects.equals(planId, charge.getPlanId()),
                            Objects.equals(startTime, charge.getStartTime()),
                            Objects.equals(endTime, charge.getEndTime()),
                            Integer.valueOf(endSwitch).equals(charge.getEndSwitch()),
                            Objects.equals(weeks, charge.getWeeks()),
                            Integer.valueOf(planType).equals(charge.getPlanType())).
                    contains(Boolean.FALSE);
        }

        @SuppressWarnings("InternalJdkClassUsage")
        @Override
        public int hashCode() {
            // Hashes the same six fields that equals compares, so equal plans get equal hash
            // codes. Plans that differ only in duration or target SOC collide.
            return Objects.hash(planId, startTime, endTime, endSwitch, weeks, planType);
        }
    }

    /**
     * Abstract base for charge and preheat plans. It adds a time-format code, a label flag and a
     * send-time string to BasePlanRequest, and none of these are included in ChargePlan's
     * equality.
     */
    public static abstract class BasePlan extends BasePlanRequest {
        private static final long serialVersionUID = -4305665625901411895L;

        /**
         * 时间格式取值:12小时制
         */
        public static final int TIME_FORMAT_12 = 0;

        /**
         * 时间格式取值:24小时制
         */
        public static final int TIME_FORMAT_24 = 1;

        /**
         * 时间格式 0/12小时制 1/24小时制
         */
        private int timeFormat;

        /**
         * 标签显示标志 1/显示
         */
        private int labelVisible;

        /**
         * 下发时间，UTC时间
         */
        private String sendTime;

        public BasePlan() {
        }

        /**
         * 获取标签显示标志
         *
         * @return 标签显示标志
         */
        public int getLabelVisible() {
            return labelVisible;
        }

        /**
         * 获取下发时间
         *
         * @return 下发时间
         */
        public String getSendTime() {
            return sendTime;
        }

        /**
         * 获取时间格式
         *
         * @return 时间格式
         */
        public int getTimeFormat() {
            return timeFormat;
        }

        /**
         * 判断标签是否显示
         *
         * @return 是否显示
         */
        public boolean isLabelVisible() {
            // Only 1 means visible. 0 or any other value hides the label.
            return labelVisible == 1;
        }

        public void setLabelVisible(int labelVisible) {
            this.labelVisible = labelVisible;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setTimeFormat(int timeFormat) {
            this.timeFormat = timeFormat;
        }
    }
}
