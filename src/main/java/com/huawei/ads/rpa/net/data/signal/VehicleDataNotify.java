/*
 * Decodes a protobuf vehicle data notification into typed state: state machine, parking plan,
 * basic state, location, system heartbeat and function versions. The notification carries one data
 * blob plus parallel lists of segment IDs and lengths; convertFromBytes walks them, cutting
 * consecutive slices and parsing each one by its VehicleDataId. The byte[] constructor runs that
 * decode into a fresh object and copies its fields over. Anything absent from the message keeps
 * its default: an empty protobuf instance, an empty version list, or a null location.
 */
package com.huawei.ads.rpa.net.data.signal;

import com.google.protobuf.InvalidProtocolBufferException;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.proto.AdsVersion;
import com.huawei.ads.rpa.net.proto.ApaPlanningOuterClass;
import com.huawei.ads.rpa.net.proto.BasicState;
import com.huawei.ads.rpa.net.proto.DciSsState;
import com.huawei.ads.rpa.net.proto.FsmStateOuterClass;
import com.huawei.ads.rpa.net.proto.Location;
import com.huawei.ads.rpa.net.proto.VehicleDataNotifyOuterClass;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VehicleDataNotify {
    public static final String TAG = "VehicleDataNotify";

    public FsmStateOuterClass.FsmState fsmState = FsmStateOuterClass.FsmState.newBuilder().build();

    public FsmStateOuterClass.FsmState getFsmState() {
        return fsmState;
    }

    public void setFsmState(FsmStateOuterClass.FsmState fsmState) {
        this.fsmState = fsmState;
    }

    public ApaPlanningOuterClass.ApaPlanning getApaPlanning() {
        return apaPlanning;
    }

    public void setApaPlanning(ApaPlanningOuterClass.ApaPlanning apaPlanning) {
        this.apaPlanning = apaPlanning;
    }

    public BasicState.VehicleBasicState getBasicState() {
        return basicState;
    }

    public void setBasicState(BasicState.VehicleBasicState basicState) {
        this.basicState = basicState;
    }

    public VehicleDataNotify() {
    }

    public List<AdsVersion.Version> getVersions() {
        return versions;
    }

    public void setVersions(List<AdsVersion.Version> versions) {
        this.versions = versions;
    }

    // 泊车规划
    public ApaPlanningOuterClass.ApaPlanning apaPlanning = ApaPlanningOuterClass.ApaPlanning.newBuilder().build();

    // 基础信息
    public BasicState.VehicleBasicState basicState = BasicState.VehicleBasicState.newBuilder().build();

    // 基础位置信息
    public Location.VehicleLocation location;

    public Location.VehicleLocation getLocation() {
        return location;
    }

    public void setLocation(Location.VehicleLocation location) {
        this.location = location;
    }

    public List<AdsVersion.Version> versions = new ArrayList<>();

    public DciSsState.SsState ssState = DciSsState.SsState.newBuilder().build();

    /**
     * convertFromBytes ignores this and returns a new object; protobuf decode errors inside it are
     * logged rather than thrown, so construction finishes with whatever was decoded before the
     * error.
     */
    public VehicleDataNotify(byte[] data) {
        VehicleDataNotify origin = convertFromBytes(data);
        this.fsmState = origin.getFsmState();
        this.apaPlanning = origin.getApaPlanning();
        this.basicState = origin.getBasicState();
        this.location = origin.getLocation();
        this.versions = origin.getVersions();
        this.ssState = origin.getSsState();
    }

    public DciSsState.SsState getSsState() {
        return ssState;
    }

    public void setSsState(DciSsState.SsState ssState) {
        this.ssState = ssState;
    }

    /**
     * Returns a new object rather than filling this one; on an InvalidProtocolBufferException at
     * any step, segments parsed so far stay set and the rest keep their defaults.
     */
    public VehicleDataNotify convertFromBytes(byte[] payload) {
        VehicleDataNotify vehicleDataNotify = new VehicleDataNotify();
        VehicleDataNotifyOuterClass.VehicleDataNotify vehicleData;
        try {
            vehicleData = VehicleDataNotifyOuterClass.VehicleDataNotify.parseFrom(payload);
            if (vehicleData == null) {
                return vehicleDataNotify;
            }
            // Versions are copied into the new object's own empty list, so the result does not
            // share a list instance with the protobuf message.
            if (vehicleData.getFunctionVersionList() != null && !vehicleData.getFunctionVersionList().isEmpty()) {
                vehicleDataNotify.getVersions().addAll(vehicleData.getFunctionVersionList());
            }

            byte[] data = vehicleData.getData().toByteArray();

            // i indexes the parallel dataIds and datalens lists; subStart is the offset in data
            // where segment i begins, advanced by each segment's length.
            int i = 0;

            int subStart = 0;

            // 按各数据长度依次切分数据段
            while (i < vehicleData.getDataIdsCount()) {

                // A missing or out-of-range length stops decoding at that index, since later
                // offsets depend on it; segments decoded earlier stay set.
                if (i >= vehicleData.getDatalensCount()) {
                    AdsLogUtil.e(TAG, "data length missing for index " + i);
                    break;
                }

                int dataLen = vehicleData.getDatalens(i);
                // Comparing dataLen with data.length - subStart, rather than adding subStart +
                // dataLen, avoids int overflow for very large lengths.
                if (dataLen < 0 || dataLen > data.length - subStart) {
                    AdsLogUtil.e(TAG, "data length out of range for index " + i);
                    break;
                }

                int subEnd = dataLen + subStart;

                byte[] temp = Arrays.copyOfRange(data, subStart, subEnd);

                // Example: dataIds [3, 1], datalens [10, 0] and 10-byte data; bytes 0 to 9 parse
                // as FsmState, then the empty slice at offset 10 sets location to null. Unknown
                // IDs fall to default and still consume their length, and a repeated ID overwrites
                // the earlier value.
                switch (VehicleDataId.convertVehicleDataId(vehicleData.getDataIds(i))) {
                    case VDID_FSM_STATE:
                        FsmStateOuterClass.FsmState fsmState = FsmStateOuterClass.FsmState.parseFrom(temp);
                        vehicleDataNotify.setFsmState(fsmState);
                        break;
                    case VDID_APA_PLANNING:
                        ApaPlanningOuterClass.ApaPlanning apaPlanning =
                                ApaPlanningOuterClass.ApaPlanning.parseFrom(temp);
                        vehicleDataNotify.setApaPlanning(apaPlanning);
                        break;
                    case VDID_BASIC_STATE:
                        BasicState.VehicleBasicState basicState = BasicState.VehicleBasicState.parseFrom(temp);
                        vehicleDataNotify.setBasicState(basicState);
                        break;
                    case VDID_LOCATION:
                        // An empty slice yields null rather than a default instance, so location
                        // and ssState can be null after decoding even though ssState starts
                        // non-null.
                        Location.VehicleLocation location = null;
                        if (temp.length != 0) {
                            location = Location.VehicleLocation.parseFrom(temp);
                        }
                        vehicleDataNotify.setLocation(location);
                        break;
                    case VDID_SYSTEM_HEARTBEAT:
                        DciSsState.SsState ssState = null;
                        if (temp.length != 0) {
                            ssState = DciSsState.SsState.parseFrom(temp);
                        }
                        vehicleDataNotify.setSsState(ssState);
                        break;

                    default:
                        break;
                }
                i++;
                subStart = subEnd;
            }

        } catch (InvalidProtocolBufferException e) {
            AdsLogUtil.e(TAG, e.getMessage());
        }
        return vehicleDataNotify;
    }

}
