/*
 * Reuses the RpaCtrlFragment control panel with an EPA layout. After the parent updates either
 * button widget, it hides the Bluetooth status icon. It also builds the preparation-step list with
 * its own check-mark drawable and a loading-bar factory.
 */
package com.huawei.ads.sdk.epa.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.huawei.ads.rpa.ui.rpactrl.RpaCtrlFragment;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;
import com.huawei.ads.rpacommon.ui.common.adapter.PrepareStepAdapter;
import com.huawei.releaseadssdk.R;

public class EPABaseTipFragment extends RpaCtrlFragment {
    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        // root must be assigned before initPrepareListView, which looks up the list inside it.
        root = inflater.inflate(R.layout.ads_epa_ctrl_fragment,container,false);
        initPrepareListView(R.id.check_prepare_list_view);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initUnavailableWidgetMap() {
        super.initUnavailableWidgetMap();
    }

    @Override
    public void updateOneButtonWidget(WidgetType widgetType) {
        super.updateOneButtonWidget(widgetType);
        // Runs after super so the parent's update cannot show the icon again; the null check
        // covers layouts that lack this view.
        View bluetoothView = root.findViewById(R.id.one_button_widget_bluetooth_status_img);
        if (bluetoothView != null) {
            bluetoothView.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateTwoButtonWidget(WidgetType widgetType) {
        super.updateTwoButtonWidget(widgetType);
        View bluetoothView = root.findViewById(R.id.two_button_widget_bluetooth_status_img);
        if (bluetoothView != null) {
            bluetoothView.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter is stored in mPrepareStepAdapter even when the list view is not found, so later
     * updates to the prepare list still have an adapter to call.
     */
    public void initPrepareListView(int checkPrepareListViewId) {
        prepareListView = root.findViewById(checkPrepareListViewId);
        PrepareStepAdapter adapter = new PrepareStepAdapter(mPrepareList, getActivity(), R.drawable.selector_check_img_x1,
                this::buildPrepareProgressBar);
        if (prepareListView != null) {
            prepareListView.setAdapter(adapter);
        }
        mPrepareStepAdapter = adapter;
    }


    /**
     * Passed to the adapter as a factory, so each call builds a new indeterminate bar that fills
     * its RelativeLayout parent.
     */
    public ProgressBar buildPrepareProgressBar() {
        ProgressBar prepareProgressBar = new ProgressBar(getContext());
        RelativeLayout.LayoutParams prepareProgressLayoutParams = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int prepareProgressResId = R.drawable.ads_rpa_loading_bar_ani;
        prepareProgressBar.setIndeterminateDrawable(ContextCompat.getDrawable(getContext(), prepareProgressResId));
        prepareProgressBar.setLayoutParams(prepareProgressLayoutParams);
        return prepareProgressBar;
    }
}
