/*
 * Fills in RdaBaseCommonViewModel for the base screen: the back control is R.id.back, the same id
 * RdaBaseFragment looks up, and back handling and observer attachment do nothing.
 */
package com.huawei.ads.rda.ui.rdabase;

import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.rpacommon.rda.ui.rdabase.RdaBaseCommonViewModel;
import com.huawei.releaseadssdk.R;

public class RdaBaseViewModel extends RdaBaseCommonViewModel {
    private static final String TAG = RdaBaseViewModel.class.getSimpleName();

    @Override
    public void backOperation() {
    }

    @Override
    public Integer getBackId() {
        return R.id.back;
    }

    @Override
    public void attachObserves(LifecycleOwner owner) {
    }
}
