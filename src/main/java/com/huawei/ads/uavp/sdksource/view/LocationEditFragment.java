/*
 * Edits a saved favorite location chosen by the type and id in the fragment arguments. initView
 * looks up the record, then fills the name box, the title and the check states, and picks which
 * containers show according to whether the type is 0. If the arguments or the record are missing,
 * it notifies the callback and dismisses. initData binds the fragment and hooks a global layout
 * listener on the window's decor view, which onDestroy unregisters. The tag buttons, the name
 * watcher and the duplicate-name check all work on the favoriteInfo and favoriteTag fields that
 * initView sets up.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.app.Activity;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpFavoriteInfo;
import com.huawei.ads.uavp.embed.KeyboardVisibilityMonitor;
import com.huawei.ads.uavp.embed.ListenerMarker;
import com.huawei.ads.uavp.embed.LocationEditKeyboardListener;
import com.huawei.ads.uavp.embed.LocationEditWatcher;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.databinding.FragmentLocationEditBinding;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.ScreenUtil;
import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.ads.uavp.uavpbase.utils.ToastUtil;
import com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup;
import com.huawei.releaseadssdk.R;

import java.util.HashMap;
import java.util.List;

public class LocationEditFragment extends BaseBindingFragment<FragmentLocationEditBinding> {
    private static final String TAG = "LocationEditFragment";

    public static final int DEFAULT_TYPE = 0;

    /**
     * When non-null, this must also implement FragmentDismissCallback, because both early-exit
     * paths in initView cast it to that type before calling onFragmentDismiss.
     */
    public ListenerMarker callback;

    public CollectionManagerVm collectionManager;

    public BaseUAvpViewModel viewModel;

    /**
     * Text shown in the name box: the favorite's name, or its description when the name is null or
     * empty.
     */
    public String displayName;

    public String typeLabel;

    /**
     * Current tag selection: 0 for none, and 1 to 3 for the three buttons handled by
     * updateTagSelection. It is seeded from the record and changed by onCollectTagClick.
     */
    public int favoriteTag;

    /**
     * Created in initData only when null, and cleared in onDestroy after it is unregistered, so
     * each registration has one matching removal.
     */
    public LocationEditKeyboardListener layoutListener;

    /**
     * Working record for this screen. It stays null when the arguments point at no stored
     * favorite, and initView then dismisses the fragment.
     */
    public UAvpFavoriteInfo favoriteInfo;

    public static boolean isEnterKeyEvent(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the hardware Enter key so it does not reach the edit box, while
        // IME actions with a null event are left alone.
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    @Override
    public final void initView() {
        // The edit view model is scoped to this fragment, while BaseUAvpViewModel is scoped to the
        // activity, so the panel state set in onDestroy is shared with other screens.
        this.collectionManager = getViewModel(CollectionManagerVm.class, this);
        this.viewModel = getViewModel(BaseUAvpViewModel.class, requireActivity());
        BaseBundle arguments = getArguments();
        // Without arguments there is no favorite to load, so the callback is told and the fragment
        // closes; the listeners at the end of initView are still attached.
        if (arguments == null) {
            Log.i(TAG, "getBundleData() - 1 ");
            ListenerMarker listenerMarker = this.callback;
            if (listenerMarker != null) {
                ((FragmentDismissCallback) listenerMarker).onFragmentDismiss();
            }
            dismiss();
        } else {
            int favoriteType = arguments.getInt("key_favorite_type");
            long favoriteId = arguments.getLong("key_favorite_id");
            UAvpFavoriteInfo uAvpFavoriteInfo = null;
            // The field first receives the stored record and is then replaced by the result of
            // copy(), so the screen works on what copy() returns rather than on the object
            // getRecord gave back.
            UAvpFavoriteInfo record = UAvpModule.getRecord(favoriteType, favoriteId);
            this.favoriteInfo = record;
            if (record != null) {
                uAvpFavoriteInfo = record.copy();
            }
            this.favoriteInfo = uAvpFavoriteInfo;
            this.binding.setFavoriteInfo(uAvpFavoriteInfo);
            Log.i(TAG, "getBundleData() - 2 ", Integer.valueOf(arguments.getInt("key_favorite_type")), " - ", Long.valueOf(arguments.getLong("key_favorite_id")));
            // A type and id with no stored record ends the same way as missing arguments, with a
            // toast added before the dismiss.
            if (this.favoriteInfo == null) {
                ToastUtil.showUiToast("\u8be5\u6536\u85cf\u5df2\u5220\u9664!");
                ListenerMarker listenerMarker = this.callback;
                if (listenerMarker != null) {
                    ((FragmentDismissCallback) listenerMarker).onFragmentDismiss();
                }
                dismiss();
            } else {
                this.displayName = !TextUtils.isEmpty(this.favoriteInfo.getName()) ? this.favoriteInfo.getName() : this.favoriteInfo.getDesc();
                this.binding.locationEdit.setText(this.displayName);
                // Type 0 reads as a parking space and any other type as a summon point. The title
                // is built as edit + label + info, so the same label appears in both places.
                this.typeLabel = this.favoriteInfo.getType() == DEFAULT_TYPE ? getString(R.string.parking_space) : getString(R.string.summon_point);
                this.binding.titleText.setText(new StringBuilder().append(getString(R.string.edit)).append(this.typeLabel).append(getString(R.string.info)));
                // Parking favorites show the tag row and hide the history and save rows; other
                // types do the reverse. A record already marked default or pickup gets its check
                // disabled; otherwise the check starts unselected.
                if (this.favoriteInfo.getType() == DEFAULT_TYPE) {
                    if (this.favoriteInfo.isDefault()) {
                        this.binding.parkRankCheck.setEnabled(false);
                    } else {
                        this.binding.parkRankCheck.setSelected(false);
                    }
                    this.binding.tagContainer.setVisibility(View.VISIBLE);
                    this.binding.historyContainer.setVisibility(View.GONE);
                    this.binding.saveContainer.setVisibility(View.GONE);
                } else {
                    if (this.favoriteInfo.isPickupPoint()) {
                        this.binding.summonPickupRankCheck.setEnabled(false);
                    } else {
                        this.binding.summonPickupRankCheck.setSelected(false);
                    }
                    // The drop-off check mirrors the record's stopping-point flag directly, unlike
                    // the two checks above, which are only disabled or cleared.
                    this.binding.summonDropoffRankCheck.setSelected(this.favoriteInfo.isStoppingPoint());
                    this.binding.tagContainer.setVisibility(View.GONE);
                    this.binding.historyContainer.setVisibility(View.VISIBLE);
                    this.binding.saveContainer.setVisibility(View.VISIBLE);
                }
                this.favoriteTag = this.favoriteInfo.getTag();
                updateTagSelection(this.favoriteTag);
            }
        }
        // These listeners sit outside the argument branches, so they are attached on every path,
        // including after a dismiss.
        this.binding.locationEdit.addTextChangedListener(new LocationEditWatcher(this));
        this.binding.locationEdit.setOnEditorActionListener(LocationEditFragment::isEnterKeyEvent);
        ((CancelledRadioGroup) this.binding.getRoot().findViewById(R.id.include_select_rg_label)).setOnClickChanged(this::onCollectTagClick);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_location_edit;
    }

    @Override
    public final void initData() {
        this.binding.setFragment(this);
        if (this.layoutListener == null) {
            this.layoutListener = new LocationEditKeyboardListener(this);
        }
        // 在窗口根视图上注册全局布局监听，并记录以便销毁时移除
        Activity activity = requireActivity();
        LocationEditKeyboardListener listener = this.layoutListener;
        HashMap listenerMap = KeyboardVisibilityMonitor.listenerMap;
        View decorView = activity.getWindow().getDecorView();
        KeyboardVisibilityMonitor.GlobalLayoutKeyboardListener layoutChangeListener =
                new KeyboardVisibilityMonitor.GlobalLayoutKeyboardListener(decorView, listener);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutChangeListener);
        // The wrapper is stored keyed by the same listener object that onDestroy later passes to
        // removeListener. The action text is then sized to 344 dp on screens that pass the sw600dp
        // check, and to -1 (MATCH_PARENT) elsewhere.
        listenerMap.put(listener, layoutChangeListener);
        ((LinearLayout.LayoutParams) this.binding.actionText.getLayoutParams()).width = ScreenUtil.isAdapt2Sw600Dp(getContext()) ? SizeUtil.dp2px(344.0f) : -1;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregister before nulling the field, because once it is null this fragment can no longer
        // name the registered listener. The activity-scoped model is then told to show the bottom
        // panel again, with this call site given as the reason string.
        KeyboardVisibilityMonitor.removeListener(this.layoutListener);
        this.layoutListener = null;
        this.viewModel.setShowBottomPanel(true, "LocationEditFragment_onDestroy");
    }

    /**
     * Selects at most one of the three buttons: tag 1 selects charge, 2 elevator and 3 stair,
     * while 0 or any other value clears all three.
     */
    public final void updateTagSelection(int tag) {
        this.binding.getRoot().findViewById(R.id.rb_charge).setSelected(1 == tag);
        this.binding.getRoot().findViewById(R.id.rb_elevator).setSelected(2 == tag);
        this.binding.getRoot().findViewById(R.id.rb_stair).setSelected(3 == tag);
    }

    public final void onCollectTagClick(@NonNull View view) {
        Log.i(TAG, "onCollectTagClickListener()");
        Object tag = view.getTag();
        // Clicking the button that is already selected toggles it off and sets the tag to 0.
        // Otherwise the button's own view tag, which must be an Integer, becomes the new tag. For
        // example, tapping the selected elevator button gives 0 and clears all three.
        if (view.isSelected()) {
            tag = 0;
        }
        this.favoriteTag = ((Integer) tag).intValue();
        updateTagSelection(this.favoriteTag);
    }

    /**
     * Returns true when another record of the same category is flagged favorite, has different ids
     * and has exactly this name. The current record is excluded by the ids check, and an empty
     * record list gives false. name must be non-null, since equals is called on it.
     */
    public final boolean isDuplicateName(String name) {
        List<UAvpFavoriteInfo> records = UAvpModule.getRecords();
        // Types are folded to 1 for parking and 0 otherwise, so two non-parking types with
        // different values still count as the same category.
        int isParkingType = this.favoriteInfo.getType() == DEFAULT_TYPE ? 1 : 0;
        for (int i = 0; i < records.size(); i++) {
            UAvpFavoriteInfo uAvpFavoriteInfo = records.get(i);
            if (((uAvpFavoriteInfo.getType() == DEFAULT_TYPE ? 1 : 0) == isParkingType && uAvpFavoriteInfo.isFavorite() && uAvpFavoriteInfo.getIds() != this.favoriteInfo.getIds() && name.equals(uAvpFavoriteInfo.getName()))) {
                return true;
            }
        }
        return false;
    }
}
