package com.huawei.ads.sdk.rpa.rda.rdacar;

import com.huawei.ads.rda.ui.rdacar.RdaCarFragment;

/**
 * rda car impl
 */
public class AdsRdaCarFragment extends RdaCarFragment {

}
