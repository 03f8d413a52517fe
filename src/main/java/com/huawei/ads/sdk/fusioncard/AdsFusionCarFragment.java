/*
 * Displays a parked-car card built from the fusion bean held by the Ads singleton and handles taps
 * on it. onCreateView runs initData, initView and initEvent in that order, and initView fills the
 * widgets through updateView. updateView picks the button label from VPD or SVS availability. It
 * shows the location either from the POI string or by sending the SD coordinates to the geocoder,
 * whose answer arrives in updateGeoCode. Taps on the card and on the button both reach fusionClick
 * through FusionClickListener.
 */
package com.huawei.ads.sdk.fusioncard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.huawei.ads.location.service.GeoSearchService;
import com.huawei.ads.location.service.IGeoSearchCallback;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.constant.AuthModeEnum;
import com.huawei.ads.sdk.Ads;
import com.huawei.ads.sdk.fusioncard.bean.LicenseAndPermissionVo;
import com.huawei.ads.sdk.fusioncard.bean.PositionBean;
import com.huawei.ads.uavp.sdksource.UAvp;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.releaseadssdk.R;

public class AdsFusionCarFragment extends Fragment {
    private static String TAG = "AdsFusionCarFragment";
    // 事件监听
    private IGeoSearchCallback geoSearchCallback;
    // 地理位置逆向解析服务
    private GeoSearchService geoSearchService;
    // 融合卡片布局 绑定fusion_card_lv组件
    private LinearLayout mFusionCardLv;
    // 车辆名称 绑定ads_find_car_name组件
    private TextView mAdsFindCarName;
    // 车辆状态 绑定ads_find_car_status组件
    private TextView mAdsFindCarStatus;
    // 车辆位置 绑定ads_find_car_location组件
    private TextView mAdsFindCarLocation;
    // 找车按钮 绑定ads_find_car_btn组件
    private TextView mAdsFindCarBtn;
    // 页面UI
    private View rootView;

    /**
     * 融合卡片点击入口，供点击监听调用
     *
     * @param fragment fragment
     * @param view view
     */
    public static void onFusionCardClick(AdsFusionCarFragment fragment, View view) {
        // Both static entry points forward to private handlers, so FusionClickListener can trigger
        // them without the handlers being visible outside the class.
        fragment.onFusionCardClicked(view);
    }

    /**
     * 找车按钮点击入口，供点击监听调用
     *
     * @param fragment fragment
     * @param view view
     */
    public static void onFindCarButtonClick(AdsFusionCarFragment fragment, View view) {
        fragment.onFindCarButtonClicked(view);
    }

    /**
     * 初始化融合报文数据
     */
    private void initData() {
        AdsLogUtil.i(TAG, "initData in.");
        // A new service and callback are created on every onCreateView, while rootView below is
        // reused across calls.
        geoSearchService = new GeoSearchService();
        geoSearchCallback = new IGeoSearchCallback() {
            /**
             * 逆地理编码服务搜索结果
             *
             * @param result result
             */
            @Override
            public void updateGeoCodeSuccess(RegeocodeResult result) {
                updateGeoCode(result);
            }
        };
        geoSearchService.initGeocodeSearch(AppUtil.getApp(), geoSearchCallback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // 绑定布局
        if (rootView == null) {
            // The layout is inflated only once per fragment instance, so a second onCreateView
            // rebinds the same widget objects.
            rootView = inflater.inflate(R.layout.ads_find_car_fragment_layout, null);
        }
        // initData must run before initView, because updateView sends coordinate queries through
        // geoSearchService and silently drops them with a log line while it is null.
        initData();
        initView();
        // initEvent needs the widgets found by initView; before that the fields are null and
        // setting listeners would throw.
        initEvent();
        return rootView;
    }

    /**
     * 初始化 UI
     */
    private void initView() {
        AdsLogUtil.i(TAG, "initView in.");
        mFusionCardLv = (LinearLayout) rootView.findViewById(R.id.fusion_card_lv);
        mAdsFindCarName = (TextView) rootView.findViewById(R.id.ads_find_car_name);
        mAdsFindCarStatus = (TextView) rootView.findViewById(R.id.ads_find_car_status);
        mAdsFindCarLocation = (TextView) rootView.findViewById(R.id.ads_find_car_location);
        mAdsFindCarBtn = (TextView) rootView.findViewById(R.id.ads_find_car_btn);

        // The card is filled from whatever bean the singleton holds at this moment; later data
        // reaches the card only when updateView is called again.
        updateView(Ads.getInstance().getFusionBean());
    }

    /**
     * 初始化 UI 事件
     */
    private void initEvent() {
        // Index 0 is the find-car button and index 1 the card; both handlers end in the same
        // fusionClick, so the two targets behave alike.
        mAdsFindCarBtn.setOnClickListener(new FusionClickListener(this, 0));
        mFusionCardLv.setOnClickListener(new FusionClickListener(this, 1));
    }

    /**
     * onFindCarButtonClicked
     *
     * @param view view
     */
    private void onFindCarButtonClicked(View view) { // 找车按钮点击事件响应
        fusionClick();
    }

    /**
     * 点击融合卡片或点击找车按钮后dump报文
     */
    private void fusionClick() {
        AdsLogUtil.i(TAG, "fusionClick in");
        // Each of the three singleton checks guards a call below: the provider for the token
        // refresh, the bean for the availability tests, and the UAvp parameter for the dump. Any
        // missing one ends the tap with only a log line.
        if (Ads.getInstance().getAdsFusionProvider() == null) {
            AdsLogUtil.e(TAG, "AdsUtil not init.");
            return;
        }
        if (Ads.getInstance().getFusionBean() == null) {
            AdsLogUtil.e(TAG, "fusionBean is null");
            return;
        }
        if (Ads.getInstance().getUAvpParam() == null) {
            AdsLogUtil.e(TAG, "getUAvpParam is null");
            return;
        }
        // VPD is tested first, so a vehicle with both VPD and SVS takes the VPD path and its login
        // requirement.
        if (Ads.getInstance().getFusionBean().isVpdAvailable()) { // VPD正常
            if (Ads.getInstance().getAuthMode() != AuthModeEnum.TSP_MOBILE) { // 用户未登陆TSP，触发登陆
                AdsLogUtil.e(TAG, "no tsp token.");
                // Without TSP_MOBILE auth the tap only asks the provider to refresh the token for
                // that mode and returns; no dump runs on this tap.
                Ads.getInstance().getAdsFusionProvider().refreshAccessToken(AuthModeEnum.TSP_MOBILE);
                return;
            }
            // 调用 Log dump
            UAvp.dumpUAvp(getContext(), Ads.getInstance().getUAvpParam());
        } else if (Ads.getInstance().getFusionBean().isSvsAvailable()) {
            // 调用 Log dump
            UAvp.dumpUAvp(getContext(), Ads.getInstance().getUAvpParam());
        } else {
            // Reached when neither capability holds, including when the license or permission map
            // is missing, since both checks then return false.
            Toast.makeText(getContext(), "当前车辆vpd和ssv不可用", Toast.LENGTH_SHORT).show();
            AdsLogUtil.i(TAG, "mAdsFindCarBtn no vpd and svs.");
        }
    }

    /**
     * onFusionCardClicked
     *
     * @param view view
     */
    private void onFusionCardClicked(View view) {
        fusionClick();
    }

    public void updateView(LicenseAndPermissionVo fusionBean) { // 融合报文Vo类
        // Clearing first means a null bean, a missing location or a pending geocode leaves the
        // field empty instead of showing an earlier address. The views must already be bound by
        // initView.
        mAdsFindCarLocation.setText("");
        if (fusionBean == null) {
            AdsLogUtil.i(TAG, "fusionBean is null.");
            return;
        }
        // With neither VPD nor SVS available the button keeps its current text, either the
        // layout's or one set by an earlier call.
        if (fusionBean.isVpdAvailable()) { // 按钮文案是否来接我
            mAdsFindCarBtn.setText("来接我");
        } else if (fusionBean.isSvsAvailable()) {
            mAdsFindCarBtn.setText("去寻车");
        }

        if (fusionBean.getParkLocation() == null) {
            AdsLogUtil.e(TAG, "no position");
            return;
        }
        // A non-empty POI is shown as is. Only a null or empty POI sends the SD coordinates to
        // reverse geocoding.
        if (TextUtils.isEmpty(fusionBean.getParkLocation().getPoi())) { // 转换经纬度
            PositionBean position = fusionBean.getParkLocation().getParkPositionSd();
            if (position == null) {
                AdsLogUtil.i(TAG, "all position is null.");
                return;
            }

            LatLng latLng = new LatLng(position.getLatitude(), position.getLongitude());
            AdsLogUtil.i(TAG, "initView latLng." + latLng.latitude + " longitude:" + latLng.longitude);
            if (geoSearchService == null) {
                AdsLogUtil.i(TAG, "initView geoSearchService is null.");
                return;
            }
            // The query answers through the callback set up in initData; until then the location
            // stays empty.
            geoSearchService.sendPlaceQueryByLatLng(latLng);
        } else {
            AdsLogUtil.i(TAG, "initView poi:" + fusionBean.getParkLocation().getPoi());
            mAdsFindCarLocation.setText(fusionBean.getParkLocation().getPoi());
        }
    }

    /**
     * 逆地理编码服务搜索结果
     *
     * @param result result
     */
    private void updateGeoCode(RegeocodeResult result) {
        // A null result or address only logs, leaving the location text as updateView cleared it.
        if (result != null && result.getRegeocodeAddress() != null) {
            RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
            String poi = geoSearchService.getPlacePoiFromAddress(regeocodeAddress);
            Log.i(TAG, "POI = ", poi);
            mAdsFindCarLocation.setText(poi);
        } else {
            Log.e(TAG, "regeocodeAddress is null!");
        }
    }
}
