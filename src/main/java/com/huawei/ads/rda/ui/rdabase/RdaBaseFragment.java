/*
 * Supplies the layout, views and view model for the base screen of the RDA flow, filling in hooks
 * that RdaBaseCommonFragment declares. initRootView inflates the layout without attaching it to
 * the container. initView then looks up views on root, makes this fragment the back button's click
 * listener and sets the title. initBaseView returns the widget container, and initMViewRootView
 * obtains the view model.
 */
package com.huawei.ads.rda.ui.rdabase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.huawei.ads.rpacommon.rda.ui.rdabase.RdaBaseCommonFragment;
import com.huawei.ads.rpacommon.rpa.ui.utils.StatusBarUtils;
import com.huawei.releaseadssdk.R;

public class RdaBaseFragment extends RdaBaseCommonFragment<RdaBaseViewModel> {
    private static final String TAG = RdaBaseFragment.class.getSimpleName();
    /**
     * Back button
     */
    private Button mBtBack;

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_rpa_base_x1, container, false);
    }

    @Override
    public void initView() {
        mBtBack = root.findViewById(R.id.back);
        // The back button is optional in the layout, and skipping the listener avoids a
        // NullPointerException when it is absent.
        if (mBtBack != null) {
            mBtBack.setOnClickListener(this);
        }
        final LinearLayout navigationBarLayout = root.findViewById(R.id.navigation_bar);
        StatusBarUtils.setNavigationPadding(getActivity(), navigationBarLayout);
        final TextView title = root.findViewById(R.id.rpa_title);
        title.setText(R.string.rda_title);
    }

    @Override
    public View initBaseView() {
        return root.findViewById(R.id.widget_container);
    }

    @Override
    public RdaBaseViewModel initMViewRootView() {
        // ViewModelProvider(this) scopes the model to this fragment, so the same instance survives
        // configuration changes until the fragment is finally destroyed.
        return new ViewModelProvider(this).get(RdaBaseViewModel.class);
    }
}
