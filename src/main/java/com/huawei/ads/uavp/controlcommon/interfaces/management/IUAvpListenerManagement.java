/*
 * Declares a registry of the callbacks that other modules share. Most entries are one listener
 * behind a getter and setter pair. The map selection, command, reconnect task and SVS info entries
 * are lists that grow only through add methods here, while button state listeners can be added and
 * removed. Parking area and SD data listeners are added and removed, yet are read back through a
 * getter that returns a single listener. Several entries share one listener type, so the compiler
 * cannot tell them apart.
 */
package com.huawei.ads.uavp.controlcommon.interfaces.management;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.huawei.ads.location.model.AvpSDData;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.uavp.controlcommon.MyMapOnTouchListener;
import com.huawei.ads.uavp.controlcommon.bean.ReconnectCallback;
import com.huawei.ads.uavp.controlcommon.bean.bo.AgreementContentInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.OrderInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.ParkingPaymentSupportedInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpFavoriteInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpParkingCity;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpParkingOrdersInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.TaskState;
import com.huawei.ads.uavp.controlcommon.listener.CommandListener;
import com.huawei.ads.uavp.controlcommon.listener.ConditionStatusListener;
import com.huawei.ads.uavp.controlcommon.listener.LastPathTransactionStatusListener;
import com.huawei.ads.uavp.controlcommon.listener.OnMapModeStateChangedListener;
import com.huawei.ads.uavp.controlcommon.listener.OnMapSelectedListener;
import com.huawei.ads.uavp.controlcommon.listener.OnResetVpdListener;
import com.huawei.ads.uavp.controlcommon.listener.OnSwitchFloorListener;
import com.huawei.ads.uavp.controlcommon.listener.SvsInfoGetListener;
import com.huawei.ads.uavp.controlcommon.listener.SwitchFloorCallBack;
import com.huawei.ads.uavp.controlcommon.listener.UAvpTaskInfoListener;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpConditionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PermissionResDto;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.interfaces.ExitVpdCallBack;
import com.huawei.ads.uavp.uavpbase.interfaces.IAvpModule;
import com.huawei.ads.uavp.uavpbase.interfaces.SdkCallBack;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionStatusListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.Touchable;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnPointLocationChangedListener;

import java.util.List;

public interface IUAvpListenerManagement extends IAvpModule {
    OnMapModeStateChangedListener getMapModeStateChangedListener();

    void setMapModeStateChangedListener(OnMapModeStateChangedListener onMapModeStateChangeListener);

    Touchable getMapTouchable();

    void setMapTouchable(Touchable mapTouchable);

    MyMapOnTouchListener getMyMapOnTouchListener();

    void setMyMapOnTouchListener(MyMapOnTouchListener myMapOnTouchListener);

    PCallback<Integer> getCalcTypeUpdateListener();

    void setCalcTypeUpdateListener(PCallback<Integer> calcTypeUpdateListener);

    PCallback<Integer> getNetworkMsgListener();

    void setNetworkMsgListener(PCallback<Integer> networkDisconnectListener);

    SwitchFloorCallBack getSwitchFloorCallBack();

    void setSwitchFloorCallBack(SwitchFloorCallBack switchFloorCallBack);

    TransactionListener<EnvInfoDto> getDownloadVehicleConditionListener();

    /**
     * This is the slot named for the vehicle condition download, with an EnvInfoDto payload, while
     * IUAvpManagement.downloadVehicleCondition itself takes no listener argument.
     */
    void setDownloadVehicleConditionListener(TransactionListener<EnvInfoDto> downloadVehicleConditionStatusListener);

    /**
     * This slot and the query route, human route and DDI condition slots all use plain
     * TransactionStatusListener, so a listener set into the wrong one still compiles.
     */
    TransactionStatusListener getOnCalculateCarRouteListener();

    void setOnCalculateCarRouteListener(TransactionStatusListener onCalculateCarRouteListener);

    TransactionStatusListener getOnQueryCarRouteListener();

    void setOnQueryCarRouteListener(TransactionStatusListener onQueryCarRouteListener);

    TransactionStatusListener getOnCalculateHumanRouteListener();

    void setOnCalculateHumanRouteListener(TransactionStatusListener onCalculateHumanRouteListener);

    TransactionListener<PermissionResDto> getRemoterControlListener();

    void setRemoterControlListener(TransactionListener<PermissionResDto> remoterControlListener);

    TransactionStatusListener getOnDdiConditionListener();

    void setOnDdiConditionListener(TransactionStatusListener onDdiConditionListener);

    /**
     * Typed LastPathTransactionStatusListener, whereas
     * IMapWrapManagement.getOnLastCalculateCarRouteListener returns a plain
     * TransactionStatusListener, so the two getters hand out different types under the same name.
     */
    LastPathTransactionStatusListener getOnLastCalculateCarRouteListener();

    void setOnLastCalculateCarRouteListener(LastPathTransactionStatusListener onLastCalculateCarRouteListener);

    /**
     * Returns every registered map selection listener as one list; this interface has an add
     * method for it but no remove method.
     */
    List<OnMapSelectedListener> getOnMapSelectedListener();

    void addOnMapSelectListener(OnMapSelectedListener onMapSelectedListener);

    /**
     * Looked up by an int type, so each type value maps to its own point location listener, and
     * the setter takes the same type key.
     */
    OnPointLocationChangedListener getOnPointLocationChangedListener(int type);

    void setOnPointLocationChangedListener(int type, OnPointLocationChangedListener onPointLocationChangedListener);

    UAvpTaskInfoListener getTaskInfoListener();

    void setTaskInfoListener(UAvpTaskInfoListener taskInfoListener);

    PCallback<TaskState> getInitTaskStateListener();

    void setInitTaskStateListener(PCallback<TaskState> initTaskStateListener);

    Callback getUpdateMapMarkersCallBack();

    void setUpdateMapMarkersCallBack(Callback updateMapMarkersCallBack);

    /**
     * A list of Integer callbacks for button state; the adder and the remover each take the
     * listener instance as their argument.
     */
    List<PCallback<Integer>> getButtonStateListeners();

    void addButtonStateListener(PCallback<Integer> menuStateListener);

    void removeButtonStateListener(PCallback<Integer> menuStateListener);

    PCallback<Boolean> getInitRetryListener();

    void setInitRetryListener(PCallback<Boolean> initRetryListener);

    /**
     * Holds ReconnectCallback items, but addReconnectTaskCallback takes a
     * PCallback<AvpConditionDto> with a task type string, so callers of the adder do not pass the
     * stored type.
     */
    List<ReconnectCallback> getReconnectTaskCallbacks();

    /**
     * Never null by its annotation, so it can be iterated without a check; addCommandListener is
     * the only method here that adds to it.
     */
    @NonNull
    List<CommandListener> getCommandListeners();

    void addCommandListener(CommandListener commandListener);

    void addReconnectTaskCallback(PCallback<AvpConditionDto> callback, String taskType);

    /**
     * This slot and the download pic slot share TransactionListener<List<Bitmap>>;
     * IUAvpManagement.downloadAvpPic takes such a listener directly, while downloadAvpCommonPic
     * takes none.
     */
    TransactionListener<List<Bitmap>> getDownloadCommonPicStatusListener();

    void setDownloadCommonPicStatusListener(TransactionListener<List<Bitmap>> listener);

    TransactionListener<List<Bitmap>> getDownloadPicStatusListener();

    void setDownloadPicStatusListener(TransactionListener<List<Bitmap>> listener);

    PCallback<Integer> getVehiclePowerStatusListener();

    void setVehiclePowerStatusListener(PCallback<Integer> listener);

    /**
     * The getter here is getParkingInfoListener, while the setter with the same payload type is
     * setPaidParkingInfoListener.
     */
    TransactionListener<ParkingPaymentSupportedInfo> getParkingInfoListener();

    void setPaidParkingInfoListener(TransactionListener<ParkingPaymentSupportedInfo> listener);

    OnSwitchFloorListener getSwitchFloorListener();

    void setSwitchFloorListener(OnSwitchFloorListener listener);

    /**
     * Same type as the listener that IFavoritesManagement.handleFavoritesList accepts.
     */
    TransactionListener<List<UAvpFavoriteInfo>> getFavoritesListListener();

    void setFavoritesListListener(TransactionListener<List<UAvpFavoriteInfo>> favoritesList);

    TransactionListener<List<UAvpHistoryInfo>> getHistoryListListener();

    void setHistoryListListener(TransactionListener<List<UAvpHistoryInfo>> historyList);

    /**
     * The upsert and cancel slots both use TransactionListener<UAvpFavoriteInfo>, the type that
     * IFavoritesManagement.upsertRecord and cancelFavorite take as arguments.
     */
    TransactionListener<UAvpFavoriteInfo> getUpsertFavoriteListener();

    void setUpsertFavoriteListener(TransactionListener<UAvpFavoriteInfo> listener);

    TransactionListener<UAvpFavoriteInfo> getCancelFavoriteListener();

    void setCancelFavoriteListener(TransactionListener<UAvpFavoriteInfo> listener);

    SdkCallBack getSdkCallBack();

    void setSdkCallBack(SdkCallBack sdkCallBack);

    /**
     * The update, unregister and register license plate slots all carry a Boolean result; the
     * matching IUAvpManagement license plate methods take no listener argument.
     */
    TransactionListener<Boolean> getUpdateLicenseplatesListener();

    void setUpdateLicenseplatesListener(TransactionListener<Boolean> listener);

    TransactionListener<Boolean> getUnRegisterLicenseplatesListener();

    void setUnRegisterLicenseplatesListener(TransactionListener<Boolean> listener);

    TransactionListener<Boolean> getRegisterLicenseplatesListener();

    void setRegisterLicenseplatesListener(TransactionListener<Boolean> listener);

    /**
     * IUAvpManagement.getParkingOrders takes only page and count with no listener; this slot
     * carries the UAvpParkingOrdersInfo payload.
     */
    TransactionListener<UAvpParkingOrdersInfo> getParkingOrdersListener();

    void setParkingOrdersListener(TransactionListener<UAvpParkingOrdersInfo> listener);

    /**
     * Listeners here are added and removed, yet getParkingAreasListener returns one
     * TransactionListener rather than a list.
     */
    void addParkingAreasListener(TransactionListener<List<UAvpParkingAreaInfo>> listener);

    TransactionListener<List<UAvpParkingAreaInfo>> getParkingAreasListener();

    void removeParkingAreasListener(TransactionListener<List<UAvpParkingAreaInfo>> listener);

    /**
     * A single set slot, separate from the added parking areas listeners, even though both carry
     * List<UAvpParkingAreaInfo>.
     */
    TransactionListener<List<UAvpParkingAreaInfo>> getParkingSearchAreasListener();

    void setParkingSearchAreasListener(TransactionListener<List<UAvpParkingAreaInfo>> listener);

    TransactionListener<Boolean> getDeleteOrderListener();

    void setDeleteOrderListener(TransactionListener<Boolean> listener);

    TransactionListener<OrderInfo> getOrderInfoListener();

    void setOrderInfoListener(TransactionListener<OrderInfo> listener);

    /**
     * Follows the same add, remove and single getter shape as the parking areas listeners.
     */
    TransactionListener<AvpSDData> getAvpSDDataResponseListener();

    void addAvpSDDataResponseListener(TransactionListener<AvpSDData> avpSDDataResponseHandler);

    void removeAvpSDDataResponseListener(TransactionListener<AvpSDData> avpSDDataResponseHandler);

    TransactionListener<AgreementContentInfo> getAgreementContentInfoListener();

    void setAgreementContentInfoListener(TransactionListener<AgreementContentInfo> listener);

    void setResetVpdListener(OnResetVpdListener resetVpdListener);

    OnResetVpdListener getResetVpdListener();

    /**
     * The order info, order detail and wait pay slots all use TransactionListener<OrderInfo>, so a
     * listener set into the wrong slot still compiles.
     */
    TransactionListener<OrderInfo> getOrderDetailInfoListener();

    void setOrderDetailInfoListener(TransactionListener<OrderInfo> listener);

    TransactionListener<OrderInfo> getWaitPayOrderInfoListener();

    void setWaitPayOrderInfoListener(TransactionListener<OrderInfo> listener);

    TransactionListener<UAvpParkingCity> getParkingCitysListener();

    void setParkingCitysListener(TransactionListener<UAvpParkingCity> listener);

    /**
     * Shares the ConditionStatusListener type with the init condition slot.
     */
    ConditionStatusListener getDownloadMapStatusListener();

    void setDownloadMapStatusListener(ConditionStatusListener listener);

    ExitVpdCallBack getExitVpdCallBack();

    void setExitVpdCallBack(ExitVpdCallBack exitVpdCallBack);

    ConditionStatusListener getInitConditionListener();

    void setInitConditionListener(ConditionStatusListener listener);

    /**
     * Grows only through this adder; getSvsInfoObtainedListeners returns a non-null list by its
     * annotation.
     */
    void addSvsInfoObtainedListeners(SvsInfoGetListener listener);

    @NonNull
    List<SvsInfoGetListener> getSvsInfoObtainedListeners();
}
