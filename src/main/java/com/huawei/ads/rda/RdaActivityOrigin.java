/*
 * Phone-side RDA screen built on the common RDA base. It supplies the three fragments, sets the
 * car type from the intent before choosing the car's commands, and shows dialogs whose buttons
 * feed actions into the page state machine. While in front, it tells the wallet Bluetooth manager
 * to route frames as RDA and marks a parking page as started; finishing clears that mark unless
 * the user is switching to remote parking. setVehicleStatus decodes incoming frames as RDA data.
 */
package com.huawei.ads.rda;

import android.os.Bundle;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rda.ui.rdabase.RdaBaseFragment;
import com.huawei.ads.rda.ui.rdacar.RdaCarFragment;
import com.huawei.ads.rda.ui.rdactrl.RdaCtrlFragment;
import com.huawei.ads.rpa.manager.WalletBtSdkManager;
import com.huawei.ads.rpa.ui.dialog.YnDialog;
import com.huawei.ads.rpacommon.btdata.FeatureType;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.rda.ui.RdaActivityCommonBase;
import com.huawei.ads.rpacommon.ui.common.YnDialogClickListener;
import com.huawei.ads.rpacommon.ui.common.dialog.OneBtnBaseYnDialog;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.utils.VehicleStatusUtils;
import com.huawei.releaseadssdk.R;

/**
 * Remote driving assistance screen of the phone app: the base, car and control fragments of RDA,
 * the car's commands for its car type and its dialogs.
 */
public class RdaActivityOrigin extends RdaActivityCommonBase {
    private static final String TAG = "RdaActivityOrigin";

    /**
     * Set by the subclass just before it starts remote parking; onPause reads it so the started
     * mark stays set for the next screen.
     */
    public boolean isJumpRpa = false;

    /**
     * Runs the page action chosen in a dialog.
     *
     * @param rdaPageAction action
     */
    public static void runPageAction(RdaPageAction rdaPageAction) {
        // Every dialog button ends here, so the state machine singleton decides what the page does
        // next.
        RdaPageFsm.getInstance().exeRdaPageFsm(rdaPageAction);
    }

    @Override
    public void initFragment() {
        // Each call builds new fragments and replaces any held in the inherited fields.
        mRdaBaseFragment = new RdaBaseFragment();
        mRdaCtrlFragment = new RdaCtrlFragment();
        mRdaCarFragment = new RdaCarFragment();
    }

    @Override
    public void initCommandUtil() {
        AdsLogUtil.d(TAG, "init command.");
        // Car type must be set before setCommandByCarType, which selects commands based on it.
        if (null != getIntent() && null != getIntent().getStringExtra("carType")) {
            VariableUtil.setCarType(CarType.getEnum(getIntent().getStringExtra("carType")));
        }
        // Without a carType extra, the command set is chosen for the car type already stored in
        // VariableUtil.
        VehicleStatusUtils.setCommandByCarType();
    }

    @Override
    public void stopDialogOneBtn(String content, RdaPageAction rdaPageAction) {
        // A single confirm button runs the action the caller passes in, so one dialog serves every
        // stop reason.
        OneBtnBaseYnDialog dialog = OneBtnBaseYnDialog.instance(getString(R.string.rda_stop_title), content,
                getString(R.string.rpa_confirm));
        dialog.setListener(() -> runPageAction(rdaPageAction));
        dialog.show(getSupportFragmentManager(), "stop");
    }

    @Override
    public void confirmRdaDialog() {
        YnDialog dialog = YnDialog.instance(getString(R.string.rpa_dialog_yn_title_text),
                getString(R.string.rda_slot_source_mixed_msg), getString(R.string.rpa_cancel),
                getString(R.string.rpa_confirm));
        // Cancel sends INTERRUPT_BTN_BACK and confirm sends BUTTON_YES, so either button moves the
        // state machine on.
        dialog.setListener(new YnDialogClickListener() {
            @Override
            public void onLeftBtn() {
                runPageAction(RdaPageAction.INTERRUPT_BTN_BACK);
            }

            @Override
            public void onRightBtn() {
                runPageAction(RdaPageAction.BUTTON_YES);
            }
        });
        dialog.show(getSupportFragmentManager(), "confirm");
    }

    @Override
    public void confirmExitDialog() {
        // The number 30 is formatted into the placeholder of the back-press message.
        YnDialog dialog = YnDialog.instance(getString(R.string.rpa_dialog_yn_title_text),
                getString(R.string.rpa_back_press_dialog_info, 30),
                getString(R.string.rpa_cancel), getString(R.string.dialog_ensure_exit));
        dialog.setListener(new YnDialogClickListener() {
            // Cancel runs no page action, leaving the session as it was.
            @Override
            public void onLeftBtn() {
            }

            @Override
            public void onRightBtn() {
                runPageAction(RdaPageAction.INTERRUPT_BTN_BACK);
            }
        });
        dialog.show(getSupportFragmentManager(), "exit");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the application so that helpers can reach a context without holding this
        // activity.
        ContextUtil.setApplication(getApplication());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The wallet manager hands the car's frames to RDA while this screen is in front.
        WalletBtSdkManager.getInstance().setFeatureType(FeatureType.RDA);
        // Both values are set again on every resume, so returning from another screen restores RDA
        // routing.
        WalletBtSdkManager.getInstance().setIsRpaPageStarted(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // An ordinary pause, or a finish that leads into remote parking, leaves the started mark
        // set.
        if (isFinishing() && !isJumpRpa) {
            WalletBtSdkManager.getInstance().setIsRpaPageStarted(false);
        }
    }

    /**
     * Unpacks a frame of the car as RDA data.
     *
     * @param data frame
     */
    public final void setVehicleStatus(byte[] data) {
        // The frame is always decoded as RDA, whatever feature type the wallet manager is
        // currently set to.
        VehicleStatusUtils.setVehicleStatus(data, FeatureType.RDA);
    }
}
