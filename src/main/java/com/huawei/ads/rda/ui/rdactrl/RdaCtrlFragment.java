/*
 * Drives the control screen of the RDA flow on top of RdaCtrlCommonFragment. It inflates the
 * layout, builds the prepare-step list and shows the Bluetooth link state with icons. It also
 * turns an array of check results into a screen title, list contents and a state machine trigger.
 * initRootView assigns root and the adapter that later lookups and updateSecondValue rely on. Most
 * other members return layout ids, drawables or views for the base class.
 */
package com.huawei.ads.rda.ui.rdactrl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.ads.common.ui.view.LoadingBar;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.rpacommon.command.lock.LockStatus;
import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.ads.rpacommon.prepare.ResultLevel;
import com.huawei.ads.rpacommon.rda.ui.rdactrl.RdaCtrlCommonFragment;
import com.huawei.ads.rpacommon.rda.ui.rdactrl.RdaCtrlViewModelBase;
import com.huawei.ads.rpacommon.ui.common.adapter.PrepareStepAdapter;
import com.huawei.ads.rpacommon.ui.common.dialog.BluetoothConnectDialog;
import com.huawei.releaseadssdk.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RdaCtrlFragment extends RdaCtrlCommonFragment<RdaCtrlViewModelBase> {
    private static final String TAG = RdaCtrlFragment.class.getSimpleName();

    /**
     * Created lazily by getBluetoothDialog and reused afterwards, so countdown text keeps going to
     * the same dialog instance.
     */
    private BluetoothConnectDialog mBluetoothConnectDialog;

    public ImageView mBluetoothStatus;

    public ImageView mBluetoothStatusPrepare;

    /**
     * DISCONNECT and BT_WEAK both show the unconnected icon; every other status shows the
     * connected one. The control-view and prepare-view icons always change together.
     */
    public void onBluetoothStatusChanged(BluetoothStatus status) {
        if (status == BluetoothStatus.DISCONNECT || status == BluetoothStatus.BT_WEAK) {
            mBluetoothStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_bluetooth_unconnected));
            mBluetoothStatusPrepare.setImageDrawable(getResources().getDrawable(R.drawable.icon_bluetooth_unconnected));
        } else {
            mBluetoothStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_bluetooth_connected));
            mBluetoothStatusPrepare.setImageDrawable(getResources().getDrawable(R.drawable.icon_bluetooth_connected));
        }
    }

    // Progress indicator shown by the prepare list items
    public ProgressBar createLoadingBar() {
        LoadingBar bar = new LoadingBar(getContext());
        // -1 is MATCH_PARENT in both directions, so the bar fills its RelativeLayout parent.
        bar.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        return bar;
    }

    @Override
    public BluetoothConnectDialog getBluetoothDialog() {
        if (mBluetoothConnectDialog == null) {
            // Built on first request from the current activity; before the fragment is attached
            // getActivity() returns null, and that null is what gets wrapped.
            mBluetoothConnectDialog =
                    new BluetoothConnectDialog(new WeakReference<>(getActivity()), R.style.BluetoothDialogStyleX1);
        }
        return mBluetoothConnectDialog;
    }

    @Override
    public void additionalOperate() {
        mBluetoothStatus = root.findViewById(R.id.bluetooth_connect_icon);
        mBluetoothStatusPrepare = root.findViewById(R.id.bluetooth_connect_icon_prepare);
        // The icon lookups above must come first so they are set before the first update arrives.
        // Binding to the view lifecycle stops updates when the view is destroyed.
        BluetoothManager.getInstance().getBtSignal().observe(getViewLifecycleOwner(), this::onBluetoothStatusChanged);
    }

    public void initPrepareListView(int layout) {
        prepareListView = root.findViewById(layout);
        // The adapter gets the shared mPrepareList, the check selector drawable and
        // createLoadingBar as a factory for progress indicators. It is created even when the list
        // view is missing, so later updates still have a target.
        mPrepareStepAdapter = new PrepareStepAdapter(
                mPrepareList,
                getActivity(),
                R.drawable.selector_check_img_x1,
                this::createLoadingBar);
        if (prepareListView != null) {
            prepareListView.setAdapter(mPrepareStepAdapter);
        }
    }

    @Override
    public Button getPrepareBtnRetry() {
        // Searches prepareView rather than root, so prepareView must already be set when this is
        // called.
        return prepareView.findViewById(R.id.btn_retry);
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        root = inflater.inflate(R.layout.fragment_rda_ctrl_x1, container, false);
        // root must be assigned before initPrepareListView, which searches it for the list view.
        initPrepareListView(R.id.check_prepare_list_view);
        return root;
    }

    @Override
    public View getCtrlInfoView() {
        return root.findViewById(R.id.rda_hint_info);
    }

    @Override
    public TextView getUnavailableWidgetTitle() {
        return unavailableView.findViewById(R.id.rda_unavailable_title);
    }

    @Override
    public TextView getUnavailableWidgetMsg() {
        return unavailableView.findViewById(R.id.rda_unavailable_msg);
    }

    @Override
    public Integer getUnLockStatus() {
        return LockStatus.UNLOCK_X1.getValue();
    }

    @Override
    public Integer getWidgetExceptionLossBluetoothId() {
        return R.id.widget_exception_loss_bluetooth;
    }

    @Override
    public Integer getShapeCircleEnable() {
        return R.drawable.shape_circle_blue;
    }

    @Override
    public Integer getShapeCircleUnEnable() {
        return R.drawable.shape_circle_gray;
    }

    @Override
    public void updateSecondValue(String value) {
        // Index 1 targets the second prepare step in the adapter's list.
        this.mPrepareStepAdapter.updateTextByIndex(1, value);
    }

    @Override
    public View getGearCircleView() {
        return root.findViewById(R.id.gear_circle);
    }

    @Override
    public View getPrepareView() {
        return root.findViewById(R.id.widget_sys_prepare);
    }

    @Override
    public View getUnavailableView() {
        return root.findViewById(R.id.widget_rda_unavailable);
    }

    @Override
    public View getCtrlView() {
        return root.findViewById(R.id.widget_container);
    }

    @Override
    public Integer getGearStateId() {
        return R.id.gear_state;
    }

    @Override
    public Integer getGearCircleAni() {
        return R.anim.dynamic_gear_circle_x1;
    }

    @Override
    public Integer getCtrlDescId() {
        return R.id.ctrl_desc;
    }

    @Override
    public Integer getBtnRetryId() {
        return R.id.btn_retry;
    }

    @Override
    public Integer getCtrlTitleId() {
        return R.id.ctrl_title;
    }

    @Override
    public void countdownLeftOperate(int countdown) {
    }

    @Override
    public void countdownRightOperate() {
    }

    @Override
    public void countdownTextOperate(String message) {
        // Routes countdown text to the Bluetooth dialog, creating that dialog if it does not exist
        // yet.
        getBluetoothDialog().setCountDown(message);
    }

    @Override
    public void updateCheckViewByData(ResultInfo[] checkResults, boolean showCancelBtn) {
        // Levels keep the order of checkResults, so indexOf on this list gives the index of the
        // first result with that level.
        List<ResultLevel> levelList = new ArrayList<>();
        // An empty array yields no levels and ends in the ok branch below.
        for (ResultInfo result : checkResults) {
            levelList.add(result.getLevel());
        }
        // ERROR without SPECIAL shows the first error at once. Otherwise the list is refreshed,
        // and WARN or NONE wins over SPECIAL, which wins over CHECK. For example, levels [ERROR,
        // SPECIAL] skip this branch, find no WARN or NONE, and show the SPECIAL result at index 1
        // as the error. Levels [WARN, SPECIAL] show the warn title and never reach the special
        // result.
        if (levelList.contains(ResultLevel.ERROR) && !levelList.contains(ResultLevel.SPECIAL)) {
            showErrorView(checkResults[levelList.indexOf(ResultLevel.ERROR)]);
        } else {
            updateCheckItemsByData(checkResults);
            if (levelList.contains(ResultLevel.WARN) || levelList.contains(ResultLevel.NONE)) {
                updateTextViewText(R.id.check_step_title, R.string.title_sys_prepare_rda_warn);
                triggerFsmCheckWarn();
            } else {
                if (levelList.contains(ResultLevel.SPECIAL)) {
                    showErrorView(checkResults[levelList.indexOf(ResultLevel.SPECIAL)]);
                } else if (levelList.contains(ResultLevel.CHECK)) {
                    updateTextViewText(R.id.check_step_title, R.string.title_sys_prepare);
                } else {
                    updateTextViewText(R.id.check_step_title, R.string.title_sys_prepare_ok);
                    // triggerFsmCheckYes fires only when showCancelBtn is true; otherwise only the
                    // ok title changes.
                    if (showCancelBtn) {
                        triggerFsmCheckYes();
                    }
                }
            }
        }
    }

    private void showErrorView(ResultInfo checkResult) {
        updateTextViewText(R.id.check_step_title, R.string.title_sys_prepare_rda_error);
        // Replaces position 0 of the adapter's list with the failing result, then shows its
        // description in the error text and hides the list.
        mPrepareStepAdapter.updatePrepareList(0, checkResult);
        updateTextViewText(R.id.check_error_txt, checkResult.getDesc());
        setVisibilityGone(R.id.check_prepare_list_view);
        triggerFsmCheckError();
    }

    private void updateCheckItemsByData(ResultInfo[] checkResults) {
        setVisibilityVisible(R.id.check_prepare_list_view);

        ArrayList<ResultInfo> list = new ArrayList<>();
        for (int i = 0; i < checkResults.length; i++) {
            list.add(checkResults[i]);
            // ERROR or UNAVAILABLE items hide the list again after it was made visible above.
            // Every item, these included, is still added to the adapter.
            if (checkResults[i].getLevel() == ResultLevel.ERROR
                    || checkResults[i].getLevel() == ResultLevel.UNAVAILABLE) {
                setVisibilityGone(R.id.check_prepare_list_view);
            }
        }

        mPrepareStepAdapter.addPrepareList(list);
        // The error text is hidden on this path because only showErrorView fills it.
        setVisibilityGone(R.id.check_error_txt);
    }
}
