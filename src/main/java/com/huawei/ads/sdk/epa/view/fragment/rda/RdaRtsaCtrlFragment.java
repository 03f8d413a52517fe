/*
 * Runs the RDA prepare and operation page over the Rtsa path, mirroring drive start and stop to
 * the shared Rtsa drive sender. After preparation succeeds, a countdown timer picks Wi-Fi or BLE,
 * stores the choice in a shared static field and refreshes the check view. A confirmed check,
 * deferred through the handler, stops drive commands, advances the page state machine and reloads
 * data.
 */
package com.huawei.ads.sdk.epa.view.fragment.rda;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.constant.ExceptionEnum;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpa.net.utils.DataUnpackJson;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.command.driveoperation.DriveOperation;
import com.huawei.ads.rpacommon.constants.ChannelEnum;
import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;
import com.huawei.ads.rpacommon.utils.ChannelSelectUtil;
import com.huawei.ads.rpacommon.utils.TimeUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.sdk.epa.service.command.DriveCmdRtsa;
import com.huawei.ads.sdk.rpa.rda.rdactrl.AdsRdaCtrlFragment;
import com.huawei.releaseadssdk.R;

/**
 * RDA prepare and operation page.
 */
public class RdaRtsaCtrlFragment extends AdsRdaCtrlFragment {
    private static final String TAG = "RdaRtsaCtrlFragment";

    private void onCheckYes() {
        // Drive commands stop first so none keep going once the state machine leaves the check
        // step; the data reload comes last.
        stopDriveCommand();
        RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.CHECK_YES);
        DataProcessor.getInstance().reloadRpaData();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        root = inflater.inflate(R.layout.ads_fragment_rda_ctrl, container, false);
        // init prepare list view.
        initPrepareListView(R.id.check_prepare_list_view);
        return root;
    }

    @Override
    public void additionalOperate() {
        View bluetoothIcon = root.findViewById(R.id.bluetooth_connect_icon);
        bluetoothIcon.setVisibility(View.GONE);
        View warningTip = prepareView.findViewById(R.id.warning_tips_layout);
        if (warningTip != null) {
            warningTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void sendDriveStartCommand(WidgetType widgetType) {
        super.sendDriveStartCommand(widgetType);
        // Only the system-prepare widget also starts the Rtsa drive sender; other widget types get
        // only the base behaviour.
        if (WidgetType.WIDGET_TYPE_SYS_PREPARE.equals(widgetType)) {
            DriveCmdRtsa.getInstance().startSend(DriveOperation.DRIVING_START);
        }
    }

    @Override
    public void triggerFsmCheckYes() {
        AdsLogUtil.i(TAG, "checkYes");
        // Posted to mHandler instead of run inline, so onCheckYes runs on the handler's thread
        // after the current call returns.
        mHandler.postDelayed(this::onCheckYes, 200L); // delay 200 ms
    }

    @Override
    public void updateWhenPrepareSuccess(ResultInfo[] results) {
        // Replaces the base update, so the check view is refreshed only once a channel has been
        // chosen.
        startChannelSelected(results);
    }

    public void startChannelSelected(ResultInfo[] results) {
        // Cancels any running selection so that two timers never race to set selectedChannel.
        TimeUtil.cancelTimer(selectCountTimer);
        // Ticks every 100 ms over 3000 ms, about 30 checks; Android fires the first tick right
        // after start.
        selectCountTimer = new CountDownTimer(3000, 100) {
            // waits up to three seconds for the Wi-Fi channel, then falls back to BLE.
            @Override
            public void onTick(long millisUntilFinished) {
                // When both channels need a choice, each tick re-checks the latest Wi-Fi data, and
                // Wi-Fi is taken on the first tick where the check says there is no need to
                // continue.
                if (ChannelSelectUtil.isNeedSelected()) {
                    BtRawData wifiData = DataUnpackJson.getInstance().getWifiData();
                    if (!ResultInfo.isNeedToContinueCondition(prepareCheck(wifiData, false))) {
                        // Cancelling here also keeps onFinish from running, so the chosen channel
                        // is not overwritten with BLE.
                        TimeUtil.cancelTimer(selectCountTimer);
                        VariableUtil.selectedChannel = ChannelEnum.WIFI;
                        updateCheckViewByData(results, true, 100, false);
                        AdsLogUtil.d(TAG, "channel selected, selected Channel: " + VariableUtil.selectedChannel);
                    }
                } else {
                    TimeUtil.cancelTimer(selectCountTimer);
                    // With nothing to choose between, the first tick decides at once: Wi-Fi if it
                    // is available, otherwise BLE.
                    VariableUtil.selectedChannel = ChannelSelectUtil.isWifiAvailable
                        ? ChannelEnum.WIFI : ChannelEnum.BLE;
                    updateCheckViewByData(results, true, 100, false);
                    AdsLogUtil.d(TAG, "only one channel, selected Channel: " + VariableUtil.selectedChannel);
                }
            }

            @Override
            public void onFinish() {
                // Reached only when no tick cancelled the timer before the countdown ran out.
                VariableUtil.selectedChannel = ChannelEnum.BLE;
                updateCheckViewByData(results, true, 100, false);
            }
        }.start();
    }

    @Override
    public void stopDriveCommand() {
        super.stopDriveCommand();
        DriveCmdRtsa.getInstance().stopSend();
    }

    @Override
    public void updateUnavailableWidget(WidgetType widgetType) {
        super.updateUnavailableWidget(widgetType);
        AdsObserver adsObserver = AdsObserver.getInstance();
        MutableLiveData<ExceptionEnum> data = adsObserver.getException();
        ExceptionEnum exceptionEnum = data.getValue();
        // Other widget types, or an empty exception value, keep only the base class rendering.
        if (widgetType == WidgetType.WIDGET_TYPE_UNAVAILABLE_SYS_ERROR && exceptionEnum != null) {
            TextView title = unavailableView.findViewById(R.id.rda_unavailable_title);
            title.setText(exceptionEnum.getRdaTitle());
            TextView msg = unavailableView.findViewById(R.id.rda_unavailable_msg);
            // The message resource is formatted with 300 as its single argument.
            msg.setText(getString(exceptionEnum.getRdaMsg(), 300));
            unavailableView.setVisibility(View.VISIBLE);
        }
    }
}
