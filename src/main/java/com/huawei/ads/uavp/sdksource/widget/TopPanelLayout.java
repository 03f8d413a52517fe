/*
 * The top panel of a screen whose state lives in LiveData fields, with the view handed to its
 * data-bound layout as a binding variable in initBinding. Outside code pushes state in through the
 * setters and registers click handlers, and the getters expose most of that state as read-only
 * LiveData. Two fields also gate behaviour: commandState and realState decide in isProhibitClick
 * whether a back click is ignored, and a finished task state freezes realState against later
 * updates. setLifecycleOwner needs a non-null owner so that the bound LiveData and the inner
 * loading views follow a lifecycle.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.uavp.controlcommon.bean.MapInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.embed.SelectElement;
import com.huawei.ads.uavp.sdksource.databinding.LayoutTopBinding;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.releaseadssdk.R;

public class TopPanelLayout extends FrameLayout {
    /**
     * ddiIconStatus and ddiUploadStatus start at 1 and showSupportParking starts false; the other
     * LiveData fields start unset, so their getValue returns null until a setter runs.
     */
    public final MutableLiveData<Integer> ddiIconStatus = new MutableLiveData(Integer.valueOf(1));

    public final MutableLiveData<Integer> ddiUploadStatus = new MutableLiveData(Integer.valueOf(1));

    public final MutableLiveData<SelectElement> selectElement = new MutableLiveData();

    public final MutableLiveData<Boolean> showSearchFavoriteView = new MutableLiveData();

    public final MutableLiveData<UAvpRealState> realState = new MutableLiveData();

    public final MutableLiveData<Boolean> startTask = new MutableLiveData();

    public final MutableLiveData<Boolean> showTaskTagView = new MutableLiveData();

    public final MutableLiveData<Boolean> showSelectDestinationLayout = new MutableLiveData();

    public final MutableLiveData<Boolean> showSelectDestinationView = new MutableLiveData();

    /**
     * A value of 1 makes isProhibitClick return true whatever realState holds.
     */
    public final MutableLiveData<Integer> commandState = new MutableLiveData();

    public final MutableLiveData<MapInfo> mapInfo = new MutableLiveData();

    public final MutableLiveData<Boolean> showSupportParking = new MutableLiveData(Boolean.FALSE);

    /**
     * Set in the constructor through initBinding, so it is non-null once construction finishes.
     */
    public LayoutTopBinding binding;

    public Callback backClickCallback;

    public Callback ddiClickCallback;

    public View.OnClickListener supportParkingClickListener;

    public SearchClickCallback searchClickCallback;

    public TopPanelLayout(@NonNull Context context) {
        this(context, null);
    }

    public final void handleBackClick() {
        // A prohibited click is only logged; when no callback is set, nothing happens.
        if (isProhibitClick()) {
            Log.i("TopPanelLayout", "onBackClick() START_LOADING");
        } else if (this.backClickCallback != null) {
            Log.i("TopPanelLayout", "onBackClick()");
            this.backClickCallback.callback();
        }
    }

    public final void initBinding(@NonNull Context context) {
        this.binding = (LayoutTopBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_top, this, true);
        // Hands this view to the layout as the binding variable with id 7, so layout expressions
        // can reach its getters and fields.
        this.binding.setVariable(7, this);
    }

    public final boolean isProhibitClick() {
        Integer num = this.commandState.getValue();
        UAvpRealState uAvpRealState = this.realState.getValue();
        Log.i("TopPanelLayout", "prohibitClick() realState = ", uAvpRealState, " commandState = ", num);
        // Example: commandState 1 gives true at once; commandState null or 2 with a realState
        // whose isInTask() is true gives true; commandState 2 with realState null gives false.
        if (num == null || num.intValue() != 1) {
            return uAvpRealState != null && uAvpRealState.isInTask();
        } else {
            return true;
        }
    }

    public Callback getDdiClick() {
        return this.ddiClickCallback;
    }

    public LiveData<Integer> getDdiIconStatus() {
        return this.ddiIconStatus;
    }

    public LiveData<Integer> getDdiUploadStatus() {
        return this.ddiUploadStatus;
    }

    @NonNull
    public LiveData<MapInfo> getMapInfo() {
        return this.mapInfo;
    }

    public LiveData<UAvpRealState> getRealState() {
        return this.realState;
    }

    public LiveData<SelectElement> getSelectElement() {
        return this.selectElement;
    }

    public LiveData<Boolean> getShowSearchFavoriteView() {
        return this.showSearchFavoriteView;
    }

    @NonNull
    public LiveData<Boolean> getShowSelectDestinationLayout() {
        return this.showSelectDestinationLayout;
    }

    @NonNull
    public LiveData<Boolean> getShowSelectDestinationView() {
        return this.showSelectDestinationView;
    }

    public MutableLiveData<Boolean> getShowSupportParking() {
        return this.showSupportParking;
    }

    @NonNull
    public LiveData<Boolean> getShowTaskTagView() {
        return this.showTaskTagView;
    }

    public View.OnClickListener getSupportParkingClick() {
        return this.supportParkingClickListener;
    }

    public void setBackClick(Callback callback) {
        this.backClickCallback = callback;
    }

    public void setCommandState(int i) {
        // Stored with setValue, so callers must be on the main thread, as with every setter here.
        this.commandState.setValue(Integer.valueOf(i));
    }

    public void setDdiClick(Callback callback) {
        this.ddiClickCallback = callback;
    }

    public void setDdiIconStatus(Integer num) {
        this.ddiIconStatus.setValue(num);
    }

    public void setDdiUploadStatus(@NonNull Integer num) {
        this.ddiUploadStatus.setValue(num);
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Does nothing if either is null; the owner is not stored, so the binding keeps whatever
        // owner it had before.
        if (!(this.binding == null || lifecycleOwner == null)) {
            // Both inner loading views and the destination theme layout get the same owner as the
            // binding itself.
            this.binding.destinationComponent.loadingView.observeLifecycle(lifecycleOwner);
            this.binding.taskTagComponent.loadingView.observeLifecycle(lifecycleOwner);
            this.binding.setLifecycleOwner(lifecycleOwner);
            this.binding.destinationComponent.themeLayout.setLifecycleOwner(lifecycleOwner);
        }
    }

    public void setMapInfo(MapInfo mapInfo) {
        this.mapInfo.setValue(mapInfo);
    }

    public void setRealState(UAvpRealState uAvpRealState) {
        UAvpRealState uAvpRealState2 = this.realState.getValue();
        // A null current state accepts any value. Once the stored state reports isTaskFinished,
        // every later state is dropped and only logged; for example, a finished state followed by
        // an in-task state keeps the finished one.
        if (uAvpRealState2 == null || !uAvpRealState2.isTaskFinished()) {
            this.realState.setValue(uAvpRealState);
        } else {
            Log.i("TopPanelLayout", "setRealState return");
        }
    }

    public void setSearchClick(SearchClickCallback callback) {
        this.searchClickCallback = callback;
    }

    public void setSelectElement(SelectElement element) {
        this.selectElement.setValue(element);
    }

    public void setShowSearchFavoriteView(boolean z) {
        this.showSearchFavoriteView.setValue(Boolean.valueOf(z));
    }

    public void setShowSelectDestinationLayout(Boolean bool) {
        this.showSelectDestinationLayout.setValue(bool);
    }

    public void setShowSelectDestinationView(Boolean bool) {
        this.showSelectDestinationView.setValue(bool);
    }

    public void setShowSupportParking(boolean z) {
        this.showSupportParking.setValue(Boolean.valueOf(z));
    }

    public void setShowTaskTagView(Boolean bool) {
        this.showTaskTagView.setValue(bool);
    }

    public void setStartTask(boolean z) {
        this.startTask.setValue(Boolean.valueOf(z));
    }

    public void setSupportParkingClick(View.OnClickListener onClickListener) {
        this.supportParkingClickListener = onClickListener;
    }

    public TopPanelLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TopPanelLayout(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initBinding(context);
    }

    /**
     * Has no methods; setSearchClick only stores an instance of it.
     */
    public interface SearchClickCallback {
    }
}
