package com.huawei.business.vehmgmt.api;

import com.huawei.business.basebiz.bean.SimpleAccountInfo;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.net.IEmptyCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.entity.bean.AuthorizedAccountsInfo;
import com.huawei.business.vehmgmt.entity.bean.AuthorizedDetailInfo;
import com.huawei.business.vehmgmt.entity.bean.CarPermissionsInfo;
import com.huawei.business.vehmgmt.entity.bean.ScanError;
import com.huawei.business.vehmgmt.entity.request.AuthorizationCreateRequest;
import com.huawei.business.vehmgmt.entity.request.BindCarRequest;
import com.huawei.business.vehmgmt.entity.request.QuerySaleVehiclesReq;
import com.huawei.business.vehmgmt.entity.request.VehSendSmsCodeReq;
import com.huawei.business.vehmgmt.entity.request.VehSmsCodeVerifyReq;
import com.huawei.business.vehmgmt.entity.request.VehicleAppConfigReq;
import com.huawei.business.vehmgmt.entity.request.VehicleBindingBatchReq;
import com.huawei.business.vehmgmt.entity.request.VehicleDeviceInfoReq;
import com.huawei.business.vehmgmt.entity.response.AuthPermissionsResp;
import com.huawei.business.vehmgmt.entity.response.AuthorizationResp;
import com.huawei.business.vehmgmt.entity.response.BindCarResponse;
import com.huawei.business.vehmgmt.entity.response.CheckImageResponse;
import com.huawei.business.vehmgmt.entity.response.GetUploadImgUrlResponse;
import com.huawei.business.vehmgmt.entity.response.QrCodeVehicleInfoResponse;
import com.huawei.business.vehmgmt.entity.response.QuerySaleVehiclesResp;
import com.huawei.business.vehmgmt.entity.response.VehSmsCodeVerifyResp;
import com.huawei.business.vehmgmt.entity.response.VehicleAppConfigRsp;
import com.huawei.business.vehmgmt.entity.response.VehicleConfigRsp;
import com.huawei.business.vehmgmt.entity.response.VehicleDeviceInfoRsp;
import com.huawei.business.vehmgmt.entity.response.VehicleInfoResponse;
import com.huawei.business.vehmgmt.entity.response.VehicleStaticInfo;
import com.huawei.business.vehmgmt.entity.response.VehicleVinInfoResponse;

import java.util.List;

/**
 * Vehicle management API. Most operations exist in pairs that differ only in callback type:
 * IEmptyCallback or IContentCallback versus ICallback, or with and without an EnvConfig. Any
 * change to one member of a pair must be mirrored in the other so both callers behave the same.
 */
public interface IVehMng {
    /**
     * 临时焦点范围码扫码绑定车辆
     *
     * @param bindCarRequest
     * @param callback
     */
    void bindCarV2(BindCarRequest bindCarRequest,
                   IContentCallback<BindCarResponse, BasicError> callback);

    /**
     * 查询VIN码接口
     *
     * @param vin      车辆VIN码
     * @param callback 回调函数
     */
    void checkBindVinInfo(String vin, IContentCallback<VehicleVinInfoResponse, BasicError> callback);

    /**
     * 车辆绑定
     *
     * @param bindCarRequest bindCarRequest
     * @param callback       回调函数
     */
    void bindCar(BindCarRequest bindCarRequest,
                 IContentCallback<BindCarResponse, BasicError> callback);

    /**
     * 发送绑定车辆或者解绑车辆短信
     *
     * @param plateNo    车牌号
     * @param plateColor 车牌颜色
     * @param callback   回调函数
     */
    void sendBindOrUnbindCarMsg(String plateNo, String plateColor, IEmptyCallback<BasicError> callback);

    /**
     * 解绑车辆(临时焦点范围码扫码解绑车辆接口)
     *
     * @param vid      车辆 ID
     * @param plateNo  车牌号
     * @param callback 回调函数
     */
    void unbindCarV2(long vid, String plateNo, ICallback<Void, BasicError> callback);

    /**
     * 绑定车辆到应用
     * @param callback 回调函数
     */
    void bindOwnerVehicle(ICallback<Void, BasicError> callback);
    /**
     * 查询当前用户关联的车辆身份信息
     *
     * @param callback
     */
    void getVehicles(ICallback<List<Vehicle>, BasicError> callback);

    /**
     * 查询当前用户关联的车辆身份信息
     *
     * @param envConfig env
     * @param callback  callback
     */
    void getVehicles(EnvConfig envConfig, ICallback<List<Vehicle>, BasicError> callback);

    /**
     * 设置默认车辆
     *
     * @param vid      车辆 ID
     * @param callback 回调函数
     */
    void setDefaultVehicle(long vid, ICallback<Void, BasicError> callback);

    /**
     * 车辆别名修改
     *
     * @param vid          vid
     * @param newAliasName newAliasName
     * @param callback     callback
     */
    void modifyAliasName(Long vid, String newAliasName, IEmptyCallback<BasicError> callback);

    /**
     * 车辆别名修改
     *
     * @param vid          vid
     * @param newAliasName newAliasName
     * @param callback     callback
     */
    void modifyAliasName(Long vid, String newAliasName, ICallback<Void, BasicError> callback);

    /**
     * 车辆标识修改
     * @param vid
     * @param newId
     * @param callback
     */
    void modifyPlateNo(long vid, String newId, ICallback<Void, BasicError> callback);

    /**
     * 获取车辆静态数据信息
     *
     * @param vid      车辆id
     * @param callback 静态数据
     */
    void getVehicleStaticInfo(long vid, ICallback<VehicleStaticInfo, BasicError> callback);

    /**
     * 获取车辆静态数据信息
     *
     * @param envConfig env
     * @param vid       车辆id
     * @param callback  静态数据
     */
    void getVehicleStaticInfo(EnvConfig envConfig, long vid, ICallback<VehicleStaticInfo, BasicError> callback);

    /**
     * 获取车辆配置信息
     *
     * @param vid      车辆id
     * @param callback 回调函数
     */
    void getVehicleConfig(long vid, ICallback<VehicleConfigRsp, BasicError> callback);

    /**
     * 车辆推送消息注册设备标识接口
     *
     * @param vehicleDeviceInfoReqParam  请求参数
     * @param callback                   回调函数
     */
    void queryVehicleDeviceInfo(VehicleDeviceInfoReq vehicleDeviceInfoReqParam,
                                ICallback<VehicleDeviceInfoRsp, BasicError> callback);

    /**
     * 检查车控授权用户功能的权限列表
     *
     * @param vid      车辆 ID
     * @param callback 回调函数
     */
    void getAuthPermissions(long vid, ICallback<AuthPermissionsResp, BasicError> callback);

    /**
     * 获取邀请用户的账户信息
     *
     * @param mobileNum
     * @param callback
     */
    void authOtherUser(String mobileNum, IContentCallback<SimpleAccountInfo, BasicError> callback);

    /**
     * Deletes one authorization record by its record id, not by vehicle id. This variant reports
     * through IEmptyCallback.
     */
    void deleteAuthorizationRecord(long authRecordId, IEmptyCallback<BasicError> callback);

    /**
     * Same deletion as the overload above, reported through ICallback<Void, BasicError> instead.
     */
    void deleteAuthorizationRecord(long authRecordId, ICallback<Void, BasicError> callback);

    /**
     * Deletes a pre-authorization record. It takes autoAuthRecordId, a separate id space from the
     * authRecordId used by deleteAuthorizationRecord, so the two ids must not be swapped.
     */
    void deletePreAuthorizationRecord(long autoAuthRecordId, IEmptyCallback<BasicError> callback);

    /**
     * Same pre-authorization deletion as the overload above, reported through ICallback.
     */
    void deletePreAuthorizationRecord(long autoAuthRecordId, ICallback<Void, BasicError> callback);

    /**
     * 查询车辆的邀请人数
     *
     * @param vid      车辆 ID
     * @param callback 此接口用于显示累计邀请人数
     */
    void getAuthorizedDetail(long vid, ICallback<AuthorizedDetailInfo, BasicError> callback);

    /**
     * 获取预授权累计邀请人数
     *
     * @param vid      车辆 ID
     * @param callback 回调函数
     */
    void getPreAuthorizedDetail(long vid, ICallback<AuthorizedDetailInfo, BasicError> callback);

    /**
     * 查询车辆的邀请人数
     *
     * @param vid      车辆 ID
     * @param callback 此接口用于显示累计邀请人数
     */
    void getAuthorizedDetailInfo(long vid, IContentCallback<AuthorizedDetailInfo, BasicError> callback);

    /**
     * 获取预授权累计邀请人数
     *
     * @param vid      车辆 ID
     * @param callback 回调函数
     */
    void getPreAuthorizedDetailInfo(long vid, IContentCallback<AuthorizedDetailInfo, BasicError> callback);

    /**
     * 查询车辆的授权人列表
     *
     * @param vid      车辆 ID
     * @param callback 回调函数
     */
    void getAuthorizedAccounts(long vid, ICallback<AuthorizedAccountsInfo, BasicError> callback);

    /**
     * 查询车辆的授权人列表(返回值携带错误返回类型)
     *
     * @param vid      车辆 ID
     * @param callback 回调函数
     */
    void getAuthUserInfoList(long vid, IContentCallback<AuthorizedAccountsInfo, BasicError> callback);
    /**
     * 取消所有单独权限用户的授权
     *
     * @param vid      车辆 ID
     * @param callback 回调函数
     */
    void cancelAllAuthUsers(Long vid, IEmptyCallback<BasicError> callback);

    /**
     * 取消车辆的所有授权
     *
     * @param vid      车辆 ID
     * @param callback 回调函数
     */
    void cancelAllAuthorizations(Long vid, ICallback<Void, BasicError> callback);

    /**
     * The long parameter here is named autoAuthRecordId, while the ICallback overloads below name
     * it vid. Only the callback type decides which overload runs, so check what each caller passes
     * before switching callback types.
     */
    void cancelAuthorization(long autoAuthRecordId, IEmptyCallback<BasicError> callback);

    /**
     * Cancels authorization using a vehicle id. Same signature shape as the overload above, but
     * the parameter is named vid.
     */
    void cancelAuthorization(long vid, ICallback<Void, BasicError> callback);

    /**
     * Adds an isCancelVoc flag to the vid-based cancellation. The other overloads have no way to
     * pass this flag.
     */
    void cancelAuthorization(long vid, boolean isCancelVoc, ICallback<Void, BasicError> callback);

    /**
     * 请求授权
     *
     * @param vid      车辆 ID
     * @param callback 回调函数
     */
    void requestAuthorization(long vid, IEmptyCallback<BasicError> callback);

    /**
     * 请求授权
     *
     * @param vid      车辆 ID
     * @param callback 回调函数
     */
    void requestAuthorization(long vid, ICallback<Void, BasicError> callback);

    /**
     * 获取所有权限列表
     * @param vid      vid
     * @param callback callback
     */
    void getAllAuthFunctionList(long vid, IContentCallback<CarPermissionsInfo, BasicError> callback);

    /**
     * 获取授权权限
     *
     * @param vid      车辆 ID
     * @param callback 回调函数
     */
    void getPermissions(long vid, ICallback<CarPermissionsInfo, BasicError> callback);

    /**
     * 获取用户的车辆
     *
     * @param callback 回调函数
     */
    void getOwnedList(IEmptyCallback<BasicError> callback);

    /**
     * 取消车主登录
     *
     * @param confirmCode 从二维码中解析出的用户身份认证码
     * @param callback    callback
     */
    void cancelCarOwnerLogin(String confirmCode, IEmptyCallback<BasicError> callback);

    /**
     * 确认车主登录
     *
     * @param confirmCode 从二维码中解析出的用户身份认证码
     * @param callback    callback
     */
    void confirmCarOwnerLogin(String confirmCode, IEmptyCallback<BasicError> callback);

    /**
     * 上传用图片
     *
     * @param path     文件路径
     * @param callback 回调函数
     */
    void uploadImage(String path, IContentCallback<GetUploadImgUrlResponse, BasicError> callback);

    /**
     * 检查指定路径的图片合法性
     *
     * @param businessScenario 业务场景类型： 1 车照片识别，需要识别车VIN码
     * @param filePath         文件路径
     * @param callback         回调函数
     */
    void checkImage(int businessScenario, String filePath, IContentCallback<CheckImageResponse, BasicError> callback);

    /**
     * 发送验证码
     *
     * @param param    param
     * @param callback callback
     */
    void sendSmsCode(VehSendSmsCodeReq param, ICallback<Void, BasicError> callback);

    /**
     * 短信验证码校验
     *
     * @param request 校验请求
     * @param callback 回调函数
     */
    void verifySmsCode(VehSmsCodeVerifyReq request, ICallback<VehSmsCodeVerifyResp, BasicError> callback);

    /**
     * 发送邀请短信
     *
     * @param vehicleDevId    vehicleDevId
     */
    void sendInvitationSms(String vehicleDevId, String userPhoneNumber, IEmptyCallback<BasicError> callback);

    /**
     * ICallback variant of the IEmptyCallback overload above. Both take the vehicle device id and
     * the invitee phone number as plain strings.
     */
    void sendInvitationSms(String vehicleDevId, String userPhoneNumber, ICallback<Void, BasicError> callback);

    /**
     * 扫二维码获取车辆信息
     *
     * @param qrContent mCameraQRContent
     * @param callback callback
     */
    void scanCarCodeQr(String qrContent,
                       IContentCallback<QrCodeVehicleInfoResponse, ScanError> callback);

    /**
     * 获取商采车主绑定车辆列表及状态，并自动将已经绑定车辆加入车辆管理
     *
     * @param param    QuerySaleVehiclesReq
     * @param callback callback
     */
    void getSaleVehicles(QuerySaleVehiclesReq param, ICallback<QuerySaleVehiclesResp, BasicError> callback);

    /**
     * 该接口用于远程设置车辆功能,目前支持的配置有：屏保虚拟助手形象设置，生日彩蛋开关，自定义俱乐部虚拟形象显示，GUI皮肤开关设置，
     * 累计里程数量显示，FTP定位数据上传频次设置，营销消息免打扰设置，通话声场设置
     *
     * @param param    vid, request
     * @param callback callback
     */
    void getAppConfig(VehicleAppConfigReq param, ICallback<VehicleAppConfigRsp, BasicError> callback);

    /**
     * 商采车主绑定车辆
     *
     * @param param    VehicleBindingBatchReq
     * @param callback callback
     */
    void batchBindSaleVehicles(VehicleBindingBatchReq param, ICallback<List<BindCarResponse>, BasicError> callback);

    /**
     * 获取车辆详细信息
     *
     * @param vid
     * @param callback
     */
    void getVehicleInfo(long vid, ICallback<VehicleInfoResponse, BasicError> callback);

    /**
     * 创建服务单
     * @param authorizationCreateRequest
     * @param callback
     */
    void submitAuthorization(AuthorizationCreateRequest authorizationCreateRequest,
                             ICallback<AuthorizationResp, BasicError> callback);

    /**
     * 更新服务单
     * @param authServiceId 服务单id
     * @param authorizationCreateRequest 服务单相关信息
     * @param callback 回调
     */
    void updateAuthorization(long authServiceId,
                             AuthorizationCreateRequest authorizationCreateRequest,
                             ICallback<Void, BasicError> callback);
}
