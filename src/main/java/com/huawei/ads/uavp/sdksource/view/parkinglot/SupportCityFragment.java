/*
 * Shows the cities that have supported parking lots as a list, with a letter index beside it.
 * initData either reuses the city list cached in the shared view model or registers CitiesListener
 * and asks UAvpModule for the list. Both paths end in showCities, which refills cities (the list
 * CityAdapter draws and scrollToLetter searches) and rebuilds the letter index. Touching a letter
 * scrolls to the first city with that initial, and tapping a row writes the city to the view model
 * and closes the screen.
 */
package com.huawei.ads.uavp.sdksource.view.parkinglot;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpParkingCity;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpParkingCityItem;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.databinding.FragmentSupportCityBinding;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.widget.LetterListView;
import com.huawei.ads.uavp.sdksource.widget.ListRowAdapter;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the cities with supported parking lots, by initial; picking one shows its lots on the
 * supported-parking page.
 */
public class SupportCityFragment extends BaseBindingFragment<FragmentSupportCityBinding> {
    private static final String TAG = "SupportCityFragment";

    public BaseUAvpViewModel viewModel;

    /**
     * CityAdapter is handed this same list, so showCities refills it in place instead of replacing
     * it, and click and scroll positions index straight into it.
     */
    public final List<UAvpParkingCityItem> cities = new ArrayList<>();

    public CityAdapter cityAdapter;

    /**
     * Kept in a field so onDestroy can tell whether UAvpModule still holds this listener or
     * another page's.
     */
    private final TransactionListener<UAvpParkingCity> citiesListener = new CitiesListener();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_support_city;
    }

    @Override
    public void initData() {
        viewModel = getViewModel(BaseUAvpViewModel.class, requireActivity());
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        cityAdapter = new CityAdapter();
        binding.cityListView.setAdapter(cityAdapter);
        // The position maps directly into cities because the adapter shows that list in the same
        // order.
        binding.cityListView.setOnItemClickListener((parent, view, position, id) -> selectCity(cities.get(position)));
        binding.letterListView.setOnTouchingLetterChangedListener(new LetterSelectListener(this));
        UAvpParkingCity parkingCity = viewModel.parkingCity;
        // The cached list is reused only when it has at least one city; a missing or empty one
        // sends a new request, whose answer arrives in CitiesListener.
        if (parkingCity == null || CheckUtil.isEmpty(parkingCity.getParkingCityItemList())) {
            // The listener is registered before the request is sent, so it is in place when the
            // answer comes back.
            UAvpModule.setParkingCitysListener(citiesListener);
            UAvpModule.requestParkingCitys();
        } else {
            showCities(parkingCity.getParkingCityItemList());
        }
    }

    /**
     * Fills the list and the letter index from the cities.
     */
    public void showCities(List<UAvpParkingCityItem> items) {
        // Clearing first makes a second call replace the cities instead of appending to them; the
        // items are copied into cities, so the caller's list itself is not kept.
        cities.clear();
        cities.addAll(items);
        binding.letterListView.letters.clear();
        // Letters keep the order of their first appearance, and each appears once; a null initial
        // adds no letter. Example: initials B, B, C, null, G give the index B, C, G.
        for (UAvpParkingCityItem item : items) {
            String letter = item.getFirstLetter();
            if (letter != null && !binding.letterListView.letters.contains(letter)) {
                binding.letterListView.letters.add(letter);
            }
        }
        // The index is redrawn for its new letters, then the rows are refreshed; the rows read
        // cities directly.
        binding.letterListView.invalidate();
        cityAdapter.notifyDataSetChanged();
    }

    /**
     * The picked city becomes the city of the supported-parking page.
     */
    public void selectCity(UAvpParkingCityItem item) {
        Log.i(TAG, "selectCity ", item);
        viewModel.parkingCityItem = item;
        viewModel.cityItemLive.setValue(item);
        dismiss();
    }

    @Override
    public void onDestroy() {
        // The supported-parking page, shown again before this list goes, has set its own by then.
        if (UAvpModule.listenerManagement().getParkingCitysListener() == citiesListener) {
            UAvpModule.setParkingCitysListener(null);
        }
        super.onDestroy();
    }

    /**
     * Scrolls the list to the first city of the letter.
     */
    public void scrollToLetter(String letter) {
        // Linear scan that stops at the first city with the letter; a letter with no city leaves
        // the scroll position as it is. letter must not be null, since equals is called on it.
        for (int i = 0; i < cities.size(); i++) {
            if (letter.equals(cities.get(i).getFirstLetter())) {
                binding.cityListView.setSelection(i);
                return;
            }
        }
    }

    /**
     * Keeps the cities that came in the view model, sorted by initial as the supported-parking page
     * keeps them, and shows them.
     */
    private final class CitiesListener implements TransactionListener<UAvpParkingCity> {
        @Override
        public void onSuccess(@NonNull UAvpParkingCity data) {
            // An empty or missing answer is ignored, so both the list shown and the view model
            // cache stay as they were.
            if (data == null || CheckUtil.isEmpty(data.getParkingCityItemList())) {
                return;
            }
            // Sorts the answer's own list in place, so cities with the same initial sit next to
            // each other, which the header rule in bindRow depends on. Every city here needs a
            // non-null initial, since compareTo is called on it.
            Collections.sort(data.getParkingCityItemList(),
                (o1, o2) -> o1.getFirstLetter().compareTo(o2.getFirstLetter()));
            // Cached in the shared view model, so when this screen opens again initData shows it
            // without a new request.
            viewModel.parkingCity = data;
            showCities(data.getParkingCityItemList());
        }
    }

    /**
     * The letter index of the city list.
     */
    public static final class LetterSelectListener implements LetterListView.OnLetterChangedListener {
        public final SupportCityFragment fragment;

        public LetterSelectListener(SupportCityFragment fragment) {
            this.fragment = fragment;
        }

        public void onLetterSelected(String letter) {
            fragment.scrollToLetter(letter);
        }
    }

    /**
     * One row a city, with its name; the first city of a letter shows the letter above it.
     */
    public final class CityAdapter extends ListRowAdapter<UAvpParkingCityItem> {
        CityAdapter() {
            super(R.layout.city_list_item_layout, cities);
        }

        @Override
        protected void bindRow(View row, int position) {
            UAvpParkingCityItem item = cities.get(position);
            String letter = item.getFirstLetter();
            // A row shows its letter header when it is the first row, has no initial, or has a
            // different initial from the row above. Example: initials A, A, B show headers on rows
            // 0 and 2 only.
            boolean firstOfLetter = position == 0 || letter == null
                || !letter.equals(cities.get(position - 1).getFirstLetter());
            TextView key = row.findViewById(R.id.city_key_tv);
            key.setText(letter);
            key.setVisibility(firstOfLetter ? View.VISIBLE : View.GONE);
            ((TextView) row.findViewById(R.id.city_name_tv)).setText(item.getZhName());
        }
    }
}
