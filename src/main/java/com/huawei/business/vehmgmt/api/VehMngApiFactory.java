/*
 * Static factory that hands out the vehicle-management API implementations behind their
 * interfaces, so callers depend only on the interface types. Every method except getVehMng
 * constructs a new implementation object on each call. getVehMng instead returns whatever
 * VehicleManagerImpl.getInstance() yields.
 */
package com.huawei.business.vehmgmt.api;

import com.huawei.business.vehmgmt.api.impl.BluetoothKeyApiImpl;
import com.huawei.business.vehmgmt.api.impl.CustomProfileApiImpl;
import com.huawei.business.vehmgmt.api.impl.IdentifyApiImpl;
import com.huawei.business.vehmgmt.api.impl.OtaUpgradeApiImpl;
import com.huawei.business.vehmgmt.api.impl.RemoteDiagnosisApiImpl;
import com.huawei.business.vehmgmt.api.impl.VehHealthCheckApiImpl;
import com.huawei.business.vehmgmt.api.impl.VehicleManagerImpl;
import com.huawei.business.vehmgmt.api.impl.SmsCodeApiImpl;

public class VehMngApiFactory {
    public static IBluetoothKeyApi createBluetoothKeyApi(){
        // Each call builds a separate BluetoothKeyApiImpl; nothing is cached in this factory.
        return new BluetoothKeyApiImpl();
    }
    public static IIdentifyApi createIdentifyApi(){
        return new IdentifyApiImpl();
    }
    public static IVehHealthCheckApi createVehHealthCheckApi(){
        return new VehHealthCheckApiImpl();
    }

    public static IVehSmsCodeApi createVehSmsCodeApi() {
        return new SmsCodeApiImpl();
    }

    /**
     * 自定义体验配置接口
     */
    public static ICustomProfileApi getCustomProfileMng() {
        return new CustomProfileApiImpl();
    }

    /**
     * 车辆管理接口
     */
    public static IVehMng getVehMng() {
        // Delegates to getInstance instead of a constructor, so callers may not get a fresh object
        // here.
        return VehicleManagerImpl.getInstance();
    }

    /**
     * otaupgrade
     */
    public static IOtaUpgradeApi getOtaUpgradeMng() {
        return new OtaUpgradeApiImpl();
    }

    /**
     * 远程诊断
     */
    public static IRemoteDiagnosisApi getRemoteDiagnosis() {
        return new RemoteDiagnosisApiImpl();
    }
}
