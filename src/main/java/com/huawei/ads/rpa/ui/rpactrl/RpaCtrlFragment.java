/*
 * Drives the control page on top of the shared control base fragment. initRootView inflates the
 * layout and attaches the check-step list adapter; initView then binds the widgets, creates
 * RpaCtrlViewModel, registers its observers and this fragment's, and starts its live data.
 * Pre-check results arrive in updateCheckViewByData, which picks the level to display and fires
 * the matching FSM trigger, while updateWidget refreshes the unavailable panel and the warning-tip
 * backgrounds after each widget change. Confirmed button taps reach mViewModel.onClick through
 * showConfirmDialog, and the park-finish path chains a 4500 ms delayed runnable into a countdown.
 */
package com.huawei.ads.rpa.ui.rpactrl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.ads.common.ui.view.LoadingBar;
import com.huawei.ads.rpa.ui.dialog.YnDialog;
import com.huawei.ads.rpa.ui.view.OneButtonWidget;
import com.huawei.ads.rpa.ui.view.TwoButtonWidget;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.rpacommon.command.lock.LockStatus;
import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.ads.rpacommon.prepare.ResultLevel;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageTimer;
import com.huawei.ads.rpacommon.rpa.ui.RpaActivityCommon;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn.OneButtonWidgetCommonBase;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn.RpaCtrlCommonBaseFragment;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn.TwoButtonWidgetCommonBase;
import com.huawei.ads.rpacommon.ui.common.YnDialogClickListener;
import com.huawei.ads.rpacommon.ui.common.adapter.PrepareStepAdapter;
import com.huawei.ads.rpacommon.ui.common.dialog.BluetoothConnectDialog;
import com.huawei.ads.rpacommon.utils.BackTickUtil;
import com.huawei.releaseadssdk.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class RpaCtrlFragment extends RpaCtrlCommonBaseFragment<RpaCtrlViewModel, OneButtonWidget, TwoButtonWidget> {
    private static final String TAG = "RpaCtrlFragment";
    /**
     * Created lazily by getBluetoothDialog and cached, so every show, dismiss and setDescTxt call
     * acts on the same dialog instance.
     */
    private BluetoothConnectDialog mBluetoothConnectDialog;

    /**
     * Hidden in initView and shown only when unavailableWidgetMap has an entry for the current
     * widget type.
     */
    public View unavailableView;

    /**
     * Handed to PrepareStepAdapter as a method reference; each call returns a new LoadingBar that
     * fills a RelativeLayout parent.
     */
    public ProgressBar buildLoadingBar() {
        LoadingBar loadingBar = new LoadingBar(getContext());

        loadingBar.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        return loadingBar;
    }

    /**
     * Clears the activity's notification-bar pull-down flag before the confirm dialog opens;
     * activities of any other type are left untouched.
     */
    private void setNotificationBarEvent() {
        FragmentActivity mActivity = getActivity();
        if (mActivity instanceof RpaActivityCommon) {
            RpaActivityCommon rpaActivity = (RpaActivityCommon) mActivity;
            if (rpaActivity == null) {
                return;
            }
            rpaActivity.setIsNotificationBarPullDown(false);
        }
    }

    /**
     * Shows a single failing item: the title switches to the error text, the adapter is updated at
     * index 0 with this result, its description fills the error text, the list is hidden, and the
     * FSM receives the check-error trigger.
     */
    private void showErrorView(ResultInfo result) {
        updateTextViewText(R.id.check_step_title, R.string.title_sys_prepare_error);
        mPrepareStepAdapter.updatePrepareList(0, result);
        updateTextViewText(R.id.check_error_txt, result.getDesc());
        setVisibilityGone(R.id.check_prepare_list_view);
        triggerFsmCheckError();
    }

    /**
     * Every item is passed to the adapter, but the list view is shown first and hidden again when
     * any item is ERROR or UNAVAILABLE, so one such item is enough to keep it hidden.
     */
    private void updateCheckItemsByData(ResultInfo[] checkItems) {
        setVisibilityVisible(R.id.check_prepare_list_view);
        ArrayList<ResultInfo> list = new ArrayList<>();
        for (int i = 0; i < checkItems.length; i++) {
            list.add(checkItems[i]);
            if (checkItems[i].getLevel() == ResultLevel.ERROR || checkItems[i].getLevel() == ResultLevel.UNAVAILABLE) {
                setVisibilityGone(R.id.check_prepare_list_view);
            }
        }
        mPrepareStepAdapter.addPrepareList(list);
        setVisibilityGone(R.id.check_error_txt);
    }

    private void updateOneButtonWarningTipsLayoutVisible() {
        // A hidden button also hides the warning tips layout and clears the gradient background.
        if (!this.oneButtonWidget.getButtonVisible()) {
            this.oneButtonWidget.setBackgroundResource(R.color.transparent);
            this.oneButtonWidget.findViewById(R.id.warning_tips_layout).setVisibility(View.GONE);
        } else {
            this.oneButtonWidget.setBackgroundResource(R.drawable.warning_ui_gradual_color_bg_x1);
            this.oneButtonWidget.findViewById(R.id.warning_tips_layout).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies the same rule as the one-button widget to the two-button widget's own
     * warning_tips_layout.
     */
    private void updateTwoButtonWarningTipsLayoutVisible() {
        if (!this.twoButtonWidget.getButtonVisible()) {
            this.twoButtonWidget.setBackgroundResource(R.color.transparent);
            this.twoButtonWidget.findViewById(R.id.warning_tips_layout).setVisibility(View.GONE);
        } else {
            this.twoButtonWidget.setBackgroundResource(R.drawable.warning_ui_gradual_color_bg_x1);
            this.twoButtonWidget.findViewById(R.id.warning_tips_layout).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both widgets are refreshed on every call, whichever one is currently showing.
     */
    private void updateWarningTipsLayoutVisible() {
        updateOneButtonWarningTipsLayoutVisible();
        updateTwoButtonWarningTipsLayoutVisible();
    }

    @Override
    public BluetoothConnectDialog getBluetoothDialog() {
        if (this.mBluetoothConnectDialog == null) {
            // The activity is passed wrapped in a WeakReference, and the X1 dialog style is
            // applied when the dialog is built.
            this.mBluetoothConnectDialog = new BluetoothConnectDialog(new WeakReference<>(getActivity()), R.style.BluetoothDialogStyleX1);
        }
        return this.mBluetoothConnectDialog;
    }

    @Override
    public Integer getBtnWidget() {
        // The retry button id; RpaCtrlViewModel.onClick maps this id to the BUTTON_YES action on
        // the page FSM.
        return Integer.valueOf(R.id.btn_retry);
    }

    @Override
    public Integer getLockStatus() {
        // Returns the same X1 lock value that RpaCtrlViewModel.getLockStatus reports.
        return LockStatus.LOCK_X1.getValue();
    }

    @Override
    public int getOneButtonId() {
        return R.id.one_button_widget_btn;
    }

    @Override
    public int getTwoButtonRightId() {
        return R.id.two_button_widget_right_btn;
    }

    @Override
    public Integer getUnLockStatus() {
        return LockStatus.UNLOCK_X1.getValue();
    }

    /**
     * The adapter is created even when the list view is missing, so mPrepareStepAdapter is set
     * after this runs; only the adapter binding is skipped.
     */
    public void initPrepareListView() {
        this.prepareListView = (ListView) this.root.findViewById(R.id.check_prepare_list_view);
        this.mPrepareStepAdapter = new PrepareStepAdapter(this.mPrepareList, getActivity(), R.drawable.selector_check_img_x1, this::buildLoadingBar);
        if (this.prepareListView != null) {
            this.prepareListView.setAdapter(this.mPrepareStepAdapter);
        }
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // root must be assigned here before initPrepareListView, which looks up the list view
        // inside it.
        this.root = layoutInflater.inflate(R.layout.fragment_rpa_ctrl_x1, viewGroup, false);
        initPrepareListView();
        return this.root;
    }

    /**
     * The widgets are bound before the view model exists, and initLiveData runs only after the
     * view model's observers and this fragment's observers are both registered.
     */
    @Override
    public void initView() {
        this.ctrlView = this.root.findViewById(R.id.widget_container);
        this.oneButtonWidget = (OneButtonWidget) this.root.findViewById(R.id.one_button_widget);
        this.twoButtonWidget = (TwoButtonWidget) this.root.findViewById(R.id.two_button_widget);
        this.prepareView = this.root.findViewById(R.id.widget_sys_prepare);
        initViewModel();
        this.unavailableView = this.root.findViewById(R.id.widget_rda_unavailable);
        this.unavailableView.setVisibility(View.GONE);
        this.mViewModel.initWidgetText();
        // The observers are tied to the view lifecycle owner, so they stop when the view is
        // destroyed rather than when the fragment is.
        this.mViewModel.addObservers(getViewLifecycleOwner());
        addObservers();
        this.mViewModel.initLiveData();
        // Fills the map that updateUnavailableWidget reads to choose the title and message.
        initUnavailableWidgetMap();
    }

    public void initViewModel() {
        // The provider is scoped to this fragment, so the view model lives as long as the fragment
        // rather than the activity.
        this.mViewModel = (RpaCtrlViewModel) new ViewModelProvider(this).get(RpaCtrlViewModel.class);
    }

    @Override
    public void setOneButtonWidgetBluetoothImg(WidgetType widgetType) {
        // Only WIDGET_TYPE_CONNECT_FAIL changes the image; every other type leaves the previous
        // image in place.
        if (WidgetType.WIDGET_TYPE_CONNECT_FAIL.equals(widgetType)) {
            this.oneButtonWidget.setmBluetoothImg(R.drawable.icon_bluetooth_unconnected);
        }
    }

    @Override
    public void showConfirmDialog(String textLeft, String textRight, int viewId, boolean isShowWarnInfo) {
        setNotificationBarEvent();
        YnDialog ynDialog = YnDialog.instance(textLeft, textRight, getString(R.string.rpa_cancel), getString(R.string.rpa_confirm));
        ynDialog.setShowWarnInfo(isShowWarnInfo);
        if (isShowMechanicalParkingWarningInfo()) {
            ynDialog.setWarningMsg(getString(R.string.rpa_mechanical_parking_msg));
        }
        // This check runs after the mechanical-parking one, so when both flags hold its
        // setWarningMsg call comes last.
        if (isShowHeadFrontParkingWarningInfo()) {
            ynDialog.setWarningMsg(getString(R.string.rpa_head_parking_in_warning_msg));
        }

        ynDialog.setListener(new YnDialogClickListener() {
            // Cancel runs no action here.
            @Override
            public void onLeftBtn() {
            }

            @Override
            public void onRightBtn() {
                // Confirm puts the one-button widget into its loading state before forwarding
                // viewId, the id that RpaCtrlViewModel.onClick dispatches on.
                RpaCtrlFragment.this.oneButtonWidget.setLoadingBtnVisible(Boolean.TRUE);
                RpaCtrlFragment.this.startLoadingBar();
                RpaCtrlFragment.this.mViewModel.onClick(viewId);
            }
        });

        // Needs an attached activity, because its fragment manager hosts the dialog under the tag
        // "delete".
        ynDialog.show(getActivity().getSupportFragmentManager(), "delete");
    }

    @Override
    public void updateBlueToothException(WidgetType type) {
        switch (type) {
            case WIDGET_TYPE_CANNOT_CONNECT:
                // A DISCONNECT status gets the retry text; any other status gets the
                // weak-connection text.
                if (BluetoothManager.getInstance().getBluetoothStatus() == BluetoothStatus.DISCONNECT) {
                    getBluetoothDialog().setDescTxt(getString(R.string.desc_retry_connect));
                } else {
                    getBluetoothDialog().setDescTxt(getString(R.string.desc_retry_connect_weak));
                }
                getBluetoothDialog().show();
                // The pause start is recorded only while isApaRunning() reports true, and the
                // countdown then runs with the arguments 30 and 2.
                if (CoreObserverManager.getInstance().isApaRunning()) {
                    BackTickUtil.getInstance().recordPauseStartMs();
                }
                startCountDownTimer(R.string.title_retry_connect, 30, 2);
                return;
            case WIDGET_TYPE_BLUETOOTH_LOSS:
                setVisibilityVisible(R.id.widget_exception_loss_bluetooth);
                return;
            // Any other type, including normal ones, dismisses the dialog and hides the
            // Bluetooth-loss banner.
            default:
                getBluetoothDialog().dismiss();
                setVisibilityGone(R.id.widget_exception_loss_bluetooth);
                return;
        }
    }

    @Override
    public void updateCheckViewByData(ResultInfo[] checkItems) {
        ArrayList<ResultLevel> list = new ArrayList<>();
        int length = checkItems.length;
        for (int i = 0; i < length; i++) {
            list.add(checkItems[i].getLevel());
        }
        ResultLevel resultLevel = ResultLevel.ERROR;
        if (list.contains(resultLevel) && !list.contains(ResultLevel.SPECIAL)) {
            showErrorView(checkItems[list.indexOf(resultLevel)]);
            return;
        }
        updateCheckItemsByData(checkItems);
        if (list.contains(ResultLevel.WARN)) {
            updateTextViewText(R.id.check_step_title, getWarnPrepareTitleTxt());
            triggerFsmCheckWarn();
            return;
        }
        resultLevel = ResultLevel.SPECIAL;
        if (list.contains(resultLevel)) {
            showErrorView(checkItems[list.indexOf(resultLevel)]);
        } else if (list.contains(ResultLevel.CHECK)) {
            updateTextViewText(R.id.check_step_title, getPrepareTitleTxt());
        } else {
            updateTextViewText(R.id.check_step_title, getOkPrepareTitleTxt());
            triggerFsmCheckYes();
        }
    }

    @Override
    public void updateSecondValue(String data) {
        // Writes data into adapter row 1, the second prepare item.
        this.mPrepareStepAdapter.updateTextByIndex(1, data);
    }

    @Override
    public void updateTwoBtnWidgetWithParkFinish() {
        super.updateTwoBtnWidgetWithParkFinish();
        // 8 is the value of View.GONE, so the finish controls stay hidden until
        // parkDelayButtonDelay runs 4500 ms later.
        this.twoButtonWidget.setParkFinishVisible(8);
        this.twoButtonWidget.postDelayed(this.parkDelayButtonDelay, 4500);
    }

    public void updateUnavailableWidget(WidgetType widgetType) {
        // Hidden first so that a type with no map entry leaves the panel gone; the entry is then
        // looked up by key for both the title and the message.
        this.unavailableView.setVisibility(View.GONE);
        if (this.unavailableWidgetMap.containsKey(widgetType)) {
            ((TextView) this.unavailableView.findViewById(R.id.rda_unavailable_title)).setText(this.unavailableWidgetMap.get(widgetType).getTitleText());
            ((TextView) this.unavailableView.findViewById(R.id.rda_unavailable_msg)).setText(this.unavailableWidgetMap.get(widgetType).getDescText());
            this.unavailableView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateWidget(WidgetType widgetType) {
        // Ignores updates that arrive before the view is inflated.
        if (this.root == null) {
            return;
        }
        super.updateWidget(widgetType);
        // The home type skips the unavailable panel and the warning tips, so both keep their
        // previous state.
        if (WidgetType.WIDGET_TYPE_HOME == widgetType) {
            return;
        }
        updateUnavailableWidget(widgetType);
        updateWarningTipsLayoutVisible();
    }

    /**
     * Shows the finish controls with visibility 0 (View.VISIBLE) and restarts the page timer. The
     * countdown then uses the back text and 10 for EPA, or the lock-car text and PARK_FINISH_TIME
     * otherwise, with mode argument 1.
     */
    public final Runnable parkDelayButtonDelay = new Runnable() {
        @Override
        public void run() {
            RpaCtrlFragment.this.twoButtonWidget.setRpaParkFinishVisible(RpaState.isEpa(), 0);
            RpaPageTimer.getInstance().restartRunnable30s();
            int widgetText = RpaState.isEpa() ? R.string.widget_btn_back : R.string.widget_btn_lock_car;
            int time = RpaState.isEpa() ? 10 : RpaCtrlFragment.this.PARK_FINISH_TIME;
            RpaCtrlFragment rpaCtrlFragment = RpaCtrlFragment.this;
            rpaCtrlFragment.startCountDownTimer(widgetText, time, 1);
        }
    };
}
