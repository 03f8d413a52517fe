/*
 * Keeps the listener and callback references that other code registers and later fetches, as a
 * plain in-memory registry that dispatches nothing itself except through two fan-out wrappers.
 * Most slots hold one reference: the setter overwrites it, passing null clears it, and the getter
 * returns the last value set, or null. Several slots are lists that are created lazily on the
 * first add and handed back live. Parking-area and SD-data results go through a fixed wrapper that
 * forwards each notify and onSuccess call to every listener in its list, in insertion order. No
 * method takes a lock; only the button-state list is a concurrent collection.
 */
package com.huawei.ads.uavp.embed;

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
import com.huawei.ads.uavp.controlcommon.interfaces.management.IUAvpListenerManagement;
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
import com.huawei.ads.uavp.uavpbase.interfaces.SdkCallBack;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionStatusListener;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.Touchable;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnPointLocationChangedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each interface method maps onto one field here. When adding a slot, keep the setter and getter
 * pointed at the same field, because the names do not always match: setPaidParkingInfoListener and
 * getParkingInfoListener both use mParkingInfoListener.
 */
public class UAvpListenerManagerImpl implements IUAvpListenerManagement {
    /**
     * Single slot; getCalcTypeUpdateListener returns null until setCalcTypeUpdateListener is
     * called.
     */
    private PCallback<Integer> mCalcTypeUpdateListener;

    /**
     * Single slot; each call to setVehiclePowerStatusListener replaces the previous callback.
     */
    private PCallback<Integer> mVehiclePowerStatusListener;

    /**
     * Null until the first non-null addCommandListener call, which allocates it with capacity 2.
     * getCommandListeners hides the null by returning an empty list.
     */
    private List<CommandListener> mCommandListeners;

    /**
     * Single slot; a second setNetworkMsgListener call discards the first callback.
     */
    private PCallback<Integer> mNetworkMsgListener;

    /**
     * 初始化重试回调
     */
    private PCallback<Boolean> mInitRetryListener;

    /**
     * 初始化状态机
     */
    private PCallback<TaskState> mInitTaskStateListener;

    /**
     * 任务信息监听器
     */
    private UAvpTaskInfoListener mTaskInfoListener;

    /**
     * VPD收费泊车信息监听器
     */
    private TransactionListener<ParkingPaymentSupportedInfo> mParkingInfoListener;

    /**
     * VPD DDI信息Listener
     */
    private TransactionStatusListener mOnDdiConditionListener;

    /**
     * 停车场区域信息
     */
    private final List<TransactionListener<List<UAvpParkingAreaInfo>>> mParkingAreasListeners = new ArrayList<>();
    /**
     * Fixed instance returned by getParkingAreasListener. Producers report to this one object and
     * it forwards to mParkingAreasListeners, so listeners added or removed later are reached
     * without the producer fetching it again.
     */
    private final TransactionListener<List<UAvpParkingAreaInfo>> mParkingAreasListenersWrapper = new TransactionListener<List<UAvpParkingAreaInfo>>() {
        @Override
        public void notify(@NonNull TransactionMsg message) {
            // The for-each loop uses ArrayList's fail-fast iterator. A listener must not call
            // addParkingAreasListener or removeParkingAreasListener from inside notify, or the
            // loop throws ConcurrentModificationException. With an empty list the message goes
            // nowhere.
            for (TransactionListener<List<UAvpParkingAreaInfo>> listener : mParkingAreasListeners) {
                // If a listener throws, the exception leaves the loop, and listeners later in the
                // list do not receive this message.
                listener.notify(message);
            }
        }

        @Override
        public void onSuccess(@NonNull List<UAvpParkingAreaInfo> result) {
            // Same list and order as notify. A listener added twice gets every result twice,
            // because addParkingAreasListener does not check for duplicates.
            for (TransactionListener<List<UAvpParkingAreaInfo>> listener : mParkingAreasListeners) {
                listener.onSuccess(result);
            }
        }
    };

    /**
     * 用户协议信息
     */
    private TransactionListener<AgreementContentInfo> mAgreementContentInfoListener;

    /**
     * 增加poi到收藏夹
     */
    private TransactionListener<UAvpFavoriteInfo> mUpsertFavoriteListener;

    /**
     * 取消收藏
     */
    private TransactionListener<UAvpFavoriteInfo> mCancelFavoriteListener;

    /**
     * 获取收藏列表
     */
    private TransactionListener<List<UAvpFavoriteInfo>> mFavoritesListListener;

    /**
     * 获取历史记录列表
     */
    private TransactionListener<List<UAvpHistoryInfo>> mHistoryListListener;

    /**
     * 订单信息
     */
    private TransactionListener<OrderInfo> mOrderInfoListener;

    /**
     * 下载常用图片
     */
    private TransactionListener<List<Bitmap>> mDownloadCommonPicStatusListener;

    /**
     * 待支付订单相关信息
     */
    private TransactionListener<OrderInfo> mWaitPayOrderInfoListener;

    /**
     * 删除订单
     */
    private TransactionListener<Boolean> mDeleteOrderListener;

    /**
     * 更新车牌
     */
    private TransactionListener<Boolean> mUpdateLicenseplatesListener;

    /**
     * 注册车牌
     */
    private TransactionListener<Boolean> mRegisterLicenseplatesListener;

    /**
     * 注销车牌
     */
    private TransactionListener<Boolean> mUnRegisterLicenseplatesListener;

    /**
     * 交易记录
     */
    private TransactionListener<UAvpParkingOrdersInfo> mParkingOrdersListener;

    /**
     * 城市列表
     */
    private TransactionListener<UAvpParkingCity> mParkingCitysListener;

    /**
     * 远程控制权限
     */
    private TransactionListener<PermissionResDto> mRemoteControlListener;

    /**
     * 停车场搜索区域
     */
    private TransactionListener<List<UAvpParkingAreaInfo>> mParkingSearchAreasListener;

    /**
     * 订单详情
     */
    private TransactionListener<OrderInfo> mOrderDetailInfoListener;

    /**
     * 下载图片状态
     */
    private TransactionListener<List<Bitmap>> mDownloadPicStatusListener;

    /**
     * The four route slots below each hold one listener. A new set call replaces the old listener
     * instead of adding to it, so only the most recent registrant hears route results.
     */
    private TransactionStatusListener mOnCalculateHumanRouteListener;

    private TransactionStatusListener mOnCalculateCarRouteListener;

    /**
     * Uses LastPathTransactionStatusListener rather than TransactionStatusListener, so it cannot
     * be swapped with the neighbouring car-route slot.
     */
    private LastPathTransactionStatusListener mOnLastCalculateCarRouteListener;

    private TransactionStatusListener mOnQueryCarRouteListener;

    /**
     * SD数据响应监听器，由包装对象分发给所有已注册的监听器
     */
    private final List<TransactionListener<AvpSDData>> mAvpSDDataResponseListeners = new ArrayList<>();
    /**
     * Fixed instance returned by getAvpSDDataResponseListener, with the same fan-out design as the
     * parking-area wrapper. Callers keep this one reference while listeners come and go through
     * add and remove.
     */
    private final TransactionListener<AvpSDData> mAvpSDDataResponseListenersWrapper = new TransactionListener<AvpSDData>() {
        @Override
        public void notify(@NonNull TransactionMsg message) {
            // Same constraint as the parking-area loop: adding or removing an SD-data listener
            // from inside a callback makes this iteration throw ConcurrentModificationException.
            for (TransactionListener<AvpSDData> listener : mAvpSDDataResponseListeners) {
                listener.notify(message);
            }
        }

        @Override
        public void onSuccess(@NonNull AvpSDData result) {
            // Each result goes to the listeners in the order they were added. An exception from
            // one listener stops delivery to the ones after it.
            for (TransactionListener<AvpSDData> listener : mAvpSDDataResponseListeners) {
                listener.onSuccess(result);
            }
        }
    };

    /**
     * Backed by CopyOnWriteArrayList, so it can be iterated while callbacks add or remove entries.
     * It stays null until the first addButtonStateListener, and getButtonStateListeners returns
     * that null as is.
     */
    private List<PCallback<Integer>> mButtonStateListeners;

    /**
     * Single slot set by setMapTouchable, whose parameter is named onTouchListener even though its
     * type is Touchable.
     */
    private Touchable mMapTouchable;

    /**
     * Separate from mMapTouchable; the two map touch slots are set and read independently.
     */
    private MyMapOnTouchListener mMapOnTouchListener;

    /**
     * 地图选中回调
     */
    private List<OnMapSelectedListener> mOnMapSelectedListeners;

    /**
     * Five fixed slots addressed by a key from 1 to 5. The setter and getter subtract one, so key
     * 1 maps to index 0 and key 5 to index 4. Key 0 or 6 throws ArrayIndexOutOfBoundsException,
     * and a key never set returns null.
     */
    private final OnPointLocationChangedListener[] mPointLocationChangedListeners = new OnPointLocationChangedListener[5];

    /**
     * 多楼层切换回调
     */
    private OnSwitchFloorListener mOnSwitchFloorListener;

    /**
     * 地图模式状态回调
     */
    private OnMapModeStateChangedListener mOnMapModeStateChangedListener;

    /**
     * Null until the first addSvsInfoObtainedListeners. This is the only list here that refuses
     * duplicates, judged by equals through contains.
     */
    private List<SvsInfoGetListener> mSvsInfoGetListeners;

    /**
     * 重连任务回调
     */
    private List<ReconnectCallback> mReconnectTaskCallbacks;

    /**
     * 初始化条件监听
     */
    private ConditionStatusListener mInitConditionListener;

    /**
     * 地图下载状态
     */
    private ConditionStatusListener mDownloadMapStatusListener;

    /**
     * 下载车况
     */
    private TransactionListener<EnvInfoDto> mDownloadVehicleConditionListener;

    /**
     * Single slot, returned as is by getResetVpdListener.
     */
    private OnResetVpdListener mResetVpdListener;

    /**
     * Single slot holding a plain Callback, with no parameter type unlike the PCallback slots.
     */
    private Callback mUpdateMapMarkersCallBack;

    private ExitVpdCallBack mExitVpdCallBack;

    /**
     * Kept apart from mOnSwitchFloorListener; each has its own setter and getter.
     */
    private SwitchFloorCallBack mSwitchFloorCallBack;

    /**
     * Callers must pass a non-null listener. The list accepts null, and the wrapper would then
     * throw NullPointerException when its loop reaches that entry.
     */
    @Override
    public void addAvpSDDataResponseListener(TransactionListener<AvpSDData> mAvpSDDataResponseListener) {
        this.mAvpSDDataResponseListeners.add(mAvpSDDataResponseListener);
    }

    /**
     * Lazily creates the copy-on-write list. Null is not filtered, and a callback added twice
     * stays in the list twice.
     */
    @Override
    public void addButtonStateListener(PCallback<Integer> pCallback) {
        if (mButtonStateListeners == null) {
            mButtonStateListeners = new CopyOnWriteArrayList<>();
        }
        mButtonStateListeners.add(pCallback);
    }

    /**
     * A null listener is ignored, so no null entry enters the list through this method. The first
     * accepted listener allocates a list of capacity 2, which grows as needed.
     */
    @Override
    public void addCommandListener(CommandListener commandListener) {
        if (commandListener == null) {
            return;
        }
        if (this.mCommandListeners == null) {
            this.mCommandListeners = new ArrayList<>(2);
        }
        this.mCommandListeners.add(commandListener);
    }

    /**
     * Unlike addCommandListener, there is no null check and no duplicate check. There is also no
     * remove method for this list, so removal goes through the live list from
     * getOnMapSelectedListener.
     */
    @Override
    public void addOnMapSelectListener(OnMapSelectedListener onMapSelectedListener) {
        if (mOnMapSelectedListeners == null) {
            mOnMapSelectedListeners = new ArrayList<>(2);
        }
        mOnMapSelectedListeners.add(onMapSelectedListener);
    }

    @Override
    public void addParkingAreasListener(TransactionListener<List<UAvpParkingAreaInfo>> listener) {
        mParkingAreasListeners.add(listener);
    }

    /**
     * Pairs the callback with taskId in a new ReconnectCallback. Only the callback is
     * null-checked; taskId is stored as given. Every call adds a new pair, so one callback added
     * for two task ids appears twice.
     */
    @Override
    public void addReconnectTaskCallback(PCallback<AvpConditionDto> pCallback, String taskId) {
        if (pCallback == null) {
            return;
        }
        if (mReconnectTaskCallbacks == null) {
            mReconnectTaskCallbacks = new ArrayList<>();
        }
        mReconnectTaskCallbacks.add(new ReconnectCallback(taskId, pCallback));
    }

    /**
     * Allocates the list first, so even a rejected duplicate leaves it non-null.
     */
    @Override
    public void addSvsInfoObtainedListeners(SvsInfoGetListener svsInfoObtainedListener) {
        if (mSvsInfoGetListeners == null) {
            mSvsInfoGetListeners = new ArrayList<>();
        }
        // Duplicate check by equals. A listener already present is not added again, so it is
        // notified once per dispatch.
        if (mSvsInfoGetListeners.contains(svsInfoObtainedListener)) {
            return;
        }
        mSvsInfoGetListeners.add(svsInfoObtainedListener);
    }

    @Override
    public TransactionListener<AgreementContentInfo> getAgreementContentInfoListener() {
        return mAgreementContentInfoListener;
    }

    /**
     * Returns the same final wrapper on every call, never null, however many SD-data listeners are
     * registered.
     */
    @Override
    public TransactionListener<AvpSDData> getAvpSDDataResponseListener() {
        return mAvpSDDataResponseListenersWrapper;
    }

    @Override
    public List<PCallback<Integer>> getButtonStateListeners() {
        // May return null if addButtonStateListener was never called. Otherwise it returns the
        // live list, so changes made through the result affect later dispatch.
        return mButtonStateListeners;
    }

    @Override
    public PCallback<Integer> getCalcTypeUpdateListener() {
        return mCalcTypeUpdateListener;
    }

    @Override
    public TransactionListener<UAvpFavoriteInfo> getCancelFavoriteListener() {
        return mCancelFavoriteListener;
    }

    @Override
    @NonNull
    public List<CommandListener> getCommandListeners() {
        // Collections.emptyList() is immutable, so calling add on the result before any
        // addCommandListener throws UnsupportedOperationException. After the first add, the live
        // list is returned.
        return mCommandListeners == null ? Collections.emptyList() : mCommandListeners;
    }

    @Override
    public TransactionListener<Boolean> getDeleteOrderListener() {
        return mDeleteOrderListener;
    }

    @Override
    public TransactionListener<List<Bitmap>> getDownloadCommonPicStatusListener() {
        return mDownloadCommonPicStatusListener;
    }

    @Override
    public ConditionStatusListener getDownloadMapStatusListener() {
        return mDownloadMapStatusListener;
    }

    @Override
    public TransactionListener<List<Bitmap>> getDownloadPicStatusListener() {
        return mDownloadPicStatusListener;
    }

    @Override
    public TransactionListener<EnvInfoDto> getDownloadVehicleConditionListener() {
        return mDownloadVehicleConditionListener;
    }

    @Override
    public ExitVpdCallBack getExitVpdCallBack() {
        return mExitVpdCallBack;
    }

    @Override
    public TransactionListener<List<UAvpFavoriteInfo>> getFavoritesListListener() {
        return mFavoritesListListener;
    }

    @Override
    public TransactionListener<List<UAvpHistoryInfo>> getHistoryListListener() {
        return mHistoryListListener;
    }

    @Override
    public ConditionStatusListener getInitConditionListener() {
        return mInitConditionListener;
    }

    @Override
    public PCallback<Boolean> getInitRetryListener() {
        return mInitRetryListener;
    }

    @Override
    public PCallback<TaskState> getInitTaskStateListener() {
        return mInitTaskStateListener;
    }

    @Override
    public OnMapModeStateChangedListener getMapModeStateChangedListener() {
        return mOnMapModeStateChangedListener;
    }

    @Override
    public Touchable getMapTouchable() {
        return mMapTouchable;
    }

    @Override
    public MyMapOnTouchListener getMyMapOnTouchListener() {
        return mMapOnTouchListener;
    }

    @Override
    public PCallback<Integer> getNetworkMsgListener() {
        return mNetworkMsgListener;
    }

    @Override
    public TransactionStatusListener getOnCalculateCarRouteListener() {
        return mOnCalculateCarRouteListener;
    }

    @Override
    public TransactionStatusListener getOnCalculateHumanRouteListener() {
        return mOnCalculateHumanRouteListener;
    }

    @Override
    public TransactionStatusListener getOnDdiConditionListener() {
        return mOnDdiConditionListener;
    }

    @Override
    public LastPathTransactionStatusListener getOnLastCalculateCarRouteListener() {
        return mOnLastCalculateCarRouteListener;
    }

    @Override
    public List<OnMapSelectedListener> getOnMapSelectedListener() {
        // Returns null until addOnMapSelectListener has run once; callers must check before
        // iterating.
        return mOnMapSelectedListeners;
    }

    @Override
    public OnPointLocationChangedListener getOnPointLocationChangedListener(int key) {
        // The key is translated to index key minus one, so key 3 reads index 2. Keys outside 1 to
        // 5 throw ArrayIndexOutOfBoundsException instead of returning null.
        return mPointLocationChangedListeners[key - 1];
    }

    @Override
    public TransactionStatusListener getOnQueryCarRouteListener() {
        return mOnQueryCarRouteListener;
    }

    @Override
    public TransactionListener<OrderInfo> getOrderDetailInfoListener() {
        return mOrderDetailInfoListener;
    }

    @Override
    public TransactionListener<OrderInfo> getOrderInfoListener() {
        return mOrderInfoListener;
    }

    @Override
    public TransactionListener<List<UAvpParkingAreaInfo>> getParkingAreasListener() {
        // Returns the fan-out wrapper, never null. getParkingSearchAreasListener below returns a
        // single-slot listener of the same type that is unrelated to mParkingAreasListeners.
        return mParkingAreasListenersWrapper;
    }

    @Override
    public TransactionListener<UAvpParkingCity> getParkingCitysListener() {
        return mParkingCitysListener;
    }

    @Override
    public TransactionListener<ParkingPaymentSupportedInfo> getParkingInfoListener() {
        // Filled by setPaidParkingInfoListener, not by a setter named after this getter.
        return mParkingInfoListener;
    }

    @Override
    public TransactionListener<UAvpParkingOrdersInfo> getParkingOrdersListener() {
        return mParkingOrdersListener;
    }

    @Override
    public TransactionListener<List<UAvpParkingAreaInfo>> getParkingSearchAreasListener() {
        return mParkingSearchAreasListener;
    }

    @Override
    public List<ReconnectCallback> getReconnectTaskCallbacks() {
        // Unlike the other lazily built lists, this getter creates and stores the list itself. It
        // never returns null, and later addReconnectTaskCallback calls append to the same object
        // the caller already holds.
        if (mReconnectTaskCallbacks == null) {
            mReconnectTaskCallbacks = new ArrayList<>();
        }
        return mReconnectTaskCallbacks;
    }

    @Override
    public TransactionListener<Boolean> getRegisterLicenseplatesListener() {
        return mRegisterLicenseplatesListener;
    }

    @Override
    public TransactionListener<PermissionResDto> getRemoterControlListener() {
        // Reads mRemoteControlListener, which is filled by setRemoterControlListener.
        return mRemoteControlListener;
    }

    @Override
    public OnResetVpdListener getResetVpdListener() {
        return mResetVpdListener;
    }

    @Override
    public SdkCallBack getSdkCallBack() {
        // mSdkCallBack is declared at the end of the class; Java field order does not affect this
        // read, and the value is null until setSdkCallBack.
        return mSdkCallBack;
    }

    @Override
    @NonNull
    public List<SvsInfoGetListener> getSvsInfoObtainedListeners() {
        // When no listener was ever added, this returns a fresh ArrayList that is not stored, so
        // anything added to that result is lost. After the first addSvsInfoObtainedListeners, the
        // live stored list comes back.
        return mSvsInfoGetListeners == null ? new ArrayList<>() : mSvsInfoGetListeners;
    }

    @Override
    public SwitchFloorCallBack getSwitchFloorCallBack() {
        return mSwitchFloorCallBack;
    }

    @Override
    public OnSwitchFloorListener getSwitchFloorListener() {
        return mOnSwitchFloorListener;
    }

    @Override
    public UAvpTaskInfoListener getTaskInfoListener() {
        return mTaskInfoListener;
    }

    @Override
    public TransactionListener<Boolean> getUnRegisterLicenseplatesListener() {
        return mUnRegisterLicenseplatesListener;
    }

    @Override
    public TransactionListener<Boolean> getUpdateLicenseplatesListener() {
        return mUpdateLicenseplatesListener;
    }

    @Override
    public Callback getUpdateMapMarkersCallBack() {
        return mUpdateMapMarkersCallBack;
    }

    @Override
    public TransactionListener<UAvpFavoriteInfo> getUpsertFavoriteListener() {
        return mUpsertFavoriteListener;
    }

    @Override
    public PCallback<Integer> getVehiclePowerStatusListener() {
        return mVehiclePowerStatusListener;
    }

    @Override
    public TransactionListener<OrderInfo> getWaitPayOrderInfoListener() {
        return mWaitPayOrderInfoListener;
    }

    @Override
    public void removeAvpSDDataResponseListener(TransactionListener<AvpSDData> mAvpSDDataResponseListener) {
        // List.remove(Object) removes only the first equal entry. A listener added twice needs two
        // calls, and an absent listener leaves the list unchanged.
        this.mAvpSDDataResponseListeners.remove(mAvpSDDataResponseListener);
    }

    @Override
    public void removeButtonStateListener(PCallback<Integer> pCallback) {
        // Skips the call when the argument is null or CheckUtil.isEmpty reports the list empty,
        // which also covers a list that was never created.
        if (pCallback != null && !CheckUtil.isEmpty(mButtonStateListeners)) {
            mButtonStateListeners.remove(pCallback);
        }
    }

    @Override
    public void removeParkingAreasListener(TransactionListener<List<UAvpParkingAreaInfo>> listener) {
        // Removes one occurrence per call, matched by equals. Removing a listener that was never
        // added has no effect.
        mParkingAreasListeners.remove(listener);
    }

    @Override
    public void setAgreementContentInfoListener(TransactionListener<AgreementContentInfo> agreementContentInfoListener) {
        // Each set method below overwrites its slot outright. The previous listener is dropped
        // without notice, and passing null empties the slot.
        this.mAgreementContentInfoListener = agreementContentInfoListener;
    }

    @Override
    public void setCalcTypeUpdateListener(PCallback<Integer> calcTypeUpdateListener) {
        this.mCalcTypeUpdateListener = calcTypeUpdateListener;
    }

    @Override
    public void setCancelFavoriteListener(TransactionListener<UAvpFavoriteInfo> cancelFavoriteListener) {
        this.mCancelFavoriteListener = cancelFavoriteListener;
    }

    @Override
    public void setDeleteOrderListener(TransactionListener<Boolean> deleteOrderListener) {
        this.mDeleteOrderListener = deleteOrderListener;
    }

    @Override
    public void setDownloadCommonPicStatusListener(TransactionListener<List<Bitmap>> downloadCommonPicStatusListener) {
        this.mDownloadCommonPicStatusListener = downloadCommonPicStatusListener;
    }

    @Override
    public void setDownloadMapStatusListener(ConditionStatusListener downloadMapStatusListener) {
        this.mDownloadMapStatusListener = downloadMapStatusListener;
    }

    @Override
    public void setDownloadPicStatusListener(TransactionListener<List<Bitmap>> downloadPicStatusListener) {
        this.mDownloadPicStatusListener = downloadPicStatusListener;
    }

    @Override
    public void setDownloadVehicleConditionListener(TransactionListener<EnvInfoDto> downloadVehicleConditionStatusListener) {
        this.mDownloadVehicleConditionListener = downloadVehicleConditionStatusListener;
    }

    @Override
    public void setExitVpdCallBack(ExitVpdCallBack exitVpdCallBack) {
        this.mExitVpdCallBack = exitVpdCallBack;
    }

    @Override
    public void setFavoritesListListener(TransactionListener<List<UAvpFavoriteInfo>> favoritesListListener) {
        this.mFavoritesListListener = favoritesListListener;
    }

    @Override
    public void setHistoryListListener(TransactionListener<List<UAvpHistoryInfo>> historyListListener) {
        this.mHistoryListListener = historyListListener;
    }

    @Override
    public void setInitConditionListener(ConditionStatusListener initConditionListener) {
        this.mInitConditionListener = initConditionListener;
    }

    @Override
    public void setInitRetryListener(PCallback<Boolean> initRetryListener) {
        this.mInitRetryListener = initRetryListener;
    }

    @Override
    public void setInitTaskStateListener(PCallback<TaskState> initTaskStateListener) {
        this.mInitTaskStateListener = initTaskStateListener;
    }

    @Override
    public void setMapModeStateChangedListener(OnMapModeStateChangedListener l) {
        // A null l clears the slot, so getMapModeStateChangedListener returns null afterwards.
        this.mOnMapModeStateChangedListener = l;
    }

    @Override
    public void setMapTouchable(Touchable onTouchListener) {
        this.mMapTouchable = onTouchListener;
    }

    @Override
    public void setMyMapOnTouchListener(MyMapOnTouchListener myMapOnTouchListener) {
        this.mMapOnTouchListener = myMapOnTouchListener;
    }

    @Override
    public void setNetworkMsgListener(PCallback<Integer> networkMsgListener) {
        this.mNetworkMsgListener = networkMsgListener;
    }

    @Override
    public void setOnCalculateCarRouteListener(TransactionStatusListener onCalculateCarRouteListener) {
        this.mOnCalculateCarRouteListener = onCalculateCarRouteListener;
    }

    @Override
    public void setOnCalculateHumanRouteListener(TransactionStatusListener onCalculateHumanRouteListener) {
        this.mOnCalculateHumanRouteListener = onCalculateHumanRouteListener;
    }

    @Override
    public void setOnDdiConditionListener(TransactionStatusListener onDdiConditionListener) {
        this.mOnDdiConditionListener = onDdiConditionListener;
    }

    @Override
    public void setOnLastCalculateCarRouteListener(LastPathTransactionStatusListener onLastCalculateCarRouteListener) {
        this.mOnLastCalculateCarRouteListener = onLastCalculateCarRouteListener;
    }

    @Override
    public void setOnPointLocationChangedListener(int key, OnPointLocationChangedListener listener) {
        // Same key-to-index rule as the getter: key 1 fills index 0. Passing null empties that
        // key's slot, and a key outside 1 to 5 throws before anything is stored.
        mPointLocationChangedListeners[key - 1] = listener;
    }

    @Override
    public void setOnQueryCarRouteListener(TransactionStatusListener onQueryCarRouteListener) {
        this.mOnQueryCarRouteListener = onQueryCarRouteListener;
    }

    @Override
    public void setOrderDetailInfoListener(TransactionListener<OrderInfo> orderDetailInfoListener) {
        this.mOrderDetailInfoListener = orderDetailInfoListener;
    }

    @Override
    public void setOrderInfoListener(TransactionListener<OrderInfo> orderInfoListener) {
        this.mOrderInfoListener = orderInfoListener;
    }

    @Override
    public void setPaidParkingInfoListener(TransactionListener<ParkingPaymentSupportedInfo> parkingInfoListener) {
        // Writes mParkingInfoListener, which getParkingInfoListener reads, despite the different
        // method name.
        this.mParkingInfoListener = parkingInfoListener;
    }

    @Override
    public void setParkingCitysListener(TransactionListener<UAvpParkingCity> parkingCitysListener) {
        this.mParkingCitysListener = parkingCitysListener;
    }

    @Override
    public void setParkingOrdersListener(TransactionListener<UAvpParkingOrdersInfo> parkingOrdersListener) {
        this.mParkingOrdersListener = parkingOrdersListener;
    }

    @Override
    public void setParkingSearchAreasListener(TransactionListener<List<UAvpParkingAreaInfo>> parkingSearchAreasListener) {
        this.mParkingSearchAreasListener = parkingSearchAreasListener;
    }

    @Override
    public void setRegisterLicenseplatesListener(TransactionListener<Boolean> registerLicenseplatesListener) {
        this.mRegisterLicenseplatesListener = registerLicenseplatesListener;
    }

    @Override
    public void setRemoterControlListener(TransactionListener<PermissionResDto> remoterControlListener) {
        // Writes mRemoteControlListener, the field behind getRemoterControlListener.
        this.mRemoteControlListener = remoterControlListener;
    }

    @Override
    public void setResetVpdListener(OnResetVpdListener resetVpdListener) {
        this.mResetVpdListener = resetVpdListener;
    }

    @Override
    public void setSdkCallBack(SdkCallBack sdkCallBack) {
        // Stores into the field declared at the bottom of the class.
        this.mSdkCallBack = sdkCallBack;
    }

    @Override
    public void setSwitchFloorCallBack(SwitchFloorCallBack switchFloorCallBack) {
        this.mSwitchFloorCallBack = switchFloorCallBack;
    }

    @Override
    public void setSwitchFloorListener(OnSwitchFloorListener onSwitchFloorListener) {
        this.mOnSwitchFloorListener = onSwitchFloorListener;
    }

    @Override
    public void setTaskInfoListener(UAvpTaskInfoListener taskInfoListener) {
        // Replaces the task-info listener. Only one can be held at a time.
        this.mTaskInfoListener = taskInfoListener;
    }

    @Override
    public void setUnRegisterLicenseplatesListener(TransactionListener<Boolean> unRegisterLicenseplatesListener) {
        this.mUnRegisterLicenseplatesListener = unRegisterLicenseplatesListener;
    }

    @Override
    public void setUpdateLicenseplatesListener(TransactionListener<Boolean> updateLicenseplatesListener) {
        this.mUpdateLicenseplatesListener = updateLicenseplatesListener;
    }

    @Override
    public void setUpdateMapMarkersCallBack(Callback updateMapMarkersCallBack) {
        // Stores the plain Callback that getUpdateMapMarkersCallBack returns.
        this.mUpdateMapMarkersCallBack = updateMapMarkersCallBack;
    }

    @Override
    public void setUpsertFavoriteListener(TransactionListener<UAvpFavoriteInfo> upsertFavoriteListener) {
        this.mUpsertFavoriteListener = upsertFavoriteListener;
    }

    @Override
    public void setVehiclePowerStatusListener(PCallback<Integer> vehiclePowerStatusListener) {
        // Overwrites the power-status slot.
        this.mVehiclePowerStatusListener = vehiclePowerStatusListener;
    }

    @Override
    public void setWaitPayOrderInfoListener(TransactionListener<OrderInfo> waitPayOrderInfoListener) {
        // Overwrites the pending-payment order slot, which is separate from mOrderInfoListener and
        // mOrderDetailInfoListener even though all three carry OrderInfo.
        this.mWaitPayOrderInfoListener = waitPayOrderInfoListener;
    }

    /**
     * Starts as null like the other single slots; setSdkCallBack and getSdkCallBack are its only
     * writer and reader here.
     */
    private SdkCallBack mSdkCallBack;
}
