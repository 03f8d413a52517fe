package com.huawei.business.remotecontrol.api;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.bean.AirConditionPlanDetail;
import com.huawei.business.basebiz.bean.AirConditionV2Req;
import com.huawei.business.basebiz.bean.DeparturePlanRequest;
import com.huawei.business.basebiz.bean.SentryPlan;
import com.huawei.business.basebiz.bean.SentryPlanDetail;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.remotecontrol.api.bean.OTAReq;
import com.huawei.business.remotecontrol.api.bean.UDSAuthorizeParamBean;
import com.huawei.business.remotecontrol.entity.AllGeoFenceData;
import com.huawei.business.remotecontrol.entity.GeoFenceData;
import com.huawei.business.remotecontrol.entity.HvacAppointmentPlan;
import com.huawei.business.remotecontrol.entity.request.ChargePlanRequest;
import com.huawei.business.remotecontrol.entity.request.NavigationReq;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.PreheatPlanReq;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.UpdateChairStatusRequest;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.UpdateSeatHeatRequest;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.WarmCoolingBoxConfigReq;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.WarmCoolingBoxRequest;
import com.huawei.business.remotecontrol.entity.response.PreheatPlanResp;
import com.huawei.business.remotecontrol.handler.DecryptHandler;
import com.huawei.business.remotecontrol.handler.EncryptHandler;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.CheckProtectSmsReq;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;
import com.huawei.business.remotecontrol.protect.bean.ProtectCertReq;
import com.huawei.business.remotecontrol.protect.rsp.AbilityBeanResp;
import com.huawei.business.remotecontrol.protect.rsp.CertificateInfoResp;

import java.util.List;
import java.util.Map;

/**
 * 该类为下控制接口统一入口类
 *
 */
public interface IRemoteCtrlManager {

    // 设置Tbox的型号
    void setTBoxModel(String tboxVersion);

    /**
     * Synchronous check for a stored certificate for the given vehicle. Unlike most methods here
     * it returns directly instead of through a callback, so it can be used as a guard before
     * starting one of the asynchronous certificate flows.
     */
    boolean checkIsExistCert(long vehicleId);

    /**
     * Removes the certificate of one vehicle only. clearAllCertData is the variant that is not
     * tied to a vehicle id.
     */
    void deleteCertificate(long vehicleId);

    /**
     * Checks a protect SMS request for a vehicle. The result arrives as a String in the callback;
     * errors arrive as BasicError.
     */
    void checkProtectSms(long vehicleId, CheckProtectSmsReq req, ICallback<String, BasicError> callback);

    /**
     * Signs a free-form map of protect data for one vehicle, using an SMS code and a flag for
     * whether device data is signed too. The signed result comes back as a new map through the
     * callback rather than by changing the argument. It shares the name of the generic overload
     * below, which takes a BaseDataBean and returns a ProjectCtrlReqBean, so a raw null second
     * argument would make the call ambiguous.
     */
    void signProtectData(long vehicleId, Map<String, Object> map, String verifySmsCode,
                                                  boolean isSignDeviceData, ICallback<Map<String, Object>, BasicError> callback);

    /**
     * Same parameters and result type as signProtectData with a map, kept under a separate name.
     * It still takes verifySmsCode, so callers must pass a value for it even though the name says
     * no SMS.
     */
    void signProtectDataNoSms(long vehicleId, Map<String, Object> map, String verifySmsCode,
                                                  boolean isSignDeviceData, ICallback<Map<String, Object>, BasicError> callback);

    <T extends BaseDataBean> void signProtectData(long vehicleId, T t, String verifySmsCode,
                                                  boolean isSignDeviceData,
                                                  ICallback<ProjectCtrlReqBean<BaseDataBean>, BasicError> callback);

    /**
     * Requests a protect SMS for the vehicle. The callback carries no value on success, so the
     * code itself is only obtained outside this call and is then passed to checkProtectSms or
     * verifySmsAndApplyCert.
     */
    void sendProtectSms(long vehicleId, ICallback<Void, BasicError> callback);

    /**
     * Takes the SMS code together with the vehicle id and reports only success or failure, unlike
     * applyCertificateSmsVerify which also returns CertificateInfoResp.
     */
    void verifySmsAndApplyCert(long vehicleId,String smsCode,ICallback<Void, BasicError> callback);

    /**
     * Returns the supported ability names of a vehicle synchronously as a list of strings, without
     * a network callback.
     */
    List<String> getSupportAbility(long vehicleId);

    /**
     * Clears certificate data without a vehicle id, so it is the counterpart to deleteCertificate
     * for all vehicles at once.
     */
    void clearAllCertData();

    /**
     * 查询是否有远控保护证书，如没有则申请证书
     * @param  callback
     */
    void isSupportRCProtect(long vehicleId, ICallback<AbilityBeanResp, BasicError> callback);

    /**
     * 申请证书V2
     * @param req
     * @param callback
     */
    void applyCertificateV2(long vehicleId, ProtectCertReq req, ICallback<CertificateInfoResp, BasicError> callback);

    /**
     * 申请证书SmsVerifyV2
     * @param req
     * @param callback
     */
    void applyCertificateSmsVerifyV2(long vehicleId, String smsCode, ProtectCertReq req, ICallback<CertificateInfoResp, BasicError> callback);


    /**
     * 申请证书
     * @param req
     * @param callback
     */
    void applyCertificate(long vehicleId, ProtectCertReq req, ICallback<CertificateInfoResp, BasicError> callback);

    /**
     * 申请证书(短信验证)
     * @param req
     * @param callback
     */
    void applyCertificateSmsVerify(long vehicleId, String smsCode, ProtectCertReq req, ICallback<CertificateInfoResp, BasicError> callback);

    /**
     * Takes only a vehicle id and returns nothing, so the timeout value is not chosen by the
     * caller.
     */
    void setPollTimeout(long vehicleId);

    /**
     * 车辆精准寻车
     *
     * @param vehicleId
     * @param minutes
     * @param callback
     */
    void searchCar(long vehicleId, int minutes, ICallback<Void, BasicError> callback);

    /**
     * The first id is named ownerId, not vehicleId, unlike the other geofence methods. Callers
     * must pass the owner id here together with the fence id and the wanted state.
     */
    void switchGeoFence(long ownerId, long geoFenceId, boolean enable, ICallback<Void, BasicError> callback);

    /**
     * The plans come back as a list in the callback, and each of them can be changed by planId
     * through the edit, delete and validity methods below.
     */
    void queryHvacAppointmentList(long vehicleId, ICallback<List<HvacAppointmentPlan>, BasicError> callback);

    /**
     * Plans are addressed by a long planId here. Sentry plans below use String ids instead.
     */
    void deleteHvacAppointmentPlan(long vehicleId, long planId, ICallback<Void, BasicError> callback);

    /**
     * Takes both planId and a full plan object, so the id in the call selects which plan the
     * object replaces.
     */
    void editHvacAppointmentPlan(long vehicleId, long planId, HvacAppointmentPlan hvacAppointmentPlan,
                                 ICallback<Void, BasicError> callback);

    /**
     * Switches only the validity flag of an existing plan, without sending the rest of the plan.
     */
    void updateHvacPlanValidityStatus(long vehicleId, long planId, boolean isEnable,
                                      ICallback<Void, BasicError> callback);

    /**
     * Returns the new plan's identifier as a String in the callback. The other HVAC methods take a
     * long planId, so callers that reuse this value must convert it.
     */
    void addHvacAppointmentPlan(long vehicleId, HvacAppointmentPlan hvacAppointmentPlan,
                                ICallback<String, BasicError> callback);

    /**
     * 注册加密接口--启动时调用
     *
     * @param encryptHandler Handler
     */
    void registerEncrypt(EncryptHandler encryptHandler);

    /**
     * 注册解密接口--启动时调用
     *
     * @param decryptHandler Handler
     */
    void registerDecrypt(DecryptHandler decryptHandler);

    /**
     * 添加预约充电、预约充电、预约空调等计划(包括单次)
     *
     * @param vehicleId   车辆Id
     * @param planRequest 计划单次入参
     * @param iCallback   回调
     */
    void addNowDeparturePlan(long vehicleId, DeparturePlanRequest planRequest, ICallback<String, BasicError> iCallback);

    /**
     * 修改预约充电、预约充电、预约空调等计划(包括单次)
     *
     * @param vehicleId   车辆Id
     * @param planRequest 计划单次入参
     * @param iCallback   回调
     */
    void updateNowDeparturePlan(long vehicleId, DeparturePlanRequest planRequest, ICallback<Void, BasicError> iCallback);

    /**
     * 创建预约充电计划
     *
     * @param vehicleId   车辆ID
     * @param request     请求信息
     * @param iCallcBack  回调
     */
    void addChargePlan(long vehicleId, ChargePlanRequest request, ICallback<Void, BasicError> iCallcBack);

    /**
     * 创建预约空调计划
     *
     * @param vehicleId   车辆编号
     * @param planDetail  预约空调计划信息
     * @param iCallcBack  回调
     */
    void addAirConditionPlan(long vehicleId, AirConditionPlanDetail planDetail, ICallback<Void, BasicError> iCallcBack);

    /**
     * 编辑预约充电计划
     *
     * @param vehicleId   车辆ID
     * @param planId      计划ID
     * @param request     请求信息
     * @param iCallback   回调
     */
    void updateChargePlan(long vehicleId, long planId, ChargePlanRequest request, ICallback<Void, BasicError> iCallback);

    /**
     * 编辑预约空调计划
     *
     * @param vehicleId   车辆编号
     * @param planId      预约空调计划ID
     * @param planDetail  预约空调计划信息
     * @param iCallcBack  回调
     */
    void updateAirConditionPlan(long vehicleId, long planId, AirConditionPlanDetail planDetail, ICallback<Void, BasicError> iCallcBack);

    /**
     * 设置预约充电计划状态
     *
     * @param vehicleId   车辆ID
     * @param planId      计划ID
     * @param enabled     状态
     * @param iCallback   回调
     */
    void setChargePlanValid(long vehicleId, long planId, boolean enabled, ICallback<Void, BasicError> iCallback);

    /**
     * 设置预约空调计划状态
     *
     * @param vehicleId   车辆编号
     * @param planId      预约空调计划ID
     * @param enabled     状态
     * @param iCallcBack  回调
     */
    void setAirConditionPlanValid(long vehicleId, long planId, boolean enabled, ICallback<Void, BasicError> iCallcBack);

    /**
     * 删除预约充电计划
     *
     * @param vehicleId   车辆编号
     * @param planId      预约充电计划ID
     * @param iCallcBack  回调
     */
    void deleteChargePlan(long vehicleId, long planId, ICallback<Void, BasicError> iCallcBack);

    /**
     * 删除预约空调计划
     *
     * @param vehicleId   车辆编号
     * @param planId      预约空调计划ID
     * @param iCallcBack  回调
     */
    void deleteAirConditionPlan(long vehicleId, long planId, ICallback<Void, BasicError> iCallcBack);

    /**
     * 查询预约空调计划
     *
     * @param vehicleId  车辆编码
     * @param iCallback  回调
     */
    void queryAirConditionPlan(long vehicleId, ICallback<List<AirConditionPlanDetail>, BasicError> iCallback);

    /**
     * OTA升级计划
     *
     * @param vehicleId 车辆vid
     * @param otaReq    ota请求请求
     * @param callback  回调
     */
    void otaPlan(long vehicleId, OTAReq otaReq, ICallback<Void, BasicError> callback);


    /**
     * 开启/关闭防盗报警
     *
     * @param vehicleId 车辆vid
     * @param status    车辆开启/关闭状态
     * @param callback
     */
    void antiTheftAlarm(long vehicleId, boolean status, ICallback<Void, BasicError> callback);

    /**
     * 设置寵物模式(遛狗快乐模式)
     *
     * @param vehicleId 车辆vid
     * @param status    车辆开启/关闭状态
     * @param callback
     */
    void setPetMode(long vehicleId, boolean status, ICallback<Void, BasicError> callback);

    /*是否使能保温*/
    void preserveHeat(long vehicleId, boolean status, ICallback<Void, BasicError> callback);

    /**
     * 下发目的地
     *
     * @param vehicleId
     * @param navigationReq 目的地请求
     * @param callback      回调
     */
    void send2Vehicle(long vehicleId, NavigationReq navigationReq, ICallback<Void, BasicError> callback);


    /**
     * 升级
     *
     * @param vehicleId 车辆vid
     * @param actionKey 车辆开启/关闭状态
     * @param callback
     */
    void upgrade(long vehicleId, int actionKey, ICallback<Void, BasicError> callback);

    /**
     * 更新车窗状态
     *
     * @param vehicleId 车辆vid
     * @param status    车窗状态
     * @param callback
     */
    void updateWindowStatus(long vehicleId, boolean status, ICallback<Void, BasicError> callback);

    /**
     * 更新车窗状态(可选开度)
     *
     * @param vehicleId 车辆vid
     * @param status    车窗状态
     * @param callback
     */
    void updateWindowStatus(long vehicleId, boolean status, Integer percentage,ICallback<Void, BasicError> callback);
    /**
     * 更新门锁状态
     *
     * @param vehicleId 车辆vid
     * @param status    门锁状态
     * @param callback
     */
    void updateDoorLockStatus(long vehicleId, boolean status, ICallback<Void, BasicError> callback);

    /**
     * 更新后备箱锁状态
     *
     * @param vehicleId 车辆vid
     * @param status    后备箱锁状态
     * @param callback
     */
    void updateTrunkLockStatus(long vehicleId, boolean status, ICallback<Void, BasicError> callback);

    /**
     * 更新充电盖锁状态
     *
     * @param vehicleId 车辆vid
     * @param status    充电盖锁状态
     * @param callback
     */
    void updateChargeHoodLockStatus(long vehicleId, boolean status, ICallback<Void, BasicError> callback);

    /**
     * 更新油箱盖锁状态
     *
     * @param vehicleId 车辆vid
     * @param status    油箱盖锁状态
     * @param callback
     */
    void updateOilHoodLockStatus(long vehicleId, boolean status, ICallback<Void, BasicError> callback);

    /**
     * 更新机盖锁状态
     *
     * @param vehicleId 车辆vid
     * @param status    机盖锁状态
     * @param callback
     */
    void updateHoodLockStatus(long vehicleId, boolean status, ICallback<Void, BasicError> callback);

    /**
     * ctrl锁状态
     *
     * @param vehicleId 车辆vid
     * @param status    ctrl锁状态
     * @param callback
     */
    void updateCtrlLockStatus(long vehicleId, boolean status, ICallback<Void, BasicError> callback);

    /**
     * AC充电盖锁状态
     *
     * @param vehicleId 车辆vid
     * @param status    锁状态
     */
    void updateAcChargeLockStatus(long vehicleId, boolean status, ICallback<Void, BasicError> callback);

    /**
     * 修改溜达鸟
     *
     * @param vehicleId 车辆vid
     * @param status    状态
     * @param callback
     */
    void updateWelcomeModeStatus(long vehicleId, boolean status, ICallback<Void, BasicError> callback);

    /**
     * 打开天窗开关
     *
     * @param vehicleId
     * @param status
     * @param callback
     */
    void updateSunroofStatus(long vehicleId, boolean status, ICallback<Void, BasicError> callback);


    void updateSunroofStatus(long vehicleId, boolean status, Integer percentage,ICallback<Void, BasicError> callback);

    /**
     * Overload of the sunroof command that also takes a mode. The mode is annotated as non-null
     * and limited to 1 or 2, so callers that have no mode should use the shorter overloads instead
     * of passing null or 0. The annotations are lint hints only and are not enforced at run time.
     */
    void updateSunroofStatus(long vehicleId, boolean status, Integer percentage,
                             @IntRange(from = 1, to = 2) @NonNull Integer mode, ICallback<Void, BasicError> callback);

    /**
     * 方向盘状态
     *
     * @param vehicleId
     * @param open
     * @param callback
     */
    void updateSteeringWheelStatus(long vehicleId, boolean open, ICallback<Void, BasicError> callback);

    /**
     * 方向盘状态(可选模式)
     *
     * @param vehicleId
     * @param status
     * @param callback
     */
    void updateSteeringWheelStatus(long vehicleId, boolean status, @IntRange(from = 1, to = 3) Integer mode,
                                   ICallback<Void, BasicError> callback);

    /*******************************************充电计划相关******************************************/

    /**
     * 设置充电最高电量百分比
     *
     * @param vehicleId  车辆Id
     * @param percentage 最高电量百分比
     * @param iCallback  回调
     */
    void setChargePercentageMax(long vehicleId, float percentage, ICallback<Void, BasicError> iCallback);

    /**
     * 开始或停止充电
     *
     * @param vehicleId 车辆Id
     * @param flag      true：开始充电；false：停止充电
     * @param iCallback 回调
     */
    void startOrStopCarCharge(long vehicleId, boolean flag, ICallback<Void, BasicError> iCallback);

    /***********************************************end*********************************************/

    /**
     * 过渡模式
     *
     * @param vehicleId 车辆vid
     * @param callback
     */
    void temperatureHolding(long vehicleId, ICallback<Void, BasicError> callback);

    /**
     * 车辆静默上传数据
     *
     * @param vehicleId 车辆vid
     * @param on        开启/关闭状态
     * @param callback
     */
    void switchDataUpload(long vehicleId, boolean on, ICallback<Void, BasicError> callback);

    /**
     * 静默接口
     *
     * @param vehicleId 车辆vid
     * @param callback
     */
    void getRealtimeStatus(long vehicleId, ICallback<Void, BasicError> callback);

    /**
     * 静默接口
     *
     * @param vehicleId 车辆vid
     * @param callback
     */
    void inquiryRealtimeStatus(long vehicleId, ICallback<String, BasicError> callback);

    /**
     * 获取车辆最新状态
     *
     * @param vehicleId   车辆vid
     * @param vehicleInfo 车辆信息
     * @param classes     需要更新的状态类型
     * @param callback
     */
    void getLatestStatus(long vehicleId, VehicleInfo vehicleInfo, List<Class> classes,
                         ICallback<VehicleInfo, BasicError> callback);

    /**
     * 开启/关闭车内净化
     *
     * @param vehicleId 车辆vid
     * @param status    状态
     * @param callback
     */
    void airPurifier(long vehicleId, boolean status, ICallback<Void, BasicError> callback);

    /**
     * 开启/关闭12V检测
     *
     * @param vehicleId 车辆vid
     * @param status    状态
     * @param callback
     */
    void power12V(long vehicleId, boolean status, @Nullable Integer power, @Nullable Integer weight, ICallback<Void, BasicError> callback);

    /**
     * 关闭空调，开启通风
     *
     * @param vehicleId 车辆vid
     * @param callback
     */
    void closeAirConditioner(long vehicleId, ICallback<Void, BasicError> callback);

    /**
     * 开启空调
     *
     * @param vehicleId   车辆vid
     * @param temperature 温度
     * @param callback
     */
    void openAirConditioner(long vehicleId, int temperature, ICallback<Void, BasicError> callback);

    /**
     * 调节空调温度
     *
     * @param vehicleId   车辆vid
     * @param temperature 温度
     * @param callback
     */
    void adjustAirConditionerTemperature(long vehicleId, int temperature, ICallback<Void, BasicError> callback);

    /**
     * 开启关闭空调联动循环
     *
     * @param vehicleId 车辆vid
     * @param status    状态
     * @param callback
     */
    void updateAirCircle(long vehicleId, boolean status, ICallback<Void, BasicError> callback);

    /**
     * 开启关闭空调联动除霜
     *
     * @param vehicleId 车辆vid
     * @param status    状态
     * @param callback
     */
    void updateAirConditionerDefrost(long vehicleId, boolean status, ICallback<Void, BasicError> callback);

    /**
     * 开启关闭加热
     *
     * @param vehicleId 车辆vid
     * @param status    状态
     * @param callback
     */
    void setHeatingEnable(long vehicleId, boolean status, ICallback<Void, BasicError> callback);

    /**
     * 停止/开始预约充电
     *
     * @param vehicleId 车辆vid
     * @param status    状态
     * @param callback
     */
    void startOrStopNowDeparturePlan(long vehicleId, boolean status, ICallback<Void, BasicError> callback);

    /**
     * 删除预约充电-单次
     *
     * @param vehicleId 车辆vid
     * @param callback
     */
    void deleteNowDeparturePlan(long vehicleId, ICallback<Void, BasicError> callback);

    /**
     * 添加长期计划
     *
     * @param vehicleId      车辆vid
     * @param departurePlan  长期计划
     * @param callback
     */
    void addDeparturePlan(long vehicleId, DeparturePlanRequest departurePlan, ICallback<Void, BasicError> callback);

    /**
     * 修改长期计划
     *
     * @param vehicleId      车辆vid
     * @param planId         长期计划ID
     * @param departurePlan  长期计划
     * @param callback
     */
    void updateDeparturePlan(long vehicleId, long planId, DeparturePlanRequest departurePlan, ICallback<Void, BasicError> callback);

    /**
     * Takes an UpdateSeatHeatRequest.
     */
    void updateSeatHeat(long vehicleId, UpdateSeatHeatRequest updateSeatHeatRequest, ICallback<Void, BasicError> callback);

    /**
     * Seat ventilation reuses the seat heat request type UpdateSeatHeatRequest instead of a type
     * of its own.
     */
    void updateSeatWind(long vehicleId, UpdateSeatHeatRequest updateSeatHeatRequest, ICallback<Void, BasicError> callback);

    /**
     * 删除长期计划
     *
     * @param vehicleId 车辆vid
     * @param callback
     */
    void deleteDeparturePlan(long vehicleId, long planId, ICallback<Void, BasicError> callback);

    /**
     * 设置长期计划开启、关闭
     *
     * @param vehicleId 车辆vid
     * @param status    状态
     * @param callback
     */
    void setDeparturePlanEnable(long vehicleId, long planId, boolean status, ICallback<Void, BasicError> callback);

    /**
     * 设置长期计划有效与无效
     *
     * @param vehicleId 车辆vid
     * @param status    状态
     * @param callback
     */
    void setDeparturePlanValidity(long vehicleId, long planId, boolean status, ICallback<Void, BasicError> callback);

    /*引擎启动*/
    void vehicleEngineStart(long vehicleId, ICallback<Void, BasicError> callback);

    //获取预热配置
    void getPreheatPlans(long vehicleId, ICallback<PreheatPlanResp, BasicError> callback);

    //添加预热预约计划
    void addPreheatPlan(long vehicleId, PreheatPlanReq preheatPlanReq, ICallback<Void, BasicError> callback);

    //更新预热预约计划
    void updatePreheatPlan(long vehicleId, long planId, PreheatPlanReq preheatPlanReq, ICallback<Void, BasicError> callback);

    //设置预热预约计划对应的计划是否生效，移动端此处只需改状态
    void setPreheatPlanValid(long vehicleId, long planId, boolean enabled, ICallback<Void, BasicError> iCallback);

    //删除预热预约计划
    void deletePreheatPlan(long vehicleId, long planId, ICallback<Void, BasicError> callback);

    /*车辆空调V2*/
    void adjustAirConditionerV2(long vehicleId, AirConditionV2Req airConditionV2Req, ICallback<Void, BasicError> callback);

    /*空气净化*/
    void airPurifierV2(long vehicleId, boolean status, ICallback<Void, BasicError> callback);

    /*哨兵模式/急哨兵模式*/
    void setSentryMode(long vehicleId, boolean enabled, Integer sentryPlan, ICallback<Void, BasicError> callback);


    /**
     * 查询哨兵相关计划
     *
     * @param vehicleId 车辆vid
     * @param callback
     */
    void querySentryPlans(long vehicleId, ICallback<SentryPlan, BasicError> callback);

    /**
     * 添加哨兵预约计划
     *
     * @param vehicleId      车辆vid
     * @param sentryPlanDetail  哨兵计划计划
     * @param callback
     */
    void addSentryPlan(long vehicleId, SentryPlanDetail sentryPlanDetail, ICallback<Void, BasicError> callback);

    /**
     * 更新哨兵预约计划
     *
     * @param vehicleId      车辆vid
     * @param planId         哨兵计划ID
     * @param sentryPlanDetail  哨兵计划
     * @param callback
     */
    void updateSentryPlan(long vehicleId, String planId, SentryPlanDetail sentryPlanDetail, ICallback<Void, BasicError> callback);

    /**
     * 删除哨兵预约计划
     *
     * @param vehicleId 车辆vid
     * @param planId    计划ID
     * @param callback
     */
    void deleteSentryPlan(long vehicleId, String planId, ICallback<Void, BasicError> callback);

    /**
     * 设置哨兵预约计划计划开启、关闭
     *
     * @param vehicleId 车辆vid
     * @param status    状态
     * @param callback
     */
    void setSentryPlanValidity(long vehicleId, String planId, boolean status, ICallback<Void, BasicError> callback);

    /**
     * 开启关闭空调联动除霜
     *
     * @param vehicleId 车辆vid
     * @param status    状态
     * @param callback
     */
    void updateAirConditionerDefrost(long vehicleId, boolean status, int type, ICallback<Void, BasicError> callback);
    /*开启/关闭- 急速制热 */
    void updateAirConditionerRapid(long vehicleId, boolean enable, int duration, ICallback<Void, BasicError> callback);
    /*开启/关闭- 引擎 */
    void updateEngineStatus(long vehicleId, boolean enable, ICallback<Void, BasicError> callback);
    /*开启/关闭- 引擎(可选转速) */
    void updateEngineStatus(long vehicleId, boolean enable, int speed, ICallback<Void, BasicError> callback);

    /**
     * Switches the electric trunk on or off for the vehicle and reports only success or failure.
     */
    void electricTrunk(long vehicleId, boolean enable, ICallback<Void, BasicError> callback);

    /**
     * One request object carries the whole seat change, although the parameter is named
     * requestList.
     */
    void updateChairStatus(long vehicleId, UpdateChairStatusRequest requestList,
                                ICallback<Void, BasicError> iCallback);

    /*车载冰箱配置*/
    void warmCoolingBoxConfig(long vehicleId, WarmCoolingBoxConfigReq warmCoolingBoxConfigReq,
                              ICallback<Void, BasicError> callback);

    /*车载冰箱控制*/
    void warmCoolingBox(long vehicleId, boolean enable, WarmCoolingBoxRequest warmCoolingBoxReq,
                        ICallback<Void, BasicError> callback);

    /*车载冰箱消毒*/
    void warmCoolingBoxSterilize(long vehicleId, boolean enable, ICallback<Void, BasicError> callback);

    /**
     * Returns a single GeoFenceData, while getAllGeoFences returns the aggregate AllGeoFenceData.
     */
    void getVehicleGeoFence(long vehicleId, ICallback<GeoFenceData, BasicError> callback);

    /**
     * The callback returns the new fence id as a Long. editVehicleGeoFence and
     * deleteVehicleGeoFence take that id as a long.
     */
    void createVehicleGeoFence(long vehicleId, GeoFenceData geoFenceData,
                               ICallback<Long, BasicError> callback);

    /**
     * The fence is selected by geoFenceId. The data object holds the new content of the fence.
     */
    void editVehicleGeoFence(long vehicleId, long geoFenceId, GeoFenceData geoFenceData,
                             ICallback<Void, BasicError> callback);

    /**
     * Identifies the fence by vehicle id and fence id. There is no data object.
     */
    void deleteVehicleGeoFence(long vehicleId, long geoFenceId,
                               ICallback<Void, BasicError> callback);

    /**
     * Fetches every fence of the vehicle in one AllGeoFenceData result.
     */
    void getAllGeoFences(long vehicleId, ICallback<AllGeoFenceData, BasicError> callback);

    /**
     * The delay is passed in whole seconds as an int.
     */
    void updateDelayHeadlightOffConfig(long vehicleId, int seconds, ICallback<Void, BasicError> callback);

    /**
     * Overload without an opening degree. Use the next overload to pass a percentage.
     */
    void controlSunshade(long vehicleId, boolean enabled, ICallback<Void, BasicError> callback);

    void controlSunshade(long vehicleId, boolean enabled, @Nullable Integer percentage,ICallback<Void, BasicError> callback);

    /**
     * The level is a boxed Integer with no nullability annotation, so the shown code does not say
     * whether null is accepted.
     */
    void controlFragrance(long vehicleId, boolean enabled, Integer level, ICallback<Void, BasicError> callback);

    void ultravioletV2(long vehicleId, boolean enabled, @Nullable Integer duration, ICallback<Void, BasicError> callback);

    /**
     * On and off only. The duration variant is ultravioletV2.
     */
    void ultraviolet(long vehicleId, boolean enabled, ICallback<Void, BasicError> callback);

    /**
     * Simple on and off switch that reports only success or failure.
     */
    void controlAnion(long vehicleId, boolean enabled, ICallback<Void, BasicError> callback);

    /**
     * On and off switch. It has a different name from setHeatingEnable but the same signature.
     */
    void updateHeating(long vehicleId, boolean enabled, ICallback<Void, BasicError> callback);

    /**
     * On and off switch with a boolean flag and a Void callback.
     */
    void avp(long vehicleId, boolean enabled, ICallback<Void, BasicError> callback);

    /*洗车模式*/
    void washCar(long vehicleId, boolean enabled, ICallback<Void, BasicError> callback);

    /**
     * 钥匙控车
     * @param vehicleId 车辆id
     * @param callback 回调
     */
    void vehicleUDSAuthorized(long vehicleId, UDSAuthorizeParamBean uDSAuthorizeParamBean, ICallback<Void, BasicError> callback);

    /**
     * 静电释放
     * @param vehicleId 车辆id
     * @param callback 回调
     */
    void vehicleHvacClean(long vehicleId,boolean enabled, ICallback<Void, BasicError> callback);

}
