/*
 * Binds a ConditionErrorLayout variable to a view tree and keeps the views in step with three of
 * its LiveData values: the DDI upload status, the entrance init data and the DDI icon status.
 * setVariable, onFieldChange and invalidateAll only set bits in mDirtyFlags under the instance
 * lock and ask for a rebind. executeBindings later takes and clears those bits, recomputes only
 * the values whose inputs changed, and writes text, visibility, colour and drawables to the
 * matching views. Two IndexedClickListeners send clicks on the root frame and the select layout
 * back through onIndexedClick to the bound layout's back action and DDI click callback.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.embed.EntranceInitData;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.RadioLayoutGroup;
import com.huawei.ads.uavp.sdksource.widget.entrance.ConditionErrorLayout;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.releaseadssdk.R;

public class ComponentConditionErrorBindingSw600dpImpl extends ComponentConditionErrorBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Fills slots 10 to 17 of the objs array by view id; mapBindings fills the lower slots from
     * the layout itself.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_condition, 10);
        sViewsWithIds.put(R.id.is_error, 11);
        sViewsWithIds.put(R.id.tv_tittle, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.select_park, 14);
        sViewsWithIds.put(R.id.select_summon, 15);
        sViewsWithIds.put(R.id.error_layout, 16);
        sViewsWithIds.put(R.id.cl_error_im_symbol, 17);
    }

    // bits 0-2: observed LiveData, bit 3: bound layout, bit 4: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Slot 1 of objs; a click on it reaches onIndexedClick as source 1, which calls the bound
     * layout's onBackClick.
     */
    @NonNull
    public final FrameLayout rootFrame;
    /**
     * Slot 4; executeBindings sets its colour and visibility from the DDI icon and upload
     * statuses.
     */
    @NonNull
    public final TextView feedbackText;
    /**
     * Created with source id 1, the case onIndexedClick handles for rootFrame; it is attached only
     * on a full rebind.
     */
    @Nullable
    public final IndexedClickListener firstClickListener;
    /**
     * Created with source id 2, the case onIndexedClick handles for selectLayout, where the DDI
     * click callback runs.
     */
    @Nullable
    public final IndexedClickListener secondClickListener;

    public ComponentConditionErrorBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the objs array, covering slots 0 to 17, the highest slot being 17 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    public ComponentConditionErrorBindingSw600dpImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] objs) {
        // Each objs slot is cast to the view type the base class expects. Slots 10, 13, 14, 15 and
        // 17 are mapped but not kept. The 3 matches the three LiveData slots, 0 to 2, that
        // onFieldChange handles.
        super(bindingComponent, root, 3
                , (Button) objs[9]
                , (ConstraintLayout) objs[16]
                , (RelativeLayout) objs[2]
                , null
                , null
                , (ImageSwitcher) objs[11]
                , (AppCompatImageView) objs[3]
                , (HwLoadingProgressView) objs[5]
                , (RadioLayoutGroup) objs[6]
                , (AppCompatTextView) objs[8]
                , (AppCompatTextView) objs[7]
                , null
                , (AppCompatTextView) objs[12]);
        // Each mapped view's tag is cleared once the lookup is done, and setRootTag below then
        // tags the root with this binding.
        this.supportParkingButton.setTag(null);
        this.selectLayout.setTag(null);
        this.iconView.setTag(null);
        this.loadingView.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.rootFrame = (FrameLayout) objs[1];
        this.rootFrame.setTag(null);
        this.feedbackText = (TextView) objs[4];
        this.feedbackText.setTag(null);
        this.selectGroup.setTag(null);
        this.descText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);

        this.firstClickListener = new IndexedClickListener(this, 1);
        this.secondClickListener = new IndexedClickListener(this, 2);
        // invalidateAll replaces the -1 start value of mDirtyFlags with only the full-rebind bit.
        // As a result, the first executeBindings reads every LiveData and also attaches the click
        // listeners and the checked id.
        invalidateAll();
    }

    /**
     * Only variable id 7 is handled; any other id returns false so the caller knows it was not
     * taken. Setting the variable marks bit 3, which every mask in executeBindings includes, so
     * all three LiveData values are read again and registered against the new layout.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the binding id of the condition error layout variable
        if (7 == variableId) {
            // A null layout is accepted. Any other non-ConditionErrorLayout object throws
            // ClassCastException here.
            this.conditionErrorLayout = (ConditionErrorLayout) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Any nonzero bit counts as pending; executeBindings resets the field to 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Overwrites instead of ORing. Bit 4 alone is enough because every mask executeBindings tests
     * contains 0x10, and it is the only bit that reattaches the click listeners and resets the
     * checked radio id.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 is the upload status, 1 the
     * entrance data, 2 the icon status. Unknown slots return false, so no rebind is requested.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConditionErrorLayoutDdiUploadStatus((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeConditionErrorLayoutEntranceInitData((LiveData<EntranceInitData>) object, fieldId);
            case 2:
                return onChangeConditionErrorLayoutDdiIconStatus((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is a change of the whole LiveData value, and any other field id is ignored. Each
     * handler sets only its own low bit so executeBindings can skip unrelated views.
     */
    private boolean onChangeConditionErrorLayoutDdiUploadStatus(LiveData<Integer> conditionErrorLayoutDdiUploadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 feeds the 0x1a mask, which drives the title, the description and the support parking
     * button.
     */
    private boolean onChangeConditionErrorLayoutEntranceInitData(LiveData<EntranceInitData> conditionErrorLayoutEntranceInitData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 feeds the 0x1d mask, which drives the icon, the loading view and the feedback text.
     */
    private boolean onChangeConditionErrorLayoutDdiIconStatus(LiveData<Integer> conditionErrorLayoutDdiIconStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so changes that arrive during binding set
     * fresh bits for the next pass. Bits above 0x10 are added only to the local copy. They record
     * which branch each boolean took, so later masks know which values a result depends on.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConditionErrorLayout conditionErrorLayout = this.conditionErrorLayout;
        // Starts true so that an icon status of 2 keeps the loading view visible; every other path
        // overwrites it below.
        boolean ddiLoadingVisible = true;
        View.OnClickListener supportParkingClick;
        boolean serviceEnable;
        String title;
        String conditionErrorDesc;
        boolean hasConditionErrorDesc;
        boolean ddiIconStatusNotTwo;
        boolean ddiIconStatusIsTwo;
        boolean ddiIconStatusIsOne;
        if ((dirtyFlags & 0x1fL) != 0L) {
            // The support parking click handler is read only on a new variable or a full rebind
            // (0x18), so a LiveData change alone leaves the current listener in place.
            supportParkingClick = (dirtyFlags & 0x18L) != 0L && conditionErrorLayout != null
                    ? conditionErrorLayout.getOnSupportParkingClick() : null;
            if ((dirtyFlags & 0x1aL) != 0L) {
                // read conditionErrorLayout.entranceInitData
                LiveData<EntranceInitData> entranceInitData =
                        conditionErrorLayout != null ? conditionErrorLayout.getEntranceInitData() : null;
                // Registering slot 1 routes later changes of this LiveData to onFieldChange; with
                // no layout, null is registered.
                updateLiveDataRegistration(1, entranceInitData);
                EntranceInitData entranceInitDataValue = entranceInitData != null ? entranceInitData.getValue() : null;
                if (entranceInitDataValue != null) {
                    serviceEnable = entranceInitDataValue.uploadFlag;
                    title = entranceInitDataValue.topText;
                    conditionErrorDesc = entranceInitDataValue.bottomText;
                } else {
                    serviceEnable = false;
                    title = null;
                    conditionErrorDesc = null;
                }
                hasConditionErrorDesc = conditionErrorDesc != null;
                // 0x400 records a non-null description and 0x200 a null one; only 0x400 lets the
                // description show below.
                dirtyFlags |= hasConditionErrorDesc ? 0x400L : 0x200L;
            } else {
                serviceEnable = false;
                title = null;
                conditionErrorDesc = null;
                hasConditionErrorDesc = false;
            }
            if ((dirtyFlags & 0x1dL) != 0L) {
                // read conditionErrorLayout.ddiIconStatus
                LiveData<Integer> ddiIconStatus =
                        conditionErrorLayout != null ? conditionErrorLayout.getDdiIconStatus() : null;
                updateLiveDataRegistration(2, ddiIconStatus);
                // safeUnbox turns a null value into 0, so a missing status behaves like status 0:
                // neither 1 nor 2.
                int iconStatus = ViewDataBinding.safeUnbox(ddiIconStatus != null ? ddiIconStatus.getValue() : null);
                ddiIconStatusNotTwo = iconStatus != 2;
                ddiIconStatusIsTwo = iconStatus == 2;
                ddiIconStatusIsOne = iconStatus == 1;
                // Example: icon status 1 sets 0x100, 0x8000 and 0x1000, while status 2 sets 0x80,
                // 0x10000 and 0x800.
                dirtyFlags |= ddiIconStatusNotTwo ? 0x100L : 0x80L;
                dirtyFlags |= ddiIconStatusIsTwo ? 0x10000L : 0x8000L;
                dirtyFlags |= ddiIconStatusIsOne ? 0x1000L : 0x800L;
            } else {
                ddiIconStatusIsOne = false;
                ddiIconStatusNotTwo = false;
                ddiIconStatusIsTwo = false;
            }
        } else {
            supportParkingClick = null;
            serviceEnable = false;
            title = null;
            conditionErrorDesc = null;
            ddiIconStatusIsOne = false;
            ddiIconStatusNotTwo = false;
            hasConditionErrorDesc = false;
            ddiIconStatusIsTwo = false;
        }
        // The description counts as visible only when it is non-null and non-empty; an empty
        // string hides it.
        boolean conditionErrorDescVisible = (dirtyFlags & 0x400L) != 0L
                && !(conditionErrorDesc != null && conditionErrorDesc.isEmpty());
        boolean ddiRecordEnabled;
        boolean ddiUploadStatusIsTwo;
        boolean ddiIconVisible;
        // 0x9100 is set only when the icon status is not 2. With status 2 the upload status does
        // not affect any result and is left unread.
        if ((dirtyFlags & 0x9100L) != 0L) {
            // read conditionErrorLayout.ddiUploadStatus
            LiveData<Integer> ddiUploadStatus =
                    conditionErrorLayout != null ? conditionErrorLayout.getDdiUploadStatus() : null;
            updateLiveDataRegistration(0, ddiUploadStatus);
            int uploadStatus = ViewDataBinding.safeUnbox(ddiUploadStatus != null ? ddiUploadStatus.getValue() : null);
            // Each result also needs its icon-status branch bit, so the upload status only takes
            // effect together with a matching icon status.
            ddiRecordEnabled = (dirtyFlags & 0x1000L) != 0L && uploadStatus == 1;
            ddiUploadStatusIsTwo = (dirtyFlags & 0x8000L) != 0L && uploadStatus == 2;
            ddiIconVisible = (dirtyFlags & 0x100L) != 0L && uploadStatus != 2;
        } else {
            ddiIconVisible = false;
            ddiUploadStatusIsTwo = false;
            ddiRecordEnabled = false;
        }
        int feedbackTextColor;
        Drawable ddiIconDrawable;
        // Trace: icon 1 with upload 1 enables recording and shows the icon and feedback text, with
        // loading hidden. Icon 1 with upload 2 hides the icon and shows loading. Icon 0 with
        // upload 0 shows the icon with the disable drawable. Icon 2 hides the icon and shows
        // loading whatever the upload status.
        if ((dirtyFlags & 0x1dL) != 0L) {
            if (!ddiIconStatusNotTwo) {
                ddiIconVisible = false;
            }
            if (!ddiIconStatusIsOne) {
                ddiRecordEnabled = false;
            }
            if (!ddiIconStatusIsTwo) {
                ddiLoadingVisible = ddiUploadStatusIsTwo;
            }
            dirtyFlags |= ddiRecordEnabled ? 0x4040L : 0x2020L;
            // Enabled recording picks theme_tp_feedback_text_color and svg_ic_ddi_record;
            // otherwise black_40alpha and svg_ic_ddi_record_disable are used.
            feedbackTextColor = ViewDataBinding.getColorFromResource(feedbackText,
                    ddiRecordEnabled ? R.color.theme_tp_feedback_text_color : R.color.black_40alpha);
            Context context = iconView.getContext();
            ddiIconDrawable = AppCompatResources.getDrawable(context,
                    ddiRecordEnabled ? R.drawable.svg_ic_ddi_record : R.drawable.svg_ic_ddi_record_disable);
        } else {
            ddiIconVisible = false;
            feedbackTextColor = 0;
            ddiIconDrawable = null;
            ddiLoadingVisible = false;
        }
        long entranceFlags = dirtyFlags & 0x1aL;
        // Hides the description unless the entrance data was read in this pass and the description
        // is non-null.
        if (entranceFlags == 0L || !hasConditionErrorDesc) {
            conditionErrorDescVisible = false;
        }

        if (entranceFlags != 0L) {
            // The support parking button shows only when the entrance data's uploadFlag is true;
            // with no data it is gone.
            BindAdapterUtil.setVisibleGone(this.supportParkingButton, serviceEnable);
            TextViewBindingAdapter.setText(this.descText, conditionErrorDesc);
            BindAdapterUtil.setVisibleGone(this.descText, conditionErrorDescVisible);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.supportParkingButton.setOnClickListener(supportParkingClick);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Listeners and the checked id are applied only on a full rebind, so setting a new
            // variable does not reset the selection to select_park.
            this.selectLayout.setOnClickListener(secondClickListener);
            this.rootFrame.setOnClickListener(firstClickListener);
            this.selectGroup.setCheckedId(R.id.select_park);
        }
        if ((dirtyFlags & 0x1dL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, ddiIconDrawable);
            BindAdapterUtil.setVisibleGone(this.iconView, ddiIconVisible);
            BindAdapterUtil.setVisibleGone(this.loadingView, ddiLoadingVisible);
            this.feedbackText.setTextColor(feedbackTextColor);
            // The feedback text uses the icon's visibility value, so the two show and hide
            // together.
            BindAdapterUtil.setVisibleGone(this.feedbackText, ddiIconVisible);
        }
    }

    /**
     * Reads the variable at click time, so a click after setVariable reaches the new layout, and
     * with no layout a click does nothing. Source 1 calls onBackClick, source 2 runs the DDI click
     * callback when one is set, and other ids are ignored.
     */
    @Override
    public final void onIndexedClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                ConditionErrorLayout conditionErrorLayout = this.conditionErrorLayout;
                if (conditionErrorLayout != null) {
                    conditionErrorLayout.onBackClick();
                }
                break;
            }
            case 2: {
                ConditionErrorLayout conditionErrorLayout = this.conditionErrorLayout;
                if (conditionErrorLayout != null) {
                    Callback conditionErrorLayoutGetDdiClick = conditionErrorLayout.getDdiClick();
                    if (conditionErrorLayoutGetDdiClick != null) {
                        conditionErrorLayoutGetDdiClick.callback();
                    }
                }
                break;
            }
        }
    }
}
