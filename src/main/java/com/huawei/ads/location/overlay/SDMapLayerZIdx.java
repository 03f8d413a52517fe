package com.huawei.ads.location.overlay;

/**
 * Z indexes for map layers
 */
public interface SDMapLayerZIdx
{
    // 道路
    int ROAD = 10;

    // 道路选中点标记
    int ROAD_CLICK_MARKER = 30;

    // 地图文字
    int MAP_TEXT = 40;

    // 车位编号
    int SPOT_NUMBER = 22;

    // 车位
    int SPOT = 20;

    // 导航路径
    int NAVI_LINE = 21;

    // AVP地图区域边界
    int AVP_REGION_BOUNDARY = 80;

    // AVP地图标签小标点图层
    int AVP_SMALL_TAGGING = 81;

    // AVP地图标签文本图层
    int AVP_TAGGING_TEXT = 82;

    // AVP地图默认标签
    int AVP_DEFAULT_TAGGING = 83;

    // AVP地图选中标签
    int AVP_SELECTED_TAGGING = 84;

    // AVP地图区域
    int AVP_REGION = 0;

    int CAR_MAKER = 120;

    // 设备标记
    int DEVICE_MARKER = 130;
}
