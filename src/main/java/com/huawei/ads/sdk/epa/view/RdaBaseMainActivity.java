package com.huawei.ads.sdk.epa.view;

import com.huawei.ads.rda.RdaActivity;

/**
 * app主类
 */
public class RdaBaseMainActivity extends RdaActivity {}
