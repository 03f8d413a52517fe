/*
 * Holds one map's name, the selected floor id and two lists of FloorInfo. Only the name is fixed
 * at construction; the floor id is 0 and the lists are null until their setters run.
 */
package com.huawei.ads.uavp.controlcommon.bean;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.bo.FloorInfo;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DataUtil;

import java.util.List;

public class MapInfo {
    private List<FloorInfo> mAllFloors;
    private int mFloorId;
    private final String mMapName;
    private List<FloorInfo> mUAvpFloors;

    public MapInfo(@NonNull String mapName) {
        this.mMapName = mapName;
    }

    public List<FloorInfo> getAllFloors() {
        return this.mAllFloors;
    }

    public int getFloorId() {
        return this.mFloorId;
    }

    /**
     * Derived on each call from mFloorId through DataUtil.floorIdToName, so it always follows the
     * latest setFloorId without storing a name.
     */
    @NonNull
    public String getFloorName() {
        return DataUtil.floorIdToName(this.mFloorId);
    }

    @NonNull
    public String getMapName() {
        return this.mMapName;
    }

    public List<FloorInfo> getUAvpFloors() {
        return this.mUAvpFloors;
    }

    public void setAllFloors(List<FloorInfo> allFloors) {
        this.mAllFloors = allFloors;
    }

    public void setFloorId(int floorId) {
        this.mFloorId = floorId;
    }

    public void setUAvpFloors(List<FloorInfo> uAvpFloors) {
        this.mUAvpFloors = uAvpFloors;
    }

    /**
     * Prints only the floor id, leaving out the map name and both floor lists.
     */
    @NonNull
    public String toString() {
        return "MapInfo{mFloorId='" + this.mFloorId + '}';
    }
}
