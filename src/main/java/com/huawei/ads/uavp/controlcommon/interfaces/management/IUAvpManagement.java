/*
 * Declares the main UAVP module. It covers setup with a LifecycleOwner, account login and
 * certificate sync, commands, condition and picture downloads, license plate, parking area, city
 * and order requests, and upload calls. accountLogin and syncCert report through a
 * PCallback<TransactionMsg>. updateRemoteControlPermission, uploadRegister, uploadFinish,
 * agreementReport and downloadAvpPic take a TransactionListener for their result. The remaining
 * request methods return void and take no listener.
 */
package com.huawei.ads.uavp.controlcommon.interfaces.management;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.controlcommon.listener.MapIdUpdatedListener;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.RegisterInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.RegisterResponse;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UpdateResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UploadResultInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UploadResultResponse;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;
import com.huawei.ads.uavp.uavpbase.interfaces.IAvpModule;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;

import java.util.List;

/**
 * Like IRetryManagement, it is also Clearable and a MapIdUpdatedListener.
 */
public interface IUAvpManagement extends IAvpModule, Clearable, MapIdUpdatedListener {
    /**
     * Takes a non-null UAvpRealState, the same type that getRealState returns and that
     * IVehicleCommandManagement.notifyRealStateUpdate takes.
     */
    void convertCalcData(@NonNull UAvpRealState realState);

    void queryRemoteControlPermission();

    void updateRemoteControlPermission(Integer switchState, TransactionListener<UpdateResDto> listener);

    void downloadAvpCommonPic(boolean force);

    void initUAvp(@NonNull LifecycleOwner owner);

    void accountLogin(boolean needSync, PCallback<TransactionMsg> callback);

    void sendCommand(@NonNull Command command);

    void syncCert(String conditionId, PCallback<TransactionMsg> callback);

    void downloadVehicleCondition();

    void requestDdiUAvpCondition();

    void registerLicenseplates(String licensePlateNumber);

    void unRegisterLicenseplates();

    void updateLicenseplates(String licensePlateNumber);

    /**
     * requestSearchParkingAreas has the identical parameter list of query, region, page, count and
     * position, so a call made to the wrong one still compiles.
     */
    void requestParkingAreas(String query, String region, int page, int count, AvpLatLng avpLatLng);

    void requestSearchParkingAreas(String query, String region, int page, int count, AvpLatLng avpLatLng);

    void requestParkingCitys();

    void getOrderDetail(String orderNbr);

    void getParkingOrders(int page, int count);

    void deleteOrder(String orderNo);

    void uploadRegister(List<RegisterInfo> registerInfoList, TransactionListener<List<RegisterResponse>> listener);

    void uploadFinish(List<UploadResultInfo> infos, TransactionListener<List<UploadResultResponse>> listener);

    void agreementReport(int status, String source, TransactionListener<Boolean> listener);

    void sendPowerOnCommandAny();

    /**
     * Takes its listener directly along with the force flag, unlike downloadAvpCommonPic, which
     * has only the flag.
     */
    void downloadAvpPic(TransactionListener<List<Bitmap>> listener, boolean force);

    UAvpRealState getRealState();

    void requestLatestAvpPath(int reason, boolean needNotify);

    void notifyRoadIdUpdate(long roadId);

    void bindLifecycleOwner(@NonNull LifecycleOwner owner);
}
