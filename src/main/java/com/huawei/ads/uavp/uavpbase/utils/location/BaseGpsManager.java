/*
 * Feeds device location callbacks into the shared mLocationQueue as Coordinate entries, then calls
 * updateLocation, which is empty here, so a subclass override decides what follows.
 */
package com.huawei.ads.uavp.uavpbase.utils.location;

import com.huawei.ads.location.listener.DeviceLocationListener;

public class BaseGpsManager {
    public final LocationQueue mLocationQueue = new LocationQueue(5);

    public class PhoneLocationListener implements DeviceLocationListener {

        /**
         * 接口回调获取定位信息
         *
         * @param longitude 经度
         * @param latitude 纬度
         * @param altitude 高度
         */
        @Override
        public void onDeviceLocChanged(double longitude, double latitude, float altitude) {
            // A pooled Coordinate is reused when poll returns one; otherwise a new one is built.
            Coordinate coordinate = BaseGpsManager.this.mLocationQueue.mCoordinatePool.poll();
            if (coordinate == null) {
                coordinate = new Coordinate(longitude, latitude, 0.0d);
            } else {
                // Both branches fill the fields in the same order and set the altitude to zero.
                coordinate.setLatitude(longitude);
                coordinate.setLongitude(latitude);
                coordinate.setAltitude(0.0d);
            }
            BaseGpsManager.this.mLocationQueue.add(coordinate);
            BaseGpsManager.this.updateLocation();
        }
    }

    /**
     * 更新位置信息
     */
    public void updateLocation() {
    }
}
