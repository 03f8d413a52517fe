/*
 * Shows a map with a bottom sheet that lists a city's parking areas, plus a detail card and floor
 * picker for the selected area. A city comes from the activity's view model or from
 * UAvpModule.requestParkingCitys and flows through cityItemLive into selectCity, which resets
 * paging and requests page 1 unless skipAreaRequest is set. AreasListener turns request progress
 * into status views and appends each page to the list adapter, with footer items marking end of
 * data or an error; ScrollListener reads the public paging fields to fetch more. Map selections
 * set areaInfoLive, which binds the detail card, and map data responses fill the floor widget.
 * onDestroy removes the listeners that initParkingView and setupListeners register.
 */
package com.huawei.ads.uavp.sdksource.view.parkinglot;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.huawei.ads.location.listener.RequestTableClearBySDCameraChangeListener;
import com.huawei.ads.location.listener.SearchingMapSelectedListener;
import com.huawei.ads.location.loc.LocationController;
import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.AvpSDData;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.location.utils.AdsLocLogManager;
import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.bo.FloorInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpParkingCity;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpParkingCityItem;
import com.huawei.ads.uavp.embed.ParkingStatusText;
import com.huawei.ads.uavp.embed.TextBuilder;
import com.huawei.ads.uavp.embed.FragmentNavigator;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.databinding.FragmentSupportParkingBinding;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.Skin;
import com.huawei.ads.uavp.sdksource.widget.ParkingCollectionWidget;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.uavpbase.utils.ScreenUtil;
import com.huawei.ads.uavp.uavpbase.utils.ToastUtil;
import com.huawei.ads.uavp.viewcommon.utils.ImageUtil;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SupportParkingFragment extends BaseBindingFragment<FragmentSupportParkingBinding> {

    public static final int DEFAULT_STATUS = 0;

    /**
     * Values for showStatus; updateShowStatus treats any other code, such as STATUS_COMPLETED, as
     * hiding every indicator.
     */
    private static final int STATUS_LOADING = 1;

    private static final int STATUS_EMPTY = 2;

    private static final int STATUS_ERROR = 3;

    private static final int STATUS_COMPLETED = 4;

    // Footer item types of the parking area list
    private static final int TYPE_NO_MORE_DATA = -1002;

    private static final int TYPE_FOOT_ERROR = -1003;

    public final MutableLiveData<Boolean> sheetCollapsed = new MutableLiveData<>(true);

    public final MutableLiveData<AvpSDData> sdMapData = new MutableLiveData<>();

    /**
     * True from sending a page request until its result arrives, or until 2 seconds after a
     * failure.
     */
    public boolean isLoading;

    /**
     * One-based page to request next; reset to 1 on a city or camera change and raised only after
     * a full page of 100.
     */
    public int pageIndex = 1;

    /**
     * Set on a city change so the first non-empty result moves the map camera to its first area.
     */
    public boolean pendingCameraMove;

    /**
     * Null until the first camera change callback; scroll-triggered requests send it as their
     * position.
     */
    public AvpLatLng cameraLatLng;

    public boolean hasError;

    public String cityName;

    /**
     * Compared with the city code of each result to notice when results belong to another city.
     */
    public String cityCode = "A72";

    /**
     * True once a page held fewer than 100 areas, which stops ScrollListener from asking for more.
     */
    public boolean isLastPage;

    /**
     * Index from the city list, or -1 when none was loaded; passed to the city picker.
     */
    public int cityIndex = -1;

    /**
     * One-shot flag read and cleared by selectCity, set where a city change must not send its own
     * area request.
     */
    public boolean skipAreaRequest = false;

    public int showStatus = STATUS_LOADING;

    /**
     * Last offset reported while dragging, from 0 when collapsed to 1 when expanded; onSheetTouch
     * snaps on it.
     */
    public float slideOffset;

    public AreasListener areasListener;

    public final MapSelectListener mapSelectListener;

    public final SdDataListener sdDataListener;

    public BaseUAvpViewModel viewModel;

    public BottomSheetBehavior<LinearLayout> bottomSheet;

    public SupportParkingFragment() {
        areasListener = new AreasListener();
        mapSelectListener = new MapSelectListener();
        sdDataListener = new SdDataListener();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_support_parking;
    }

    @Override
    public final void initView() {
        // Scoped to the activity, so the loaded city list and selected area outlive this
        // fragment's view.
        viewModel = getViewModel(BaseUAvpViewModel.class, requireActivity());
        viewModel.cityItemLive.observe(getViewLifecycleOwner(),
            uAvpParkingCityItem -> selectCity(uAvpParkingCityItem));

        // Reuses a city list loaded earlier instead of fetching it again; selectCity then updates
        // the label without requesting areas.
        if (viewModel.parkingCity != null && !CheckUtil.isEmpty(viewModel.parkingCity.getParkingCityItemList())) {
            cityIndex = viewModel.parkingCity.getIndex();
            skipAreaRequest = true;
            viewModel.cityItemLive.setValue(viewModel.parkingCityItem);
        } else {
            UAvpModule.requestParkingCitys();
        }

        View detailView = LayoutInflater.from(getContext())
            .inflate(R.layout.item_park_collection_single, binding.parkDetailContainer);
        ParkDetailsViewHolder parkingAreaHolder = new ParkDetailsViewHolder(detailView);

        viewModel.areaInfoLive.observe(
            getViewLifecycleOwner(),
            uAvpParkingAreaInfo -> bindParkingArea(parkingAreaHolder, uAvpParkingAreaInfo));

        // Map data is applied only if its mapId contains the selected area's patch id as text.
        sdMapData.observe(getViewLifecycleOwner(), avpSDData -> {
            if (viewModel.areaInfoLive.getValue() != null
                && avpSDData.mapId.contains(String.valueOf(viewModel.areaInfoLive.getValue().getPatchId()))) {
                if (avpSDData.getTotalFloors() == null) {
                    return;
                }
                // Floors of the map that belongs to the selected parking area
                List<FloorInfo> floorInfoList = new ArrayList<>();
                for (String floor : avpSDData.getTotalFloors()) {
                    floorInfoList.add(new FloorInfo(0, floor));
                }
                binding.floorWidget.setFloors(floorInfoList);
                binding.floorWidget.setCurrentFloor(avpSDData.getDefaultFloor());
            }
        });
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initParkingView(Bundle savedInstanceState) {
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        UAvpModule.addParkingAreasListener(areasListener);
        UAvpModule.setParkingCitysListener(new CityListener());
        setupListeners();
        setupBottomSheet();
        // The map is created with the vehicle icon from the current skin for the vehicle type.
        binding.mapView.onCreateMap(getContext(), savedInstanceState,
            ImageUtil.drawableToBitmap(null, Skin.get().getCarRes(UAvpModule.getVehicleType())));
    }

    public final void setupListeners() {
        binding.selectCityLayout.setOnClickListener(view -> openCityPicker(view));
        LocationController.getInstance().addSupportMapSelectedListener(mapSelectListener);
        LocationController.getInstance().setRequestTableClearBySDCameraChangeListener(new CameraChangeListener());
        binding.parkingCollectionWidget.addOnScrollListener(new ScrollListener(this));
        binding.parkingCollectionWidget.setParkingAreaInfoConsumer(
            uAvpParkingAreaInfo -> dispatchMapSelected(uAvpParkingAreaInfo));
        UAvpModule.addAvpSDDataResponseListener(sdDataListener);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupBottomSheet() {
        bottomSheet = BottomSheetBehavior.from(binding.bottomSheetLayout);
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Peek height is 40% of screen plus status bar height. For example, (2000 + 100) * 0.4 =
        // 840 px. The sheet itself is 85% of the same sum high, which gives 1785 px.
        bottomSheet.setPeekHeight((int) ((ScreenUtil.getHeight(getActivity())
            + ScreenUtil.getStatusBarHeight()) * 0.4));
        binding.bottomSheetLayout.getLayoutParams().height = (int) ((ScreenUtil.getHeight(getActivity())
            + ScreenUtil.getStatusBarHeight()) * 0.85);

        bottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The bottomSheet here is the sheet view passed in, not the behavior field.
                // Example: height 1785 at offset 0.8 gives 1428, below 0.7 × 2100 = 1470, so
                // sheetCollapsed stays true.
                SupportParkingFragment.this.slideOffset = slideOffset;
                int height = ScreenUtil.getHeight(getActivity());
                int ellipses = (int) ((height + ScreenUtil.getStatusBarHeight()) * 0.7);
                Boolean tempBottomHeight = bottomSheet.getHeight() * slideOffset < ellipses;
                sheetCollapsed.postValue(tempBottomHeight);
            }
        });

        // Snaps the sheet when the finger lifts; see onSheetTouch.
        binding.bottomSheetLayout.setOnTouchListener((view, event) -> onSheetTouch(view, event));
        binding.floorWidget.setOnFloorClickListener(floorInfo -> notifyFloorChanged(floorInfo));
    }

    @Override
    public final void dismiss() {
        // While an area is selected, dismissing clears the selection by dispatching null instead
        // of closing.
        if (viewModel.areaInfoLive.getValue() == null) {
            super.dismiss();
        } else {
            dispatchMapSelected(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.mapView.onResumeMap();
    }

    @Override
    public final void onPause() {
        super.onPause();
        binding.mapView.onPauseMap();
    }

    @Override
    public final void onDestroy() {
        Log.i("SupportParkingFragment", "onDestroy");

        // Listeners are removed here; the city listener is a single slot, so it is cleared with
        // null.
        LocationController.getInstance().removeSupportMapSelectedListener(mapSelectListener);
        UAvpModule.removeParkingAreasListener(areasListener);
        UAvpModule.setParkingCitysListener(null);
        LocationController.getInstance().removeCameraChangeListener();
        UAvpModule.removeAvpSDDataResponseListener(sdDataListener);
        binding.mapView.onDestroyMap();

        super.onDestroy();
    }

    public final void zoomToVehicle() {
        AvpLatLng vehicleLoc = VehicleLocationService.getInstance().getVehicleLocationLatLng();
        if (vehicleLoc == null) {
            // Shows a toast instead of moving the map when the vehicle position is unknown.
            ToastUtil.showUiToast(ContextUtil.getString(R.string.cannot_get_vehicle_location));
        } else {
            binding.mapView
                .syncZoomView(new double[]{vehicleLoc.latitude, vehicleLoc.longitude}, 0.5);
        }
    }

    public final boolean onSheetTouch(View view, MotionEvent event) {
        // Only finger-up is consumed: offset 0.6 expands the sheet and 0.3 collapses it; other
        // events fall through.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (slideOffset > 0.5f) {
                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            return true;
        }
        return false;
    }

    private void openCityPicker(View unused) {
        // The picker gets the current city name and index as arguments.
        SupportCityFragment cityFragment = new SupportCityFragment();
        Bundle args = new Bundle();
        args.putString("cityName", cityName);
        args.putInt("index", cityIndex);
        cityFragment.setArguments(args);
        FragmentNavigator.navigate(getParentFragmentManager(), cityFragment,
            R.id.fragment_container_view_tag);
    }

    // Switches to the list loading view if the list is still loading
    private void resetStatusViews() {
        // Runs 2 seconds after a loading status on a non-empty list; if a result changed
        // showStatus meanwhile, nothing happens.
        if (showStatus == STATUS_LOADING) {
            binding.setShowEmpty(false);
            binding.setShowError(false);
            binding.setShowLoading(false);
            binding.setShowListLoading(true);
            binding.setShowListError(false);
        }
    }

    public final void onCityLoaded(UAvpParkingCity parkingCity) {
        // The callback may arrive after the fragment is detached, when the view model and views
        // can't be used.
        if (!isAdded()) {
            return;
        }
        UAvpParkingCityItem parkingCityItem;
        if (parkingCity != null && !CheckUtil.isEmpty(parkingCity.getParkingCityItemList())) {
            cityIndex = parkingCity.getIndex();

            List<UAvpParkingCityItem> cityItems = parkingCity.getParkingCityItemList();
            // The default item is taken before sorting, so it is the first item as received, not
            // the first in letter order.
            parkingCityItem = cityItems.get(0);
            viewModel.parkingCityItem = parkingCityItem;
            // Sorts the shared list in place by first letter, and that order is kept in the view
            // model.
            Collections.sort(cityItems,
                (o1, o2) -> o1.getFirstLetter().compareTo(o2.getFirstLetter()));
            viewModel.parkingCity = parkingCity;
        } else {
            cityIndex = -1;
            // With no city list, a fixed fallback city is used and cityIndex marks that nothing is
            // selectable.
            parkingCityItem = new UAvpParkingCityItem("A72", getString(R.string.shanghai),
                "shanghai");
        }
        // selectCity will only update the label for this city; no area request is sent from here.
        skipAreaRequest = true;
        viewModel.cityItemLive.setValue(parkingCityItem);
    }

    private void selectCity(UAvpParkingCityItem uAvpParkingCityItem) {
        if (uAvpParkingCityItem == null) {
            return;
        }

        // Matches on the name shown in the label, so choosing the same city again does nothing and
        // leaves skipAreaRequest as it was.
        boolean alreadySelected =
            binding.cityNameText.getText().toString().equals(
                uAvpParkingCityItem.getZhName());
        if (alreadySelected) {
            return;
        }
        pendingCameraMove = true;
        binding.cityNameText.setText(uAvpParkingCityItem.getZhName());
        pageIndex = 1;
        cityCode = uAvpParkingCityItem.getCityCode();
        cityName = uAvpParkingCityItem.getZhName();

        if (!skipAreaRequest) {
            // City-driven requests send the city code and an empty position, while scroll requests
            // send an empty code and the camera position.
            UAvpModule.requestParkingAreas(cityCode, "",
                pageIndex, 100, new AvpLatLng());
        }

        skipAreaRequest = false;
    }

    private void bindParkingArea(ParkDetailsViewHolder areaDetailHolder,
        UAvpParkingAreaInfo areaInfo) {
        if (areaInfo == null) {
            // A null selection clears the floor widget.
            binding.floorWidget.setFloors((List<FloorInfo>) null);
            return;
        }

        areaDetailHolder.cityPoiNameText.setText(areaInfo.getPoiName());
        areaDetailHolder.cityPoiNameText.setOnClickListener(
            view -> zoomToArea(areaInfo, view));

        // Distance is shown only when the area lies in the view model's current city.
        String distance =
            Objects.equals(viewModel.parkingCityItem.getCityCode(),
                areaInfo.getCityCode()) ? areaInfo.getDistance() : "";
        areaDetailHolder.bindDistance(areaInfo.isCurrentLocation(), distance,
            areaInfo.getCityName());
        StringBuilder tempInfo =
            new StringBuilder(getResources()
                .getString(R.string.available_floors));
        if (!CheckUtil.isEmpty(areaInfo.getAvailableFloors())) {
            // Floors are joined with "、" and the trailing separator is cut, so B1 and B2 give the
            // label text plus "B1、B2", then the total floor count.
            for (String mAvailableFloor : areaInfo.getAvailableFloors()) {
                tempInfo.append(mAvailableFloor).append("、");
            }
            String s = tempInfo.substring(0, tempInfo.length() - 1) + ContextUtil
                .getString(R.string.available_layer,
                    areaInfo.getTotalFloors());
            areaDetailHolder.availableLayerText.setText(s);
        } else {
            String s = tempInfo + ContextUtil.getString(R.string.available_layer,
                areaInfo.getTotalFloors());

            areaDetailHolder.availableLayerText.setText(s);
        }
        areaDetailHolder.totalSpotsText.setText(ContextUtil
            .getString(R.string.total_spots, areaInfo.getTotalParkingSpots()));
    }

    private void zoomToArea(UAvpParkingAreaInfo areaInfo, View unused) {
        binding.mapView
            .syncZoomView(new double[]{areaInfo.getPosition().getLatitude(),
                areaInfo.getPosition().getLongitude()}, 0.5);
    }

    public final void updateShowStatus(int showStatus) {
        // All indicators start hidden; list loading is always reset here and only resetStatusViews
        // turns it on.
        Log.i("SupportParkingFragment", TextBuilder.newStringBuilder(
            "SupportParkingFragment updateShowStatus showStatus=")
            .append(ParkingStatusText.toStatusText(showStatus))
            .toString());
        this.showStatus = showStatus;
        boolean showEmpty = false;
        boolean showError = false;
        boolean showLoading = false;
        boolean showListError = false;
        switch (showStatus) {
            case STATUS_LOADING:
                // With areas already listed, the full-screen loader stays hidden and the list
                // loader may appear after 2 seconds.
                if (CheckUtil.isEmpty(binding.parkingCollectionWidget.adapter.parkingAreas)) {
                    showLoading = true;
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        resetStatusViews();
                    }, 2000);
                }
                break;
            case STATUS_EMPTY:
                showEmpty = true;
                break;
            case STATUS_ERROR:
                // An empty list shows the full error view; otherwise the error shows under the
                // list.
                if (CheckUtil.isEmpty(binding.parkingCollectionWidget.adapter.parkingAreas)) {
                    showError = true;
                } else {
                    showListError = true;
                }
                break;
            default:
                break;
        }

        binding.setShowEmpty(showEmpty);
        binding.setShowError(showError);
        binding.setShowLoading(showLoading);
        binding.setShowListLoading(false);
        binding.setShowListError(showListError);
    }

    public static void notifyFloorChanged(FloorInfo floorInfo) {
        // Forwards the floor name only when a floor listener is registered.
        if (LocationController.getInstance().getFloorSelectListener() != null) {
            LocationController.getInstance().getFloorSelectListener()
                .onFloorChanged(floorInfo.getName());
        }
    }

    public final class SdDataListener implements TransactionListener {
        @Override
        public void onSuccess(@NonNull Object data) {
            AvpSDData avpSDData = (AvpSDData) data;
            AdsLocLogManager.getLog()
                .i("SupportParkingFragment", "SupportParkingFragment get response SD "
                    + "map data");
            // postValue hands the data to the main thread, where the observer in initView checks
            // it against the selected area.
            sdMapData.postValue(avpSDData);
        }
    }

    public final class AreasListener implements TransactionListener {
        @Override
        public void notify(@NonNull TransactionMsg msg) {
            if (msg.isLoading()) {
                // Progress messages map to status views: loading, failure, or anything else as
                // completed.
                updateShowStatus(STATUS_LOADING);
            } else if (msg.isFailure()) {
                updateShowStatus(STATUS_ERROR);

                // hasError switches ScrollListener to retry mode until a successful page clears
                // it.
                hasError = true;
                binding.parkingCollectionWidget.removeLoadingFoot();
                ParkingCollectionWidget.ParkingAdapter adapter = binding.parkingCollectionWidget.adapter;
                // Only one error footer is kept: it is added unless the last item already is one.
                if (!(adapter.parkingAreas.size() > 0
                    && adapter.parkingAreas.get(adapter.parkingAreas.size() - 1)
                    .getType() == TYPE_FOOT_ERROR)) {
                    UAvpParkingAreaInfo errorBean = new UAvpParkingAreaInfo(TYPE_FOOT_ERROR);
                    adapter.parkingAreas.add(errorBean);
                    adapter.notifyItemInserted(adapter.parkingAreas.size() - 1);
                }
                // Allow a new request only after a short pause
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    clearLoading();
                }, 2000);
                ToastUtil.showUiToast(ContextUtil.getString(R.string.network_error_try_again));
            } else {
                updateShowStatus(STATUS_COMPLETED);
            }
        }

        @Override
        public void onSuccess(@NonNull Object data) {
            // The result must be a mutable list, since a footer item may be added to it.
            List<UAvpParkingAreaInfo> uAvpParkingAreaInfos = (List<UAvpParkingAreaInfo>) data;
            updateShowStatus(STATUS_COMPLETED);
            updateParkingAreas(uAvpParkingAreaInfos);
        }

        private void clearLoading() {
            // Clears the fragment's isLoading, not a field of this listener.
            isLoading = false;
        }
    }

    public void updateParkingAreas(List<UAvpParkingAreaInfo> areaInfos) {
        // An empty page skips the camera move and the city check.
        if (!areaInfos.isEmpty()) {
            if (pendingCameraMove) {
                // Without a camera listener the move stays pending for the next result.
                if (LocationController.getInstance().getRequestSDCameraMoveWithoutEffectListener() != null) {
                    LocationController.getInstance().getRequestSDCameraMoveWithoutEffectListener()
                        .moveCamera(
                            new AvpLatLng(areaInfos.get(0).getPosition().getLatitude(), areaInfos.get(0)
                                .getPosition()
                                .getLongitude()));
                    pendingCameraMove = false;
                }
            }
            // A page from another city updates the label without a new request; because setValue
            // runs selectCity at once for an active observer, pageIndex drops to 1 and the old
            // list is cleared below.
            if (!Objects.equals(cityCode, areaInfos.get(0).getCityCode())) {
                skipAreaRequest = true;
                viewModel.cityItemLive.setValue(
                    new UAvpParkingCityItem(areaInfos.get(0).getCityCode(),
                        areaInfos.get(0).getCityName(),
                        areaInfos.get(0).getCityName()));
            }
        }
        // Page 1 replaces the list; an empty first page shows the default city label and the empty
        // status.
        if (pageIndex == 1) {
            clearLastData();
            if (CheckUtil.isEmpty(areaInfos)) {
                binding.cityNameText.setText(R.string.default_selected_city);
                updateShowStatus(STATUS_EMPTY);
            }
        }

        binding.parkingCollectionWidget.removeLoadingFoot();

        ParkingCollectionWidget.ParkingAdapter adapter1 = binding.parkingCollectionWidget.adapter;
        // A stale error footer is dropped before new rows are appended.
        if (!adapter1.parkingAreas.isEmpty()
            && adapter1.parkingAreas.get(adapter1.parkingAreas.size() - 1)
            .getType() == TYPE_FOOT_ERROR) {
            adapter1.parkingAreas.remove(adapter1.parkingAreas.size() - 1);
            adapter1.notifyDataSetChanged();
        }

        clearLoading();
        hasError = false;

        updateParkingAreaList(areaInfos);
    }

    private void clearLoading() {
        isLoading = false;
    }

    private void clearLastData() {
        ParkingCollectionWidget.ParkingAdapter adapter = binding.parkingCollectionWidget.adapter;
        if (!CheckUtil.isEmpty(adapter.parkingAreas)) {
            adapter.parkingAreas.clear();
        }
        adapter.notifyDataSetChanged();
    }

    private void updateParkingAreaList(List<UAvpParkingAreaInfo> areaInfos) {
        // Example: 37 areas mark the last page and get a no-more-data footer; exactly 100 leave
        // paging open and raise pageIndex.
        isLastPage = areaInfos.size() < 100;
        if (isLastPage) {
            areaInfos.add(new UAvpParkingAreaInfo(TYPE_NO_MORE_DATA));

            // sameCity controls whether the widget shows distances.
            boolean sameCity = Objects.equals(viewModel.parkingCityItem.getCityCode(), cityCode);
            appendParkingAreas(areaInfos, sameCity);
        } else {
            boolean sameCity = Objects.equals(viewModel.parkingCityItem.getCityCode(), cityCode);
            appendParkingAreas(areaInfos, sameCity);
            updateShowStatus(STATUS_COMPLETED);
            pageIndex += 1;
        }
    }

    private void appendParkingAreas(List<UAvpParkingAreaInfo> areaInfos, boolean sameCity) {
        ParkingCollectionWidget widget = binding.parkingCollectionWidget;
        ParkingCollectionWidget.ParkingAdapter adapter = widget.adapter;
        adapter.parkingAreas.addAll(areaInfos);
        adapter.notifyDataSetChanged();
        // Clears the widget's search keyword when new rows are appended.
        widget.keyword = "";
        widget.showDistance = sameCity;
    }

    public final class MapSelectListener implements SearchingMapSelectedListener {
        @Override
        public void onMapSelected(UAvpParkingAreaInfo uAvpParkingAreaInfo) {
            // setValue must run on the main thread; a null value clears the detail card and
            // floors.
            viewModel.areaInfoLive.setValue(uAvpParkingAreaInfo);
        }
    }

    public final class CityListener implements TransactionListener {
        @Override
        public void notify(@NonNull TransactionMsg msg) {
            if (!isAdded()) {
                return;
            }

            // On failure the fallback city goes through selectCity without skipAreaRequest, so it
            // requests areas for that city.
            if (msg.isFailure()) {
                UAvpParkingCityItem shanghai =
                    new UAvpParkingCityItem("A72",
                        getString(R.string.shanghai), "shanghai");
                viewModel.cityItemLive.setValue(shanghai);
                cityIndex = -1;
            }
        }

        @Override
        public void onSuccess(@NonNull Object data) {
            onCityLoaded((UAvpParkingCity) data);
        }
    }

    public final class CameraChangeListener implements RequestTableClearBySDCameraChangeListener {
        @Override
        public void onCameraChange(AvpLatLng o) {
            // Only stores the position and restarts paging; the next request comes from scrolling.
            cameraLatLng = o;
            pageIndex = 1;
        }
    }

    public static void dispatchMapSelected(UAvpParkingAreaInfo uAvpParkingAreaInfo) {
        // Sends the selection through the controller, which reaches registered map-selection
        // listeners.
        LocationController.getInstance().dispatchSupportMapSelectedEvent(uAvpParkingAreaInfo);
    }
}
