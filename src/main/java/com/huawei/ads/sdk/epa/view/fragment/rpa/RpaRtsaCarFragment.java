/*
 * Shows the RPA car animation on the Rtsa path with its own layout, car image and view model, and
 * hides the Lottie view whenever the page state calls for the video.
 */
package com.huawei.ads.sdk.epa.view.fragment.rpa;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.sdk.epa.utils.EpaUtil;
import com.huawei.ads.sdk.epa.view.fragment.EpaCarFragment;
import com.huawei.releaseadssdk.R;

/**
 * Fragment of RPA Rtsa car animation
 */
public class RpaRtsaCarFragment extends EpaCarFragment {
    @Override
    public RpaRtsaCarViewModel initMViewModel() {
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        return new ViewModelProvider(this).get(RpaRtsaCarViewModel.class);
    }

    @Override
    public ImageView getCarView() {
        return (ImageView) root.findViewById(R.id.ads_apa_car_model);
    }

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.ads_fragment_rpa_car, container, false);
    }

    @Override
    public void updateByRpaPage(RpaPageState rpaPageState) {
        super.updateByRpaPage(rpaPageState);
        View lottieView = root.findViewById(R.id.ads_rpa_lottie_view);
        // The null check lets a layout without the Lottie view pass through unchanged.
        if (lottieView != null) {
            lottieView.setVisibility(EpaUtil.isShowVideoRpa(rpaPageState) ? View.GONE : View.VISIBLE);
        }
    }
}
