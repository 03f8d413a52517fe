package com.huawei.ads.uavp.controlcommon.bean.enums;

/**
 * 按钮&事件定义命令
 *
 */
public enum Command {
    /**
     * 泊入泊出的触发命令
     */
    START, 
    /**
     * 暂停任务
     */
    PAUSE, 
    /**
     * 继续任务
     * 
     */
    CONTINUE, 
    /**
     * 退出任务
     * 
     */
    EXIT, 
    /**
     * 查看收藏的位置
     */
    FAVORITES_LIST, 
    /**
     * 清除路线
     * 
     */
    CLEAR_ROUTE,
    /**
     * 取消选中目标
     */
    CANCEL_TARGET, 
    /**
     * 重置最后一次路线
     * 
     */
    RESET_LAST_ROUTE,
    /**
     * 路线概览
     */
    OVERVIEW,
    /**
     * 车辆居中
     * 
     */
    SELF_CAR_CENTERED,
    /**
     * 目标居中
     * 
     */
    SELF_TARGET_CENTERED,
    /**
     * 计算泊车
     * 
     */
    CALCULATE_PARK,
    /**
     * 计算召唤
     * 
     */
    CALCULATE_SUMMON,
    /**
     * 缺陷记录上报
     * 
     */
    DDI_RECORD,
    /**
     * 开启avp视频播放
     * 
     */
    AVP_VIDEO_OPEN,
    /**
     * 结束处理任务完成状态
     * 
     */
    FINISH_HANDLE_TASK_DONE,
    /**
     * 统计处理任务完成状态
     * 
     */
    STATISTIC_HANDLE_TASK_DONE,
    /**
     * 统计下载avp图片
     * 
     */
    STATISTIC_DOWNLOAD_AVP_PIC,
    /**
     * 重置任务
     * 
     */
    RESET_TASK,
    /**
     * 锁定mapView的可视化
     * 
     */
    LOCK_MAPVIEW_VISUAL,
    /**
     * 解锁mapView的可视化
     * 
     */
    UNLOCK_MAPVIEW_VISUAL,
    /**
     * 统计ACK
     * 
     */
    STATISTIC_ACK,
    /**
     * 获取本地计算类型
     * 
     */
    GET_LOCAL_CALC_TYPE,

    /**
     * 是否需要跳转到条件确认页面
     * 
     */
    RECHECK_CONDITION_ERROR_PAGE,
    /**
     * 查看路线检查到其他任务未结束
     * 
     */
    NON_VPD_TASK_ACTIVE,
    /**
     * 展示相关内容
     * 
     */
    SHOW_RELATIVE,
    /**
     * 查看路线
     * 
     */
    QUERY_ROUTE,
    /**
     * 查询历史订单
     * 
     */
    QUERY_PARKING_ORDERS,
    /**
     * 查询是否具有未支付订单
     * 
     */
    QUERY_PARKING_UNPAID_ORDER,
    /**
     * 查询停车场是否支持
     * 
     */
    QUERY_PARKING_LOT_SUPPORTED,
    /**
     * 获取协议
     * 
     */
    GET_AGREEMENT_CONTENT,
    /**
     * 获取停车场图片
     *
     */
    GET_PARK_PICTURE,
    /**
     * 获取SVS停车场图片
     *
     */
    GET_SVS_PARK_PICTURE
}
