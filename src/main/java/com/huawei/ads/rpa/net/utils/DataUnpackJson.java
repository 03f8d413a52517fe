package com.huawei.ads.rpa.net.utils;

import com.huawei.ads.rpa.net.data.signal.VehicleDataNotify;
import com.huawei.ads.rpa.net.proto.BasicState;
import com.huawei.ads.rpa.net.proto.DciSsState;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.btdata.datatype.PwrStat;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.utils.ChannelSelectUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;

/**
 * The car's data as it arrives over the cloud link (Wi-Fi/mobile data): kept apart from the
 * Bluetooth data until the cloud link is the chosen channel, then handed to DataProcessor.
 */
public class DataUnpackJson {
    private static final DataUnpackJson INSTANCE = new DataUnpackJson();

    private volatile BtRawData wifiData = new BtRawData();

    private DataUnpackJson() {
    }

    public static DataUnpackJson getInstance() {
        return INSTANCE;
    }

    public BtRawData getWifiData() {
        return wifiData;
    }

    /**
     * Replaces the cloud link's data (a new BtRawData clears it).
     *
     * @param btRawData data
     */
    public void updateWifiData(BtRawData btRawData) {
        wifiData = btRawData;
    }

    /**
     * Takes the car's state from a vehicle data notification of the cloud link: gear, speed,
     * power mode and the parking state machine value; from then on the cloud link counts as
     * available.
     *
     * @param notify notification
     */
    public void updateWifiData(VehicleDataNotify notify) {
        BtRawData data = wifiData;
        data.setCarType(VariableUtil.getCarType());
        BasicState.VehicleBasicState basicState = notify.getBasicState();
        if (basicState != null) {
            data.getCarData().gearPosn = Gear.getNetGear(basicState.getGear());
            data.getCarData().vehicleSpeed = basicState.getSpeed();
        }
        DciSsState.SsState ssState = notify.getSsState();
        if (ssState != null) {
            CarType carType = VariableUtil.getCarType() == null ? CarType.COMMON : VariableUtil.getCarType();
            data.getCarData().pwrStats = PwrStat.getPower(carType, ssState.getVehiclePowermode());
            data.getRpaData().parkStateMac = ssState.getSsState();
        }
        ChannelSelectUtil.isWifiAvailable = true;
    }

    /**
     * Hands the cloud link's data to the parking screens.
     */
    public void notifyRpa() {
        DataProcessor.getInstance().updateBtRawData(wifiData);
        DataProcessor.getInstance().notifyRpaFrame();
    }

    /**
     * Hands the cloud link's data to the remote driving screens.
     */
    public void notifyRda() {
        DataProcessor.getInstance().updateBtRawData(wifiData);
        DataProcessor.getInstance().notifyRdaFrame();
    }
}
