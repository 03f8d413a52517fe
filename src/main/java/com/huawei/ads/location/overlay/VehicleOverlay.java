/*
 * Shows the vehicle as one flat, rotated marker on the AMap map, using either a caller bitmap
 * scaled to 0.8 or a bundled default icon scaled to 0.4. draw adds the marker on its first valid
 * call and then moves and rotates it; destroy removes it and drops the icon, after which draw does
 * nothing.
 */
package com.huawei.ads.location.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.ads.location.utils.BitMapUtils;
import com.huawei.releaseadssdk.R;

public class VehicleOverlay {

    private Context context;

    private AMap map;

    private Marker marker = null;

    private BitmapDescriptor iconDescriptor = null;

    public VehicleOverlay(Context context, TextureMapView mapView, @NonNull Bitmap carIconBitmap) {
        this.context = context;
        this.map = mapView.getMap();
        setIconFromBitmap(carIconBitmap);
    }

    public VehicleOverlay(Context context, TextureMapView mapView) {
        this.context = context;
        this.map = mapView.getMap();
        loadDefaultIcon();
    }

    private void loadDefaultIcon() {
        // Create scaled
        Bitmap original = BitmapFactory.decodeResource(context.getResources(), R.drawable.loc_com_vehicle_default_icon);
        // Decodes the bundled drawable and keeps only the scaled descriptor.
        iconDescriptor = BitmapDescriptorFactory.fromBitmap(BitMapUtils.zoomBitmap(original, 0.4f));
    }

    /**
     * 销毁马克
     */
    public void destroy() {
        if (marker != null) {
            marker.remove();
            marker = null;
        }
        iconDescriptor = null;
    }

    /**
     * 绘制车辆标记
     *
     * @param pos 中心位置
     * @param rotateAngle 旋转角度
     */
    public void draw(LatLng pos, float rotateAngle) {
        // Same guard as the device marker: null or zero-coordinate positions, and calls after
        // destroy, are ignored.
        if (map != null && pos != null && pos.latitude != 0 && pos.longitude != 0 && iconDescriptor != null) {
            // Add icon to map
            if (marker == null) {
                // Anchor 0.8, 0.8 places pos at 80% of the icon's width and height from its
                // top-left corner, and the z index of 120 keeps it under the device marker's 130.
                marker = map.addMarker(new MarkerOptions().position(pos)
                        .icon(iconDescriptor)
                        .anchor(0.8f, 0.8f)
                        .setFlat(true)
                        .rotateAngle(rotateAngle)
                        .zIndex(SDMapLayerZIdx.CAR_MAKER));
            } else if (!pos.equals(marker.getPosition())) {
                marker.setPosition(pos);
            }
            marker.setVisible(true);
            // The rotation is applied as given, unlike the inverted angle in DeviceOverlay.
            marker.setRotateAngle(rotateAngle);
        }
    }

    private void setIconFromBitmap(@NonNull Bitmap bitmap) {
        // Scale down
        iconDescriptor = BitmapDescriptorFactory.fromBitmap(BitMapUtils.zoomBitmap(bitmap, 0.8f));
    }
}
