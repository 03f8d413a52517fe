/*
 * Left-side floor panel with a floor list, scroll-up and scroll-down arrows, and two buttons that
 * swap between indoor and outdoor modes. The list data, floorItems and floorAdapter, are assigned
 * from outside; this view only flips each item's selected flag, notifies the adapter and scrolls.
 * currentFloorName is the shared selection state: setCurrentFloor or an item click sets it, and
 * showOutsideMode and onResume restore it. The view starts hidden and becomes visible in onResume
 * once a floor name, items, list and adapter all exist. Floor clicks reach the view model through
 * the registered LeftFloatCardHolder, and each button click switches mode before running its
 * callback.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.uavp.controlcommon.bean.bo.FloorInfo;
import com.huawei.ads.uavp.embed.FloorListAdapter;
import com.huawei.ads.uavp.embed.LeftFloatCardHolder;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBindingImpl;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DataUtil;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 左侧面板选择楼层
 */
public class LeftFloatCardView extends BaseCardView {

    public int minFloorIndex = Integer.MIN_VALUE;

    public int maxFloorIndex = Integer.MIN_VALUE;

    public TextView toOutsideView; // 去室外按钮

    public TextView toInsideView; // 返回室内按钮

    public ImageView downFloorView;

    public ImageView upFloorView;

    /**
     * Name of the selected floor; selectFloorByName calls equals on it, so it must be non-null
     * whenever it is used to select.
     */
    public String currentFloorName;

    public ListView floorList; // 楼层列表

    public FloorListAdapter floorAdapter;

    /**
     * FloorListAdapter.FloorItem entries shown by the list; the select and mode methods require
     * this to be non-null once an adapter exists.
     */
    public ArrayList floorItems;

    /**
     * Must be a LeftFloatCardHolder whose holder is an ActivityUavpBindingImpl, because item
     * clicks cast it to reach the view model.
     */
    public OnFloorClickListener floorClickListener;

    public Callback goInsideCallback;

    public Callback goOutsideCallback;

    public final Context context;

    public interface OnFloorClickListener {
    }

    /**
     * 进入室内时的响应事件
     *  Function name:setOnGoInsideBtnClickListener.
     *
     * @param callback Callback
     */
    public void setOnGoInsideBtnClickListener(Callback callback) {
        goInsideCallback = callback;
    }

    /**
     * 返回室外时的响应事件
     *  Function name:setOnGoOutsideBtnClickListener.
     *
     * @param callback Callback
     */
    public void setOnGoOutsideBtnClickListener(Callback callback) {
        goOutsideCallback = callback;
    }

    public LeftFloatCardView(@NonNull Context context) {
        this(context, null);
    }

    public LeftFloatCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftFloatCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.avp_floors, this);
        bindViews();
        bindListeners();
    }

    public final void bindViews() {
        toOutsideView = findViewById(R.id.to_outside);
        toInsideView = findViewById(R.id.to_inside);
        downFloorView = findViewById(R.id.downfloor);
        upFloorView = findViewById(R.id.upfloor);
        downFloorView = findViewById(R.id.downfloor);
        floorList = findViewById(R.id.floorList);
        // The panel stays hidden until onResume finds enough state to show a floor.
        setVisibility(View.GONE);
    }

    public final void bindListeners() {
        toOutsideView.setOnClickListener(
            v -> onGoOutsideClick(v));
        toInsideView.setOnClickListener(
            v -> onGoInsideClick(v));
        floorList.setOnItemClickListener(
            (parent, view, position, id) -> onFloorItemClick(parent, view, position, id));
        upFloorView.setOnClickListener(
            v -> scrollUp(v));
        downFloorView.setOnClickListener(
            v -> scrollDown(v));
    }

    /**
     * Switches the visible buttons and clears the selection first, then runs goOutsideCallback,
     * which must already be set before the button is clicked.
     */
    private void onGoOutsideClick(View view) {
        showInsideMode();
        goOutsideCallback.callback();
    }

    /**
     * Shows the outdoor-mode button and reselects the current floor, then runs goInsideCallback,
     * which must already be set.
     */
    private void onGoInsideClick(View view) {
        showOutsideMode();
        goInsideCallback.callback();
    }

    /**
     * Sorts the given list in place and returns it; null or empty input yields a new empty list.
     * Every name must be a letter followed by an integer, or parseInt throws. L floors come first
     * from highest to lowest, then B floors from lowest to highest: L1, B2, L3, B1 becomes L3, L1,
     * B1, B2.
     */
    public final List<FloorInfo> sortFloors(List<FloorInfo> floors) {
        if (isCollectionEmpty(floors)) {
            return new ArrayList<>();
        }

        Collections.sort(floors, (f1, f2) -> {
            String oldName1 = f1.getName();
            int floorNumber1 = Integer.parseInt(oldName1.substring(1));
            int floorNumber2 = Integer.parseInt((f2.getName()).substring(1));
            if (f1.getName().startsWith("L") && f2.getName().startsWith("L")) {
                return floorNumber2 - floorNumber1;
            } else if (f1.getName().startsWith("B") && f2.getName().startsWith("B")) {
                return floorNumber1 - floorNumber2;
            } else if (f1.getName().startsWith("L")) {
                return -1;
            } else {
                return 1;
            }
        });

        return floors;
    }

    /**
     * Clears every floor's selection and shows the back-inside button; nothing happens before an
     * adapter is set.
     */
    public final void showInsideMode() {
        if (floorAdapter == null) {
            return;
        }

        toOutsideView.setVisibility(View.GONE);
        toInsideView.setVisibility(View.VISIBLE);

        // Change the selection of all floors to false
        for (int i = 0; i < floorItems.size(); i++) {
            ((FloorListAdapter.FloorItem) floorItems.get(i)).selected = false;
        }
        floorAdapter.notifyDataSetChanged();
    }

    /**
     * Restores the selection from currentFloorName, then jumps the list to that index after
     * selectFloorByName has started its smooth scroll.
     */
    public final void showOutsideMode() {
        if (floorAdapter == null) {
            return;
        }

        toOutsideView.setVisibility(View.VISIBLE);
        toInsideView.setVisibility(View.GONE);

        int floorPos = selectFloorByName(currentFloorName);
        floorList.setSelection(floorPos);
    }

    // CHECKSTYLE:OFF: EmptyBlock
    @Override
    public final void initView() {
    }
    // CHECKSTYLE:ON

    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
    }

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        // The panel is shown and the current floor reselected only when all of the state this
        // needs exists; otherwise the view stays as it was.
        if (currentFloorName == null || currentFloorName.length() == 0 ||
            isCollectionEmpty(floorItems) || floorList == null || floorAdapter == null) {
            return;
        }
        setVisibility(View.VISIBLE);
        for (int i = 0; i < floorItems.size(); i++) {
            ((FloorListAdapter.FloorItem) floorItems.get(i)).selected = false;
        }
        selectFloorByName(currentFloorName);
    }

    /**
     * Clicking the floor that is already selected does nothing. Otherwise its name becomes current
     * and the list reselects; the view model switches to the floor's getCurrentFloor value when
     * both the listener and the view model are present.
     */
    private void onFloorItemClick(AdapterView<?> parent, View view, int myPosition, long id) {
        FloorListAdapter.FloorItem item = (FloorListAdapter.FloorItem) parent.getItemAtPosition(myPosition);
        String name = item.info.getName();
        if (item.selected) {
            return;
        }

        currentFloorName = name;
        selectFloorByName(name);

        if (floorClickListener != null) {
            FloorInfo floorInfo = item.info;
            BaseUAvpViewModel viewModel =
                ((ActivityUavpBindingImpl) ((LeftFloatCardHolder) floorClickListener).holder).mViewModel;
            if (viewModel != null) {
                viewModel.switchFloor(floorInfo.getCurrentFloor());
            }
        }
    }

    /**
     * Moves the list one row above the first visible row and stops at the top.
     */
    private void scrollUp(View view) {
        int firstVisiblePos = floorList.getFirstVisiblePosition();
        if (firstVisiblePos > 0) {
            floorList.smoothScrollToPosition(firstVisiblePos - 1);
        }
    }

    /**
     * Moves the list one row below the last visible row and stops at the last adapter item;
     * floorAdapter must be set.
     */
    private void scrollDown(View view) {
        int lastVisiblePos = floorList.getLastVisiblePosition();
        if (lastVisiblePos < floorAdapter.getCount() - 1) {
            floorList.smoothScrollToPosition(lastVisiblePos + 1);
        }
    }

    /**
     * Marks every item whose name equals floorName as selected and all others unselected, then
     * scrolls to and returns the last matching index. With no match the index stays 0 and the list
     * scrolls to the top: for L2, L1, B1, "B1" returns 2 and "B5" returns 0.
     */
    public final int selectFloorByName(String floorName) {
        // Get the selected element and change to true
        int selectFloorIndex = 0;
        int i = 0;
        while (i < floorItems.size()) {
            if (floorName.equals(((FloorListAdapter.FloorItem) floorItems.get(i)).info.getName())) {
                ((FloorListAdapter.FloorItem) floorItems.get(i)).selected = true;
                selectFloorIndex = i;
            } else {
                ((FloorListAdapter.FloorItem) floorItems.get(i)).selected = false;
            }
            ++i;
        }
        floorAdapter.notifyDataSetChanged();

        floorList.smoothScrollToPosition(selectFloorIndex);

        return selectFloorIndex;
    }

    public void setOnFloorClickListener(OnFloorClickListener listener) {
        floorClickListener = listener;
    }

    /**
     * Converts the floor id to a name with DataUtil and selects it; floorItems and floorAdapter
     * must already be set.
     */
    public void setCurrentFloor(int currentFloorId) {
        currentFloorName = DataUtil.floorIdToName(currentFloorId);
        selectFloorByName(currentFloorName);
    }

    /**
     * Same ordering as the comparator in sortFloors, as a static method where a negative result
     * puts f1 first; for example, L2 against B1 gives -1, and B1 against B3 gives 1 - 3 = -2.
     */
    public static int compareFloors(FloorInfo f1, FloorInfo f2) {
        String f1OldName = f1.getName();
        int floorNumber1 = Integer.parseInt(f1OldName.substring(1));
        int floorNumber2 = Integer.parseInt(f2.getName().substring(1));
        if (f1.getName().startsWith("L") && f2.getName().startsWith("L")) {
            return floorNumber2 - floorNumber1;
        } else if (f1.getName().startsWith("B") && f2.getName().startsWith("B")) {
            return floorNumber1 - floorNumber2;
        } else if (f1.getName().startsWith("L")) {
            return -1;
        } else {
            return 1;
        }
    }

    /**
     * Treats null and empty alike.
     */
    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
