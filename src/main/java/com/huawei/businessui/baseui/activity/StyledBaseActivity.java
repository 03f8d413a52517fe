/*
 * Calls the subclass's initSystemStyleSet right after the platform onCreate, so every subclass
 * that keeps super.onCreate applies its style on creation.
 */
package com.huawei.businessui.baseui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class StyledBaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSystemStyleSet();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public abstract void initSystemStyleSet();
}
