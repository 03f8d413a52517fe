package com.huawei.ads.uavp.controlcommon.bean.enums;

/**
 * 底部面板状态枚举
 *
 */
public enum BottomPanelState {
    /**
     * 底部弹出状态选项面板
     */
    SELECTED_ELEMENT_PANEL,
    /**
     * 底部弹出详情页
     */
    SELECTED_ELEMENT_DETAIL,
    /**
     * 底部显示uavp控制面板
     */
    UAVP_CONTROL_PANEL
}
