/*
 * Sends the EPA start-up command through the shared Rtsa command manager on every resume of the
 * RPA remote video fragment, after the base resume.
 */
package com.huawei.ads.sdk.epa.view.fragment.rpa;

import com.huawei.ads.sdk.epa.service.command.RtsaCommandManager;
import com.huawei.ads.sdk.epa.view.fragment.BaseRpaRemoteVideoFragment;

/**
 * view fragment RPA Rtsa remote video
 */
public class RpaRemoteVideoFragment extends BaseRpaRemoteVideoFragment {
    @Override
    public void onResume() {
        super.onResume();
        RtsaCommandManager.getInstance().startUpEpaCommand(100L, true);
    }
}
