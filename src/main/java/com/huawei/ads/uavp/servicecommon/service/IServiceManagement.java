package com.huawei.ads.uavp.servicecommon.service;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpConditionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.KpiReportIntegerPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LoginParamReq;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.RegisterInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCollectionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UploadResultInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VTokenDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleAckDto;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.websocket.WSMessageListener;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;
import com.huawei.ads.uavp.uavpbase.interfaces.IAvpModule;
import com.huawei.ads.uavp.uavpbase.interfaces.RpaCallBack;
import com.huawei.ads.uavp.uavpbase.interfaces.SignProtectedProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.UserTokenProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.VehicleRemoteController;
import com.huawei.ads.uavp.uavpbase.listener.PowerResultListener;


import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * 服务管理（AVP长链/以及AVP地图离线数据管理）接口
 * 1. 对外提供服务管理的能力（例如：建立长链）
 * 2. 对外提供与地图数据生命周期有关的管理能力（例如：下载任务，更新地图数据）
 */
public interface IServiceManagement
    extends IAvpModule, SignProtectedProvider, VehicleRemoteController, Clearable {
    /**
     * 异步同步获取VToken和key
     *
     * @return VToken类型封装的一个监听类
     **/
    @NonNull
    Single<StandardResponse<VTokenDto>> asynGetVToken();

    /**
     * 绑定页面生命周期
     *
     * @param lifecycleOwner 页面生命周期
     **/
    void bindLifeCycleOwner(@NonNull LifecycleOwner lifecycleOwner);

    /* AVP长链 */

    /**
     * 建立WebSocket连接。
     *
     * @param lifecycleOwner AvpCore生命周期管理
     **/
    void connectWebSocket(LifecycleOwner lifecycleOwner, UAvpMsgDispatcher.MsgListener avpMsgListener,
        WSMessageListener wsMessageListener);

    /**
     * 增加收藏夹。
     *
     * @param uAvpCollectionDto 收藏实体类
     * @param isCompanyOrHome   是否是公司
     **/
    void upsertFavoriteWithSid(
        @NonNull UAvpCollectionDto uAvpCollectionDto, boolean isCompanyOrHome,
        @NonNull DisposableSingleObserver actionCallable);

    /**
     * 取消收藏夹。
     *
     * @param userId     userId
     * @param id         id
     * @param address    address
     * @param userCancel userCancel
     **/
    void cancelFavoriteWithSid(
        @NonNull String userId, long id, long address, boolean userCancel,
        @NonNull DisposableSingleObserver actionCallable);

    /**
     * 获取收藏列表。
     *
     * @param userId     userId
     * @param isAllCover isAllCover
     **/
    void getFavoritesListWithSid(@NonNull String userId, boolean isAllCover, @NonNull DisposableSingleObserver actionCallable);

    /* 地图离线数据管理服务 */

    /**
     * 下载地图离线数据
     *
     * @param traceId 日志追踪ID
     **/
    void downloadMap(String traceId, @NonNull DisposableSingleObserver actionCallable);

    /**
     * 下载静态图片
     *
     * @param actionCallable actionCallable
     **/
    void downloadAvpPic(@NonNull DisposableSingleObserver actionCallable);

    /**
     * 下载静态公共图片
     *
     * @param forced    是否强制下载
     **/
    void downloadAvpCommonPic(boolean forced, @NonNull DisposableSingleObserver actionCallable);

    /**
     * 向目标设备发送AVP任务完成消息。
     */
    void responseTaskDone();

    /**
     * 获取手机车辆更新信息请求
     *
     * @return 请求成功 返回车辆信息
     */
    Single<StandardResponse<EnvInfoDto>> postVehicleCondition();

    /**
     * Fetches the AVP condition; the result is wrapped in a StandardResponse.
     */
    @NonNull
    Single<StandardResponse<AvpConditionDto>> getCondition();

    /**
     * 发送给车端确认相关信息
     *
     * @param bizData bizData
     */
    void sendConfirmCommand(String bizData);

    /**
     * 更新实时确认信息
     *
     * @param ack 实时确认信息
     */
    void updateAckInfo(VehicleAckDto ack);

    /**
     * 发送给手机端消息通知
     *
     * @param messageType messageType
     * @param isManual    isManual
     */
    void sendPhoneCommand(int messageType, boolean isManual);

    /**
     * 停止车辆电话信息定时发送
     */
    void stopPhoneCommandTimer();

    /**
     * 设置车控UI侧的结果回调监听
     *
     * @param listener listener
     */
    void setPowerResultListener(PowerResultListener listener);

    /**
     * getParkingCitys
     *
     * @param actionCallable actionCallable
     */
    void getParkingCitys(@NonNull DisposableSingleObserver actionCallable);

    /**
     * 查询驾驶订单
     *
     * @param pageNum        页数
     * @param pageSize       页量
     * @param actionCallable actionCallable
     */
    void getParkingOrders(int pageNum, int pageSize, @NonNull DisposableSingleObserver actionCallable);

    /**
     * 删除停车订单
     *
     * @param orderId        orderId
     * @param actionCallable actionCallable
     */
    void deleteOrder(String orderId, @NonNull DisposableSingleObserver actionCallable);

    /**
     * 获取停车区域
     *
     * @param cityCode       城市编码
     * @param areaCode       区域编码
     * @param pageNum        页数
     * @param pageSize       页量
     * @param destination    目的地
     * @param actionCallable actionCallable
     */
    void getParkingAreas(String cityCode, String areaCode, int pageNum, int pageSize, AvpLatLng destination,
        @NonNull DisposableSingleObserver actionCallable);

    boolean sendDdiRecord(long id);

    /**
     * accountLoginOnly
     *
     * @param loginReq       loginReq
     * @param actionCallable actionCallable
     */
    void accountLoginOnly(@NonNull LoginParamReq loginReq, @NonNull DisposableSingleObserver actionCallable);

    void getSingleVehicleCondition(@NonNull DisposableSingleObserver actionCallable);

    void queryRemoteControlPermission(@NonNull DisposableSingleObserver actionCallable);

    void updateRemoteControlPermission(Integer countFlag, @NonNull DisposableSingleObserver actionCallable);

    /**
     * 初始化kpi sdk
     */
    void initKpiSdk();

    /**
     * uploadRegister
     *
     * @param registerReq    上传资源注册
     * @param actionCallable actionCallable
     */
    void uploadRegister(List<RegisterInfo> registerReq, @NonNull DisposableSingleObserver actionCallable);

    /**
     * 上传数据接口
     *
     * @param uploadReq      上传数据入参
     * @param actionCallable actionCallable
     */
    void uploadFinish(List<UploadResultInfo> uploadReq, @NonNull DisposableSingleObserver actionCallable);

    /**
     * registerLicenseplates
     *
     * @param licenseplates  licenseplates
     * @param actionCallable actionCallable
     */
    void registerLicenseplates(String licenseplates, @NonNull DisposableSingleObserver actionCallable);

    /**
     * unRegisterLicenseplates
     *
     * @param actionCallable actionCallable
     */
    void unRegisterLicenseplates(@NonNull DisposableSingleObserver actionCallable);

    /**
     * updateLicenseplates
     *
     * @param licenseplates  licenseplates
     * @param actionCallable actionCallable
     */
    void updateLicenseplates(final String licenseplates, @NonNull DisposableSingleObserver actionCallable);

    /**
     * 获取标签列表
     *
     * @param categoryType   标签类别
     * @param labelName      标签名
     * @param actionCallable actionCallable
     */
    void getTagList(String categoryType, int labelName, @NonNull DisposableSingleObserver actionCallable);

    /**
     * 增加标签
     *
     * @param vehicleMainExid 车辆车机映射外ID
     * @param labelId         标签ID
     * @param tagCollectionDto 增加标签数据
     */
    void addTag(String vehicleMainExid, int labelId, @NonNull UAvpCollectionDto tagCollectionDto,
        @NonNull DisposableSingleObserver actionCallable);

    /**
     * 清除标签
     *
     * @param labelId        标签ID
     * @param labelValue     标签值
     * @param actionCallable actionCallable
     */
    void cancelTag(long labelId, int labelValue, @NonNull DisposableSingleObserver actionCallable);

    /**
     * 同步证书
     *
     * @param taskTag        任务tag
     * @param actionCallable actionCallable
     **/
    void syncCert(Map<String, Object> taskTag, @NonNull DisposableSingleObserver actionCallable);

    /**
     * 恢复应用上次的操作
     *
     * @param actionCallable actionCallable
     */
    void queryLatestAvpPath(DisposableSingleObserver actionCallable);

    /**
     * sendNotifyCarJoinRoomCommand
     *
     * @param msgType  msgType
     * @param callback callback
     */
    void sendNotifyCarJoinRoomCommand(int msgType, Callback callback);

    /**
     * 上报协议
     *
     * @param flag 上报类型
     * @param sid sid
     * @param actionCallable actionCallable
     **/
    void agreementReport(int flag, String sid, @NonNull DisposableSingleObserver actionCallable);

    /**
     * 初始化UserTokenProvider
     *
     * @param userTokenProvider userTokenProvider
     **/
    void setUserTokenProvider(UserTokenProvider userTokenProvider);

    /**
     * 埋点上报
     *
     * @param eventId             上报字段的key id
     * @param serviceReportParams 拓展字段
     **/
    void kpiReport(String eventId, KpiReportIntegerPropertiesDto serviceReportParams, String accessDenied);

    /**
     * 初始化SignProtectedProvider
     *
     * @param signProtectedProvider signProtectedProvider
     **/
    void setSignProtectedProvider(SignProtectedProvider signProtectedProvider);

    /**
     * 初始化VehicleRemoteController
     *
     * @param vehicleRemoteController vehicleRemoteController
     **/
    void setVehicleRemoteController(VehicleRemoteController vehicleRemoteController);

    /**
     * 初始化SetRpaRdaController
     *
     * @param rpaCallBack rpaCallBack
     **/
    void setRpaRdaController(RpaCallBack rpaCallBack);
}
