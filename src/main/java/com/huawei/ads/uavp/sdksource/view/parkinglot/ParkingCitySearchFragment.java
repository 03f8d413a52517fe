package com.huawei.ads.uavp.sdksource.view.parkinglot;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.uavp.controlcommon.ConditionCallbackDispatcher;
import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpParkingCityItem;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.databinding.FragmentParkingCitySearchBinding;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.widget.ListRowAdapter;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches a supported city by name (opened from the city list) or a supported parking lot of
 * the city by keyword (opened from the supported-parking page).
 */
public class ParkingCitySearchFragment extends BaseBindingFragment<FragmentParkingCitySearchBinding> {
    private static final String TAG = "ParkingCitySearchFragment";

    private static final String FROM_CITY_LIST = "SupportCityFragment";

    public BaseUAvpViewModel viewModel;

    public String searchKeyword = "";

    public String searchFrom;

    public String cityCode;

    public int pageIndex = 1;

    public CityListAdapter cityAdapter;

    public final TransactionListener<List<UAvpParkingAreaInfo>> areasListener = new AreasListener();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parking_city_search;
    }

    @Override
    public void initData() {
        viewModel = getViewModel(BaseUAvpViewModel.class, requireActivity());
        Bundle arguments = getArguments();
        if (arguments != null) {
            searchFrom = arguments.getString("searchFrom");
            cityCode = arguments.getString("cityCode");
        }
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        // From the city list the matching cities show in place of the parking lots.
        binding.setEmptyState(isLocalSearch());
        cityAdapter = new CityListAdapter();
        binding.cityList.setAdapter(cityAdapter);
        binding.cityList.setOnItemClickListener((parent, view, position, id) -> onCityClick(cityAdapter.items.get(position)));
        binding.collectionWidget.setParkingAreaInfoConsumer(new ConditionCallbackDispatcher(this, 5));
        binding.searchInput.setOnEditorActionListener((view, actionId, event) -> {
            pageIndex = 1;
            loadData();
            return true;
        });
        UAvpModule.setParkingSearchAreasListener(areasListener);
    }

    /**
     * From the city list the search runs over the cities already loaded.
     */
    public boolean isLocalSearch() {
        return FROM_CITY_LIST.equals(searchFrom);
    }

    /**
     * Asks for the parking lots of the city that match the keyword, page by page.
     */
    public void loadData() {
        if (isLocalSearch() || searchKeyword.isEmpty()) {
            return;
        }
        binding.setLoading(true);
        UAvpModule.requestSearchParkingAreas(cityCode, searchKeyword, pageIndex, 100, new AvpLatLng());
    }

    public void onCloseClick() {
        dismiss();
    }

    private void onCityClick(UAvpParkingCityItem item) {
        viewModel.parkingCityItem = item;
        viewModel.cityItemLive.setValue(item);
        // Back past the city list as well, to the supported-parking page.
        getParentFragmentManager().popBackStack();
        dismiss();
    }

    /**
     * A picked parking lot is shown on the supported-parking page.
     */
    public static void onParkingAreaSelected(ParkingCitySearchFragment fragment, UAvpParkingAreaInfo info) {
        Log.i(TAG, "onParkingAreaSelected ", info);
        fragment.viewModel.areaInfoLive.setValue(info);
        fragment.dismiss();
    }

    @Override
    public void onDestroy() {
        UAvpModule.setParkingSearchAreasListener(null);
        super.onDestroy();
    }

    /**
     * Shows the parking lots found, or the empty state.
     */
    private final class AreasListener implements TransactionListener<List<UAvpParkingAreaInfo>> {
        @Override
        public void notify(@NonNull TransactionMsg message) {
            if (message.isFailure() && binding != null) {
                binding.setLoading(false);
                binding.setRetryState(true);
            }
        }

        @Override
        public void onSuccess(@NonNull List<UAvpParkingAreaInfo> data) {
            if (binding == null) {
                return;
            }
            binding.setLoading(false);
            binding.setErrorState(CheckUtil.isEmpty(data) && pageIndex == 1);
            binding.collectionWidget.setData(data);
            pageIndex++;
        }
    }

    /**
     * The cities that match the name, one row a city.
     */
    public static final class CityListAdapter extends ListRowAdapter<UAvpParkingCityItem> {
        CityListAdapter() {
            super(R.layout.parking_city_item, new ArrayList<>());
        }

        @Override
        protected void bindRow(View row, int position) {
            ((TextView) row.findViewById(R.id.city_item)).setText(items.get(position).getZhName());
        }
    }
}
