/*
 * A floating floor picker. setFloors sorts the given floors and wraps each one in an adapter item,
 * marked selected when its name equals currentFloor. It sizes the ListView to show at most three
 * rows and adds up and down buttons when there are more than three floors. Tapping a row makes it
 * the selected item through selectFloor and passes its floor to the registered listener; the
 * buttons scroll one row. currentFloor, floorItems and adapter are shared by setFloors,
 * setCurrentFloor, the click handler and onResume, so selection takes effect only after setFloors
 * has filled the list.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.uavp.controlcommon.bean.bo.FloorInfo;
import com.huawei.ads.uavp.embed.FloorListAdapter;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class FloorFloatView extends BaseCardView {
    public final Context context;
    public FloorListAdapter adapter;
    public ImageView downButton;
    /**
     * Items backing the adapter. They stay null until the first setFloors call with a non-empty
     * list.
     */
    public ArrayList<FloorListAdapter.FloorItem> floorItems;
    public ListView floorList;
    public OnFloorClickListener floorClickListener;
    public ImageView upButton;
    /**
     * Name of the chosen floor. It can be stored before floors are loaded so that setFloors marks
     * it when building items.
     */
    public String currentFloor;

    public FloorFloatView(@NonNull Context context) {
        this(context, null);
    }

    public FloorFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloorFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflates into this view itself, so findViews must run after this call.
        LayoutInflater.from(context).inflate(R.layout.avp_only_floors_view, this);
        findViews();
        bindListeners();
    }

    @Override
    public final void initView() {
    }

    public final void findViews() {
        downButton = (ImageView) findViewById(R.id.downfloor);
        upButton = (ImageView) findViewById(R.id.upfloor);
        downButton = (ImageView) findViewById(R.id.downfloor);
        floorList = (ListView) findViewById(R.id.floorList);
        // The view starts hidden and stays hidden until setFloors gets at least one floor.
        setVisibility(GONE);
    }

    public final void bindListeners() {
        floorList.setOnItemClickListener((parent, view, position, id) -> onFloorItemClick(parent, view, position, id));
        upButton.setOnClickListener(view -> scrollUp(view));
        downButton.setOnClickListener(view -> scrollDown(view));
    }

    /**
     * Scrolls to one row past the last visible one and stops at the final item. For example, with
     * rows 0 to 2 visible out of 5, it scrolls to 3.
     */
    private void scrollDown(View view) {
        int lastVisible = floorList.getLastVisiblePosition();
        if (lastVisible < adapter.getCount() - 1) {
            floorList.smoothScrollToPosition(lastVisible + 1);
        }
    }

    /**
     * Scrolls to the row just above the first visible one and does nothing when row 0 is already
     * at the top.
     */
    private void scrollUp(View view) {
        int firstVisible = floorList.getFirstVisiblePosition();
        if (firstVisible > 0) {
            floorList.smoothScrollToPosition(firstVisible - 1);
        }
    }

    private void onFloorItemClick(AdapterView<?> parent, View view, int position, long id) {
        FloorListAdapter.FloorItem clickedItem = (FloorListAdapter.FloorItem) parent.getItemAtPosition(position);
        String clickedFloorName = clickedItem.info.getName();
        // Tapping the floor that is already selected returns early, so the listener is not
        // notified again.
        if (clickedItem.selected) return;
        currentFloor = clickedFloorName;
        selectFloor(currentFloor);
        if (floorClickListener != null) {
            floorClickListener.onFloorClick(clickedItem.info);
        }
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Sorts the caller's list in place and returns that same list; null or empty input gets a new
     * empty list instead.
     */
    public final List<FloorInfo> sortFloors(List<FloorInfo> raw) {
        if (isCollectionEmpty(raw)) {
            return new ArrayList<>();
        }
        Collections.sort(raw, FloorFloatView::compareFloors);

        return raw;
    }

    /**
     * Marks every item with that name as selected and clears the rest, then scrolls to the last
     * match. It returns 0 when no name matches. It needs a non-null floorName, plus floorItems and
     * adapter from setFloors.
     */
    public final int selectFloor(String floorName) {
        int pos = 0;
        for (int i = 0; i < floorItems.size(); i++) {
            if (floorName.equals(floorItems.get(i).info.getName())) {
                floorItems.get(i).selected = true;
                pos = i;
            } else {
                floorItems.get(i).selected = false;
            }
        }
        adapter.notifyDataSetChanged();
        floorList.smoothScrollToPosition(pos);
        return pos;
    }

    public final void setFloors(List<FloorInfo> floors) {
        boolean isEmpty = isCollectionEmpty(floors);
        if (isEmpty) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        floorItems = new ArrayList<>();
        List<FloorInfo> floorInfoList = sortFloors(floors);
        for (FloorInfo floorInfo : floorInfoList) {
            // A null currentFloor leaves every item unselected; getName must not return null here.
            boolean selected = floorInfo.getName().equals(currentFloor);
            FloorListAdapter.FloorItem floorItem = new FloorListAdapter.FloorItem(floorInfo, selected);
            floorItem.isCar = false;
            floorItem.isTarget = false;
            floorItems.add(floorItem);
        }

        // The scroll buttons appear only when the list would clip, which means more than three
        // floors.
        upButton.setVisibility(floors.size() > 3 ? VISIBLE : GONE);
        downButton.setVisibility(floors.size() > 3 ? VISIBLE : GONE);
        floorList.setVisibility(VISIBLE);
        adapter = new FloorListAdapter(context, floorItems);
        floorList.setAdapter(adapter);
        // The list shows at most three rows; the first row's measured height sets the row size.
        View listItem = adapter.getView(0, null, floorList);
        // measure(0, 0) passes UNSPECIFIED specs, so the row reports its natural height.
        listItem.measure(0, 0);
        ViewGroup.LayoutParams layoutParams = floorList.getLayoutParams();
        // With rows 40 px high, two floors give 80 px, while six floors are capped at 120 px.
        int totalHeight = floorItems.size() * listItem.getMeasuredHeight();
        int max = 3 * listItem.getMeasuredHeight();
        layoutParams.height = Math.min(totalHeight, max);
        floorList.setLayoutParams(layoutParams);
        adapter.notifyDataSetChanged();
    }

    // Above-ground floors (L) come first, highest first; basements (B) follow, shallowest first.
    public static int compareFloors(FloorInfo o1, FloorInfo o2) {
        // Names must be one letter followed by an integer, such as L3 or B2; otherwise parsing
        // throws while sorting. L3 against L1 returns 1 - 3 = -2, so L3 comes first. B1 against B2
        // returns -1. In a mixed pair the L floor comes first.
        int floor1 = Integer.parseInt(o1.getName().substring(1));
        int floor2 = Integer.parseInt(o2.getName().substring(1));
        if (o1.getName().startsWith("L") && o2.getName().startsWith("L")) {
            return floor2 - floor1;
        } else if (o1.getName().startsWith("B") && o2.getName().startsWith("B")) {
            return floor1 - floor2;
        } else {
            return o1.getName().startsWith("L") ? -1 : 1;
        }
    }

    public void setOnFloorClickListener(OnFloorClickListener onFloorClickListener) {
        this.floorClickListener = onFloorClickListener;
    }

    /**
     * Before setFloors this only stores the name; afterwards it reselects and scrolls at once.
     */
    public void setCurrentFloor(String currentFloor) {
        this.currentFloor = currentFloor;
        if (floorItems != null) {
            selectFloor(currentFloor);
        }
    }

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        // On resume the selection is restored only when there is a floor name, a filled item list,
        // a list view and an adapter.
        if (currentFloor == null || currentFloor.length() == 0) return;
        if (isCollectionEmpty(floorItems)) return;
        if (floorList == null) return;
        if (adapter == null) return;
        // Shows the view again, since the checks above guarantee loaded floors.
        setVisibility(VISIBLE);
        for (int i = 0; i < floorItems.size(); i++) {
            FloorListAdapter.FloorItem floorItem = floorItems.get(i);
            floorItem.selected = false;
        }
        selectFloor(currentFloor);
    }

    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
    }

    public interface OnFloorClickListener {
        void onFloorClick(FloorInfo floorInfo);
    }
}
