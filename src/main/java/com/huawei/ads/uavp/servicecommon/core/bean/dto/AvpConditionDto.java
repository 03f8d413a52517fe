/*
 * Condition snapshot, filled by Gson from the serialized names, used to decide whether AVP can run
 * and, if not, why. Raw codes (map source, license/permission, anti-theft, task status) are mapped
 * to enums in covertMapState. They are checked in a fixed order by isEligible and getTips. The
 * vehicle heartbeat string is parsed on demand into version numbers. The floor list, road id, pose
 * and other fields are exposed as read-only views; only the license code and anti-theft status
 * have public setters.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.tag.LicenseAndPermissionCode;
import com.huawei.ads.uavp.servicecommon.core.tag.MdcAntiTheftStatCode;
import com.huawei.ads.uavp.uavpbase.bean.MapState;
import com.huawei.ads.uavp.uavpbase.constant.CarVPDStateEnum;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
import com.huawei.ads.uavp.uavpbase.constant.UserEnum;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * AvpStatus中使用的条件信息
 */
public class AvpConditionDto {
    private static final int NOT_SET = -1;

    /**
     * 地图来源码
     */
    @SerializedName("mapSourceCode")
    private int mMapSourceCode;

    /**
     * 上次AVP状态
     */
    @SerializedName("lastAvpState")
    private int mLastAvpState;

    /**
     * 当前选择的地图Id
     */
    @SerializedName("mapId")
    private String mMapId;

    /**
     * map的错误信息
     */
    @SerializedName("avpErrorMsg")
    private String mAvpErrorMsg;

    /**
     * 方向角
     */
    @SerializedName("direction")
    private double mDirection;

    /**
     * 车是否上电
     */
    @SerializedName("isVehiclePowerOn")
    private boolean mIsVehiclePowerOn;

    /**
     * MDC 是否处于任务状态 0-不在任务状态；1-处于其他任务；2-处于泊车任务。
     */
    @SerializedName("isInTaskStatus")
    private int mTaskStatus;

    /**
     * app是否已经接入了vehicle
     */
    @SerializedName("isTerminalConnected")
    private boolean mIsTerminalConnected;

    /**
     * 上次泊车完成时间
     */
    @SerializedName("lastParkFinishTime")
    private long mLastParkFinishTime;
    /**
     * Starts as true, so a payload without this key counts as meeting the distance rule. getTips
     * reports DISTANCE_DISSATISFY only when it is explicitly false.
     */
    @SerializedName("isDistanceMeetRequire")
    private boolean mIsDistanceMeetRequire = true;

    /**
     * 是否允许AVP跨层
     */
    @SerializedName("isCrossLayerAvailable")
    private Boolean mIsCrossLayerAvailable;

    /**
     * 当前所在道路Id
     */
    @SerializedName("roadIdCurrent")
    private Long mRoadIdCurrent;

    /**
     * avpLayer 楼层信息，默认为null -> 未设置
     */
    @SerializedName("avpLayer")
    private Integer mFloor;

    /**
     * 楼层信息：共三个元素，首元素为1时可用，其后两个元素为实际楼层
     */
    @SerializedName("avpLayers")
    private List<Integer> mAvpLayers;

    /**
     * 安全等级
     */
    @SerializedName("securityLevel")
    private Integer mSecurityLevel;

    /**
     * 车辆位置
     */
    @SerializedName("vehiclePosition")
    private UtmPoint mVehiclePosition;

    /**
     * 防盗认证状态：1-防盗认证通过；2-未认证；3防盗认证中
     *
     * @see MdcAntiTheftStatCode
     */
    @SerializedName("mdcAntiTheftStat")
    @MdcAntiTheftStatCode
    private Integer mMdcAntiTheftStat;

    /**
     * 车辆心跳，包含版本信息
     */
    @SerializedName("vehicleHeartbeat")
    private String mVehicleHeartbeat;

    /**
     * 地图名称
     */
    @SerializedName("mapName")
    private String mMapName;

    /**
     * 上次泊车位置
     */
    @SerializedName("lastParkPosition")
    private UtmPoint mLastParkPosition;

    /**
     * 授权码：1-已授权，2-无license，3-无权限
     *
     * @see LicenseAndPermissionCode
     */
    @LicenseAndPermissionCode
    @SerializedName("licenseAndPermissionCode")
    private int mLicenseAndPermissionCode;

    @SerializedName("mdcId")
    private int mMdcId;

    /**
     * Only the value 3 grants parking payment, and only together with a config source of 3 or 99;
     * see getParkingPaymentPermission.
     */
    @SerializedName("parkingPaymentPermission")
    private int mParkingPaymentPermission;

    /**
     * Public field whose first covariance value is read as the zone id by getZoneIdInfo.
     */
    @SerializedName("poseLLA")
    public PoseWithCovarianceVo mPoseLLA;

    /**
     * 设置MapSourceCode
     *
     * @param mapState 地图状态
     */
    private void setMapSourceCode(int mapState) {
        mMapSourceCode = mapState;
    }

    /**
     * 获取MaxMajorVer
     *
     * @return 获取MaxMajorVer
     */
    public int getMaxMajorVer() {
        // Needs a non-null heartbeat that splits into five parts. For example, "[V_3_1_0_2]" is
        // stripped to "V_3_1_0_2", split into five tokens, and gives versions [3,1,0,2], so this
        // returns 3. A non-numeric token yields {0}, so the result is 0, not -1.
        if (mVehicleHeartbeat == null) {
            return -1;
        }
        if (!checkVehicleVersion()) {
            return -1;
        }
        int[] vehicleVersions = getVehicleVersions();
        return vehicleVersions.length > 0 ? vehicleVersions[0] : -1;
    }

    /**
     * 获取车辆版本是否大于或等于三
     *
     * @return 获取车辆版本是否大于或等于三
     */
    public boolean isVehicleVersionThreeAbove() {
        if (mVehicleHeartbeat == null || !checkVehicleVersion()) {
            return false;
        } else {
            int[] vehicleVersions = getVehicleVersions();
            // When parsing fails, getVehicleVersions returns {0}, so this gives false.
            return vehicleVersions[0] >= 3;
        }
    }

    private boolean checkVehicleVersion() {
        // An empty or one-character string would make substring(1, length - 1) throw, so it is
        // rejected here. A two-character string strips to "", which splits into one token and also
        // fails the count check.
        if (mVehicleHeartbeat.length() <= 1) {
            return false;
        }
        // The first and last characters are treated as wrappers and dropped before splitting on
        // "_".
        String strip = mVehicleHeartbeat.substring(1, mVehicleHeartbeat.length() - 1);
        String[] vehicleVerStr = strip.split("_");
        return vehicleVerStr.length == 5;
    }

    private int[] getVehicleVersions() {
        String strip = mVehicleHeartbeat.substring(1, mVehicleHeartbeat.length() - 1);
        String[] vehicleVerStr = strip.split("_");
        // Token 0 is skipped; tokens 1 to 4 become the four numbers. Callers must first pass
        // checkVehicleVersion, because the log below reads indices 0 to 3.
        int[] vehicleVersions = new int[vehicleVerStr.length - 1];
        try {
            for (int i = 0; i < vehicleVerStr.length - 1; i++) {
                vehicleVersions[i] = Integer.parseInt(vehicleVerStr[i + 1]);
            }
        } catch (NumberFormatException e) {
            Log.w("getVehicleVersions() numVersionMajor:", "NumberFormatException");
            return new int[]{0};
        }
        Log.i("getVehicleVersions() numVersionMajor:", vehicleVersions[0], "_", vehicleVersions[1], "_",
                vehicleVersions[2], "_", vehicleVersions[3]);
        return vehicleVersions;
    }

    /**
     * 判断是否有楼层信息
     *
     * @return 获取结果
     */
    public boolean isAvpLayersAvailable() { // 用户楼层信息可用
        // Usable only as exactly three entries whose first is 1, e.g. [1, -1, 2]; any other size
        // or first value means no usable floor data.
        return !CheckUtil.isEmpty(mAvpLayers) && mAvpLayers.size() == 3 && mAvpLayers.get(0) == 1;
    }

    /**
     * 获取楼层信息
     *
     * @return 楼层信息
     */
    public List<Integer> getRealAvpLayers() {
        // For [1, -1, 2] this returns [-1, 2]. The result is a subList view backed by mAvpLayers,
        // so writes to it change the field. Otherwise it returns a new empty list.
        return isAvpLayersAvailable() ? mAvpLayers.subList(1, 3) : new ArrayList<>();
    }

    /**
     * 授权码转换为用户授权状态
     *
     * @return 结果
     */
    public UserEnum converUserEnum() {
        // Code 1 maps to AUTHORIZED and 2 to NO_LICENSE; every other value, including 3 and 0,
        // falls to NO_AUTHORIZED.
        UserEnum userEnum = UserEnum.NO_AUTHORIZED;
        if (mLicenseAndPermissionCode == 1) {
            userEnum = UserEnum.AUTHORIZED;
        } else if (mLicenseAndPermissionCode == 2) {
            userEnum = UserEnum.NO_LICENSE;
        }
        return userEnum;
    }

    /**
     * convertCarVPDStateEnum
     *
     * @param state 地图的原先状态
     * @return 车辆状态的合并结果
     */
    public CarVPDStateEnum convertCarVPDStateEnum(MapState state) {
        // A connected terminal or a status of 1 (other task) gives VPD_ERROR whatever the map
        // state is. If neither applies and the state is not VPD, this returns null, so callers
        // must accept null.
        if (mIsTerminalConnected || mTaskStatus == 1) {
            return CarVPDStateEnum.VPD_ERROR;
        }
        if (MapState.isVpdState(state)) {
            return CarVPDStateEnum.VPD_AVAILABLE;
        }
        return null;
    }

    /**
     * getMapEnum
     *
     * @return 地图的类型
     */
    public MapEnum convertMapEnum() {
        // License code 2 overrides the source code. After that, sources 1 and 5 give AVP, 2 to 4
        // give VPD, and anything else, including 0, gives ONLY_SD.
        if (mLicenseAndPermissionCode == 2) {
            return MapEnum.ONLY_SD;
        }
        switch (mMapSourceCode) {
            case 1: // fall-through
            case 5:
                return MapEnum.AVP;
            case 2: // fall-through
            case 3:
            case 4:
                return MapEnum.VPD;
            default:
                return MapEnum.ONLY_SD;
        }
    }

    /**
     * covertMapState
     *
     * @return 地图状态的结果
     */
    public MapState covertMapState() {
        // Order matters: convertCarVPDStateEnum receives this object after its user and map enums
        // have already been set.
        MapState mapState = new MapState();
        mapState.setUserEnum(converUserEnum());
        mapState.setMapEnum(convertMapEnum());
        mapState.setCarVPDStateEnum(convertCarVPDStateEnum(mapState));
        mapState.setDistanceMeetRequire(mIsDistanceMeetRequire);
        return mapState;
    }

    /**
     * 条件是否都通过
     *
     * @return true or false
     */
    public boolean isEligible() {
        // This query also writes a placeholder into mMapName when it is empty, which getMapName
        // and printConditions then return.
        if (CheckUtil.isEmpty(mMapName)) {
            mMapName = "未知";
        }
        // Checks run in this order: anti-theft must be 1 or 3, license 1, task status not 1, no
        // connected terminal, source code not 0, and a non-empty map id. Distance is not checked
        // here.
        if (mMdcAntiTheftStat == null
                || (mMdcAntiTheftStat != 1
                && mMdcAntiTheftStat != 3)) {
            return false;
        }
        if (mLicenseAndPermissionCode != 1) {
            return false;
        }
        if (mTaskStatus == 1) {
            return false;
        }
        if (mIsTerminalConnected) {
            return false;
        }
        if (mMapSourceCode == 0) {
            return false;
        }
        return CheckUtil.isNotEmpty(mMapId);
    }

    /**
     * 获取不满足条件的提示
     *
     * @return 提示码
     */
    @NonNull
    public String getTips() {
        // Gives the first failing reason, in roughly the same order as isEligible, but it also
        // rejects sources 1 and 5 and a false distance flag. For example, anti-theft 3, license 1,
        // task 0, not connected, source 1 gives LOCATION_DISSATISFY.
        if (mMdcAntiTheftStat != null && mMdcAntiTheftStat == 2) {
            return "NO_CERTIFICATION";
        }
        if (mMdcAntiTheftStat != null && (mMdcAntiTheftStat == 1 || mMdcAntiTheftStat == 3)) {
            if (mLicenseAndPermissionCode == 2) {
                return "NO_LICENSE";
            }
            if (mLicenseAndPermissionCode == 3) {
                return "NO_PERMISSION";
            }
            if (mLicenseAndPermissionCode == 1) {
                if (mTaskStatus == 1) {
                    return "IN_OTHER_TASK";
                }
                if (mIsTerminalConnected) {
                    return "CONNECT_OCCUPATION";
                }
                if (mMapSourceCode == 0) {
                    return "MAP_ID_EMPTY";
                }
                if (mMapSourceCode == 1) {
                    return "LOCATION_DISSATISFY";
                }
                if (mMapSourceCode == 5) {
                    return "UNMANNED_NOT_PURCHASED";
                }
                if (!mIsDistanceMeetRequire) {
                    return "DISTANCE_DISSATISFY";
                }
                if (CheckUtil.isEmpty(mMapId)) {
                    return "MAP_ID_EMPTY";
                }
            }
        }
        // Reached when anti-theft is null or not 1, 2 or 3, when the license code is not 1 to 3,
        // or when every check passes.
        return "UNKNOWN_ERROR";
    }

    /**
     * 设置授权码
     *
     * @param licenseAndPermissionCode 授权码
     */
    public void setLicenseAndPermissionCode(int licenseAndPermissionCode) {
        this.mLicenseAndPermissionCode = licenseAndPermissionCode;
    }

    /**
     * print mAvpLayer or mAvpLayers
     *
     * @return 打印具体信息
     */
    private String printAvpLayers() {
        // Logs the floor list when it is usable, otherwise the single avpLayer value, which may be
        // null.
        if (isAvpLayersAvailable()) {
            return ", mAvpLayers=" + mAvpLayers;
        } else {
            return ", mAvpLayer=" + mFloor;
        }
    }

    /**
     * printConditions
     */
    @Nullable
    public String printConditions() {
        // Fields not appended here, such as map name, vehicle position, MDC id and pose, do not
        // appear in logs.
        StringBuilder builder = new StringBuilder();
        builder.append("AvpConditionDto{")
                .append("mMapSourceCode=")
                .append(mMapSourceCode)
                .append(", mLastAvpState=")
                .append(mLastAvpState)
                .append(", mMapId='")
                .append(mMapId)
                .append('\'')
                .append(", mAvpErrorMsg='")
                .append(mAvpErrorMsg)
                .append('\'')
                .append(", mDirection=")
                .append(mDirection)
                .append(", mIsVehiclePowerOn=")
                .append(mIsVehiclePowerOn)
                .append(", mTaskStatus=")
                .append(mTaskStatus)
                .append(", mIsTerminalConnected=")
                .append(mIsTerminalConnected)
                .append(", mLastParkFinishTime=")
                .append(mLastParkFinishTime)
                .append(", mIsDistanceMeetRequire=")
                .append(mIsDistanceMeetRequire)
                .append(", mLicenseAndPermissionCode=")
                .append(mLicenseAndPermissionCode)
                .append(", mIsCrossLayerAvailable=")
                .append(mIsCrossLayerAvailable)
                .append(", mRoadIdCurrent=")
                .append(mRoadIdCurrent)
                .append(printAvpLayers())
                .append(", mMdcAntiTheftStat=")
                .append(mMdcAntiTheftStat)
                .append(", mVehicleHeartbeat='")
                .append(mVehicleHeartbeat)
                .append(", mSecurityLevel=")
                .append(mSecurityLevel)
                .append('\'')
                .append('}');
        return builder.toString();
    }

    @Override
    public String toString() {
        // toString delegates here, so logging the object prints this builder's output.
        return printConditions();
    }

    public void setMdcAntiTheftStat(Integer mdcAntiTheftStat) {
        this.mMdcAntiTheftStat = mdcAntiTheftStat;
    }

    /**
     * avpLayer 楼层信息，默认为null -> 未设置
     *
     * @return avpLayer的值 或null
     */
    @Nullable
    public Integer getAvpLayer() {
        return mFloor;
    }

    /**
     * 是否允许AVP跨层
     *
     * @return boolean or null
     */
    @Nullable
    public Boolean isCrossLayerAvailable() {
        return mIsCrossLayerAvailable;
    }

    public boolean isDistanceMeetRequire() {
        return mIsDistanceMeetRequire;
    }

    /**
     * 方向角
     *
     * @return 方向角double
     */
    public double getDirection() {
        return mDirection;
    }

    /**
     * 车辆是否上电
     *
     * @return boolean
     */
    public boolean isVehiclePowerOn() {
        return mIsVehiclePowerOn;
    }

    /**
     * 是否处于任务状态
     *
     * @return boolean
     * @see #getTaskStatus
     */
    public boolean isInTask() {
        // True only for status 2 (parking task); status 1 (other task) gives false.
        return mTaskStatus == 2;
    }

    /**
     * 获取任务状态
     * MDC 是否处于任务状态 0-不在任务状态；1-处于其他任务；2-处于泊车任务。
     *
     * @return int
     */
    public int getTaskStatus() {
        return mTaskStatus;
    }

    /**
     * app是否已经接入了vehicle
     *
     * @return boolean
     */
    public boolean isTerminalConnected() {
        return mIsTerminalConnected;
    }

    /**
     * 上次泊车完成时间
     *
     * @return long
     */
    public long getLastParkFinishTime() {
        return mLastParkFinishTime;
    }

    /**
     * 地图来源码
     *
     * @return int
     */
    public int getMapSourceCode() {
        return mMapSourceCode;
    }

    /**
     * 上次AVP状态
     *
     * @return int
     */
    public int getLastAvpState() {
        return mLastAvpState;
    }

    /**
     * 当前选择的地图Id
     *
     * @return 地图ID
     */
    public String getMapId() {
        // A missing id becomes "", so callers never get null.
        return mMapId == null ? "" : mMapId;
    }

    public String getMapName() {
        return mMapName;
    }

    public int getMdcId() {
        return mMdcId;
    }

    /**
     * 是否有停车缴费权限
     *
     * @return 权限码为3且来源为3或99时为true
     */
    public boolean getParkingPaymentPermission() {
        Log.i("PARKING_PAYMENT",
                " parkingPaymentPermission: " + mParkingPaymentPermission + " Source: "
                        + UAvpConfig.getInstance().getSource());
        // Needs permission code 3 and a config source of 3 or 99. The config singleton is read on
        // each comparison.
        return mParkingPaymentPermission == 3
                && (UAvpConfig.getInstance().getSource() == 3 || UAvpConfig.getInstance().getSource() == 99);
    }

    /**
     * 从poseLLA协方差的首元素取zoneId
     *
     * @return zoneId
     */
    public int getZoneIdInfo() {
        // Call only after isZoneIdInfoValid returns true; otherwise mPoseLLA or the list may be
        // null or empty. The first covariance value is truncated, so 12.9 gives 12.
        return mPoseLLA.getCovariance().get(0).intValue();
    }

    /**
     * 是否拿到了zoneId
     *
     * @return 检查结果
     */
    public boolean isZoneIdInfoValid() {
        // The guard for getZoneIdInfo: true only when the pose exists and its covariance list has
        // at least one entry.
        return mPoseLLA != null && !CheckUtil.isEmpty(mPoseLLA.getCovariance());
    }

    /**
     * 返回当前所在道路Id
     *
     * @return Long or null
     */
    @Nullable
    public Long getRoadIdCurrent() {
        return mRoadIdCurrent;
    }

    /**
     * 安全等级
     *
     * @return Integer or null
     */
    public Integer getSecurityLevel() {
        return mSecurityLevel;
    }

    /**
     * 车辆位置
     *
     * @return UtmPoint or null
     */
    public UtmPoint getVehiclePosition() {
        return mVehiclePosition;
    }

    /**
     * 防盗认证状态
     *
     * @return 1-防盗认证通过；2-未认证；3防盗认证中
     */
    public Integer getMdcAntiTheftStat() {
        return mMdcAntiTheftStat;
    }

    /**
     * getLastParkPosition
     *
     * @return UtmPoint
     */
    public UtmPoint getLastParkPosition() {
        return mLastParkPosition;
    }

    /**
     * getLicenseAndPermissionCode
     *
     * @return LicenseAndPermissionCode
     */
    public int getLicenseAndPermissionCode() {
        return mLicenseAndPermissionCode;
    }
}
