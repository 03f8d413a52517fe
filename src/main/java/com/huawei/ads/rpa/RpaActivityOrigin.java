/*
 * Base activity for the RPA screen. It places the base, control and car fragments, sets the car
 * type and matching command set from the launching intent, and reports page state to
 * WalletBtSdkManager. onResume marks the RPA feature as started. onPause clears that mark only
 * when the activity is finishing without a jump to RDA. jumpToRda and sendContinuous do nothing
 * here and are replaced by RpaActivity.
 */
package com.huawei.ads.rpa;

import android.os.Bundle;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.manager.WalletBtSdkManager;
import com.huawei.ads.rpa.ui.dialog.YnDialog;
import com.huawei.ads.rpa.ui.rpabase.RpaBaseFragment;
import com.huawei.ads.rpa.ui.rpacar.RpaCarFragment;
import com.huawei.ads.rpa.ui.rpactrl.RpaCtrlFragment;
import com.huawei.ads.rpacommon.btdata.FeatureType;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.heartbeat.RollingCounterPattern;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.ui.RpaActivityCommon;
import com.huawei.ads.rpacommon.ui.common.YnDialogClickListener;
import com.huawei.ads.rpacommon.utils.BackTickUtil;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.utils.VehicleStatusUtils;
import com.huawei.releaseadssdk.R;

import java.util.Arrays;

public class RpaActivityOrigin extends RpaActivityCommon {
    private static final String TAG = "RpaActivityOrigin";
    /**
     * Replaced with new instances on every renderUI call through initFragment.
     */
    public RpaBaseFragment baseFragment;
    public RpaCarFragment carFragment;
    public RpaCtrlFragment ctrlFragment;

    /**
     * Set by the subclass's jumpToRda and read in onPause to tell a hand-over to RDA apart from a
     * real exit.
     */
    public boolean isJumpRda = false;

    @Override
    public void renderUI(Bundle bundle) {
        // Runs on restore too, but the new instances are committed only on a fresh start; after a
        // restore the fragment manager keeps the fragments it recreated itself.
        initFragment();
        if (bundle == null) {
            // commitNow runs each transaction synchronously, so all three containers are filled
            // before renderUI returns.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.rpa_base_container, baseFragment)
                    .commitNow();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.rpa_ctrl_container, ctrlFragment)
                    .commitNow();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.rpa_car_container, carFragment)
                    .commitNow();
        } else {
            // A restored activity takes back exitTimeMillis from the saved state instead of
            // rebuilding its fragments.
            exitTimeMillis = bundle.getLong("exitTimeMillis");
        }
    }

    @Override
    public RollingCounterPattern getHeartbeatPattern() {
        return new RollingCounterPattern();
    }

    @Override
    public void initCommandUtil() {
        AdsLogUtil.d(TAG, "init command.");
        if (null != getIntent() && null != getIntent().getStringExtra("carType")) {
            String type = getIntent().getStringExtra("carType");
            CarType carType = CarType.getEnum(type);
            VariableUtil.setCarType(carType);
        }
        // Runs even when the intent has no carType, and then uses whatever car type VariableUtil
        // already held.
        VehicleStatusUtils.setCommandByCarType();
    }

    public void initFragment() {
        baseFragment = new RpaBaseFragment();
        ctrlFragment = new RpaCtrlFragment();
        carFragment = new RpaCarFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContextUtil.setApplication(getApplication());
    }

    @Override
    public void confirmExitDialog() {
        // The number 30 is passed as the format argument of the info text.
        YnDialog dialog = YnDialog.instance(getString(R.string.rpa_dialog_yn_title_text),
                getString(R.string.rpa_back_press_dialog_info, 30),
                getString(R.string.rpa_cancel), getString(R.string.dialog_ensure_exit));
        dialog.setListener(new YnDialogClickListener() {
            @Override
            public void onLeftBtn() {
            }

            @Override
            public void onRightBtn() {
                AdsLogUtil.d(TAG, "confirmExitDialog");
                // Only the confirm button acts, by sending INTERRUPT_BTN_BACK to the page state
                // machine; the cancel button does nothing here.
                RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
            }
        });
        dialog.show(getSupportFragmentManager(), "delete");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the BackTickUtil singleton after the base class has been torn down.
        BackTickUtil.getInstance().stop();
    }

    @Override
    public Integer getBackId() {
        return R.id.back;
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // The window background and the status bar use the same colour.
        getWindow().setBackgroundDrawableResource(R.color.background_x1);
        getWindow().setStatusBarColor(getResources().getColor(R.color.background_x1));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing() && !isJumpRda) {
            WalletBtSdkManager.getInstance().setIsRpaPageStarted(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The feature type is set before the page is marked started.
        WalletBtSdkManager.getInstance().setFeatureType(FeatureType.RPA);
        WalletBtSdkManager.getInstance().setIsRpaPageStarted(true);
    }

    /**
     * Final, so subclasses cannot change how vehicle status bytes are logged and passed on with
     * FeatureType.RPA.
     */
    public final void setVehicleStatus(byte[] data) {
        AdsLogUtil.d(TAG, "parseVehicleStatus " + Arrays.toString(data));
        VehicleStatusUtils.setVehicleStatus(data, FeatureType.RPA);
    }

    @Override
    public void jumpToRda() {

    }

    @Override
    public void sendContinuous(byte[] cmd) {

    }
}
