/*
 * Lists the relative REST paths of the backend endpoints and turns each into a full HTTPS address
 * for the server environment currently chosen, alongside static helpers for the WebSocket and TS
 * addresses. getUrl joins the scheme, an environment host read from UAvpConfig and the path, then
 * checks the host against the configured whitelist and returns an empty string if the check fails.
 * VpdUtils supplies the environment name, getHttpDomain for REST addresses and getWssDomain for
 * the two static helpers, and the names gamma, pre and product are matched without regard to case.
 * Entries built with a true second argument take their host from the valet host set instead of the
 * default one.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.VpdUtils;
import com.huawei.secure.android.common.webview.UriUtil;

/**
 * enum for WebUrl
 */
public enum WebUrl implements Url {
    /**
     * 获取TA签名
     */
    RTSA_TOKEN("mobile/foundation/v1/user/signature"),

    /**
     * kpi事件上报
     */
    KPI_REPORT_URL("mobile/content-mgmt/v1/ddi/upload"),

    /**
     * 查询C360收藏列表
     */
    UAVP_COLLECTION_LIST_WITH_SID("mobile/foundation/v1/avpCollection/query"),

    /**
     * 加入C360收藏列表
     */
    UAVP_COLLECTION_ADD_WITH_SID("mobile/foundation/v1/avpCollection/add"),

    /**
     * 取消c360收藏
     */
    UAVP_COLLECTION_CANCEL_WITH_SID("mobile/foundation/v1/avpCollection/remove"),

    /**
     * 修改C360收藏信息
     */
    UAVP_COLLECTION_UPDATE_WITH_SID("mobile/foundation/v1/avpCollection/modify"),

    /**
     * 查询c360收藏点列表
     */
    UAVP_COLLECTION_LIST_QUERY_MAP_V4("spot-collection/mobile/v3/avpCollection/query"),

    /**
     * 新增c360收藏点
     */
    UAVP_COLLECTION_ADD_MAP_V4("spot-collection/mobile/v3/avpCollection/add"),

    /**
     * 取消c360收藏点
     */
    UAVP_COLLECTION_CANCEL_MAP_V4("spot-collection/mobile/v3/avpCollection/remove"),

    /**
     * 修改c360收藏点
     */
    UAVP_COLLECTION_UPDATE_MAP_V4("spot-collection/mobile/v3/avpCollection/modify"),

    /**
     * 查询常用标签列表
     */
    UAVP_TAG_LIST("mobile/avp/v1/user/spotFavorites/list"),

    /**
     * 新增常用标签
     */
    UAVP_TAG_ADD("mobile/avp/v1/user/spotFavorites/add"),

    /**
     * 删除常用标签
     */
    UAVP_TAG_CANCEL("mobile/avp/v1/user/spotFavorites/cancel"),

    /**
     * 算路异步接口地址
     */
    UAVP_PATH_CALCULATE("mobile/avp/v1/vehicle/avpPath/calculate"),

    /**
     * 查询车辆轨迹接口地址
     */
    UAVP_VEHICLE_PATH_QUERY("mobile/avp-service/v1/vehicle/avpPath/query"),

    /**
     * 查询车辆状态接口地址
     */
    UAVP_CONDITIONS("mobile/avp/v1/vehicle/avpConditions/get"),

    /**
     * 大vtoken接口地址
     */
    GET_VTOKEN_BY_TOKEN("mobile/auth/v1/user/getVTokenByUToken"),

    /**
     * v3大vtoken接口地址
     */
    GET_VTOKEN_BY_TOKEN_V3("ads/mobile/auth-service/v3/user/getVTokenByUToken"),

    /**
     * 查询车辆融合状态接口地址
     */
    ADS_FUSION_CONDITION("mobile/foundation-service/v1/fusionCondtions/get"),

    /**
     * 获取VPD设置的支付方式
     */
    GET_PAYMENT_INO("mobile/external/v1/vpd/parking/supportedInfo"),

    /**
     * 获取泊车订单
     */
    GET_PARKING_ORDER("mobile/external/v1/vpd/parkingorders/queryforlist"),

    /**
     * 获取泊车详情信息
     */
    GET_PARKING_DETAIL("mobile/external/v1/vpd/parkingorders/detail"),

    /**
     * 获取最近的待支付泊车订单
     */
    GET_WAITING_PAY_ORDER("mobile/external/v1/vpd/parkingorders/last"),

    /**
     * 获取车辆状态接口
     */
    GET_VEHICLE_CONDITIONS("mobile/smart-vehicle-search/v1/vehicle/conditions/get", true),

    /**
     * 获取业务可用性
     */
    GET_AVAILABILITY("mobile/vehicle-search/v1/availability/get", true),

    /**
     * 删除泊车订单
     */
    DELETE_ORDER("mobile/external/v1/vpd/parkingorders/delete"),

    /**
     * 车牌添加
     */
    REGISTER_LICENSEPLATES("mobile/external/v1/vpd/licenseplates/register"),

    /**
     * 车牌更新
     */
    UPDATE_LICENSEPLATES("mobile/external/v1/vpd/licenseplates/update"),

    /**
     * 车牌删除
     */
    UNREGISTER_LICENSEPLATES("mobile/external/v1/vpd/licenseplates/unregister"),

    /**
     * 车厂隐私协议
     */
    AGREEMENT_CONTENT("mobile/external/v1/vpd/agreement/content"),

    /**
     * 协议隐私协议上报
     */
    AGREEMENT_REPORT("mobile/external/v1/vpd/agreement/report"),

    /**
     * 车辆综合查询条件
     */
    GET_VEHICLE_COMMON_CONDITIONS("mobile/park/v1/vehicle/location/get", true),

    /**
     * 地图下载接口
     */
    UAVP_MAP_DOWNLOAD("mobile/avp/v1/avpmap/download"),

    /**
     * 获取OBS directUrl
     */
    UAVP_OBS_INFO("mobile/foundation-service/v1/download/getObsInfo"),

    /**
     * 下载360图片的下载链接
     */
    UAVP_SVS_PIC_DOWNLOAD("mobile/smart-vehicle-search/v1/file/360pic/downloadInfo", true),

    /**
     * 下载360图片的下载链接
     */
    UAVP_COMMON_PIC_DOWNLOAD("mobile/park/v1/file/360pic/downloadInfo", true),

    /**
     * 获取停车场列表（云端停车场列表）
     */
    UAVP_PARKING_GET("ads/mobile/parkinglotmgmt/external/v1/mobile/parkingArea/query"),

    /**
     * 获取停车场城市列表
     */
    UAVP_PARKING_CITY_GET("mobile/foundation-service/v1/map/parkingAreaList/cityList"),

    /**
     * 同步证书
     */
    UAVP_SYNC_CERT("mobile/avp/v1/E2E/syncCert"),

    /**
     * 帐号登录
     */
    UAVP_ACCOUNT_LOGIN("mobile/avp/v1/E2E/onlyLogin"),

    /**
     * 申请上传轨迹链接
     */
    UAVP_UPLOAD_REGISTER("mobile/avp/v1/file/upload/register"),

    /**
     * 申请上传反馈链接
     */
    UAVP_FEEDBACK_UPLOAD_REGISTER("mobile/content-mgmt/vpd/v1/feedback/upload/register"),

    /**
     * 上传轨迹结束
     */
    UAVP_UPLOAD_FINISH("mobile/avp/v1/file/upload/finish"),

    /**
     * 上传反馈结束
     */
    UAVP_FEEDBACK_UPLOAD_FINISH("mobile/content-mgmt/vpd/v1/feedback/upload/finish"),

    /**
     * 更新遥控使用权限
     */
    UAVP_UPDATE_PERMISSION("mobile/foundation-service/v1/user/remoteControlPermission/update"),

    /**
     * 查询遥控使用权限
     */
    UAVP_QUERY_PERMISSION("mobile/foundation-service/v1/user/remoteControlPermission/query");

    /**
     * Environment names compared case-insensitively with the value from VpdUtils; any other value
     * selects no host at all.
     */
    private final static String PRE = "pre";

    private final static String GAMMA = "gamma";

    private final static String PRODUCT = "product";

    @NonNull
    private final String mUrl;

    /**
     * Chooses between the valet and the default host for each environment in getHttpUrl; false
     * unless the constant passes true, as the vehicle-condition, availability, location and both
     * 360 picture entries do.
     */
    private final boolean useValetDomain;

    /**
     * Single-argument form used by most entries, selecting the default rather than the valet host.
     */
    WebUrl(@NonNull final String url) {
        this(url, false);
    }

    WebUrl(@NonNull final String url, final boolean useValetDomain) {
        this.mUrl = url;
        this.useValetDomain = useValetDomain;
    }

    /**
     * getTsUrl
     *
     * @return String
     */
    @NonNull
    public static String getTsUrl() {
        // Reads the WebSocket environment setting, which is fetched separately from the HTTP
        // setting used by getUrl.
        String domain = VpdUtils.getWssDomain();
        final StringBuilder urlBuilder = new StringBuilder();
        // gamma and pre share one test referer while product reuses the production WebSocket host;
        // no scheme is prepended, an unknown environment yields an empty string, and no whitelist
        // check is applied here.
        if (GAMMA.equalsIgnoreCase(domain) || PRE.equalsIgnoreCase(domain)) {
            urlBuilder.append(UAvpConfig.getInstance().getConfig().getTsTestReferer());
        } else if (PRODUCT.equalsIgnoreCase(domain)) {
            urlBuilder.append(UAvpConfig.getInstance().getConfig().getProductWsHost());
        }
        return urlBuilder.toString();
    }

    /**
     * getWsUrl
     *
     * @return String
     */
    @NonNull
    public static String getWsUrl() {
        String domain = VpdUtils.getWssDomain();
        final StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("wss://");
        if (GAMMA.equalsIgnoreCase(domain)) {
            urlBuilder.append(UAvpConfig.getInstance().getConfig().getGammaWsHost());
        } else if (PRE.equalsIgnoreCase(domain)) {
            urlBuilder.append(UAvpConfig.getInstance().getConfig().getPreWsHost());
        } else if (PRODUCT.equalsIgnoreCase(domain)) {
            urlBuilder.append(UAvpConfig.getInstance().getConfig().getProductWsHost());
        }
        return urlBuilder.toString();
    }

    /**
     * Builds scheme, host and path without validating them; getUrl is the only caller and performs
     * the whitelist check.
     */
    private String getHttpUrl(@NonNull final String path, final boolean useValetDomain) {
        String domain = VpdUtils.getHttpDomain();
        final StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://");
        if (GAMMA.equalsIgnoreCase(domain)) {
            urlBuilder.append(
                    useValetDomain ? UAvpConfig.getInstance().getConfig().getValetGammaHost() : UAvpConfig.getInstance().getConfig().getGammaHost());
        } else if (PRE.equalsIgnoreCase(domain)) {
            urlBuilder.append(useValetDomain ? UAvpConfig.getInstance().getConfig().getValetPreProductHost() : UAvpConfig.getInstance().getConfig().getPreProductHost());
        } else if (PRODUCT.equalsIgnoreCase(domain)) {
            urlBuilder.append(useValetDomain ? UAvpConfig.getInstance().getConfig().getValetProductHost() : UAvpConfig.getInstance().getConfig().getProductHost());
        }
        return urlBuilder.append("/").append(path).toString();
    }

    /**
     * Recomputed on every call, so a change in the environment setting or the config takes effect
     * for the next request.
     */
    @NonNull
    @Override
    public String getUrl() {
        String url = getHttpUrl(mUrl, useValetDomain);
        // The full address is checked against the hosts returned by getAllHost, so a resolved host
        // absent from that list is rejected.
        if (!UriUtil.isUrlHostInWhitelist(url, UAvpConfig.getInstance().getConfig().getAllHost())) {
            Log.w("WebUrl", "getUrl url invalid");
            // Callers receive an empty string rather than null on rejection, keeping the NonNull
            // contract, and must treat it as no endpoint.
            url = "";
        }
        return url;
    }
}
