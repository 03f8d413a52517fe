/*
 * Shows the phone as one flat marker on the AMap map and, while navigation is on, holds the camera
 * on it. The constructor loads the icon. draw adds the marker on its first valid call and
 * afterwards moves and rotates it, and destroy removes the marker and drops the icon, after which
 * draw does nothing.
 */
package com.huawei.ads.location.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.releaseadssdk.R;

public class DeviceOverlay {
    public static final String TAG = "DeviceOverlay";

    public BitmapDescriptor phoneDescriptor = null;

    public Marker phoneMarker;

    public AMap mAmap = null;

    /**
     * While true, every valid draw snaps the camera onto the marker at zoom 20 with no tilt,
     * turned to the given bearing.
     */
    public boolean isStartNavi = false;

    public DeviceOverlay(Context context, TextureMapView mapView) {
        mAmap = mapView.getMap();
        loadPhoneIcon();
    }

    private void loadPhoneIcon() {
        phoneDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.loc_com_directional_device_icon);
    }

    /**
     * 销毁马克
     */
    public void destroy() {
        if (phoneMarker != null) {
            phoneMarker.remove();
            phoneMarker = null;
        }
        phoneDescriptor = null;
    }

    /**
     * 绘制设备标记
     *
     * @param phonePos 设备位置
     * @param rotateAngle 当前方向角度
     * @param bearing 导航时相机的方向
     */
    public void draw(LatLng phonePos, float rotateAngle, float bearing) {
        // Skips null positions, any position with latitude or longitude exactly 0, and every call
        // after destroy.
        if (mAmap != null && phonePos != null && phonePos.latitude != 0 && phonePos.longitude != 0
                && phoneDescriptor != null) {
            // Add icon to map
            if (phoneMarker == null) {
                phoneMarker = mAmap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                        .setFlat(true)
                        .icon(phoneDescriptor)
                        .position(phonePos)
                        .zIndex(SDMapLayerZIdx.DEVICE_MARKER));
            } else if (!phonePos.equals(phoneMarker.getPosition())) {
                // Moved only when the position differs, by LatLng equality.
                phoneMarker.setPosition(phonePos);
            }
            phoneMarker.setVisible(true);
            // The angle is inverted against a full turn: 30 becomes 330 and 90 becomes 270.
            phoneMarker.setRotateAngle(360.0f - rotateAngle);
            if (isStartNavi) {
                CameraPosition cPos = new CameraPosition.Builder().target(phoneMarker.getPosition())// 中心点
                        .bearing(bearing)// 在地面上的方向。由地图绘制北向顺时针转动所经过的角度。
                        .tilt(0) // 不倾斜
                        .zoom(20) // 缩放级别
                        .build();// 生成CameraPosition位置对象
                // moveCamera jumps with no animation, so any zoom the user set is replaced by 20
                // on each draw.
                mAmap.moveCamera(CameraUpdateFactory.newCameraPosition(cPos));
            }
        }
    }

    public void setStartNavi(boolean isStartNavi) {
        this.isStartNavi = isStartNavi;
    }
}
