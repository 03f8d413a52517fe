/*
 * Supplies the car fragment's view model through ViewModelProvider scoped to this fragment, so
 * configuration changes keep one RpaNetCarViewModel instance.
 */
package com.huawei.ads.sdk.epa.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.huawei.ads.rpa.net.view.rpa.RpaNetCarViewModel;
import com.huawei.ads.rpa.ui.rpacar.RpaCarFragment;

public class EpaCarFragment extends RpaCarFragment {
    @Override
    public RpaNetCarViewModel initMViewModel() {
        return new ViewModelProvider(this).get(RpaNetCarViewModel.class);
    }
}
