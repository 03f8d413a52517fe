/*
 * Bundles the environment recorded when a car parks: vehicle-side and AVP-side positions and
 * orientations, map source and id, floor, gear, map download details and layer data. Only some
 * fields have setters, and fields such as mapId or obsDownloadInfo have only getters, so they can
 * be filled only reflectively, as a JSON parser does. Others, such as area, parkSpaceNo, poi,
 * vehicleSpeed and timestamp, have no accessor here at all. isAvpLayersValid is the one method
 * that derives a value instead of returning a field.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;

import java.util.List;

/**
 * 停车时环境信息dto。
 *
 */
public class EnvInfoDto {
    /**
     * 车侧停车定位
     */
    private LLAPosition parkPositionSd;
    /**
     * 车侧停车定位的姿态
     */
    private QuaternionDto orientationSd;
    /**
     * AVP侧定位系统输出的停车定位的经纬度、高度等信息
     */
    private LLAPosition parkPositionAvp;
    /**
     * AVP侧停车定位的姿态
     */
    private QuaternionDto orientationAvp;
    /**
     * 地图来源类型
     */
    private int mapSourceCode;
    /**
     * AVP侧地图id
     */
    private String mapId;
    /**
     * 停车的时间
     */
    private String parkTime;
    /**
     * 停车楼层
     */
    private String floor = "";
    /**
     * 停车区域
     */
    private String area = "";
    /**
     * 停车位置编号
     */
    private String parkSpaceNo = "";
    /**
     * 档位
     */
    private int gear;

    /**
     * 下载地图所需的obs信息
     */
    private ObsDownloadInfo obsDownloadInfo;

    /**
     * poi编号
     */
    private String poi;

    /**
     * 车速
     */
    private double vehicleSpeed;

    /**
     * 是否在园区内
     */
    private boolean isInArea;

    /**
     * 入库时的上下电状态
     */
    public int powerOnStatus;

    /**
     * 是否可用
     */
    public boolean isAvailable;

    /**
     * 时间戳
     */
    private long timestamp;

    /**
     * 入库图片信号位置是否匹配
     */
    private boolean isPicPositionMatch;

    /**
     * avp图层信息
     */
    private List<Integer> avpLayers;

    /**
     * avp地图数据版本
     */
    private String avpMapDataVersion;

    /**
     * 是否avp图层有效
     *
     * @return 图层非空、数量为3且第一个值为1时返回true
     */
    public boolean isAvpLayersValid() {
        // Valid means exactly three entries with 1 first, so [1, 0, 0] passes while [0, 1, 1] and
        // [1, 2] fail. The size check runs before get(0), so get(0) is only reached on a
        // three-element list, and the Integer is unboxed so the test compares values, not
        // references.
        return !CheckUtil.isEmpty(avpLayers) && avpLayers.size() == 3 && avpLayers.get(0) == 1;
    }

    /**
     * 获取入库图片信号位置是否匹配
     *
     * @return isPicPositionMatch
     */
    public boolean isPicPositionMatch() {
        return isPicPositionMatch;
    }

    /**
     * 获取停车楼层信息
     *
     * @return floor
     */
    public String getFloor() {
        // Starts as the empty string rather than null, as area and parkSpaceNo do, so callers get
        // "" when no floor was set, unless setFloor later stored null.
        return floor;
    }

    /**
     * 获取档位
     *
     * @return gear
     */
    public int getGear() {
        return gear;
    }

    /**
     * 获取mapId
     *
     * @return mapId 地图id
     */
    public String getMapId() {
        return mapId;
    }

    /**
     * 获取地图类型源码
     *
     * @return mapSourceCode 地图类型源码
     */
    public int getMapSourceCode() {
        return mapSourceCode;
    }

    /**
     * 获取obs下载信息
     *
     * @return obsDownloadInfo
     */
    public ObsDownloadInfo getObsDownloadInfo() {
        return obsDownloadInfo;
    }

    /**
     * 获取AVP姿态
     *
     * @return orientationAvp
     */
    public QuaternionDto getOrientationAvp() {
        return orientationAvp;
    }

    /**
     * 获取车侧姿态
     *
     * @return orientationSd
     */
    public QuaternionDto getOrientationSd() {
        return orientationSd;
    }

    /**
     * 获取AVP侧停车位置
     *
     * @return parkPositionAvp
     */
    public LLAPosition getParkPositionAvp() {
        return parkPositionAvp;
    }

    /**
     * 获取车侧停车位置
     *
     * @return parkPositionSd
     */
    public LLAPosition getParkPositionSd() {
        return parkPositionSd;
    }

    /**
     * 获取停车时间
     *
     * @return parkTime
     */
    public String getParkTime() {
        return parkTime;
    }

    /**
     * powerOnStatus and isAvailable are public fields, so code can read or write them directly and
     * bypass these accessors; isAvailable has no accessor at all.
     */
    public int getPowerOnStatus() {
        return powerOnStatus;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setGear(int gear) {
        this.gear = gear;
    }

    public void setMapSourceCode(int mapSourceCode) {
        this.mapSourceCode = mapSourceCode;
    }

    /**
     * Stores the reference as given; null is accepted and later returned unchanged by
     * getParkPositionSd.
     */
    public void setParkPositionSd(LLAPosition parkPositionSd) {
        this.parkPositionSd = parkPositionSd;
    }

    public void setParkTime(String parkTime) {
        this.parkTime = parkTime;
    }

    public void setPicPositionMatch(boolean isPicPositionMatch) {
        this.isPicPositionMatch = isPicPositionMatch;
    }

    public void setPowerOnStatus(int powerOnStatus) {
        this.powerOnStatus = powerOnStatus;
    }
}
