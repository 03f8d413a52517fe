package com.huawei.ads.sdk.epa.view;

import com.huawei.ads.rpa.RpaActivity;

/**
 * 主窗口类
 */
public class EpaBaseMainActivity extends RpaActivity {
}
