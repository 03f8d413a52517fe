/*
 * Turns clicks on the summon direction images into a command to the car. initLiveData fills a map
 * from view id to direction, and onClick looks up the clicked id and calls sendSummonDirCommand.
 * The base implementation sends over the Bluetooth key command, while subclasses such as
 * RpaNetCarViewModel override only the send step for other channels. initLiveData must run before
 * clicks, or every click is logged and dropped.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpacar;

import androidx.lifecycle.ViewModel;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.command.summondir.SummonDirCmd;
import com.huawei.releaseadssdk.R;

import java.util.HashMap;
import java.util.Map;

/**
 * View model of the car view of remote parking: a click on a summon direction sends that
 * direction to the car; the car's data show the direction it took.
 */
public class RpaCarCommonViewModel extends ViewModel {
    private static final String TAG = "RpaCarCommonViewModel";

    /**
     * Filled once by initLiveData and read on each click; view ids are autoboxed as keys.
     */
    private final Map<Integer, SummonDir> dirByViewId = new HashMap<>();

    /**
     * Maps the direction views of the car view to their directions.
     */
    public void initLiveData() {
        // Calling initLiveData again only overwrites the same eight entries, so repeat calls do no
        // harm.
        dirByViewId.put(R.id.hleft_dir, SummonDir.PARALLEL_LEFT);
        dirByViewId.put(R.id.hright_dir, SummonDir.PARALLEL_RIGHT);
        dirByViewId.put(R.id.vleft_dir, SummonDir.PERPENDICULAR_LEFT);
        dirByViewId.put(R.id.vright_dir, SummonDir.PERPENDICULAR_RIGHT);
        dirByViewId.put(R.id.straight_dir, SummonDir.PERPENDICULAR_STRAIGHT);
        dirByViewId.put(R.id.vleft_dir_back, SummonDir.PERPENDICULAR_LEFT_BACK);
        dirByViewId.put(R.id.vright_dir_back, SummonDir.PERPENDICULAR_RIGHT_BACK);
        dirByViewId.put(R.id.straight_dir_back, SummonDir.PERPENDICULAR_STRAIGHT_BACK);
    }

    /**
     * A click on a direction view: sends the direction.
     *
     * @param viewId id of the clicked view
     */
    public void onClick(int viewId) {
        SummonDir summonDir = dirByViewId.get(viewId);
        // Clicks on views outside the map, or any click before initLiveData, end here without
        // sending.
        if (summonDir == null) {
            AdsLogUtil.w(TAG, "no summon direction for view " + viewId);
            return;
        }
        sendSummonDirCommand(summonDir);
    }

    /**
     * Sends the summon direction over the Bluetooth key; the cloud link's view models override it.
     *
     * @param summonDir direction
     */
    public void sendSummonDirCommand(SummonDir summonDir) {
        // The command is looked up by name from CommandUtils on each send rather than held, and
        // cast to SummonDirCmd.
        SummonDirCmd command = (SummonDirCmd) CommandUtils.getInstance().getCommand(SummonDirCmd.NAME);
        if (command == null) {
            AdsLogUtil.e(TAG, "summon direction command is null.");
            return;
        }
        // The command itself turns the direction into its Bluetooth frame.
        command.sendCommand(summonDir);
    }
}
