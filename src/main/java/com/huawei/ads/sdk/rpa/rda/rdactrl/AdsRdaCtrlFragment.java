/*
 * Subclass of the control fragment that builds the prepare-step list with its own check drawable
 * and a loading-bar factory. initPrepareListView needs root already inflated, and it passes
 * createLoadingBar as a supplier so the adapter can make a new LoadingBar whenever it needs one.
 */
package com.huawei.ads.sdk.rpa.rda.rdactrl;

import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.huawei.ads.common.ui.view.LoadingBar;
import com.huawei.ads.rda.ui.rdactrl.RdaCtrlFragment;
import com.huawei.ads.rpacommon.ui.common.adapter.PrepareStepAdapter;
import com.huawei.releaseadssdk.R;

/**
 * AdsRdaCtrlFragment
 */
public class AdsRdaCtrlFragment extends RdaCtrlFragment {

    public ProgressBar createLoadingBar() {
        LoadingBar progressBar = new LoadingBar(this.getContext());
        // -1 is MATCH_PARENT for both width and height, so the bar fills its parent.
        RelativeLayout.LayoutParams parmars = new RelativeLayout.LayoutParams(-1,-1);
        progressBar.setLayoutParams(parmars);
        return progressBar;
    }

    @Override
    public void initPrepareListView(int id) {
        prepareListView = root.findViewById(id);
        PrepareStepAdapter mAdapter = new PrepareStepAdapter(
                mPrepareList, getActivity(), R.drawable.selector_check_img_x1, this::createLoadingBar);
        mPrepareStepAdapter = mAdapter;
        if (prepareListView != null) {
            prepareListView.setAdapter(mAdapter);
        }
    }
}
