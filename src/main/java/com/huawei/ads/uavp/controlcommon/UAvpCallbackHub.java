/*
 * Implements sixteen callback interfaces in one final class with no captured state, so the single
 * int chosen at construction decides what each interface method does. Only six methods switch on
 * classId: callback(), apply(Object), test, both builder overloads and onViewClick. The rest
 * ignore it and always reach the same static handler. A caller should construct an instance with
 * the id for the branch it needs and use it only through the matching interface, because a method
 * called with an unexpected id silently falls through to its default branch.
 */
package com.huawei.ads.uavp.controlcommon;

import android.view.View;

import com.huawei.ads.kpilog.TokenCallBack;
import com.huawei.ads.location.listener.AvpSDDataRequest;
import com.huawei.ads.location.listener.ParkingAreaDataRequest;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.uavp.controlcommon.bean.bo.FloorInfo;
import com.huawei.ads.uavp.embed.EmbedController;
import com.huawei.ads.uavp.sdksource.SdMapFragmentActivity;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportParkingFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderDetailsFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.PayOrderWebFragment;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.FloorFloatView;
import com.huawei.ads.uavp.servicecommon.ServiceManagement;
import com.huawei.ads.uavp.servicecommon.core.interfaces.HttpClientBuilder;
import com.huawei.ads.uavp.servicecommon.core.interfaces.RequestBuilder;
import com.huawei.ads.uavp.servicecommon.core.net.HttpClient;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.callback.RPCallback;
import com.huawei.ads.uavp.viewcommon.dialog.AdsDialog;
import com.huawei.ads.uavp.viewcommon.dialog.base.BaseViewHolder;
import com.huawei.ads.uavp.viewcommon.dialog.listener.OnBindViewListener;
import com.huawei.ads.uavp.viewcommon.dialog.listener.OnViewClickListener;
import com.huawei.releaseadssdk.R;
import com.huawei.secure.android.common.webview.WebViewLoadCallBack;

import java.util.Map;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Stateless callback implementation shared by many listener types; behaviour is selected by {@code classId}.
 */
public final class UAvpCallbackHub implements Consumer, ParkingAreaDataRequest, AvpSDDataRequest, RPCallback, Callback, Predicate,
        FloorFloatView.OnFloorClickListener, OnViewClickListener, OnBindViewListener, WebViewLoadCallBack, TokenCallBack, BiFunction, HttpLoggingInterceptor.Logger,
        Function, HttpClientBuilder, RequestBuilder {
    /**
     * Case labels below use 4, 5, 7, 8, 10, 11, 12, 20, 21, 22, 23, 24, 26 and 27. Any other value
     * reaches each method's default branch.
     */
    public final int classId;

    public UAvpCallbackHub(int i) {
        this.classId = i;
    }

    @Override
    public final void callback() {
        switch (this.classId) {
            case 4:
                EmbedController.emptyCarJoinRoomAction();
                return;
            case 7:
                SdMapFragmentActivity.startLocationUpdates();
                return;
            case 8:
                SourceSdkBaseUAvpActivity.startLocationService();
                return;
            default:
                // Every id other than 4, 7 or 8 ends up here.
                BottomPanelLayout.onVideoResourceReleased();
                return;
        }
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        switch (this.classId) {
            case 20:
                // The token fetch falls back to an empty token on error, as refreshAccessToken does.
                return "";
            case 21:
            case 26:
            case 27:
                // Three ids share the error mapping. The Throwable is turned into a response by
                // createExceptionResponse and returned as a value instead of being rethrown.
                return WebApi.createExceptionResponse((Throwable) obj);
            default:
                // The default expects an OkHttp Response, so feeding it the Throwable meant for
                // ids 21, 26 or 27 throws ClassCastException.
                return WebApi.parseStringResponse((Response) obj);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.classId) {
            case 5:
                // Id 5 uses the new sync-cert rule, and every other id uses the old one.
                return EmbedController.shouldRetrySyncCertNew((Throwable) obj);
            default:
                return EmbedController.shouldRetrySyncCertOld((Throwable) obj);
        }
    }

    @Override
    public final void requestParkingAreas(String str, String str2, int i, int i2, AvpLatLng avpLatLng) {
        // classId is ignored, and all five arguments are passed through in their original order.
        UAvpModule.requestParkingAreas(str, str2, i, i2, avpLatLng);
    }

    @Override
    public final void requestRCData(String str) {
        UAvpModule.requestAvpSDData(str);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Ignores classId and casts both inputs to StandardResponse, so feeding this BiFunction
        // any other type fails with ClassCastException.
        return ServiceManagement.mergeFavoriteLists((StandardResponse) obj, (StandardResponse) obj2);
    }

    @Override
    public final void builder(OkHttpClient.Builder clientBuilder) {
        // The OkHttp client builder overload picks a timeout per id: the sync-cert timeout for 22,
        // the upload-finish timeout for 24, and the calculate-path timeout for everything else.
        switch (this.classId) {
            case 22:
                WebApi.applySyncCertTimeout(clientBuilder);
                return;
            case 24:
                WebApi.applyUploadFinishTimeout(clientBuilder);
                return;
            default:
                WebApi.applyCalculatePathTimeout(clientBuilder);
                return;
        }
    }

    @Override
    public final void onFloorClick(FloorInfo floorInfo) {
        SupportParkingFragment.notifyFloorChanged(floorInfo);
    }

    @Override
    public final Object callback(Object obj) {
        // Ignores classId and returns the view model's answer as the RPCallback value. The
        // argument must be a UAvpMsgViewModel.
        return ((UAvpMsgViewModel) obj).isNewPhoneCommand();
    }

    @Override
    public final void accept(Object obj) {
        // Ignores classId, and every accepted value must be a Throwable.
        SvsInfoManagement.ignoreIntervalError((Throwable) obj);
    }

    @Override
    public final void onCheckError(String str, WebViewLoadCallBack.ErrorCode errorCode) {
        PayOrderWebFragment.onLoadError(str, errorCode);
    }

    @Override
    public final void builder(Request.Builder requestBuilder) {
        // Id 23 gets the sync-cert retry tag, and any other id gets the upload-finish tag.
        switch (this.classId) {
            case 23:
                WebApi.applySyncCertRetryTag(requestBuilder);
                return;
            default:
                WebApi.applyUploadFinishRetryTag(requestBuilder);
                return;
        }
    }

    @Override
    public final void log(String str) {
        // Each line emitted by HttpLoggingInterceptor is handed to logDecodedMessage unchanged.
        HttpClient.logDecodedMessage(str);
    }

    @Override
    public final void bindView(BaseViewHolder baseViewHolder, AdsDialog adsDialog) {
        OrderDetailsFragment.bindDeleteTips(baseViewHolder, adsDialog);
    }

    @Override
    public final void onViewClick(BaseViewHolder baseViewHolder, View view, AdsDialog adsDialog) {
        switch (this.classId) {
            case 10:
                // The licence plate unbind dialog: only its confirm button starts the unbind.
                if (view.getId() == R.id.unbind_license_plate_confirm) {
                    UAvpModule.unRegisterLicenseplates();
                }
                // Dismiss runs for every click in this case, after the unbind request when the
                // confirm button was the one pressed.
                adsDialog.dismiss();
                return;
            case 11:
                // Ids 11, 12 and the default behave the same: any click closes the dialog with no
                // further action.
                adsDialog.dismiss();
                return;
            case 12:
                adsDialog.dismiss();
                return;
            default:
                adsDialog.dismiss();
                return;
        }
    }

    @Override
    public final Map onCallBack() {
        // Ignores classId and returns the result of ServiceManagement.buildTokenMap on each call.
        return ServiceManagement.buildTokenMap();
    }
}
