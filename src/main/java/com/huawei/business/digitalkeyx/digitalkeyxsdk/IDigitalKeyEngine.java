package com.huawei.business.digitalkeyx.digitalkeyxsdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCommand;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration.CalibrationCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.bean.DigitalKeyInfoBean;

/**
 * 数字车钥匙引擎接口
 *
 */
public interface IDigitalKeyEngine {

    // ----------------------------  数字车钥匙功能 -------------------

    /**
     * 创建蓝牙连接
     */
    void connectDevice();

    /**
     * 查询校准档位
     *
     * @param callback callback
     */
    void queryCaliGears(@Nullable CalibrationCallback.QueryCaliGearCallback callback);

    /**
     * 控制自定义模式（自定义控车）
     *
     * @param commands 自定义模式控车命令
     * @param callback 控车回调
     * @return boolean
     */
    boolean controlCustomRKE(@NonNull byte[] commands, @Nullable DigitalKeyEngineCallback.RKEControlCallback callback);

    /**
     * 控制左前门
     *
     * @param caliCommand 命令
     * @param callback    callback
     * @return boolean
     */
    boolean controlLeftFrontDoor(@NonNull DigitalKeyEngineCommand caliCommand, @Nullable DigitalKeyEngineCallback.RKEControlCallback callback);

    /**
     * 控制右前门
     *
     * @param caliCommand 命令
     * @param callback    callback
     * @return boolean
     */
    boolean controlRightFrontDoor(@NonNull DigitalKeyEngineCommand caliCommand, @Nullable DigitalKeyEngineCallback.RKEControlCallback callback);

    /**
     * 控制左后门
     *
     * @param caliCommand 命令
     * @param callback    callback
     * @return boolean
     */
    boolean controlLeftRearDoor(@NonNull DigitalKeyEngineCommand caliCommand, @Nullable DigitalKeyEngineCallback.RKEControlCallback callback);

    /**
     * 控制右后门
     *
     * @param caliCommand 命令
     * @param callback    callback
     * @return boolean
     */
    boolean controlRightRearDoor(@NonNull DigitalKeyEngineCommand caliCommand, @Nullable DigitalKeyEngineCallback.RKEControlCallback callback);

    /**
     * 控制所有车门
     *
     * @param caliCommand 命令
     * @param callback    callback
     * @return boolean
     */
    boolean controlAllDoors(@NonNull DigitalKeyEngineCommand caliCommand, @Nullable DigitalKeyEngineCallback.RKEControlCallback callback);

    /**
     * 控制前备箱
     *
     * @param caliCommand 命令
     * @param callback    callback
     * @return boolean
     */
    boolean controlFrontTrunkOpen(@NonNull DigitalKeyEngineCommand caliCommand, @Nullable DigitalKeyEngineCallback.RKEControlCallback callback);

    /**
     * 控制后备箱
     *
     * @param caliCommand 命令
     * @param callback    callback
     * @return boolean
     */
    boolean controlTrunk(@NonNull DigitalKeyEngineCommand caliCommand, @Nullable DigitalKeyEngineCallback.RKEControlCallback callback);

    /**
     * 控制尾箱
     *
     * @param caliCommand 命令
     * @param callback    callback
     * @return boolean
     */
    boolean controlTail(@NonNull DigitalKeyEngineCommand caliCommand, @Nullable DigitalKeyEngineCallback.RKEControlCallback callback);

    /**
     * 控制车锁
     *
     * @param caliCommand 命令
     * @param callback    callback
     * @return boolean
     */
    boolean controlLock(@NonNull DigitalKeyEngineCommand caliCommand, @Nullable DigitalKeyEngineCallback.RKEControlCallback callback);

    /**
     * 控制引擎
     *
     * @param caliCommand 命令
     * @param callback    callback
     * @return boolean
     */
    boolean controlEngine(@NonNull DigitalKeyEngineCommand caliCommand, @Nullable DigitalKeyEngineCallback.RKEControlCallback callback);

    /**
     * 控制车窗
     *
     * @param caliCommand 命令
     * @param callback    callback
     * @return boolean
     */
    boolean controlWindow(@NonNull DigitalKeyEngineCommand caliCommand, @Nullable DigitalKeyEngineCallback.RKEControlCallback callback);

    /**
     * 控制充电口盖
     *
     * @param caliCommand 命令
     * @param callback    callback
     * @return boolean
     */
    boolean controlChargingPortCover(@NonNull DigitalKeyEngineCommand caliCommand, @Nullable DigitalKeyEngineCallback.RKEControlCallback callback);

    /**
     * 控制油箱盖
     *
     * @param caliCommand 命令
     * @param callback    callback
     * @return boolean
     */
    boolean controlFuelTankCover(@NonNull DigitalKeyEngineCommand caliCommand, @Nullable DigitalKeyEngineCallback.RKEControlCallback callback);

    /**
     * 控制天窗
     *
     * @param caliCommand 命令
     * @param callback    callback
     * @return boolean
     */
    boolean controlSunRoof(@NonNull DigitalKeyEngineCommand caliCommand, @Nullable DigitalKeyEngineCallback.RKEControlCallback callback);

    /**
     * 控制遮阳帘
     *
     * @param caliCommand 命令
     * @param callback    callback
     * @return boolean
     */
    boolean controlSunShade(@NonNull DigitalKeyEngineCommand caliCommand, @Nullable DigitalKeyEngineCallback.RKEControlCallback callback);

    /**
     * 寻车
     *
     * @param caliCommand 命令
     * @param callback    callback
     * @return boolean
     */
    boolean controlFindCar(@NonNull DigitalKeyEngineCommand caliCommand, @Nullable DigitalKeyEngineCallback.RKEControlCallback callback);

    /**
     * 灯光秀
     *
     * @param caliCommand 命令
     * @param callback    callback
     * @return boolean
     */
    boolean controlLightShow(@NonNull DigitalKeyEngineCommand caliCommand, @Nullable DigitalKeyEngineCallback.RKEControlCallback callback);

    /**
     * 迎宾
     *
     * @param caliCommand 命令
     * @param callback    callback
     * @return boolean
     */
    boolean controlWelcome(@NonNull DigitalKeyEngineCommand caliCommand, @Nullable DigitalKeyEngineCallback.RKEControlCallback callback);

    /**
     * RPA控制
     *
     * @param caliCommand 命令
     * @param enabled     enabled
     * @param callback    callback
     * @return boolean
     */
    boolean controlRPA(@NonNull DigitalKeyEngineCommand caliCommand, boolean enabled, @Nullable DigitalKeyEngineCallback.RPAControlCallback callback);

    /**
     * 无感启动的控制指令
     *
     * @param isOpenInsensible 是否开启无感
     * @param callback         callback
     */
    void setInsensible(boolean isOpenInsensible, @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback);

    /**
     * 查询车辆状态
     *
     * @param caliCommand 命令
     * @param callback    callback
     * @return boolean
     */
    boolean getVehicleStatus(@NonNull DigitalKeyEngineCommand caliCommand, @Nullable DigitalKeyEngineCallback.VehicleStatusCallback callback);

    /**
     * setCaliData
     *
     * @param caliData 校准数据
     * @param callback 校准回调
     */
    void setCaliData(@NonNull String caliData, @Nullable CalibrationCallback.SetCaliDataCallback callback);

    /**
     * updateCaliDataToHWWallet
     *
     * @param vin                车架号
     * @param caliData           校准数据
     * @param callback           callback
     */
    void updateCaliDataToHWWallet(@NonNull String vin, @NonNull String caliData, @Nullable ICallback<Void, BasicError> callback);

    /**
     * 查询校准数据
     *
     * @param callback callback
     */
    void queryCaliData(@Nullable CalibrationCallback.Callback callback);

    /**
     * 校验华为钱包里是否有该车的车钥匙
     *
     * @param vin                车架号
     * @param checkCardCallback  callback
     */
    void checkHWWalletCardExist(@NonNull String vin, @Nullable DigitalKeyEngineCallback.CheckHWWalletCardCallback checkCardCallback);

    /**
     * 设置连接状态监听
     *
     * @param connectStatusCallback callback
     */
    void setConnectStatusListener(@Nullable DigitalKeyEngineCallback.Callback connectStatusCallback);

    /**
     * 获取连接状态
     *
     * @return int
     */
    int getConnectStatus();

    /**
     * kep是否绑定：true为已绑定
     *
     * @return boolean
     */
    boolean isBonded();


    /**
     * 无感开关当前状态
     *
     * @return boolean
     */
    boolean getInsensible();

    /**
     * 启动服务
     *
     * @param callback callback
     */
    void start(@Nullable DigitalKeyEngineCallback.StartServiceCallback callback);

    /**
     * 创建绑定
     */
    void createBond();

    /**
     * 停止引擎
     */
    void stop();

    /**
     * 重新加载钥匙
     */
    void reloadDigitalKeyData();

    /**
     * 获取数字钥匙信息
     *
     * @return DigitalKeyInfoBean
     */
    @Nullable
    DigitalKeyInfoBean getDigitalKeyInfo();

    /**
     * 获取设备类型（手机-PHONE，手表-WATCH）
     *
     * @return String
     */
    @NonNull
    String getDeviceType();

    /**
     * 钥匙类型
     *
     * @return KeyType
     */
    @Nullable
    String getKeyType();

    /**
     * 车辆vin码
     *
     * @return vin码
     */
    @NonNull
    String getVin();

    /**
     * getVehicleId
     *
     * @return long
     */
    long getVehicleId();

    /**
     * 设置车辆状态监听
     *
     * @param vehicleStatusCallback callback
     */
    void setVehicleStatusListener(@Nullable DigitalKeyEngineCallback.VehicleStatusCallback vehicleStatusCallback);

    /**
     * 设置RKE超时时间，单位为毫秒
     *
     * @param timeout 超时时间
     */
    void setRKETimeOut(long timeout);
}
