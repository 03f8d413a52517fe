/*
 * Search screen that lists stored history entries matching a tag keyword and a typed keyword, then
 * hands the chosen entry to the activity-wide view model for navigation. The keywords live in
 * UAvpSearchViewModel, and observing them in initData calls refreshList. refreshList queries
 * UAvpModule, sorts the results and gives them to the nested Adapter. The Adapter also holds map
 * info and map mode, which the observers set up in initView push in; it uses them to pick icons,
 * highlight the typed keyword and enable or grey out each row's action button. initData uses
 * baseViewModel from initView. While the screen is open, the top and bottom panels are hidden and
 * loading is shown, and onDestroy restores them and detaches the keyboard layout listener.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.MapInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;
import com.huawei.ads.uavp.embed.CarInVpdStatus;
import com.huawei.ads.uavp.embed.FlagCondition;
import com.huawei.ads.uavp.embed.KeyboardVisibilityMonitor;
import com.huawei.ads.uavp.embed.MainPageMapUtil;
import com.huawei.ads.uavp.embed.SearchListHeightListener;
import com.huawei.ads.uavp.embed.TextBuilder;
import com.huawei.ads.uavp.embed.TipUtils;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.databinding.FragmentUavpSearchBinding;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.extensions.LifecycleOwnerExt;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.uavpbase.utils.KeyboardUtil;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import com.huawei.ads.uavp.uavpbase.utils.SpanExt;
import com.huawei.ads.uavp.uavpbase.utils.ToastUtil;
import com.huawei.releaseadssdk.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class UAvpSearchFragment
        extends BaseBindingFragment<FragmentUavpSearchBinding> {
    public static final int DEFAULT_FLOOR = 0;
    private static final String TAG = "UAvpSearchFragment";
    /**
     * One adapter per fragment. initView wires its click listeners, and the observers keep its
     * mapInfo and mapMode fields current.
     */
    public final Adapter adapter = new Adapter();
    public BaseUAvpViewModel baseViewModel;
    public UAvpSearchViewModel searchViewModel;
    /**
     * Null until the first observed value. After that, setInputKeyword keeps it non-null by
     * turning null into an empty string.
     */
    public String inputKeyword;
    public String tagKeyword;
    public SearchListHeightListener layoutListener;

    void setInputKeyword(String inputKeyword) {
        // Null becomes an empty string so the log and the history query always get a string. Each
        // change runs the search again through refreshList.
        if (inputKeyword == null) {
            inputKeyword = "";
        }
        this.inputKeyword = inputKeyword;
        Log.i(TAG, TextBuilder.newStringBuilder("getInputKeyword mInputKeyword: ")
                .append(this.inputKeyword).toString());
        refreshList();
    }

    void setTagKeyword(String tagKeyword) {
        if (tagKeyword == null) {
            tagKeyword = "";
        }
        this.tagKeyword = tagKeyword;
        Log.i(TAG, TextBuilder.newStringBuilder("getTagKeyword mTagKeyword: ")
                .append(this.tagKeyword).toString());
        refreshList();
    }

    void setMapMode(MainPageMapMode mapMode) {
        // No rebind happens here, so rows show the new mode only when they are next bound or when
        // updateMapInfo refreshes them all.
        adapter.mapMode = mapMode;
    }

    @Override
    public final void initView() {
        // The search view model is tied to this fragment, while the base view model is tied to the
        // activity and shared with it.
        searchViewModel = getViewModel(UAvpSearchViewModel.class, this);
        baseViewModel = getViewModel(BaseUAvpViewModel.class, requireActivity());
        // Tied to the view lifecycle, so these observers stop when the fragment's view is
        // destroyed.
        baseViewModel.mapInfoLive.observe(getViewLifecycleOwner(), mapInfo -> updateMapInfo(adapter, mapInfo));
        baseViewModel.mainPageMapModeLive.observe(getViewLifecycleOwner(), mapMode -> setMapMode(mapMode));
        // Only taps on tv_button go to onParkingClick; taps anywhere else on the row go to
        // onSearchItemClick.
        adapter.addChildClickViewIds(R.id.tv_button);
        adapter.setOnItemChildClickListener(
                (baseAdapter, view, position) -> onParkingClick(baseAdapter, view, position));
        adapter.setOnItemClickListener(
                (baseAdapter, view, position) -> onSearchItemClick(baseAdapter, view, position));
    }

    void onSearchItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        SharedPreferencesUtil.put("item_click_back", 1);
        // The entry is captured before dismissal, and navigation runs 100 ms later on the root
        // view's handler.
        UAvpHistoryInfo recSearchInfo = (UAvpHistoryInfo) baseAdapter.getItem(position);
        onSearchBack();
        binding.getRoot().getHandler().postDelayed(() -> navigateToPoint(recSearchInfo), 100);
    }

    public final void onSearchBack() {
        // Unlike dismiss(), this calls the parent dismiss directly and sets search_page_entry_tag
        // to 1 instead of clearing it to 0.
        super.dismiss();
        KeyboardUtil.hide(binding.getRoot());
        Log.i(TAG, "onBackPressed() => add search page entry tag");
        SharedPreferencesUtil.put("search_page_entry_tag", 1);
    }

    void onParkingClick(BaseQuickAdapter baseAdapter, View view, int position) {
        SharedPreferencesUtil.put("item_click_back", 1);
        UAvpHistoryInfo recommendInfo = (UAvpHistoryInfo) baseAdapter.getItem(position);
        MapInfo mapInfo = baseViewModel.mapInfoLive.getValue();
        // A non-null tip type blocks the action. Its message is shown as a toast, and the fragment
        // stays open with the keyboard unchanged.
        CarInVpdStatus tipType = TipUtils.getGoHereTipType(baseViewModel.mainPageMapModeLive.getValue(),
                mapInfo, recommendInfo.getFloor());
        if (tipType != null) {
            Log.i(TAG, "initDataBinding hereTipType priority = ", tipType.code);
            ToastUtil.showUiToast(tipType.message);
            return;
        }
        // This check comes after the tip check, so a tip can still show when map info is null.
        // With null map info and no tip, the click is only logged.
        if (mapInfo == null) {
            Log.e(TAG, "onParkingClick => mapInfo = NULL");
            return;
        }
        onSearchBack();
        // Same dismiss-then-delay pattern as onSearchItemClick, but it ends in navigateToFloor.
        binding.getRoot().getHandler().postDelayed(() -> navigateToFloor(recommendInfo), 100);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_uavp_search;
    }

    @Override
    public final void initData() {
        binding.setFragment(this);
        binding.setViewModel(baseViewModel);
        // These three panel states are reversed in onDestroy.
        baseViewModel.setShowTopPanel(false);
        baseViewModel.setShowLoading(true);
        baseViewModel.setShowBottomPanel(false, "UAvpSearchFragment_initViewBinding");
        binding.searchInput.requestFocus();
        // Setting the raw input type asks for a numeric keyboard without changing how the field
        // shows its text.
        binding.searchInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        Bundle args = getArguments();
        // With no arguments the method returns early. It seeds no keyword and registers neither
        // the keyword observers nor the keyboard layout listener; it only shows the keyboard.
        if (args == null) {
            KeyboardUtil.show(binding.searchInput);
            return;
        }
        String searchContent = args.getString("searchContent", "");
        UAvpSearchViewModel viewModel = getSearchViewModel();
        String tag = viewModel.tagKeyword.getValue();
        String input = viewModel.inputKeyword.getValue();
        // searchContent seeds tagKeyword only while both keywords are unset, so a view model that
        // already holds keywords keeps them. An empty searchContent seeds nothing.
        if (tag == null && input == null) {
            if (!TextUtils.isEmpty(searchContent)) {
                getSearchViewModel().tagKeyword.setValue(searchContent);
            }
        } else {
            Log.i(TAG, "initViewBinding => HaveKeyword +");
        }
        KeyboardUtil.show(binding.searchInput);
        // Observing after seeding means the first callback already carries searchContent and fills
        // the list. When neither LiveData has a value, no callback fires and the list stays empty
        // until input arrives.
        searchViewModel.tagKeyword.observe(LifecycleOwnerExt.compatibleOwner(this), str -> setTagKeyword(str));
        searchViewModel.inputKeyword.observe(LifecycleOwnerExt.compatibleOwner(this),
                str -> setInputKeyword(str));
        // Created once and reused. onDestroy sets it back to null after detaching it.
        if (layoutListener == null) {
            layoutListener = new SearchListHeightListener(this);
        }
        Activity activity = requireActivity();
        SearchListHeightListener listener = layoutListener;
        // The decor view layout listener is stored in the monitor's static map under this
        // listener, which is the key onDestroy passes to removeListener.
        HashMap listeners = KeyboardVisibilityMonitor.listenerMap;
        View decorView = activity.getWindow().getDecorView();
        KeyboardVisibilityMonitor.GlobalLayoutKeyboardListener decorLayoutListener =
                new KeyboardVisibilityMonitor.GlobalLayoutKeyboardListener(decorView, listener);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(decorLayoutListener);
        listeners.put(listener, decorLayoutListener);
    }

    @Override
    public final void onDestroy() {
        Log.i(TAG, "onDestroy: ");
        // Undoes the panel and loading changes made in initData.
        baseViewModel.setShowTopPanel(true);
        baseViewModel.setShowLoading(false);
        baseViewModel.setShowBottomPanel(true, "UAvpSearchFragment_onDestroy");
        Log.i(TAG, "super.onDestroy: ");
        super.onDestroy();
        // Runs after super.onDestroy. layoutListener is still null here if initData returned
        // before creating it.
        KeyboardVisibilityMonitor.removeListener(layoutListener);
        layoutListener = null;
    }

    @NonNull
    public final UAvpSearchViewModel getSearchViewModel() {
        // Fallback for calls made before initView has assigned searchViewModel.
        if (searchViewModel == null) {
            searchViewModel = getViewModel(UAvpSearchViewModel.class, this);
        }
        return searchViewModel;
    }

    void navigateToPoint(UAvpHistoryInfo recommendInfo) {
        baseViewModel.onParkingClickAt(1, recommendInfo.getFloor(), recommendInfo.getType(), recommendInfo.getPosId(),
                recommendInfo.getPoint(), recommendInfo.getDesc());
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        KeyboardUtil.hide(binding.getRoot());
        Log.i(TAG, "UAction --- SearchListBack", " => cleared search page entry tag");
        SharedPreferencesUtil.put("search_page_entry_tag", 0);
    }

    void navigateToFloor(UAvpHistoryInfo recommendInfo) {
        baseViewModel.onParkingClick(recommendInfo.getFloor(), recommendInfo.getType(), recommendInfo.getPosId(),
                recommendInfo.getPoint(), recommendInfo.getDesc());
    }

    /**
     * True when searching history for str alone returns at least one entry.
     */
    public final boolean hasLabelPoints(String str) {
        Log.i(TAG, "isHasLabelPoints searchHistory mTagKeyword: " + str);
        List<UAvpHistoryInfo> label = UAvpModule.searchHistory(str);
        return !label.isEmpty();
    }

    public final void refreshList() {
        Log.i(TAG,
                TextBuilder.newStringBuilder("setList searchHistory mTagKeyword: ").append(tagKeyword)
                        .append(" mInputKeyword: ").append(inputKeyword).toString());
        // The list returned here is sorted in place and handed to the adapter as is.
        List<UAvpHistoryInfo> recommendInfos = UAvpModule.searchHistory(tagKeyword, inputKeyword);
        if (!recommendInfos.isEmpty()) {
            Collections.sort(recommendInfos, (h1, h2) -> compareHistory(h1, h2));
        }
        // The adapter reads this keyword at bind time to highlight matching text.
        adapter.keyword = inputKeyword;
        adapter.setList(recommendInfos);
    }

    /**
     * Sorts favourite or tagged entries first. Within each group, floor 999 goes last and other
     * floors go highest first. For example, non-favourites on floors 3, -1 and 999 sort as 3, -1,
     * 999, and a favourite on floor -2 comes before all three.
     */
    public final int compareHistory(@NonNull UAvpHistoryInfo h1, @NonNull UAvpHistoryInfo h2) {
        boolean favorite1 = h1.isFavorite() || h1.hasTag();
        boolean favorite2 = h2.isFavorite() || h2.hasTag();
        if (favorite1 != favorite2) {
            // Arguments are reversed, so when only h1 is favourite or tagged the result is
            // negative and h1 comes first.
            return Boolean.compare(favorite2, favorite1);
        }
        // Entries on floor 999 are sorted after all others
        if (h1.getFloor() == 999 && h2.getFloor() == 999) {
            return 0;
        }
        if (h1.getFloor() == 999) {
            return 1;
        }
        if (h2.getFloor() == 999) {
            return -1;
        }
        // Reversed for descending floors. h1 on floor 2 and h2 on floor 1 give -1, so floor 2
        // comes first.
        return Integer.compare(h2.getFloor(), h1.getFloor());
    }

    /**
     * Static so the observer lambda passes the adapter in. Rebinding every row updates each
     * button's enabled look against the new map info.
     */
    public static void updateMapInfo(Adapter adapter, MapInfo mapInfo) {
        adapter.mapInfo = mapInfo;
        adapter.notifyDataSetChanged();
    }

    /**
     * Binds one history entry per row, using the fragment-supplied keyword, map info and map mode.
     */
    public static class Adapter extends BaseQuickAdapter<UAvpHistoryInfo, BaseViewHolder> {
        public MapInfo mapInfo;
        public MainPageMapMode mapMode;
        public String keyword;

        public Adapter() {
            super(R.layout.item_uavp_search_result, null);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder holder, UAvpHistoryInfo recommendInfo) {
            // Tags 2, 1 and 3 pick the elevator, charging and stairs drawables. For favourite
            // elevator and stairs entries, type 0 picks the spot variant and other types the road
            // variant. Other tags pick by type: 0 gives the P drawable, 4 the spot elevator
            // drawable, and any other type the size drawable.
            int tag = recommendInfo.getTag();
            int type = recommendInfo.getType();
            boolean isFavorite = recommendInfo.isFavorite();
            holder.setImageResource(R.id.iv_icon,
                    tag == 2
                            ? (isFavorite
                                    ? (type == 0
                                            ? R.drawable.svg_ic_favorite_search_spot_elevator
                                            : R.drawable.svg_ic_favorite_search_road_elevator)
                                    : R.drawable.svg_ic_unfavorite_search_elevator)
                            : (tag == 1
                                    ? (isFavorite
                                            ? R.drawable.svg_ic_favorite_search_spot_charging
                                            : R.drawable.svg_ic_unfavorite_search_charging)
                                    : (tag == 3
                                            ? (isFavorite
                                                    ? (type == 0
                                                            ? R.drawable.svg_ic_favorite_search_spot_stairs
                                                            : R.drawable.svg_ic_favorite_search_road_stairs)
                                                    : R.drawable.svg_ic_unfavorite_search_stairs)
                                            : (type == 0
                                                    ? (isFavorite
                                                            ? R.drawable.svg_ic_favorite_search_p
                                                            : R.drawable.svg_ic_unfavorite_search_p)
                                                    : (type == 2
                                                            ? R.drawable.svg_ic_favorite_search_size
                                                            : (type == 4
                                                                    ? R.drawable.svg_ic_favorite_search_spot_elevator
                                                                    : R.drawable.svg_ic_favorite_search_size))))));
            String highlightKey = keyword;
            // A null keyword is highlighted as an empty string.
            if (highlightKey == null) {
                highlightKey = "";
            }
            // The hint text becomes the title when the entry has no name, its name equals its
            // desc, or it is not a favourite. Only a favourite with its own distinct name shows
            // that name plus the two desc tags.
            if (TextUtils.isEmpty(recommendInfo.getName())
                    || recommendInfo.getName().equals(recommendInfo.getDesc())
                    || !recommendInfo.isFavorite()) {
                String desc = recommendInfo.getDesc();
                FlagCondition cond = new FlagCondition(recommendInfo.getType());
                Integer floor = recommendInfo.getFloor();
                String name = MainPageMapUtil.buildHintText(cond, floor, desc);
                // Stores the formatted text on the entry itself, so binding changes the list item.
                recommendInfo.setFormatDesc(name);
                holder.setText(R.id.tv_title,
                        SpanExt.highlight(name, ContextUtil.getColor(R.color.color_0A59F7), highlightKey));
                holder.setGone(R.id.ll_desc_tag, true);
            } else {
                holder.setText(R.id.tv_title,
                        SpanExt.highlight(recommendInfo.getName(), ContextUtil.getColor(R.color.color_0A59F7),
                                highlightKey));
                holder.setGone(R.id.ll_desc_tag, false);
                String descTags1 = MainPageMapUtil.buildFloorText(recommendInfo.getType(),
                        recommendInfo.getFloor(), recommendInfo.getDesc());
                String descTags2 = MainPageMapUtil.buildElevatorHint(recommendInfo.getType(),
                        recommendInfo.getDesc());
                // Each desc tag view is hidden when its text is empty.
                holder.setGone(R.id.tv_desc_tag1, TextUtils.isEmpty(descTags1));
                holder.setText(R.id.tv_desc_tag1,
                        SpanExt.highlight(descTags1, ContextUtil.getColor(R.color.color_0A59F7), highlightKey));
                holder.setGone(R.id.tv_desc_tag2, TextUtils.isEmpty(descTags2));
                holder.setText(R.id.tv_desc_tag2,
                        SpanExt.highlight(descTags2, ContextUtil.getColor(R.color.color_0A59F7), highlightKey));
            }
            int floor = recommendInfo.getFloor();
            // Same check onParkingClick makes, but using the adapter's copies of map mode and
            // info. A row whose click would show a tip gets the greyed-out button look.
            CarInVpdStatus tipType = TipUtils.getGoHereTipType(mapMode, mapInfo, floor);
            if (tipType != null) {
                Log.i(TAG, "BaseQuickAdapter hereTipType priority = ", tipType.code);
                holder.setBackgroundResource(R.id.tv_button, R.drawable.theme_drawable_bg_item_collection_button_unable);
                holder.setTextColor(R.id.tv_button,
                        ContextUtil.getColor(R.color.theme_favorite_btn_txt_color_unable));
            } else {
                holder.setBackgroundResource(R.id.tv_button, R.drawable.theme_drawable_bg_item_collection_button);
                holder.setTextColor(R.id.tv_button, ContextUtil.getColor(R.color.theme_favorite_btn_txt_color));
            }
            // The button text follows the current Task's title, which is the PARK task's if
            // nothing was switched.
            String title = Task.getInstance().getCurrentTask().getTitle();
            holder.setText(R.id.tv_button, title);
        }
    }
}
