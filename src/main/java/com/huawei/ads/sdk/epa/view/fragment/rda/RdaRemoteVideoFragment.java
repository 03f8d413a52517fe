/*
 * Sends the EPA start-up command through the shared Rtsa command manager each time the RDA remote
 * video fragment resumes, after the base class resume.
 */
package com.huawei.ads.sdk.epa.view.fragment.rda;

import com.huawei.ads.sdk.epa.service.command.RtsaCommandManager;
import com.huawei.ads.sdk.epa.view.fragment.BaseRpaRemoteVideoFragment;

/**
 * view fragment RDA Rtsa remote video
 */
public class RdaRemoteVideoFragment extends BaseRpaRemoteVideoFragment {
    @Override
    public void onResume() {
        super.onResume();
        RtsaCommandManager.getInstance().startUpEpaCommand(100L, true);
    }
}
