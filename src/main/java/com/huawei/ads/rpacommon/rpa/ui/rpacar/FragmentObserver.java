/*
 * Holds four LiveData observers that pass each new summon direction, slot animation creator, page
 * state and pause value straight to the matching method of the fragment given to the constructor;
 * the fragment registers them against its view lifecycle.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpacar;

import androidx.lifecycle.Observer;

import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;

public final class FragmentObserver {
    public RpaCarCommonFragment fragment;

    FragmentObserver(RpaCarCommonFragment fragment) {
        this.fragment = fragment;
    }

    final Observer<SummonDir> summonDirObserver = value -> fragment.dispatchSummonDirChange((value));

    final Observer<LottieAniCreator> slotTypeObserver = value -> {
        fragment.dispatchSlotChange(value);
    };

    final Observer<RpaPageState> pageStateObserver = value ->
            fragment.updateByRpaPage((value));

    final Observer<RpaPause> pauseStateObserver = value ->
            fragment.updatePauseAni((value));
}
