package com.huawei.ads.sdk.epa.view.fragment.epa;

import com.huawei.ads.sdk.epa.view.fragment.BaseRemoteVideoFragment;

/**
 * view fragment EPA Rtsa remote video
 */
public class EPARemoteVideoFragment extends BaseRemoteVideoFragment {
}
