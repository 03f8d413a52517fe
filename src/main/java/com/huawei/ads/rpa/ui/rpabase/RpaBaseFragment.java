/*
 * Supplies the layout pieces that the shared base fragment asks for. getRootView inflates the page
 * layout without attaching it, getBaseView finds the widget container inside the inflated root,
 * and initView runs the parent setup before padding the navigation bar.
 */
package com.huawei.ads.rpa.ui.rpabase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.huawei.ads.rpacommon.rpa.ui.rpabase.RpaBaseCommonFragment;
import com.huawei.ads.rpacommon.rpa.ui.rpabase.RpaBaseCommonViewModel;
import com.huawei.ads.rpacommon.rpa.ui.utils.StatusBarUtils;
import com.huawei.releaseadssdk.R;

public class RpaBaseFragment extends RpaBaseCommonFragment<RpaBaseCommonViewModel> {
    private static final String TAG = "RpaBaseFragment";

    @Override
    public View getBaseView() {
        return this.root.findViewById(R.id.widget_container);
    }

    @Override
    public View getRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false returns the inflated view unattached, so the caller decides when it joins
        // the container.
        return layoutInflater.inflate(R.layout.fragment_rpa_base_x1, viewGroup, false);
    }

    @Override
    public void initView() {
        super.initView();
        // Runs after super.initView() so the parent setup comes first; the cast requires
        // navigation_bar in this layout to be a LinearLayout.
        StatusBarUtils.setNavigationPadding(getActivity(), (LinearLayout) this.root.findViewById(R.id.navigation_bar));
    }
}
