// Stand-in for the car-search (SVS) SDK's home page: an empty page.
package com.huawei.ads.carsearch;

import androidx.appcompat.app.AppCompatActivity;

public class SvsHomeActivity extends AppCompatActivity {
}
