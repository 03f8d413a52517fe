// Stand-in for the car-search (SVS) SDK's page that tells why the service is unavailable: an empty
// page.
package com.huawei.ads.carsearch.view.activity;

import androidx.appcompat.app.AppCompatActivity;

public class SvsHomeExceptionActivity extends AppCompatActivity {
}
