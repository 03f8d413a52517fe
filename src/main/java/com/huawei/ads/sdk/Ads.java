/*
 * Process-wide state for the SDK's server requests, held in one lazily created instance. The
 * static init must run first: it builds the HTTP request object, hands the application to the
 * context and log utilities, stores the fusion provider and passes the environment name to
 * VpdUtils. getAvailableFeatureList then stores the caller's AdsBean, sets the VpdUtils auth mode
 * from it, and sends a fusion-condition request whose header getHead copies from that bean.
 * refreshFusionList takes a LicenseAndPermissionVo, keeps it, forwards it to the provider and
 * copies its VPD flag into VpdUtils. updateAdsBean does the bean and auth-mode steps without a
 * request.
 */
package com.huawei.ads.sdk;

import android.app.Application;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.constant.AuthModeEnum;
import com.huawei.ads.rpa.net.data.RequestHeader;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.sdk.fusioncard.bean.AdsHttpRequest;
import com.huawei.ads.sdk.fusioncard.bean.LicenseAndPermissionVo;
import com.huawei.ads.sdk.interfaces.AdsFusionProvider;
import com.huawei.ads.sdk.utils.AdsUtil;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpInitParam;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.uavpbase.utils.VpdUtils;

import okhttp3.OkHttpClient;

/**
 * 和服务器接口交互的请求的各个入口参数
 *
 */
public class Ads {
    private static final String TAG = "AdsUtil";

    /**
     * Created on the first getInstance call with no locking; init itself calls getInstance, so
     * init creates the instance if nothing has yet.
     */
    private static Ads INSTANCE = null;

    /**
     * Static and assigned only in init, so getAvailableFeatureList depends on init having run
     * first.
     */
    private static AdsHttpRequest adsHttpRequest;

    private AdsFusionProvider mAdsFusionProvider;

    private AdsBean mAdsBean;

    private LicenseAndPermissionVo mFusionBean;

    private UAvpInitParam mUAvpParam;

    /**
     * Starts with an empty AdsBean whose fields are all null, so getAuthMode returns null until a
     * bean is supplied.
     */
    private Ads() {
        mAdsBean = new AdsBean();
    }

    /**
     * Builds a new header on each call by copying the bean's token, auth mode, authorization,
     * source, vehicle type and vehicle id, and adds the SDK version from AdsUtil.
     */
    private RequestHeader getHead(AdsBean adsBean) {
        RequestHeader requestHeader = new RequestHeader();
        requestHeader.setUserAccessToken(adsBean.getUserAccessToken());
        requestHeader.setAuthorizationMode(adsBean.getAuthorizationMode());
        requestHeader.setAuthorization(adsBean.getAuthorization());
        requestHeader.setUavpSdkVersion(AdsUtil.getVpdSdkVersion());
        /* 请求方来源 */
        requestHeader.setSource(adsBean.getSource());
        requestHeader.setVehicleType(adsBean.getVehicleType());
        requestHeader.setcVehicleId(adsBean.getcVehicleId());
        return requestHeader;
    }

    public static Ads getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Ads();
        }

        return INSTANCE;
    }

    /**
     * Context, app and log utilities are set up before the provider is stored and before VpdUtils
     * gets the environment string. For AdsEnv.PRO that string is "PRODUCT", not "PRO".
     */
    public static final void init(Application application, AdsFusionProvider adsFusionProvider, String avpPath,
                                  AdsEnv env) {
        adsHttpRequest = new AdsHttpRequest(env, new OkHttpClient());
        ContextUtil.setApplication(application);
        AppUtil.init(application);
        AdsLogUtil.init(application);
        AdsLogUtil.setIsWriteSD(true);
        // getExternalFilesDir returns null when external storage is unavailable; the log path is
        // then left unset.
        if (application.getExternalFilesDir(avpPath) != null) {
            AdsLogUtil.setFilePath(application.getExternalFilesDir(avpPath).getPath());
        }
        AdsLogUtil.setIsLogging(true);
        // Goes through getInstance, so the provider lands on the same instance later calls use.
        Ads.getInstance().setUserTokenProvider(adsFusionProvider);
        VpdUtils.initEnv(env.name);
    }

    private void setUserTokenProvider(AdsFusionProvider adsFusionProvider) {
        mAdsFusionProvider = adsFusionProvider;
    }

    public AdsBean getAdsBean() {
        return mAdsBean;
    }

    public AdsFusionProvider getAdsFusionProvider() {
        return mAdsFusionProvider;
    }

    public AuthModeEnum getAuthMode() {
        return mAdsBean.getAuthorizationMode();
    }

    /**
     * Replaces the stored bean with the argument before sending. The mode is matched by enum name
     * across two different enum types: a name equal to TSP_MOBILE selects TSP_MOBILE, and any
     * other name selects HW.
     */
    public void getAvailableFeatureList(AdsBean adsBean) {
        AdsLogUtil.i(TAG, "getAvailableFeatureList in");
        mAdsBean = adsBean;
        if (com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum.TSP_MOBILE.name()
                .equals(adsBean.getAuthorizationMode().name())) {
            VpdUtils.setAuthMode(com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum.TSP_MOBILE);
        } else {
            VpdUtils.setAuthMode(com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum.HW);
        }
        // The header comes from the argument just stored, so the request and getAdsBean reflect
        // the same bean.
        adsHttpRequest.fusionConditionRequest(getHead(adsBean));
    }

    public LicenseAndPermissionVo getFusionBean() {
        return mFusionBean;
    }

    public UAvpInitParam getUAvpParam() {
        return mUAvpParam;
    }

    /**
     * With no provider set, nothing is stored or forwarded. A null bean is still stored and
     * forwarded, but VpdUtils.vpdAvailable keeps its old value.
     */
    public void refreshFusionList(LicenseAndPermissionVo fusionBean) {
        if (mAdsFusionProvider == null) {
            AdsLogUtil.e(TAG, "refreshFusionList mAdsFusionProvider is null.");
            return;
        }

        mFusionBean = fusionBean;
        mAdsFusionProvider.refreshFusionList(fusionBean);

        if (fusionBean == null) {
            AdsLogUtil.e(TAG, "refreshFusionList data is null.");
            return;
        }

        VpdUtils.vpdAvailable = fusionBean.isVpdAvailable();
    }

    /**
     * Same bean replacement and name-based auth-mode choice as getAvailableFeatureList, without
     * sending any request.
     */
    public void updateAdsBean(AdsBean adsBean) {
        mAdsBean = adsBean;
        if (com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum.TSP_MOBILE.name()
                .equals(adsBean.getAuthorizationMode().name())) {
            VpdUtils.setAuthMode(com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum.TSP_MOBILE);
        } else {
            VpdUtils.setAuthMode(com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum.HW);
        }
    }

    public void updateUAvpParam(UAvpInitParam uavpParam) {
        mUAvpParam = uavpParam;
    }
}
