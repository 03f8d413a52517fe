/*
 * Builds a full request URL from a base address, chosen by environment and function type, followed
 * by a caller-given path. The bases live in two static maps filled from string resources by
 * initHost, so initHost must run before any UrlWrapper is constructed; DdiButton does this in its
 * constructor.
 */
package com.huawei.ads.ddi.dialog.service.request;

import android.content.Context;

import com.huawei.ads.ddi.dialog.service.config.Url;
import com.huawei.releaseadssdk.R;

import java.util.HashMap;
import java.util.Map;

public class UrlWrapper implements Url {


    /**
     * 类型
     */
    public enum DdiFunctionType {
        //feedback接口
        FEEDBACK,
        //上传接口
        UPLOAD,

    }

    /**
     * Upload base per environment, shared by all instances and overwritten on each initHost call.
     */
    private static Map<DdiEnvEnum, String> mapUploadPathMap = new HashMap<>();

    private static Map<DdiEnvEnum, String> adsCloudRpaHostMap = new HashMap<>();

    private String mUrl;

    public UrlWrapper(DdiEnvEnum env, DdiFunctionType type, String path) {
        switch (type) {
            case FEEDBACK:
                // If initHost has not run, get returns null and the StringBuilder constructor
                // throws NullPointerException. For example, FEEDBACK with PRO gives the PRO cloud
                // host followed by path.
                mUrl = new StringBuilder(adsCloudRpaHostMap.get(env)).append(path).toString();
                break;
            case UPLOAD:
            default:
                mUrl = new StringBuilder(mapUploadPathMap.get(env)).append(path).toString();
        }
    }

    public static void initHost(Context context) {

        mapUploadPathMap.put(DdiEnvEnum.GAMMA, context.getResources().getString(R.string.ddi_gamma_upload));
        mapUploadPathMap.put(DdiEnvEnum.PRE_PRO, context.getResources().getString(R.string.ddi_pre_pro_upload));
        mapUploadPathMap.put(DdiEnvEnum.PRO, context.getResources().getString(R.string.ddi_pro_upload));

        adsCloudRpaHostMap.put(DdiEnvEnum.GAMMA, context.getResources().getString(R.string.ddi_gamma_ads_cloud_host));
        adsCloudRpaHostMap.put(DdiEnvEnum.PRE_PRO, context.getResources().getString(R.string.ddi_pre_pro_ads_cloud_host));
        adsCloudRpaHostMap.put(DdiEnvEnum.PRO, context.getResources().getString(R.string.ddi_pro_ads_cloud_host));
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

}
