/*
 * Derives UI visibility flags from a few input LiveData values by chaining MediatorLiveData
 * objects. The constructor feeds selectElement, startCalcRoute and mapState into
 * showSearchFavoriteView. That flag then drives showCalcRouteView and, together with
 * showTaskTagView and startTaskFlag, taskTagType. The bind methods attach outside sources: a
 * NavigationViewModel's modeData, a real-state LiveData and a text LiveData. They must run before
 * showTaskTagView, startTaskFlag, bubbleVisible and showFullVideo are computed. Each update method
 * reads the other inputs' current values with getValue(), so any single source change recomputes
 * its output from a full snapshot.
 */
package com.huawei.ads.uavp.embed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.gson.Gson;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.uavpbase.bean.MapState;
import com.huawei.ads.uavp.uavpbase.config.MapInfoConfig;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;

/**
 * 视图动作状态的数据层。
 */
public final class ViewActionData {
    // 逻辑: selectElement && startCalcRoute && mapState -> showSearchFavoriteView
    public final MediatorLiveData<Boolean> showSearchFavoriteView = new MediatorLiveData<>();

    // 逻辑: navigation mode && showSearchFavoriteView && mapState -> showTaskTagView
    public final MediatorLiveData<Boolean> showTaskTagView = new MediatorLiveData<>();

    public final MainLiveData<Boolean> showSearchPanel;

    public final MainLiveData<Boolean> showTaskTag;

    // 逻辑: !showSearchFavoriteView -> showCalcRouteView
    public final MediatorLiveData<Boolean> showCalcRouteView = new MediatorLiveData<>();

    // 逻辑: selectElement.calcMsg && navigation mode -> startTaskFlag
    public final MediatorLiveData<Boolean> startTaskFlag = new MediatorLiveData<>();

    // 逻辑: showTaskTagView / startTaskFlag -> taskTagType
    public final MediatorLiveData<Integer> taskTagType = new MediatorLiveData<>();

    // view
    public final MainLiveData<SelectElement> selectElement = new MainLiveData<>();
    /**
     * Null and FALSE both count as no route calculation started in updateShowSearchFavoriteView.
     */
    public final MainLiveData<Boolean> startCalcRoute = new MainLiveData<>();

    // state
    public final MediatorLiveData<Boolean> bubbleVisible = new MediatorLiveData<>();

    /**
     * summonState starts with an initial EntranceInitData rather than without a value.
     */
    public final MainLiveData<EntranceInitData> summonState = new MainLiveData<>(
        new EntranceInitData("", "", false));

    // 逻辑: realState && text -> showFullVideo
    public final MediatorLiveData<Boolean> showFullVideo = new MediatorLiveData<>();
    /**
     * Flipped by updateShowFullVideo, so observers react to each change rather than to a
     * particular true or false.
     */
    public final MainLiveData<Boolean> fullVideoTrigger = new MainLiveData<>();

    // 状态信息
    public final MainLiveData<MapState> mapState;

    public boolean active;

    /**
     * 构造器，初始化数据
     */
    public ViewActionData() {
        // showSearchPanel and showTaskTag start as TRUE, while mapState starts without a value,
        // which updateShowSearchFavoriteView treats as a VPD state.
        showSearchPanel = new MainLiveData<>(Boolean.TRUE);
        showTaskTag = new MainLiveData<>(Boolean.TRUE);
        mapState = new MainLiveData<>();

        // Removing a source before adding it keeps a single observer per source, because
        // MediatorLiveData.addSource rejects a source added again with a different observer.
        showSearchFavoriteView.removeSource(selectElement);
        showSearchFavoriteView.removeSource(startCalcRoute);
        showSearchFavoriteView.removeSource(mapState);

        showSearchFavoriteView.addSource(selectElement, this::onSelectElementChanged);
        showSearchFavoriteView.addSource(startCalcRoute, this::onCalcRouteFlagChanged);
        showSearchFavoriteView.addSource(mapState, this::onMapStateChanged);

        showCalcRouteView.removeSource(showSearchFavoriteView);
        showCalcRouteView.addSource(showSearchFavoriteView, this::updateCalcRouteFlag);

        // Two of taskTagType's sources, showTaskTagView and startTaskFlag, get their own inputs
        // only from bindFavoriteSources and bindStartTaskSources. MediatorLiveData forwards source
        // changes only while it has an active observer.
        taskTagType.addSource(showTaskTagView, this::onTaskFlagChanged);
        taskTagType.addSource(startTaskFlag, this::onCalcRouteChanged);
        taskTagType.addSource(showSearchFavoriteView, this::onSearchFlagChanged);
    }

    /**
     * Each of these three handlers takes the changed input and reads the other two from their
     * LiveData, so a change to any one of them recomputes the flag.
     */
    private void onSelectElementChanged(SelectElement selectElement) {
        Boolean startCalcRoutes = startCalcRoute.getValue();
        Log.i("ViewActionData", "mShowSearchFavoriteView.addSource element = ", selectElement);
        updateShowSearchFavoriteView(selectElement, startCalcRoutes, mapState.getValue());
    }

    private void onCalcRouteFlagChanged(Boolean startCalcRoutes) {
        SelectElement selectElement = this.selectElement.getValue();
        Log.i("ViewActionData", "mShowSearchFavoriteView.addSource isStartCalcRoute = ", startCalcRoutes);
        updateShowSearchFavoriteView(selectElement, startCalcRoutes, mapState.getValue());
    }

    private void onMapStateChanged(MapState mapState) {
        SelectElement selectElement = this.selectElement.getValue();
        Boolean startCalcRoutes = startCalcRoute.getValue();
        Log.i("ViewActionData", "mShowSearchFavoriteView.addSource mapState = ", mapState);
        updateShowSearchFavoriteView(selectElement, startCalcRoutes, mapState);
    }

    public final void updateShowSearchFavoriteView(SelectElement selectElement, Boolean startCalcRoutes,
        MapState mapState) {
        Log.i("ViewActionData", "isShowSearchFavoriteView = ", new Gson().toJson(mapState));
        // Example: selectElement null, startCalcRoutes FALSE and mapState null give isVpd true and
        // isShowSearchFavoriteView true, so true is set; any selected element gives false.
        boolean isVpd = mapState == null || MapState.isVpdState(mapState);
        boolean isShowSearchFavoriteView = selectElement == null && (startCalcRoutes == null || Boolean.FALSE.equals(
            startCalcRoutes));
        Log.i("ViewActionData", "isVpd = ", isVpd, ",isShowSearchFavoriteView = ", isShowSearchFavoriteView);
        showSearchFavoriteView.setValue(isVpd && isShowSearchFavoriteView);
    }

    private void updateCalcRouteFlag(Boolean showSearchFavoriteView) {
        // Only an explicit FALSE shows the calc route view; a null showSearchFavoriteView hides it
        // just as TRUE does.
        MainLiveData.setBooleanValue(showCalcRouteView, Boolean.FALSE.equals(showSearchFavoriteView));
    }

    private void onTaskTagIndexChanged(NavigationViewModel navigation, Integer modeIndex) {
        // The task index here is navigation.isNonZero for the new mode value, paired with the
        // current search/favorite flag.
        updateShowTaskTagView(navigation.isNonZero(modeIndex), showSearchFavoriteView.getValue());
    }

    private void onFavoriteFlagChanged(NavigationViewModel navigation, Boolean aBoolean) {
        // When the search/favorite flag changes, the task index comes from
        // navigation.isModeActive() instead of from a mode value.
        updateShowTaskTagView(navigation.isModeActive(), aBoolean);
    }

    public final void updateShowTaskTagView(Boolean taskIndex, Boolean aBoolean) {
        Log.i("ViewActionData", "updateShowTaskTagView startTask = ", taskIndex, " showSearchFavoriteView = ",
            aBoolean);
        // A null flag counts as false.
        boolean isShowSearchFavorite = Boolean.TRUE.equals(aBoolean);
        // Outside the VPD state the task tag view is always shown; in it, only while the task
        // index is set and the search/favorite view shows.
        if (!MapState.isVpdState(mapState.getValue())) {
            MainLiveData.setBooleanValue(showTaskTagView, true);
        } else {
            MainLiveData.setBooleanValue(showTaskTagView, Boolean.TRUE.equals(taskIndex) && isShowSearchFavorite);
        }
    }

    /**
     * These handlers ignore the delivered value and recompute from the current showTaskTagView and
     * startTaskFlag.
     */
    private void onTaskFlagChanged(Boolean ignored) {
        updateTaskTagType();
    }

    private void onCalcRouteChanged(Boolean ignored) {
        updateTaskTagType();
    }

    private void onSearchFlagChanged(Boolean ignored) {
        updateTaskTagType();
    }

    public final void updateTaskTagType() {
        // Priority order: a shown task tag view wins with 0, then an enabled start-task flag with
        // 1, otherwise 2. Example: showTaskTagView false and startTaskFlag TRUE give 1, while both
        // null give 2.
        if (Boolean.TRUE.equals(showTaskTagView.getValue())) {
            MainLiveData.setValueOrPost(taskTagType, 0);
        } else if (Boolean.TRUE.equals(startTaskFlag.getValue())) {
            MainLiveData.setValueOrPost(taskTagType, 1);
        } else {
            MainLiveData.setValueOrPost(taskTagType, 2);
        }
    }

    @NonNull
    public final LiveData<Boolean> getShowTaskTagView() {
        return showTaskTagView;
    }

    public final MainLiveData<Boolean> getShowSearchPanel() {
        return showSearchPanel;
    }

    public final MainLiveData<Boolean> getShowTaskTag() {
        return showTaskTag;
    }

    // 车辆在当前显示楼层且气泡可见时，重新触发一次气泡显示
    public final void refreshSummonBubble() {
        if (MapInfoConfig.getInstance().isCarAtCurrentShowFloor() && Boolean.TRUE.equals(bubbleVisible.getValue())) {
            // Writing false before true changes the value twice, so the bubble is shown again even
            // though it was already true.
            MainLiveData.setBooleanValue(bubbleVisible, false);
            MainLiveData.setBooleanValue(bubbleVisible, true);
        }
    }

    public final void bindFavoriteSources(NavigationViewModel navigation) {
        // Removal uses the passed navigation's modeData, so calling this again with the same
        // instance replaces the earlier observers.
        showTaskTagView.removeSource(navigation.modeData);
        showTaskTagView.removeSource(showSearchFavoriteView);

        showTaskTagView.addSource(navigation.modeData, v -> onTaskTagIndexChanged(navigation, v));
        showTaskTagView.addSource(showSearchFavoriteView, v -> onFavoriteFlagChanged(navigation, v));
    }

    public final void bindStartTaskSources(NavigationViewModel navigation) {
        // startTaskFlag is recomputed from both the mode value and the selection's calc message;
        // calling again with the same navigation replaces the earlier observers.
        startTaskFlag.removeSource(navigation.modeData);
        startTaskFlag.removeSource(selectElement);

        startTaskFlag.addSource(navigation.modeData, v -> updateStartTask(navigation, v));
        startTaskFlag.addSource(selectElement, v -> onCalcResult(navigation, v));
    }

    private void updateStartTask(NavigationViewModel navigation, Integer modeIndex) {
        boolean isEnableValue = false;

        SelectElement selected = selectElement.getValue();
        TransactionMsg calcMsg = selected != null ? selected.calcMsg : null;
        // Only a calc message whose isSuccess() is true can enable the flag, and only while
        // navigation.isNonZero(modeIndex) is exactly FALSE. Example: success with isNonZero FALSE
        // gives true, and no selection gives false.
        if (calcMsg != null && calcMsg.isSuccess()) {
            isEnableValue = true;
        }

        isEnableValue = isEnableValue && Boolean.FALSE.equals(navigation.isNonZero(modeIndex));
        MainLiveData.setBooleanValue(startTaskFlag, isEnableValue);
    }

    @NonNull
    public final LiveData<Boolean> getShowCalcRouteView() {
        return showCalcRouteView;
    }

    @NonNull
    public final LiveData<Boolean> getStartTaskFlag() {
        return startTaskFlag;
    }

    @NonNull
    public final LiveData<Boolean> getFullVideoTrigger() {
        return fullVideoTrigger;
    }

    @NonNull
    public final LiveData<Boolean> getFullVideo() {
        return showFullVideo;
    }

    public final void bindBubbleState(@NonNull LiveData<UAvpRealState> realState) {
        // bubbleVisible depends on the selection and the real state, and each handler reads the
        // other input's current value.
        bubbleVisible.removeSource(selectElement);
        bubbleVisible.removeSource(realState);
        bubbleVisible.addSource(selectElement, element -> onSelectElementData(realState, element));
        bubbleVisible.addSource(realState, state -> onRealStateSelected(state));
    }

    private void onSelectElementData(LiveData<UAvpRealState> realState, SelectElement selectElement) {
        updateSummonBubble(selectElement, realState.getValue());
    }

    private void onRealStateSelected(UAvpRealState realState) {
        updateSummonBubble(selectElement.getValue(), realState);
    }

    public final void updateSummonBubble(SelectElement selectElement, UAvpRealState realState) {
        if (selectElement == null) {
            // With no selection the bubble is shown whatever the real state is.
            MainLiveData.setBooleanValue(bubbleVisible, true);
            Log.i("ViewActionData", "onSummonBubbleUpdate  selectElement == null.");
            return;
        }

        // 如果面板点开，关闭气泡
        if (selectElement.panelState == BottomPanelState.SELECTED_ELEMENT_DETAIL) {
            // This branch does not return, and the later checks can only set false again or leave
            // the value as is.
            Log.i("ViewActionData", "onSummonBubbleUpdate  SELECTED_ELEMENT_DETAIL");
            MainLiveData.setBooleanValue(bubbleVisible, false);
        }

        // 选中元素面板且当前状态不高于待机，关闭气泡
        if (selectElement.panelState == BottomPanelState.SELECTED_ELEMENT_PANEL && selectElement.isLastInSpot()
            && realState.isAtMost(UAvpRealState.STANDBY)) {
            MainLiveData.setBooleanValue(bubbleVisible, false);
            Log.i("ViewActionData", "onSummonBubbleUpdate  false");
            return;
        }

        // 算车请求进行中，关闭气泡
        if (selectElement.calcMsg != null && selectElement.calcMsg.isLoading()) {
            // When no check matches, bubbleVisible keeps its previous value; in this method only a
            // null selection turns it back on.
            MainLiveData.setBooleanValue(bubbleVisible, false);
            Log.i("ViewActionData", "onSummonBubbleUpdate  false");
        }
    }

    public final void bindRealStateAndText(@NonNull LiveData<UAvpRealState> realState, @NonNull LiveData<String> text) {
        // The boolean passed to updateShowFullVideo records whether the change came from realState
        // or from text.
        showFullVideo.removeSource(realState);
        showFullVideo.removeSource(text);
        showFullVideo.addSource(realState, v -> onRealStateChanged(text, v));
        showFullVideo.addSource(text, v -> onTextChanged(realState, v));
    }

    private void onRealStateChanged(LiveData<String> text, UAvpRealState realState) {
        updateShowFullVideo(realState, text.getValue(), true);
    }

    private void onTextChanged(LiveData<UAvpRealState> realState, String text) {
        updateShowFullVideo(realState.getValue(), text, false);
    }

    public final void updateShowFullVideo(UAvpRealState realState, String text, boolean isRealStateUpdate) {
        if (realState == null) {
            // Without a real state the full video is hidden and fullVideoTrigger is not flipped.
            MainLiveData.setBooleanValue(showFullVideo, false);
            return;
        }

        // 文本为 R 且处于暂停静止状态
        boolean isReplayBreakPoint = "R".equalsIgnoreCase(text) && realState.isPauseStill();
        // Example: text "r" with a pause-still state shows the full video even if
        // isShowFullVideo() is false, since the comparison ignores case.
        boolean showFullVideoValue = realState.isShowFullVideo() || isReplayBreakPoint;
        boolean isUpdate = MainLiveData.setBooleanValue(showFullVideo, showFullVideoValue);
        Log.i("ViewActionData", "onShowFullVideoUpdate isRealStateUpdate: ", isRealStateUpdate, " isUpdate: ",
            isUpdate);
        // A text change flips the trigger only when setBooleanValue's result is true, while a
        // real-state change always flips it.
        if (!isRealStateUpdate && !isUpdate) {
            return;
        }
        // FALSE becomes true, while TRUE or no value becomes false, so successive calls give
        // false, true, false.
        MainLiveData.setValueOrPost(fullVideoTrigger, Boolean.FALSE.equals(fullVideoTrigger.getValue()));
    }

    public final void updateCalcCarResult(@NonNull TransactionMsg transactionMsg) {
        SelectElement selectElement = this.selectElement.getValue();
        if (selectElement == null) {
            Log.e("ViewActionData", "updateCalcCarResult => selectElement = NULL");
            return;
        }
        // The held SelectElement is changed in place and then set again, so every mediator
        // observing selectElement (search/favorite view, start task flag, bubble) recomputes with
        // the new calc message.
        selectElement.setCalcMsg(transactionMsg);
        this.selectElement.setValueSafely(selectElement);
    }

    private void onCalcResult(NavigationViewModel navigation, SelectElement elementData) {
        // Unlike updateStartTask, this path checks navigation.isModeActive() instead of the mode
        // value and writes with setValueOrPost.
        TransactionMsg calcMsg = elementData != null ? elementData.calcMsg : null;
        // Only a successful calc message enables the flag, as in the mode-index path.
        boolean isEnable = calcMsg != null && calcMsg.isSuccess() && Boolean.FALSE.equals(navigation.isModeActive());
        MainLiveData.setValueOrPost(startTaskFlag, isEnable);
    }
}
