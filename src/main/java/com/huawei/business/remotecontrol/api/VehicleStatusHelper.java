/*
 * Keeps one vehicle's merged VehicleInfo current by polling the remote-control manager through a
 * main-looper Handler and by reacting to pushed broadcasts, then passes changes to registered
 * listeners. Each poll merges the non-null sections of the response into vehicleInfo, collects
 * their classes and calls every data listener whose registered classes overlap them. Every
 * response then schedules the next poll pollInterval ms later, so the loop runs until pausePoll or
 * destroy. Pushed events for this vehicle clear queued work and post an event task. destroy nulls
 * the handler, after which the polling methods do nothing.
 */
package com.huawei.business.remotecontrol.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.huawei.ads.uavp.video.rtsa.MultiTaskRunnable;
import com.huawei.business.basebiz.bean.AirConditionPlan;
import com.huawei.business.basebiz.bean.Charge;
import com.huawei.business.basebiz.bean.DeparturePlan;
import com.huawei.business.basebiz.bean.Location;
import com.huawei.business.basebiz.bean.RemoteConfig;
import com.huawei.business.basebiz.bean.SentryPlan;
import com.huawei.business.basebiz.bean.Tire;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.basebiz.bean.WarmCoolingBox;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.remotecontrol.entity.VehicleStatusEventMsg;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Each helper is tied to one vehicleId and registers its broadcast receiver in the constructor, so
 * destroy must be called to remove the receiver and stop polling.
 */
public class VehicleStatusHelper {
    private static final String TAG = "GetVehicleStatusHelper";

    /**
     * Default delay in milliseconds between one poll response and the next request;
     * resetPollInterval restores it.
     */
    private static final int DEFAULT_POLL_INTERVAL = 3000;

    /**
     * 车辆状态更新事件监听器
     */
    public interface GetVehicleDataListener {
        /**
         * 获取车辆状态业务错误回调
         *
         * @param e 错误信息
         */
        default void onBusinessError(BasicError e) {
        }

        /**
         * 获取车辆状态网络错误回调
         *
         * @param throwable 错误抛出
         */
        default void onNetworkError(Throwable throwable) {
        }

        /**
         * 车辆状态更新回调
         *
         * @param vehicleInfo 更新后车辆状态
         * @param changedAttrClasses 更新车辆属性
         */
        void onDataUpdate(VehicleInfo vehicleInfo, List<Class> changedAttrClasses);
    }

    /**
     * 车辆实况推送事件监听器
     */
    public interface ReceiveVehicleEventListener {
        /**
         * 实况推送更新回调函数
         *
         * @param type 事件类型
         */
        void onEvent(String type);
    }

    /**
     * 车辆标识
     */
    private final long vehicleId;

    /**
     * 车辆信息
     */
    public VehicleInfo vehicleInfo;

    /**
     * Gate checked by pollInternal. poll and continuePoll set it, and pausePoll and destroy clear
     * it, so a delayed task that fires after a pause does nothing.
     */
    private boolean isPollingCanContinue = false;

    /**
     * Bound to the main looper, so every posted poll step runs on the main thread. destroy sets it
     * to null, and the other methods test for null to detect a destroyed helper.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Read each time pollDelay schedules a task, so a change takes effect from the next delay.
     */
    private int pollInterval = DEFAULT_POLL_INTERVAL;

    /**
     * Maps each data listener to the attribute classes it registered; notifyDataListener matches
     * changed classes against these lists.
     */
    private Map<GetVehicleDataListener, List<Class>> dataListenerMap = new ArrayMap<>();

    /**
     * Maps each event listener to the event type strings it registered; eventListenerConcerned
     * looks these lists up.
     */
    private Map<ReceiveVehicleEventListener, List<String>> eventListenerMap = new ArrayMap<>();

    /**
     * A list rather than a set. If the same source is added twice, it takes two stopPoll calls
     * before isTriggerSourceExist returns false.
     */
    private List<String> triggerSources = new ArrayList<>();

    /**
     * Kept so that destroy can pass the same instance to removeReceiver.
     */
    private BroadcastReceiver eventReceiver;

    /**
     * 构造函数，注册事件广播
     *
     * @param vehicleId 车辆ID
     */
    public VehicleStatusHelper(long vehicleId) {
        this.vehicleId = vehicleId;

        // 注册消息推送监听器和实况推送监听器
        eventReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A URL switch is passed to ApiFactory.destroyAllVehicleStatusHelpers and handled
                // no further; the extras are not read.
                if ("switch_url_action".equals(intent.getAction())) {
                    ApiFactory.destroyAllVehicleStatusHelpers();
                    return;
                }
                // 消息处理
                String type = intent.getStringExtra("type");
                String data = intent.getStringExtra("data");
                VehicleStatusHelper.this.onEvent(type, data);
            }
        };

        Logger.i(TAG, "register Push receiver");
        // The filter accepts both actions that the receiver tells apart above.
        IntentFilter intentFilter = new IntentFilter("com.huawei.action.NEW_MESSAGE");
        intentFilter.addAction("switch_url_action");
        LiveDataBus.getInstance().observeReceiver(Utils.getApp(), eventReceiver, intentFilter);
    }

    /**
     * 注册监听事件变化
     *
     * @param listener 事件变化监听器
     * @param eventTypes 监听的事件类型
     */
    public void registerEventListener(ReceiveVehicleEventListener listener, String... eventTypes) {
        // Registering the same listener again is ignored and its first event types are kept. A
        // listener registered with an empty eventTypes array never matches any event.
        if (listener != null && !eventListenerMap.containsKey(listener)) {
            eventListenerMap.put(listener, Arrays.asList(eventTypes));
        }
    }

    /**
     * 反注册监听事件变化
     * 可不调用
     *
     * @param listener 事件变化监听器
     */
    public void unregisterEventListener(ReceiveVehicleEventListener listener) {
        if (listener != null) {
            eventListenerMap.remove(listener);
        }
    }

    /**
     * 注册监听属性变化
     *
     * @param listener 属性变化监听器
     * @param concernedAttrClasses 监听属性
     */
    public void registerDataListener(GetVehicleDataListener listener, Class... concernedAttrClasses) {
        // Registering the same listener again is ignored. With no classes, Collections.disjoint is
        // always true, so that listener is never notified.
        if (listener != null && !dataListenerMap.containsKey(listener)) {
            dataListenerMap.put(listener, Arrays.asList(concernedAttrClasses));
        }
    }

    /**
     * 注册所有事件变化监听器
     *
     * @param listener 事件变化
     */
    public void registerEventListener(ReceiveVehicleEventListener listener) {
        // Uses the shared ALL_EVENT_TYPES list as this listener's event types.
        if (listener != null && !eventListenerMap.containsKey(listener)) {
            eventListenerMap.put(listener, VehicleStatusEventType.ALL_EVENT_TYPES);
        }
    }

    /**
     * 注册所有属性变化监听器
     *
     * @param listener 属性变化监听器
     */
    public void registerDataListener(GetVehicleDataListener listener) {
        // The listener is notified whenever any changed class is also in
        // VehicleInfo.ALL_ATTR_CLASSES.
        if (listener != null && !dataListenerMap.containsKey(listener)) {
            dataListenerMap.put(listener, VehicleInfo.ALL_ATTR_CLASSES);
        }
    }

    /**
     * 反注册属性变化监听器
     * 可不调用
     *
     * @param listener 属性变化监听器
     */
    public void unregisterDataListener(GetVehicleDataListener listener) {
        if (listener != null) {
            dataListenerMap.remove(listener);
        }
    }

    /**
     * 车辆状态轮询开始
     *
     * @param triggerSource 触发组件
     */
    public void poll(String triggerSource) {
        // After destroy the handler is null, so polling cannot be restarted on this instance.
        if (handler == null) {
            Logger.w(TAG, "[poll] poll failed, because it's destroyed already.");
            return;
        }

        Logger.i(TAG, "[poll] triggerSource= " + triggerSource);
        // The source is added even if it is already present; see triggerSources.
        triggerSources.add(triggerSource);

        // The gate must be set before posting, or pollInternal would return at once. Removing
        // queued callbacks first keeps a single poll chain instead of adding a second one beside a
        // pending delayed task.
        isPollingCanContinue = true;
        handler.removeCallbacksAndMessages(null);
        handler.post(new HelperRunnable(this, 0));
    }

    /**
     * 轮询停止
     *
     * @param triggerSource 触发原件
     */
    public void stopPoll(String triggerSource) {
        Logger.i(TAG, "[stopPoll] triggerSource= " + triggerSource);
        // Only edits the source list. The handler and the gate are left alone, so polling goes on
        // until pausePoll or destroy.
        triggerSources.remove(triggerSource);
    }

    /**
     * 车辆状态轮询设置
     *
     * @param pollInterval 轮询时间
     */
    public void setPollInterval(int pollInterval) {
        // The value goes straight to postDelayed, where zero or a negative delay runs the next
        // poll as soon as possible.
        this.pollInterval = pollInterval;
    }

    /**
     * 车辆状态轮询重置
     */
    public void resetPollInterval(){
        this.pollInterval=DEFAULT_POLL_INTERVAL;
    }

    /**
     * 暂停轮询
     */
    public void pausePoll() {
        // The gate is cleared first so that a request already in flight, whose callback still
        // calls pollDelay, only schedules a task that stops at the gate in pollInternal.
        isPollingCanContinue = false;
        // handler is null after destroy(), so there is no queued work left to remove.
        if (handler == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 轮询继续
     */
    public void continuePoll() {
        // Ignored after destroy(), like poll.
        if (handler == null) {
            return;
        }
        // Works like poll but records no trigger source; index 2 also ends in pollInternal(null).
        isPollingCanContinue = true;
        handler.removeCallbacksAndMessages(null);
        handler.post(new HelperRunnable(this, 2));
    }

    /**
     * 停止轮询，清空监听队列，销毁相关数据
     */
    public final void destroy() {
        Logger.i(TAG, "[destroy] vehicleId= " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // With the handler null, poll, continuePoll, pollDelay, pollInternal and onEvent
            // return early from now on. Callbacks of requests already sent still merge data but
            // schedule nothing.
            handler = null;
        }

        // reset helper
        isPollingCanContinue = false;

        // clear listeners
        dataListenerMap.clear();
        // With both maps cleared, late responses still merge into vehicleInfo but notify no one.
        eventListenerMap.clear();

        // unregister event receiver
        LiveDataBus.getInstance().removeReceiver(eventReceiver);
    }

    /**
     * Check whether there is any trigger source or not
     *
     * @return is trigger source empty
     */
    public boolean hasTriggerSource() {
        Logger.i(TAG, "[hasTriggerSource] triggerSources= " + Arrays.toString(triggerSources.toArray()));
        return !triggerSources.isEmpty();
    }

    /**
     * Inquirt lastest status
     *
     * @param listener 车辆信息回调
     */
    public void inquiryLatestStatus(ICallback<VehicleInfo, BasicError> listener) {
        Logger.i(TAG, "[inquiryLatestStatus] ALL_ATTR_CLASSES");
        // Requests every attribute class.
        inquiryLatestStatus(VehicleInfo.ALL_ATTR_CLASSES, listener);
    }

    /**
     * Inquire latest status
     *
     * @param concernedAttrClasses 关注车辆信息
     * @param listener 车辆信息回调
     */
    public void inquiryLatestStatus(ICallback<VehicleInfo, BasicError> listener,
                                    Class ...concernedAttrClasses) {
        Logger.i(TAG, "[inquiryLatestStatus] concernedAttrClasses= "
                + Arrays.asList(concernedAttrClasses));

        // The varargs are wrapped with Arrays.asList; calling with no classes passes an empty list
        // to the request.
        inquiryLatestStatus(Arrays.asList(concernedAttrClasses), listener);
    }

    /**
     * Check trigger source exist or not
     *
     * @param triggerSource 触发组件
     * @return trigger source is exist or not
     */
    public boolean isTriggerSourceExist(String triggerSource) {
        return triggerSources.contains(triggerSource);
    }

    /**
     * Example: registered [Charge, Door] and changed [Door, Tire] share Door, so disjoint is false
     * and the method returns true. An unregistered listener has no list and returns false.
     */
    private boolean listenerConcerned(List<Class> changedAttrClasses, GetVehicleDataListener listener) {
        List<Class> concernedAttrClasses = dataListenerMap.get(listener);
        if (concernedAttrClasses == null) {
            return false;
        }
        Logger.i(TAG, "[notifyDataListener] listener.concernedAttrClasses = "
                + Arrays.toString(concernedAttrClasses.toArray()));
        Logger.i(TAG, "[notifyDataListener] !Collections.disjoint(listener.concernedAttrClasses, "
                + "changedAttrClasses) = "
                + !Collections.disjoint(concernedAttrClasses, changedAttrClasses));

        return !Collections.disjoint(concernedAttrClasses, changedAttrClasses);
    }

    /**
     * The listener must be registered, because its type list is read without a null check. In
     * notifyEventListener the listener always comes from the map's own keys.
     */
    private boolean eventListenerConcerned(String eventType, ReceiveVehicleEventListener listener) {
        return eventListenerMap.get(listener).contains(eventType);
    }

    private void acceptDataListener(List<Class> changedAttrClasses, GetVehicleDataListener listener) {
        // Passes the helper's merged vehicleInfo, not the raw response, with the full change list,
        // including classes the listener did not register for.
        listener.onDataUpdate(vehicleInfo, changedAttrClasses);
        Logger.i(TAG, "[notifyDataListener] listener= " + listener);
    }

    private static void dispatchEvent(String type, ReceiveVehicleEventListener listener) {
        listener.onEvent(type);
    }

    private static void dispatchEventIfConcerned(String type, ReceiveVehicleEventListener listener,
                                                 List<String> eventTypes) {
        // Skips a null listener, a null type list or a type that is not in the list, without
        // reporting anything.
        if (listener != null && eventTypes != null && eventTypes.contains(type)) {
            listener.onEvent(type);
        }
    }

    private static void notifyNetworkError(Throwable throwable, GetVehicleDataListener listener) {
        if (listener != null) {
            // The interface's default error methods do nothing, so a listener that overrides
            // neither never sees errors.
            listener.onNetworkError(throwable);
        }
    }

    private static void notifyBusinessError(BasicError e, GetVehicleDataListener listener) {
        if (listener != null) {
            listener.onBusinessError(e);
        }
    }

    private void inquiryLatestStatus(List<Class> concernedAttrClasses,
                                     final ICallback<VehicleInfo, BasicError> listener) {
        Logger.i(TAG, "[inquiry] start inquiry immediately");

        // Passes the current vehicleInfo, which is null before the first successful merge,
        // together with the requested classes.
        ApiFactory.getRemoteCtrlMng().getLatestStatus(vehicleId, vehicleInfo, concernedAttrClasses,
                new ICallback<VehicleInfo, BasicError>() {
                @Override
                public void onBusinessError(BasicError error) {
                    Logger.w(TAG, "[inquiryLatestStatus] onBusinessError " + error);
                    listener.onBusinessError(error);
                }

                @Override
                public void onNetworkError(Throwable ex) {
                    Logger.e(TAG, "[inquiryLatestStatus] onNetworkError", ex);
                    listener.onNetworkError(ex);
                }

                @Override
                public void onSuccess(VehicleInfo data) {
                    Logger.w(TAG, "[inquiryLatestStatus] onSuccess");

                    // 1. merge and get changed attributes list
                    List<Class> changedAttrClasses = mergeVehicleInfoAndReturnChangedAttrs(data);
                    // The caller receives vehicleInfo after the merge, so it sees the combined
                    // state rather than only the sections present in data.
                    listener.onSuccess(vehicleInfo);

                    // 2. notify attributes
                    if (!changedAttrClasses.isEmpty()) {
                        Logger.i(TAG, "[inquiryLatestStatus] status changed");
                        Logger.d(TAG, "[inquiryLatestStatus] changedAttrClasses= "
                                + Arrays.toString(changedAttrClasses.toArray()));
                        // Data listeners are notified after the caller, with the same change list.
                        // A response with every section null notifies nobody.
                        notifyDataListener(changedAttrClasses);
                    } else {
                        Logger.i(TAG, "[inquiryLatestStatus] no status changed");
                    }
                }
            });
    }

    // 供 Runnable、Predicate、Consumer 回调使用的静态入口
    public static void runPoll(VehicleStatusHelper helper) {
        // runPoll, runPollDelay and runContinuePoll all end in pollInternal(null), so the three
        // HelperRunnable indices differ only in which method posted them.
        helper.pollNow();
    }

    public static boolean testEventListener(VehicleStatusHelper helper, String eventType,
                                            ReceiveVehicleEventListener listener) {
        // Same precondition as eventListenerConcerned: the listener must be present in
        // eventListenerMap.
        return helper.eventListenerConcerned(eventType, listener);
    }

    public static void runNetworkError(Throwable throwable, GetVehicleDataListener listener) {
        notifyNetworkError(throwable, listener);
    }

    public static void runPollDelay(VehicleStatusHelper helper) {
        helper.pollDelayNow();
    }

    public static void runPollOnEvent(VehicleStatusHelper helper, String eventType) {
        // Carries the event type to pollInternal, which passes it to notifyEventListener after a
        // successful poll.
        helper.pollOnEvent(eventType);
    }

    public static void runContinuePoll(VehicleStatusHelper helper) {
        helper.continuePollNow();
    }

    public static void runBusinessError(BasicError e, GetVehicleDataListener listener) {
        notifyBusinessError(e, listener);
    }

    public static void runDispatchEvent(String type, ReceiveVehicleEventListener listener) {
        dispatchEvent(type, listener);
    }

    public static void notifyDataListenerAccept(VehicleStatusHelper helper, List<Class> changedAttrClasses,
                                                GetVehicleDataListener listener) {
        helper.acceptDataListener(changedAttrClasses, listener);
    }

    public static boolean isDataListenerConcerned(VehicleStatusHelper helper, List<Class> changedAttrClasses,
                                                  GetVehicleDataListener listener) {
        return helper.listenerConcerned(changedAttrClasses, listener);
    }

    private void pollNow() {
        pollInternal(null);
    }

    private void pollDelayNow() {
        pollInternal(null);
    }

    private void continuePollNow() {
        pollInternal(null);
    }

    private void pollOnEvent(String  eventType) {
        pollInternal(eventType);
    }

    private List<Class> mergeVehicleInfoAndReturnChangedAttrs(VehicleInfo newVehicleInfo) {
        // if old status DTO is null, it's the first time got status,
        // copy primary properties, then all attributes message should be sent back to front.
        if (vehicleInfo == null) {
            Logger.i(TAG, "[mergeVehicleInfoAndReturnChangedAttrs] all status");
            // Aliases the response object, so the copies below write each section onto itself and
            // every non-null section is reported as changed.
            vehicleInfo = newVehicleInfo;
        }

        // A section counts as changed whenever the response carries it; it is not compared with
        // the old value. For example, a response with only charge and location set yields
        // [Charge.class, Location.class] and leaves the other stored sections as they were.
        List<Class> changedAttrClasses = new ArrayList<>();
        if (newVehicleInfo.getCharge() != null) {
            vehicleInfo.setCharge(newVehicleInfo.getCharge());
            changedAttrClasses.add(Charge.class);
        }

        if (newVehicleInfo.getDeparturePlan() != null) {
            vehicleInfo.setDeparturePlan(newVehicleInfo.getDeparturePlan());
            changedAttrClasses.add(DeparturePlan.class);
        }

        if (newVehicleInfo.getLocation() != null) {
            vehicleInfo.setLocation(newVehicleInfo.getLocation());
            changedAttrClasses.add(Location.class);
        }

        if (newVehicleInfo.getVehicleStatus() != null) {
            vehicleInfo.setVehicleStatus(newVehicleInfo.getVehicleStatus());
            changedAttrClasses.add(VehicleInfo.VehicleStatus.class);
        }

        if (newVehicleInfo.getWelcome() != null) {
            vehicleInfo.setWelcome(newVehicleInfo.getWelcome());
            changedAttrClasses.add(RemoteConfig.class);
        }

        if (newVehicleInfo.getTire() != null) {
            vehicleInfo.setTire(newVehicleInfo.getTire());
            changedAttrClasses.add(Tire.class);
        }

        // The timestamp is copied but never added to the change list, so a response that carries
        // only lastUpdatedAt notifies no data listener.
        if (newVehicleInfo.getLastUpdatedAt() != null) {
            vehicleInfo.setLastUpdatedAt(newVehicleInfo.getLastUpdatedAt());
        }

        // Applies the same copy-and-record step to the remaining sections and appends to the same
        // list.
        mergeVehicleInfoToReduceComplexity(newVehicleInfo, changedAttrClasses);

        // Keeps the cached Vehicle pointing at the merged object. If the cache has no entry for
        // this id, only the helper is updated.
        Vehicle vehicle = UserInfoCache.getInstance().getVehicleById(vehicleInfo.getVehicleId());
        if (vehicle != null) {
            vehicle.setVehicleInfo(vehicleInfo);
        }
        return changedAttrClasses;
    }

    private void mergeVehicleInfoToReduceComplexity(VehicleInfo newVehicleInfo,
                                                    List<Class> changedAttrClasses) {
        if (newVehicleInfo.getDoor() != null) {
            vehicleInfo.setDoor(newVehicleInfo.getDoor());
            changedAttrClasses.add(VehicleInfo.Door.class);
        }

        if (newVehicleInfo.getHvac() != null) {
            vehicleInfo.setHvac(newVehicleInfo.getHvac());
            changedAttrClasses.add(VehicleInfo.Hvac.class);
        }

        if (newVehicleInfo.getLamp() != null) {
            vehicleInfo.setLamp(newVehicleInfo.getLamp());
            changedAttrClasses.add(VehicleInfo.Lamp.class);
        }

        if (newVehicleInfo.getSeat() != null) {
            vehicleInfo.setSeat(newVehicleInfo.getSeat());
            changedAttrClasses.add(VehicleInfo.Seat.class);
        }

        if (newVehicleInfo.getWindow() != null) {
            vehicleInfo.setWindow(newVehicleInfo.getWindow());
            changedAttrClasses.add(VehicleInfo.Window.class);
        }

        if (newVehicleInfo.getFuel() != null) {
            vehicleInfo.setFuel(newVehicleInfo.getFuel());
            changedAttrClasses.add(VehicleInfo.Fuel.class);
        }

        if (newVehicleInfo.getAirConditionPlan() != null) {
            vehicleInfo.setAirConditionPlan(newVehicleInfo.getAirConditionPlan());
            changedAttrClasses.add(AirConditionPlan.class);
        }

        if (newVehicleInfo.getWarmCoolingBox() != null) {
            vehicleInfo.setWarmCoolingBox(newVehicleInfo.getWarmCoolingBox());
            changedAttrClasses.add(WarmCoolingBox.class);
        }

        if (newVehicleInfo.getSentryPlan() != null) {
            vehicleInfo.setSentryPlan(newVehicleInfo.getSentryPlan());
            changedAttrClasses.add(SentryPlan.class);
        }
    }

    /**
     * Each matching listener receives the full change list once; listeners whose classes do not
     * overlap it are skipped.
     */
    private void notifyDataListener(List<Class> changedAttrClasses) {
        dataListenerMap.keySet().stream()
                .filter(listener -> listenerConcerned(changedAttrClasses, listener))
                .forEach(listener -> acceptDataListener(changedAttrClasses, listener));
    }

    private void notifyDataListenerIfConcerned(List<Class> changedAttrClasses,
                                               GetVehicleDataListener listener,
                                               List<Class> concernedAttrClasses) {
        // Same overlap test as listenerConcerned, but it takes the registered list directly and
        // tolerates a null listener.
        if (concernedAttrClasses == null) {
            return;
        }
        Logger.i(TAG, "[notifyDataListener] listener.concernedAttrClasses = "
                + Arrays.toString(concernedAttrClasses.toArray()));
        Logger.i(TAG, "[notifyDataListener] !Collections.disjoint(listener.concernedAttrClasses, "
                + "changedAttrClasses) = "
                + !Collections.disjoint(concernedAttrClasses, changedAttrClasses));
        if (!Collections.disjoint(concernedAttrClasses, changedAttrClasses)) {
            if (listener != null) {
                listener.onDataUpdate(vehicleInfo, changedAttrClasses);
            }
            Logger.i(TAG, "[notifyDataListener] listener= " + listener);
        }
    }

    private void notifyEventListener(String eventType) {
        // On plain polls eventType is null, so a listener is called only if its type list contains
        // null.
        eventListenerMap.keySet().stream()
                .filter(listener -> eventListenerConcerned(eventType, listener))
                .forEach(listener -> dispatchEvent(eventType, listener));
    }

    private void onEvent(String type, String data) {
        Gson gson = new Gson();
        // Gson returns null for null data. In that case the vehicle-id check is skipped and the
        // event is still processed.
        VehicleStatusEventMsg msg = gson.fromJson(data, VehicleStatusEventMsg.class);
        if (msg != null && msg.getVehicleId() != vehicleId) {
            Logger.i(TAG, "[onEvent] not this vehicle, vehicleId = "
                    + DesensitizeUtil.desensitizeStr(String.valueOf(msg.getVehicleId())));
            return;
        }
        // Types outside ALL_EVENT_TYPES are dropped before the handler is touched, so they leave
        // the poll schedule unchanged.
        if (!VehicleStatusEventType.ALL_EVENT_TYPES.contains(type)) {
            return;
        }

        if (handler != null) {
            // Pending delayed polls are cleared before the task built from this helper and the
            // event type is posted.
            handler.removeCallbacksAndMessages(null);
            handler.post(new MultiTaskRunnable(this, type, 12));
        }
    }

    private void onGetStatusBusinessError(BasicError e) {
        // Errors go to every data listener, whatever classes it registered.
        dataListenerMap.keySet()
                .forEach(listener -> notifyBusinessError(e, listener));
    }

    private void onGetStatusNetworkError(Throwable throwable) {
        dataListenerMap.keySet()
                .forEach(listener -> notifyNetworkError(throwable, listener));
    }

    private void onGetStatusSuccess(VehicleInfo data) {
        // 1. 合并并且获得变化的属性集合
        List<Class> changedAttrClasses = mergeVehicleInfoAndReturnChangedAttrs(data);

        // 2. 通知属性
        if (!changedAttrClasses.isEmpty()) {
            // Unlike inquiryLatestStatus, nothing is logged when no section changed; listeners
            // hear only of non-empty change lists.
            Logger.i(TAG, "[onGetStatusSuccess] status changed");
            Logger.d(TAG, "[onGetStatusSuccess] changedAttrClasses= "
                    + Arrays.toString(changedAttrClasses.toArray()));
            notifyDataListener(changedAttrClasses);
        }
    }

    private void pollDelay() {
        if (handler == null) {
            return;
        }
        // Replaces any queued task with one delayed step (index 1, which ends in
        // pollInternal(null)). Every response calls this, which keeps the loop running.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new HelperRunnable(this, 1), this.pollInterval);
    }

    public void pollInternal(String eventType) {
        if (handler == null) {
            return;
        }
        // A delayed task that fires after pausePoll stops here, which ends the chain until poll or
        // continuePoll starts it again.
        if (!isPollingCanContinue) {
            Logger.i(TAG, "[pollInternal] polling can not continue. isPollingCanContinue is false.");
            return;
        }

        // Drops queued tasks so no second chain starts while this request is in flight; the next
        // step is scheduled only from the callbacks below.
        handler.removeCallbacksAndMessages(null);
        ApiFactory.getRemoteCtrlMng().getLatestStatus(vehicleId, vehicleInfo,
                VehicleInfo.ALL_ATTR_CLASSES,
                new ICallback<VehicleInfo, BasicError>() {
                    @Override
                    public void onBusinessError(BasicError error) {
                        Logger.w(TAG, "[poll] onBusinessError " + error);
                        // Every outcome ends with pollDelay, so errors do not break the loop and
                        // the retry waits pollInterval just as after a success.
                        onGetStatusBusinessError(error);
                        pollDelay();
                    }

                    @Override
                    public void onNetworkError(Throwable ex) {
                        Logger.e(TAG, "[poll] onNetworkError", ex);
                        onGetStatusNetworkError(ex);
                        pollDelay();
                    }

                    @Override
                    public void onSuccess(VehicleInfo data) {
                        onGetStatusSuccess(data);
                        // Event listeners run after the merge and the data-listener notification,
                        // so they can read the updated vehicleInfo.
                        notifyEventListener(eventType);
                        pollDelay();
                    }
                });
    }

}
