/*
 * Declares the Retrofit endpoints for the account's vehicles under vcam. These cover listing,
 * binding (single, batch, v2 and intelligent), unbinding, renaming, plate changes and choosing a
 * default vehicle. They also cover granting, updating, cancelling and deleting use-authorizations,
 * along with SMS code send and verify, model, app and device configuration, custom profiles and
 * sale lookups. Vehicle-scoped calls pass the vehicle id in the path, the query or, for
 * getAuthPermissions, the X-Vehicle-Id header. Authorization-scoped calls put authorizationId in
 * the path.
 */
package com.huawei.business.vehmgmt.vehicleapi;

import retrofit2.http.Header;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;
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

/**
 * Paths with a leading slash resolve against the base URL's host root, while those without one
 * (such as vcam/v1/accounts/vehicles/{vehicleId}) resolve against its path. Both forms reach the
 * same route only when the base URL has no path. updateVehicleAlias and updateVehiclePlateNo both
 * send PUT to one route and differ only in the query name. In cancelAuthorizationWithPreAuth, a
 * null preAuth makes Retrofit omit the query, unlike the primitive boolean used elsewhere.
 * getSimpleAccountInfo and getQrCodeVehicleInfo take a full URL from the caller instead of a fixed
 * path.
 */
public interface VehicleManageApi {

    /**
     * 查询车辆列表
     *
     * @return 车辆列表
     */
    @GET("/vcam/v1/accounts/vehicles")
    Call<List<Vehicle>> listVehicles();

    /**
     * 申请用车权限
     */
    @POST("/vcam/v1/accounts/authorizations/request")
    Call<Void> requestAuthorization(@Query("vehicleId") long vehicleId);

    /**
     * 查询当前车辆的授权账号列表
     */
    @GET("/vcam/v1/accounts/authorizations")
    Call<AuthorizedAccountsInfo> getAuthorizedAccounts(
        @Query("vehicleId") long vehicleId,
        @Query("offset") int offset,
        @Query("limit") int limit
    );

    /**
     * 根据授权id更新被授权者的用车权限
     */
    @PUT("/vcam/v1/accounts/authorizations/{authorizationId}")
    Call<Void> updateAuthorization(
        @Path("authorizationId") long authorizationId,
        @Body AuthorizationCreateRequest request
    );


    /**
     * 根据车辆id解绑车辆
     */
    @POST("/vcam/v1/accounts/vehicles/{vehicleId}")
    Call<Void> unbindVehicle(
        @Path("vehicleId") long vehicleId,
        @Body UnbindV2CarRequest request
    );

    /**
     * 根据授权id取消用车权限
     */
    @POST("/vcam/v1/accounts/authorizations/{authorizationId}/cancel")
    Call<Void> cancelAuthorizationWithPreAuth(
        @Path("authorizationId") long authorizationId,
        @Query("preAuth") Boolean preAuth
    );

    /**
     * 根据车辆id变更车辆别名
     */

    @PUT("vcam/v1/accounts/vehicles/{vehicleId}")
    Call<Void> updateVehicleAlias(
        @Path("vehicleId") long vehicleId,
        @Query("aliasName") String aliasName
    );

    /**
     * 查询授权账号详情
     */
    @GET("/vcam/v1/accounts/authorizations/{authorizationId}")
    Call<AuthorizedDetailInfo> getAuthorizedDetail(
        @Path("authorizationId") long authorizationId,
        @Query("preAuth") boolean preAuth
    );

    /**
     * 授权用车权限
     */
    @POST("/vcam/v1/accounts/authorizations/submit")
    Call<AuthorizationResp> submitAuthorization(
        @Body AuthorizationCreateRequest request
    );

    /**
     * 绑定车辆
     */
    @Deprecated
    @POST("/vcam/v1/accounts/vehicles")
    Call<BindCarResponse> bindVehicle(
        @Body BindCarRequest request
    );

    /**
     * 校验绑定车辆vin信息
     *
     * @return 返回校验车辆信息绑定的结果
     */
    @Deprecated
    @POST("vcam/v1/accounts/vehicles/verify")
    Call<VehicleVinInfoResponse> verifyVehicleVin(
        @Body CheckBindVinInfoRequest request
    );

    /**
     * 校验绑定车辆图片信息
     *
     * @return 返回校验车辆图片信息绑定的结果
     */
    @Deprecated
    @POST("/vcam/v1/accounts/vehicle-binding/verify-images")
    Call<CheckImageResponse> verifyVehicleImages(
        @Body CheckImageRequest request
    );

    /**
     * 上传自定义配置
     *
     * @return void
     */
    @POST("vcam/v1/accounts/custom/profile")
    Call<Void> saveCustomProfile(@Body CustomProfileReq request);


    /**
     * 查询销售车辆信息
     *
     * @param request 查询销售车辆信息请求参数
     * @return 销售车辆信息
     */
    @POST("/vcam/v1/accounts/vehicle-sales/query")
    Call<QuerySaleVehiclesResp> querySaleVehicles(@Body QuerySaleVehiclesReq request);

    /**
     * 发送短信邀请
     *
     * @param request 短信邀请请求参数
     * @return {@link Void}
     */
    @POST("/vcam/v1/promotions/message")
    Call<Void> sendSmsInvitation(
        @Body SmsInvitationRequest request
    );

    /**
     * 申请车辆短信验证码
     *
     * @param request 请求参数
     * @return {@link Void}
     */
    @POST("vcam/v1/auth/vehicles/smscode")
    Call<Void> sendVehicleSmsCode(@Body VehSendSmsCodeReq request);

    /**
     * 校验车辆短信验证码
     *
     * @param request 请求参数
     * @return {@link VehSmsCodeVerifyResp}
     */
    @POST("vcam/v1/auth/vehicles/smscode/verify")
    Call<VehSmsCodeVerifyResp> verifyVehicleSmsCode(@Body VehSmsCodeVerifyReq request);

    /**
     * 查询车型app配置
     *
     * @param request 请求参数
     * @return {@link VehicleAppConfigRsp}
     */
    @POST("/vcam/v1/accounts/vehicle-infos/model-config/app-config")
    Call<VehicleAppConfigRsp> queryVehicleAppConfig(@Body VehicleAppConfigReq request);

    /**
     * 车辆绑定
     *
     * @param request 请求参数
     * @return {@link List}<{@link BindCarResponse}>
     */
    @POST("/vcam/v1/accounts/vehicle-binding/batch")
    Call<List<BindCarResponse>> bindVehiclesBatch(@Body VehicleBindingBatchReq request);

    /**
     * 获取车型服务
     *
     * @param request 请求参数
     * @return {@link VehicleConfigRsp}
     */
    @POST("/vcam/v1/accounts/vehicle-infos/model-config/vehicle-config")
    Call<VehicleConfigRsp> queryVehicleConfig(@Body VehicleConfigReq request);

    /**
     * 获取终端相关信息
     *
     * @param request 请求参数
     * @return {@link VehicleDeviceInfoRsp}
     */
    @POST("/vcam/v1/accounts/vehicle-infos/device/query")
    Call<VehicleDeviceInfoRsp> queryVehicleDeviceInfo(@Body VehicleDeviceInfoReq request);

    /**
     * 获取账号信息
     *
     * @param url 请求地址
     * @return {@link SimpleAccountInfo}
     */
    @GET
    Call<SimpleAccountInfo> getSimpleAccountInfo(@Url String url);

    /**
     * 智能绑定
     */
    @POST("/vcam/v1/accounts/vehicles/intelligent-binding")
    Call<Void> bindVehicleIntelligent();

    /**
     * 获取车辆信息
     * @param vehicleId 车辆id
     * @return 车辆信息
     */
    @GET("/vcam/v1/accounts/vehicles/{vehicleId}")
    Call<VehicleInfoResponse> getVehicleInfo(@Path("vehicleId") long vehicleId);

    /**
     * 获取当前车辆的权限列表
     * @param vehicleId 车辆id
     * @param offset 偏移量
     * @param limit 每页数量
     * @return 权限列表
     */
    @GET("/vcam/v1/accounts/vehicles/{vehicleId}/permissions")
    Call<CarPermissionsInfo> getCarPermissions(@Path("vehicleId") long vehicleId, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * 根据车辆id变更车牌号码
     */
    @PUT("vcam/v1/accounts/vehicles/{vehicleId}")
    Call<Void> updateVehiclePlateNo(
        @Path("vehicleId") long vehicleId,
        @Query("plateNo") String plateNo
    );

    /**
     * 取消授权用车权限
     * @param authorizationId 授权Id
     * @param preAuth 预授权标记
     */
    @DELETE("/vcam/v1/accounts/authorizations/{authorizationId}")
    Call<Void> deleteAuthorization(
        @Path("authorizationId") long authorizationId,
        @Query("preAuth") boolean preAuth
    );

    /**
     * 绑定车辆（v2）
     */
    @Deprecated
    @POST("/vcam/v2/accounts/vehicles")
    Call<BindCarResponse> bindVehicleV2(
        @Body BindCarRequest request
    );

    /**
     * 扫码获取车辆信息
     */
    @POST
    Call<QrCodeVehicleInfoResponse> getQrCodeVehicleInfo(
        @Url String url
    );

    /**
     * 获取上传图片的URL列表
     */
    @Deprecated
    @GET("/vcam/v1/accounts/vehicle-binding/upload-urls")
    Call<GetUploadImgUrlResponse> getUploadImageUrls();

    /**
     * 取消当前车辆的所有用车权限
     */
    @POST("/vcam/v1/accounts/authorizations/cancel")
    Call<Void> cancelAllAuthorizations(@Query("vehicleId") long vehicleId);

    /**
     * 查询自定义配置信息
     */
    @GET("vcam/v1/accounts/custom/profile")
    Call<List<CustomProfileResp>> getCustomProfiles(@Query("type") String type);

    /**
     * 查询被授权者车辆权限
     */
    @GET("/vcam/v1/accounts/authorizations/permissions")
    Call<AuthPermissionsResp> getAuthPermissions(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * 设置默认车辆
     */
    @POST("/vcam/v1/accounts/vehicles/{vehicleId}/default")
    Call<Void> setDefaultVehicle(@Path("vehicleId") long vehicleId);

    /**
     * 获取车辆静态信息
     */
    @GET("vcam/v1/accounts/vehicle-infos/{vehicleId}")
    Call<VehicleStaticInfo> getVehicleStaticInfo(@Path("vehicleId") long vehicleId);

}
