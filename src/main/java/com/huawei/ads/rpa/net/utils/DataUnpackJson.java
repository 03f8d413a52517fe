/*
 * Keeps one BtRawData for data received over the cloud link, separate from the Bluetooth data. A
 * vehicle data notification is copied field by field into it, which marks the cloud link
 * available. notifyRpa or notifyRda then pushes the whole object into DataProcessor and wakes the
 * matching screens. The single instance is shared, so the fill and the later notify act on the
 * same object unless updateWifiData(BtRawData) replaced it in between.
 */
package com.huawei.ads.rpa.net.utils;

import com.huawei.ads.rpa.net.data.signal.VehicleDataNotify;
import com.huawei.ads.rpa.net.proto.ApaPlanningOuterClass;
import com.huawei.ads.rpa.net.proto.BasicState;
import com.huawei.ads.rpa.net.proto.DciSsState;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.btdata.datatype.ParkInMod;
import com.huawei.ads.rpacommon.btdata.datatype.PwrStat;
import com.huawei.ads.rpacommon.btdata.datatype.RpaData;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.utils.ChannelSelectUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;

/**
 * The car's data as it arrives over the cloud link (Wi-Fi/mobile data): kept apart from the
 * Bluetooth data until the cloud link is the chosen channel, then handed to DataProcessor.
 */
public class DataUnpackJson {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final DataUnpackJson INSTANCE = new DataUnpackJson();

    /**
     * Volatile, so a replacement by updateWifiData(BtRawData) is seen at once by other threads;
     * the notification path changes the object's fields in place.
     */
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
     * Takes the car's state from a vehicle data notification of the cloud link, as the Bluetooth
     * unpackers take it from a frame: gear, speed, power mode, the parking state machine value,
     * the ADS mode (EPA), the park-out directions offered and chosen, the remaining distance, the
     * park progress and the time the data came; from then on the cloud link counts as available.
     *
     * @param notify notification
     */
    public void updateWifiData(VehicleDataNotify notify) {
        // The field is read once, so every write below lands in the same object even if the field
        // is replaced meanwhile.
        BtRawData data = wifiData;
        data.setCarType(VariableUtil.getCarType());
        BasicState.VehicleBasicState basicState = notify.getBasicState();
        // Each section is applied only when it is present; an absent section leaves the earlier
        // values in place.
        if (basicState != null) {
            data.getCarData().gearPosn = Gear.getNetGear(basicState.getGear());
            data.getCarData().vehicleSpeed = basicState.getSpeed();
        }
        DciSsState.SsState ssState = notify.getSsState();
        if (ssState != null) {
            // A car type that is not yet known falls back to COMMON for the power mapping.
            CarType carType = VariableUtil.getCarType() == null ? CarType.COMMON : VariableUtil.getCarType();
            data.getCarData().pwrStats = PwrStat.getPower(carType, ssState.getVehiclePowermode());
            data.getRpaData().parkStateMac = ssState.getSsState();
            data.getRpaData().isEpa = ssState.getAdsMode();
        }
        ApaPlanningOuterClass.ApaPlanning apaPlanning = notify.getApaPlanning();
        if (apaPlanning != null) {
            RpaData rpaData = data.getRpaData();
            rpaData.parkRemainDistance = apaPlanning.getRemainDistance();
            rpaData.parkProgress = (int) apaPlanning.getRemainPercentTotal();
            rpaData.parkOutDirConfirm = apaPlanning.getCurrentParkoutDir();
            // The offered directions come as a bit set, bit (value - 1) for each SummonDir.
            int dirs = apaPlanning.getAvailableParkoutDirs();
            rpaData.parkOutDirParallelLeft = offered(dirs, SummonDir.PARALLEL_LEFT);
            rpaData.parkOutDirParallelRight = offered(dirs, SummonDir.PARALLEL_RIGHT);
            rpaData.parkOutDirPerpendicularForward = offered(dirs, SummonDir.PERPENDICULAR_STRAIGHT);
            rpaData.parkOutDirPerpendicularLeftForward = offered(dirs, SummonDir.PERPENDICULAR_LEFT);
            rpaData.parkOutDirPerpendicularRightForward = offered(dirs, SummonDir.PERPENDICULAR_RIGHT);
            rpaData.parkOutDirPerpendicularLeftBack = offered(dirs, SummonDir.PERPENDICULAR_LEFT_BACK);
            rpaData.parkOutDirPerpendicularRightBack = offered(dirs, SummonDir.PERPENDICULAR_RIGHT_BACK);
            rpaData.parkOutDirPerpendicularBack = offered(dirs, SummonDir.PERPENDICULAR_STRAIGHT_BACK);
            // Runs after all eight direction flags are set, so it works from this notification's
            // values.
            rpaData.updateSummonDirsSet();
        }
        // Set as the Bluetooth unpackers set it once the slot is read; park-in reads it
        // (DataProcessor.notifySlots).
        data.getRpaData().isParkInMod = ParkInMod.getParkInMod(data.getSlotData().slot1.getAdsTarParkStPosn1(),
                data.getRpaData().vehParkMod);
        // Stamped with the arrival time on this device, not with any time carried in the
        // notification.
        data.getRpaData().getSignalTime = System.currentTimeMillis();
        // Set last, after the data holds the notification's values.
        ChannelSelectUtil.isWifiAvailable = true;
    }

    /**
     * Picks bit (value - 1). With dirs = 5 (binary 101), a direction of value 3 gives 5 >> 2 & 1 =
     * 1, and a direction of value 2 gives 5 >> 1 & 1 = 0.
     */
    private static int offered(int dirs, SummonDir dir) {
        return (dirs >> (dir.getValue() - 1)) & 1;
    }

    /**
     * Hands the cloud link's data to the parking screens.
     */
    public void notifyRpa() {
        // The data goes in before the notify, so the parking screens read this link's values.
        DataProcessor.getInstance().updateBtRawData(wifiData);
        DataProcessor.getInstance().notifyRpaFrame();
    }

    /**
     * Hands the cloud link's data to the remote driving screens.
     */
    public void notifyRda() {
        // Same order as notifyRpa, for the remote driving screens.
        DataProcessor.getInstance().updateBtRawData(wifiData);
        DataProcessor.getInstance().notifyRdaFrame();
    }
}
