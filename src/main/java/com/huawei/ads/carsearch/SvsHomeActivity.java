/*
 * Shows the car held by the callback in SvsAuthManager: its type text and, when it has one, its
 * picture; without a callback or car the layout stays as inflated.
 */
package com.huawei.ads.carsearch;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.ads.carsearch.callback.SvsCallBack;
import com.huawei.ads.carsearch.data.sd.bean.vehicle.env.VehicleInfo;
import com.huawei.releaseadssdk.R;

/**
 * Home page of the car-search (SVS) service: the car that the host handed over, with its picture
 * and type; the back arrow closes the page.
 */
public class SvsHomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.svs_activity_home);
        // The back arrow is wired before the vehicle check so the page can be left even when it
        // has no car to show.
        findViewById(R.id.svs_home_back).setOnClickListener(view -> finish());
        SvsCallBack callBack = SvsAuthManager.getInstance().getSvsCallBack();
        VehicleInfo vehicleInfo = callBack == null ? null : callBack.getVehicleInfo();
        if (vehicleInfo == null) {
            return;
        }
        TextView vehicleType = findViewById(R.id.svs_home_vehicle_type);
        vehicleType.setText(vehicleInfo.getVehicleType());
        // 0 is never a valid resource id, so it means no picture and the layout's own image stays.
        if (vehicleInfo.getVehicleImgId() != 0) {
            ImageView vehicleImage = findViewById(R.id.svs_home_vehicle_img);
            vehicleImage.setImageResource(vehicleInfo.getVehicleImgId());
        }
    }
}
