/*
 * Keeps the signed-in user's session state in one process-wide instance: ids, country, a remote
 * control token, the vehicle list and the selected vehicle. It also holds four listener lists for
 * login, logout, new message and vehicle-list events. Callers write state through setters and fire
 * events through the update methods, which call listeners in registration order on the calling
 * thread. clear() wipes the session fields but keeps every registered listener and notifies none
 * of them.
 */
package com.huawei.business.basebiz.bean;

import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class UserInfoCache {
    private static final String TAG = "UserInfoCache";

    /**
     * The cache owns this list. setVehicleList copies elements into it and getVehicles hands out
     * this same instance, so it is never replaced, only cleared and refilled.
     */
    private List<Vehicle> vehicleList = new ArrayList<>();

    private String accountId;

    private String country;

    private String remoteControlToken;

    private String userId;

    /**
     * The current vehicle is set independently of vehicleList. Neither setVehicleList nor
     * updateVehicleList checks that it is still in the list, and only clear() resets it.
     */
    private Vehicle curVehicle;

    private List<IVehicleListChangeListener> vehicleListChangeListeners = new ArrayList<>();

    private List<INewMsgChangeListener> newMsgChangeListeners = new ArrayList<>();

    private List<ILoginSuccessListener> loginSuccessListeners = new ArrayList<>();

    private List<ILoginOutListener> loginOutListeners = new ArrayList<>();

    public static UserInfoCache getInstance() {
        return UserInfoCache.SingletonHolder.INSTANCE;
    }

    public interface ILoginOutListener {
        void onLoginOut();
    }

    public interface ILoginSuccessListener {
        void onLoginSuccess(AccountInfo account);
    }

    public interface INewMsgChangeListener {
        void onNewMsgChanged(boolean isNew);
    }

    public interface IVehicleListChangeListener {
        void onVehicleListChanged();
    }

    /**
     * This loop skips null entries, unlike the other three dispatch loops, which would throw
     * NullPointerException on a null listener.
     */
    private void onVehicleListChanged() {
        for (IVehicleListChangeListener vehicleListChangeListener : vehicleListChangeListeners) {
            if (vehicleListChangeListener != null) {
                vehicleListChangeListener.onVehicleListChanged();
            }
        }
    }

    public void clear() {
        BaseLogHelper.getInstance().i(TAG, "clear user cache info");
        accountId = null;
        userId = null;
        country = null;
        curVehicle = null;
        remoteControlToken = null;
        vehicleList.clear();
    }

    public void clearRemoteCtrlToken() {
        remoteControlToken = null;
    }

    public Vehicle curVehicle() {
        return curVehicle;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getCountry() {
        return country;
    }

    public String getRemoteControlToken() {
        return remoteControlToken;
    }

    /**
     * 获取用户 id
     *
     * @return 用户id
     */
    public String getUserId() {
        // A masked form of the id is logged on every call, so each caller adds a log line.
        BaseLogHelper.getInstance().i(TAG, "getUserId : " + DesensitizeUtil.desensitizeStr(userId));
        return userId;
    }

    /**
     * 根据 id 获取车辆信息
     *
     * @param id 车辆 id
     * @return 车辆对象
     */
    public Vehicle getVehicleById(long id) {
        // A linear scan returns the first vehicle with a matching id, or null when the id is
        // absent or the list is empty.
        for (Vehicle vehicle : vehicleList) {
            if (vehicle.getVehicleId() == id) {
                return vehicle;
            }
        }
        return null;
    }

    /**
     * 获取 VehicleInfo 信息
     *
     * @param id 车辆 id
     * @return VehicleInfo
     */
    public VehicleInfo getVehicleInfo(long id) {
        Vehicle vehicle = getVehicleById(id);
        return vehicle != null ? vehicle.getVehicleInfo() : null;
    }

    /**
     * 获取车辆列表
     *
     * @return 车辆列表，不会为 null
     */
    public List<Vehicle> getVehicles() {
        // The shared list is sorted in place on every call, newest createAt first: createAt 100,
        // 300, 200 comes back as 300, 200, 100. Callers get the live list, so any change they make
        // alters the cache.
        vehicleList.sort(Comparator.comparing(Vehicle::getCreateAt).reversed());
        return vehicleList;
    }

    /**
     * 是否是车主
     *
     * @param id 车辆id
     * @return 是否是车主.true:是车主,false:非车主用户.
     */
    public boolean isOwner(long id) {
        Vehicle vehicle = getVehicleById(id);
        // A vehicle that is not in the list counts as not owned.
        return vehicle != null && vehicle.isOwner();
    }

    public void registerLoginOutListener(ILoginOutListener loginOutListener) {
        this.loginOutListeners.add(loginOutListener);
    }

    public void registerLoginSuccessListener(ILoginSuccessListener loginSuccessListener) {
        this.loginSuccessListeners.add(loginSuccessListener);
    }

    public void registerNewMsgChangeListener(INewMsgChangeListener newMsgChangeListener) {
        this.newMsgChangeListeners.add(newMsgChangeListener);
    }

    public void registerVehicleListChangeListener(IVehicleListChangeListener vehicleListChangeListener) {
        // Only this listener list rejects duplicates. The other register methods add the same
        // listener again, which makes it fire twice per event.
        if (!this.vehicleListChangeListeners.contains(vehicleListChangeListener)) {
            this.vehicleListChangeListeners.add(vehicleListChangeListener);
        }
    }

    public void setAccountId(String id) {
        accountId = id;
    }

    public void setCountry(String country1) {
        country = country1;
    }

    public void setCurrentVehicle(Vehicle vehicle) {
        curVehicle = vehicle;
    }

    public void setRemoteControlToken(String token) {
        remoteControlToken = token;
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void setVehicleList(List<Vehicle> list) {
        vehicleList.clear();
        // A null list just leaves the cache empty.
        if (list != null) {
            vehicleList.addAll(list);
        }
    }

    public void unregisterLoginOutListener(ILoginOutListener loginOutListener) {
        this.loginOutListeners.remove(loginOutListener);
    }

    public void unregisterLoginSuccessListener(ILoginSuccessListener loginSuccessListener) {
        this.loginSuccessListeners.remove(loginSuccessListener);
    }

    public void unregisterNewMsgChangeListener(INewMsgChangeListener newMsgChangeListener) {
        this.newMsgChangeListeners.remove(newMsgChangeListener);
    }

    public void unregisterVehicleListChangeListener(IVehicleListChangeListener vehicleListChangeListener) {
        this.vehicleListChangeListeners.remove(vehicleListChangeListener);
    }

    public void updateLoginOut() {
        // Listeners must not register or unregister during dispatch, because the for-each loop
        // over an ArrayList would then throw ConcurrentModificationException.
        for (ILoginOutListener loginOutListener : loginOutListeners) {
            loginOutListener.onLoginOut();
        }
    }

    public void updateLoginSuccess(AccountInfo account) {
        for (ILoginSuccessListener loginSuccessListener : loginSuccessListeners) {
            loginSuccessListener.onLoginSuccess(account);
        }
    }

    public void updateNewMsg(boolean isNew) {
        for (INewMsgChangeListener newMsgChangeListener : newMsgChangeListeners) {
            newMsgChangeListener.onNewMsgChanged(isNew);
        }
    }

    public void updateVehicleList(List<Vehicle> list) {
        // The list is stored before anyone is notified, so listeners that call getVehicles see the
        // new list. setVehicleList alone notifies no one.
        setVehicleList(list);
        onVehicleListChanged();
    }

    public static class SingletonHolder {
        /**
         * The instance is built when getInstance first touches SingletonHolder. Class
         * initialisation makes that creation happen once, even under concurrent first calls.
         */
        private static final UserInfoCache INSTANCE = new UserInfoCache();

        private SingletonHolder() {

        }
    }
}
