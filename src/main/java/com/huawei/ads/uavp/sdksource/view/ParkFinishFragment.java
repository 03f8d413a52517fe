/*
 * Shows the finish screen after a parking or summon task and feeds it from the activity-scoped
 * BaseUAvpViewModel. initData subscribes the handlers below to that model's LiveData, and each
 * handler copies or reduces the value into the fragment-scoped ParkFinishViewModel that the layout
 * is bound to. One-shot flags held in that view model make the acknowledgement and task-done
 * commands go out once, and dismiss resets them when the activity closes. Both view models are
 * created lazily by their getters, which the other methods go through.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.annotation.SuppressLint;
import android.os.BaseBundle;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.embed.FragmentNavigator;
import com.huawei.ads.uavp.embed.ParkFinishTimerListener;
import com.huawei.ads.uavp.embed.TextBuilder;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.databinding.FragmentFinishBinding;
import com.huawei.ads.uavp.uavpbase.extensions.LifecycleOwnerExt;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.releaseadssdk.R;

import java.util.List;

/**
 * 停车完成页面
 */
public class ParkFinishFragment extends BaseBindingFragment<FragmentFinishBinding> {
    private static final String TAG = "ParkFinishFragment";

    /**
     * Read from the arguments in initData and false by default. When true, statistics are
     * requested even while a task is running, and the picture download is requested as well.
     */
    public boolean isFromRemoteStat;

    public BaseUAvpViewModel baseViewModel;

    public ParkFinishViewModel parkFinishViewModel;

    /**
     * Only stores the statistics on the view model and renders nothing, unlike onStatisticsUpdate,
     * which also builds the texts.
     */
    public final void updateLocalStatistics(TaskStatisticsDto statistics) {
        if (statistics == null) {
            return;
        }

        ParkFinishViewModel viewModel = getParkFinishViewModel();
        Log.i("ParkFinishViewModel", "setLocalStatistics totalTime = ", statistics.getTotalTime(),
                " parkTime = ", statistics.getParkTime(), " distance = ",
                statistics.getTotalDistance());
        viewModel.statistics = statistics;
    }

    public final void onRealStateUpdate(UAvpRealState realState) {
        // 已记录完成状态时不再处理
        if (getParkFinishViewModel().finishState != null) {
            return;
        }

        // Only these three states are latched, and the first to arrive wins. onCalcTypeUpdate
        // later reads the latched state to choose between summon and park.
        if (realState == UAvpRealState.PARK_IN || realState == UAvpRealState.PARK_FINISH
                || realState == UAvpRealState.CRUISE_FINISH) {
            ParkFinishViewModel viewModel = getParkFinishViewModel();
            Log.i("ParkFinishViewModel", "setFinishState finishState = ", realState);
            viewModel.finishState = realState;
            Log.i(TAG, "onRealStateUpdate realState = ", realState);
        }
    }

    public final void onStatisticsUpdate(TaskStatisticsDto statistics) {
        if (statistics == null) {
            return;
        }

        ParkFinishViewModel viewModel = getParkFinishViewModel();
        // The acknowledgement goes out once per view model until dismiss clears the flag, while
        // every non-null statistics object still reaches updateStatistics.
        if (!viewModel.statisticsAcked) {
            viewModel.statisticsAcked = true;
            UAvpModule.sendCommand(Command.STATISTIC_ACK);
        }
        viewModel.updateStatistics(statistics);
    }

    public final void onParkTaskFinishUpdate(Boolean parkTaskFinish) {
        Log.i(TAG, "onParkTaskFinishUpdate parkTaskFinish = ", parkTaskFinish);
        ParkFinishViewModel viewModel = getParkFinishViewModel();
        // A null or false value is only logged. FINISH_HANDLE_TASK_DONE is sent on the first true
        // and not again until dismiss resets parkTaskFinished.
        if (Boolean.TRUE.equals(parkTaskFinish) && !viewModel.parkTaskFinished) {
            viewModel.parkTaskFinished = true;
            UAvpModule.sendCommand(Command.FINISH_HANDLE_TASK_DONE);
        }
    }

    /**
     * 初次上电更新
     */
    public final void onInitialPowerOnUpdate(Boolean isPowerOn) {
        if (isPowerOn == null) {
            return;
        }

        ParkFinishViewModel viewModel = getParkFinishViewModel();
        Log.i("ParkFinishViewModel", "setIsInitialVehiclePowerOn = ", isPowerOn);
        // postValue lets this value arrive from any thread; observers receive it later on the main
        // thread.
        viewModel.initialPowerOn.postValue(isPowerOn);
    }

    public final void onCalcTypeUpdate(Integer calcType) {
        Log.i(TAG, "onCalcTypeUpdate calcType = ", calcType);
        ParkFinishViewModel viewModel = getParkFinishViewModel();
        // isSummon is decided only once: after it holds a value, later calc types are ignored.
        if (calcType == null || viewModel.isSummon.getValue() != null) {
            return;
        }

        UAvpRealState finishState = viewModel.finishState;
        boolean isStartTask = getBaseViewModel().uavpMapHolder.isStartTask();
        Log.i(TAG, "onCalcTypeUpdate isStartTask = ",
                isStartTask, " finishState = ", finishState);
        // The latched finish state takes priority only while a task is running. Otherwise, or
        // before any finish state is latched, the calc type decides: calcType 1 or 4 gives summon
        // and 0 gives park. The order in which realStateLive and calcType deliver can therefore
        // change the result.
        if (isStartTask && finishState != null) {
            // 任务进行中，并且接到了后台停车完成消息时
            boolean isSummon = finishState.isSummonTask();
            Log.i(TAG, "onCalcTypeUpdate finishState setIsSummon = ", isSummon);
            viewModel.setIsSummon(isSummon);
            return;
        }
        // 从计算类型中判断是否是见车
        viewModel.setIsSummon(calcType == 4 || calcType == 1);
    }

    public final void onTransactionMsgUpdate(TransactionMsg msg) {
        if (msg == null) {
            return;
        }
        // LiveData observers run on the main thread, so setValue is enough here.
        // gotoFullScreenImage later reads this value.
        getParkFinishViewModel().transactionMsg.setValue(msg);
    }

    @Override
    public final void initView() {
        // Calling the getters here creates both view models before initData binds them to the
        // layout.
        getParkFinishViewModel();
        getBaseViewModel();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_finish;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void initData() {
        Log.i(TAG, "ParkFinishFragment initViewBinding");
        BaseBundle bundleData = getArguments();
        if (bundleData != null) {
            // When there are no arguments, isFromRemoteStat keeps its default of false.
            isFromRemoteStat = bundleData.getBoolean("isFromRemoteStat", false);
            Log.i(TAG, "isFromRemoteStat = ", isFromRemoteStat);
        }

        binding.setFragment(this);

        ParkFinishViewModel parkFinishViewModel = getParkFinishViewModel();
        binding.setViewModel(parkFinishViewModel);

        BaseUAvpViewModel baseViewModel = getBaseViewModel();
        binding.setBaseViewModel(baseViewModel);

        // All observers use the same compatible owner, so they stop together with it. Every
        // handler writes into the fragment-scoped view model.
        baseViewModel.realStateLive.observe(LifecycleOwnerExt.compatibleOwner(this), this::onRealStateUpdate);
        baseViewModel.isInitialVehiclePowerOnLive.observe(LifecycleOwnerExt.compatibleOwner(this),
                this::onInitialPowerOnUpdate);
        baseViewModel.calcType.observe(LifecycleOwnerExt.compatibleOwner(this),
                this::onCalcTypeUpdate);

        baseViewModel.transactionMsg
            .observe(LifecycleOwnerExt.compatibleOwner(this), this::onTransactionMsgUpdate);

        baseViewModel.localStatistics
            .observe(LifecycleOwnerExt.compatibleOwner(this), this::updateLocalStatistics);
        baseViewModel.remoteStatisticsLive
            .observe(LifecycleOwnerExt.compatibleOwner(this), this::onStatisticsUpdate);
        baseViewModel.parkTaskFinishLive
            .observe(LifecycleOwnerExt.compatibleOwner(this), this::onParkTaskFinishUpdate);
        baseViewModel.setShowTopPanel(false);

        boolean isStartTask = baseViewModel.uavpMapHolder.isStartTask();
        // isInVpdTask is sampled once here, and buildFinishTips later branches on it.
        parkFinishViewModel.isInVpdTask = isStartTask;
        Log.i("ParkFinishViewModel", "init startTask = ", isStartTask);
        // timerStarted lives in the view model, so a recreated view on the same model skips the
        // timer and the commands until dismiss clears the flag. The timer is built only when none
        // exists, with a count of 1, a 3000 ms period and setAuto(true); updateStatistics finishes
        // and clears it.
        if (!parkFinishViewModel.timerStarted) {
            parkFinishViewModel.timerStarted = true;
            if (parkFinishViewModel.countTimer == null) {
                parkFinishViewModel.countTimer = CountTimer.builder()
                        .setListener(new ParkFinishTimerListener(parkFinishViewModel))
                        .setCount(1)
                        .setPeriod(3000L)
                        .setAuto(true)
                        .build();
            }
            // 任务进行中且不是远程统计时，不触发统计接口
            if (!isStartTask || isFromRemoteStat) {
                // The remote path sets remoteStatFlag and requests the picture download before the
                // task-done statistics command, which both paths send.
                if (isFromRemoteStat) {
                    Log.i("ParkFinishViewModel", "isFromRemoteStat by reconnect");
                    parkFinishViewModel.remoteStatFlag.postValue(Boolean.TRUE);
                    UAvpModule.sendCommand(Command.STATISTIC_DOWNLOAD_AVP_PIC);
                }
                UAvpModule.sendCommand(Command.STATISTIC_HANDLE_TASK_DONE);
            }
        }
        baseViewModel.setShowTopPanel(false);
        // The loading state turned on here is turned off again in onDestroy.
        baseViewModel.setShowLoading(true);
    }

    @NonNull
    public final BaseUAvpViewModel getBaseViewModel() {
        // The owner is the activity, so this instance is shared with other screens hosted by the
        // same activity.
        if (baseViewModel == null) {
            baseViewModel = getViewModel(BaseUAvpViewModel.class, requireActivity());
        }
        return baseViewModel;
    }

    @NonNull
    public final ParkFinishViewModel getParkFinishViewModel() {
        if (parkFinishViewModel == null) {
            // The owner is this fragment, so the one-shot flags live as long as the fragment's
            // view model store.
            parkFinishViewModel = getViewModel(ParkFinishViewModel.class, this);
        }
        return parkFinishViewModel;
    }

    public final void gotoFullScreenImage() {
        // Navigation is blocked only when a message exists and reports failure; a null view model
        // or a null message lets it through.
        if (parkFinishViewModel != null) {
            TransactionMsg msg = parkFinishViewModel.transactionMsg.getValue();
            if (msg != null && !msg.isSuccess()) {
                Log.i(TAG, TextBuilder.newStringBuilder("gotoFullScreenImageFragment: msg.getStatus: ").append(msg.getStatus()).toString());
                return;
            }
        }
        FragmentNavigator.showFragment(requireActivity().getSupportFragmentManager(),
                new FullScreenImageFragment(), R.id.fragment_container_view_tag);
    }

    public final void retryDownloadPic() {
        // The success callback only logs.
        UAvpModule.retryDownLoadPic(ParkFinishFragment::onRetryDownLoadPicSuccess);
    }

    @Override
    public final void onDestroy() {
        Log.i(TAG, "onDestroy: ");
        // Restores the top panel and hides loading on the shared model before the base class tears
        // down.
        if (baseViewModel != null) {
            baseViewModel.setShowTopPanel(true);
            baseViewModel.setShowLoading(false);
        }
        Log.i(TAG, "super.onDestroy: ");
        super.onDestroy();
    }

    @Override
    public final void dismiss() {
        Log.i(TAG, "UAction --- VpdExit", "==>onFinishClick()");
        // Resets the stored search entry tag to 0 and finishes the activity first; the flag resets
        // below still run in the same call.
        SharedPreferencesUtil.put("search_page_entry_tag", 0);
        requireActivity().finish();

        if (baseViewModel != null) {
            baseViewModel.remoteStatHolder.isRemoteStat = false;
        }
        // Only these three flags are cleared; finishState and isSummon keep their values.
        if (parkFinishViewModel != null) {
            parkFinishViewModel.timerStarted = false;
            parkFinishViewModel.statisticsAcked = false;
            parkFinishViewModel.parkTaskFinished = false;
        }
    }

    /**
     * Static, so the retry callback holds no reference to the fragment.
     */
    public static void onRetryDownLoadPicSuccess(List list) {
        Log.i(TAG, "retryDownLoadPic onSuccess");
    }
}
