package com.huawei.business.vehmgmt.vehicleapi;

import com.huawei.business.basebiz.bean.SimpleAccountInfo;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.vehmgmt.entity.bean.AuthorizedAccountsInfo;
import com.huawei.business.vehmgmt.entity.bean.AuthorizedDetailInfo;
import com.huawei.business.vehmgmt.entity.bean.CarPermissionsInfo;
import com.huawei.business.vehmgmt.entity.request.AuthorizationCreateRequest;
import com.huawei.business.vehmgmt.entity.request.BindCarRequest;
import com.huawei.business.vehmgmt.entity.request.CheckBindVinInfoRequest;
import com.huawei.business.vehmgmt.entity.request.CheckImageRequest;
import com.huawei.business.vehmgmt.entity.request.CustomProfileReq;
import com.huawei.business.vehmgmt.entity.request.QuerySaleVehiclesReq;
import com.huawei.business.vehmgmt.entity.request.SmsInvitationRequest;
import com.huawei.business.vehmgmt.entity.request.UnbindV2CarRequest;
import com.huawei.business.vehmgmt.entity.request.VehSendSmsCodeReq;
import com.huawei.business.vehmgmt.entity.request.VehSmsCodeVerifyReq;
import com.huawei.business.vehmgmt.entity.request.VehicleAppConfigReq;
import com.huawei.business.vehmgmt.entity.request.VehicleBindingBatchReq;
import com.huawei.business.vehmgmt.entity.request.VehicleConfigReq;
import com.huawei.business.vehmgmt.entity.request.VehicleDeviceInfoReq;
import com.huawei.business.vehmgmt.entity.response.AuthPermissionsResp;
import com.huawei.business.vehmgmt.entity.response.AuthorizationResp;
import com.huawei.business.vehmgmt.entity.response.BindCarResponse;
import com.huawei.business.vehmgmt.entity.response.CheckImageResponse;
import com.huawei.business.vehmgmt.entity.response.CustomProfileResp;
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

import qa.i_2;

import ta.a_2;
import ta.b;
import ta.f_2;
import ta.o_2;
import ta.p_2;
import ta.s_2;
import ta.t_2;
import ta.y_2;

public interface VehicleManageApi {

    /**
     * 查询车辆列表
     *
     * @return 车辆列表
     */
    @f_2("/vcam/v1/accounts/vehicles")
    i_2<List<Vehicle>> listVehicles();

    /**
     * 申请用车权限
     */
    @o_2("/vcam/v1/accounts/authorizations/request")
    i_2<Void> requestAuthorization(@t_2("vehicleId") long vehicleId);

    /**
     * 查询当前车辆的授权账号列表
     */
    @f_2("/vcam/v1/accounts/authorizations")
    i_2<AuthorizedAccountsInfo> getAuthorizedAccounts(
        @t_2("vehicleId") long vehicleId,
        @t_2("offset") int offset,
        @t_2("limit") int limit
    );

    /**
     * 根据授权id更新被授权者的用车权限
     */
    @p_2("/vcam/v1/accounts/authorizations/{authorizationId}")
    i_2<Void> updateAuthorization(
        @s_2("authorizationId") long authorizationId,
        @a_2 AuthorizationCreateRequest request
    );


    /**
     * 根据车辆id解绑车辆
     */
    @o_2("/vcam/v1/accounts/vehicles/{vehicleId}")
    i_2<Void> unbindVehicle(
        @s_2("vehicleId") long vehicleId,
        @a_2 UnbindV2CarRequest request
    );

    /**
     * 根据授权id取消用车权限
     */
    @o_2("/vcam/v1/accounts/authorizations/{authorizationId}/cancel")
    i_2<Void> cancelAuthorizationWithPreAuth(
        @s_2("authorizationId") long authorizationId,
        @t_2("preAuth") Boolean preAuth
    );

    /**
     * 根据车辆id变更车辆别名
     */

    @p_2("vcam/v1/accounts/vehicles/{vehicleId}")
    i_2<Void> updateVehicleAlias(
        @s_2("vehicleId") long vehicleId,
        @t_2("aliasName") String aliasName
    );

    /**
     * 查询授权账号详情
     */
    @f_2("/vcam/v1/accounts/authorizations/{authorizationId}")
    i_2<AuthorizedDetailInfo> getAuthorizedDetail(
        @s_2("authorizationId") long authorizationId,
        @t_2("preAuth") boolean preAuth
    );

    /**
     * 授权用车权限
     */
    @o_2("/vcam/v1/accounts/authorizations/submit")
    i_2<AuthorizationResp> submitAuthorization(
        @a_2 AuthorizationCreateRequest request
    );

    /**
     * 绑定车辆
     */
    @Deprecated
    @o_2("/vcam/v1/accounts/vehicles")
    i_2<BindCarResponse> bindVehicle(
        @a_2 BindCarRequest request
    );

    /**
     * 校验绑定车辆vin信息
     *
     * @return 返回校验车辆信息绑定的结果
     */
    @Deprecated
    @o_2("vcam/v1/accounts/vehicles/verify")
    i_2<VehicleVinInfoResponse> verifyVehicleVin(
        @a_2 CheckBindVinInfoRequest request
    );

    /**
     * 校验绑定车辆图片信息
     *
     * @return 返回校验车辆图片信息绑定的结果
     */
    @Deprecated
    @o_2("/vcam/v1/accounts/vehicle-binding/verify-images")
    i_2<CheckImageResponse> verifyVehicleImages(
        @a_2 CheckImageRequest request
    );

    /**
     * 上传自定义配置
     *
     * @return void
     */
    @o_2("vcam/v1/accounts/custom/profile")
    i_2<Void> saveCustomProfile(@a_2 CustomProfileReq request);


    /**
     * 查询销售车辆信息
     *
     * @param request 查询销售车辆信息请求参数
     * @return 销售车辆信息
     */
    @o_2("/vcam/v1/accounts/vehicle-sales/query")
    i_2<QuerySaleVehiclesResp> querySaleVehicles(@a_2 QuerySaleVehiclesReq request);

    /**
     * 发送短信邀请
     *
     * @param request 短信邀请请求参数
     * @return {@link Void}
     */
    @o_2("/vcam/v1/promotions/message")
    i_2<Void> sendSmsInvitation(
        @a_2 SmsInvitationRequest request
    );

    /**
     * 申请车辆短信验证码
     *
     * @param request 请求参数
     * @return {@link Void}
     */
    @o_2("vcam/v1/auth/vehicles/smscode")
    i_2<Void> sendVehicleSmsCode(@a_2 VehSendSmsCodeReq request);

    /**
     * 校验车辆短信验证码
     *
     * @param request 请求参数
     * @return {@link VehSmsCodeVerifyResp}
     */
    @o_2("vcam/v1/auth/vehicles/smscode/verify")
    i_2<VehSmsCodeVerifyResp> verifyVehicleSmsCode(@a_2 VehSmsCodeVerifyReq request);

    /**
     * 查询车型app配置
     *
     * @param request 请求参数
     * @return {@link VehicleAppConfigRsp}
     */
    @o_2("/vcam/v1/accounts/vehicle-infos/model-config/app-config")
    i_2<VehicleAppConfigRsp> queryVehicleAppConfig(@a_2 VehicleAppConfigReq request);

    /**
     * 车辆绑定
     *
     * @param request 请求参数
     * @return {@link List}<{@link BindCarResponse}>
     */
    @o_2("/vcam/v1/accounts/vehicle-binding/batch")
    i_2<List<BindCarResponse>> bindVehiclesBatch(@a_2 VehicleBindingBatchReq request);

    /**
     * 获取车型服务
     *
     * @param request 请求参数
     * @return {@link VehicleConfigRsp}
     */
    @o_2("/vcam/v1/accounts/vehicle-infos/model-config/vehicle-config")
    i_2<VehicleConfigRsp> queryVehicleConfig(@a_2 VehicleConfigReq request);

    /**
     * 获取终端相关信息
     *
     * @param request 请求参数
     * @return {@link VehicleDeviceInfoRsp}
     */
    @o_2("/vcam/v1/accounts/vehicle-infos/device/query")
    i_2<VehicleDeviceInfoRsp> queryVehicleDeviceInfo(@a_2 VehicleDeviceInfoReq request);

    /**
     * 获取账号信息
     *
     * @param url 请求地址
     * @return {@link SimpleAccountInfo}
     */
    @f_2
    i_2<SimpleAccountInfo> getSimpleAccountInfo(@y_2 String url);

    /**
     * 智能绑定
     */
    @o_2("/vcam/v1/accounts/vehicles/intelligent-binding")
    i_2<Void> bindVehicleIntelligent();

    /**
     * 获取车辆信息
     * @param vehicleId 车辆id
     * @return 车辆信息
     */
    @f_2("/vcam/v1/accounts/vehicles/{vehicleId}")
    i_2<VehicleInfoResponse> getVehicleInfo(@s_2("vehicleId") long vehicleId);

    /**
     * 获取当前车辆的权限列表
     * @param vehicleId 车辆id
     * @param offset 偏移量
     * @param limit 每页数量
     * @return 权限列表
     */
    @f_2("/vcam/v1/accounts/vehicles/{vehicleId}/permissions")
    i_2<CarPermissionsInfo> getCarPermissions(@s_2("vehicleId") long vehicleId, @t_2("offset") int offset, @t_2("limit") int limit);

    /**
     * 根据车辆id变更车牌号码
     */
    @p_2("vcam/v1/accounts/vehicles/{vehicleId}")
    i_2<Void> updateVehiclePlateNo(
        @s_2("vehicleId") long vehicleId,
        @t_2("plateNo") String plateNo
    );

    /**
     * 取消授权用车权限
     * @param authorizationId 授权Id
     * @param preAuth 预授权标记
     */
    @b("/vcam/v1/accounts/authorizations/{authorizationId}")
    i_2<Void> deleteAuthorization(
        @s_2("authorizationId") long authorizationId,
        @t_2("preAuth") boolean preAuth
    );

    /**
     * 绑定车辆（v2）
     */
    @Deprecated
    @o_2("/vcam/v2/accounts/vehicles")
    i_2<BindCarResponse> bindVehicleV2(
        @a_2 BindCarRequest request
    );

    /**
     * 扫码获取车辆信息
     */
    @o_2
    i_2<QrCodeVehicleInfoResponse> getQrCodeVehicleInfo(
        @y_2 String url
    );

    /**
     * 获取上传图片的URL列表
     */
    @Deprecated
    @f_2("/vcam/v1/accounts/vehicle-binding/upload-urls")
    i_2<GetUploadImgUrlResponse> getUploadImageUrls();

    /**
     * 取消当前车辆的所有用车权限
     */
    @o_2("/vcam/v1/accounts/authorizations/cancel")
    i_2<Void> cancelAllAuthorizations(@t_2("vehicleId") long vehicleId);

    /**
     * 查询自定义配置信息
     */
    @f_2("vcam/v1/accounts/custom/profile")
    i_2<List<CustomProfileResp>> getCustomProfiles(@t_2("type") String type);

    /**
     * 查询被授权者车辆权限
     */
    @f_2("/vcam/v1/accounts/authorizations/permissions")
    i_2<AuthPermissionsResp> getAuthPermissions(@ta.i_2("X-Vehicle-Id") long vehicleId);

    /**
     * 设置默认车辆
     */
    @o_2("/vcam/v1/accounts/vehicles/{vehicleId}/default")
    i_2<Void> setDefaultVehicle(@s_2("vehicleId") long vehicleId);

    /**
     * 获取车辆静态信息
     */
    @f_2("vcam/v1/accounts/vehicle-infos/{vehicleId}")
    i_2<VehicleStaticInfo> getVehicleStaticInfo(@s_2("vehicleId") long vehicleId);

}
