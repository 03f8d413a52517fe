/*
 * Drives the condition-error screen from a ConditionErrorLayout. Four LiveData sources (upload
 * status, entrance data, a NonVpdRealState and an icon status) decide which views show, the texts,
 * the record icon and the status colour. Two click handlers route taps back to the layout. Changes
 * arrive as dirty bits in pendingFlags through setVariable, onFieldChange and invalidateAll.
 * executeBindings takes those bits, adds derived bits that record which branch each value took,
 * and uses masks of both to recompute and apply only the affected views.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.embed.EntranceInitData;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.RadioLayoutGroup;
import com.huawei.ads.uavp.sdksource.widget.entrance.ConditionErrorLayout;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.releaseadssdk.R;

public class ComponentConditionErrorBindingImpl extends ComponentConditionErrorBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Maps ids to slots 14 to 23; slots 15 and 16 supply iconSwitcher and hintText, while the
     * other ids are only located and get no field here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView statusText;
    @Nullable
    public final IndexedClickListener parkClickHandler;
    @Nullable
    public final IndexedClickListener summonClickHandler;

    /**
     * Input bits: 1 upload status, 2 entrance data, 4 NonVpdRealState, 8 icon status changed, 16
     * new variable, 32 full rebind. Higher bits are only added to the local copy inside
     * executeBindings. Starts with every bit set until invalidateAll sets it to 32.
     */
    public long pendingFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_condition, 14);
        sViewsWithIds.put(R.id.is_error, 15);
        sViewsWithIds.put(R.id.tv_tittle, 16);
        sViewsWithIds.put(R.id.tv_desc, 17);
        sViewsWithIds.put(R.id.select_park, 18);
        sViewsWithIds.put(R.id.select_summon, 19);
        sViewsWithIds.put(R.id.iv_nolocation, 20);
        sViewsWithIds.put(R.id.cl_error, 21);
        sViewsWithIds.put(R.id.cl_error_im_symbol, 22);
        sViewsWithIds.put(R.id.barrier, 23);
    }

    public ComponentConditionErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: 0 to 13 for views tagged in the layout, 14 to 23 for the ids in sViewsWithIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    public ComponentConditionErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 15 and 16 are found by id rather than by binding tag, so iconSwitcher and hintText
        // get no tag reset below.
        super(bindingComponent, root, 4,
                (Button) bindings[13],
                (ConstraintLayout) bindings[7],
                (RelativeLayout) bindings[2],
                (Group) bindings[11],
                (Group) bindings[12],
                (ImageSwitcher) bindings[15],
                (AppCompatImageView) bindings[3],
                (HwLoadingProgressView) bindings[5],
                (RadioLayoutGroup) bindings[6],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[16]);
        this.supportParkingButton.setTag(null);
        this.errorContentLayout.setTag(null);
        this.selectLayout.setTag(null);
        this.errorGroup.setTag(null);
        this.textGroup.setTag(null);
        this.iconView.setTag(null);
        this.loadingView.setTag(null);
        this.selectGroup.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        this.extraText.setTag(null);
        // Slot 0 holds the root layout; it only needs its tag cleared and is not kept.
        ConstraintLayout selectRoot = (ConstraintLayout) bindings[0];
        selectRoot.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        setRootTag(root);
        // Listener
        this.parkClickHandler = new IndexedClickListener(this, 1);
        this.summonClickHandler = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onIndexedClick(int indexedId, View indexedView) {
        switch (indexedId) {
            // Id 1 belongs to the handler on frameLayout and calls the layout's back action.
            case 1: {
                ConditionErrorLayout data = this.conditionErrorLayout;
                if (data != null) {
                    data.onBackClick();
                }
                break;
            }
            // Id 2 belongs to the handler on selectLayout; a null layout or a null callback is
            // skipped.
            case 2: {
                ConditionErrorLayout data = this.conditionErrorLayout;
                if (data != null) {
                    Callback ddiClick = data.getDdiClick();
                    if (ddiClick != null) {
                        ddiClick.callback();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are taken and cleared under the lock so changes arriving during this pass schedule
        // another one.
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        ConditionErrorLayout mData = this.conditionErrorLayout;
        View.OnClickListener supportParkingClick;
        boolean uploadFlag;
        String entranceInitDataTopText;
        String entranceInitDataBottomText;
        boolean hasBottomText;
        boolean bottomTextIsNull;
        boolean errorContentVisible;
        boolean ddiIconStatusNotTwo;
        boolean ddiIconStatusTwo;
        boolean ddiIconStatusOne;
        // Mask 63 covers every input bit; without any of them, all derived values fall back to
        // false or null in the final else.
        if ((flags & 63L) != 0) {
            // Mask 48 is bit 16 or 32, so the parking click listener is re-read only when the
            // variable is replaced or everything is rebound.
            supportParkingClick = (flags & 48L) != 0 && mData != null ? mData.getOnSupportParkingClick() : null;
            // Mask 54 (bits 2, 4, 16, 32) includes the NonVpdRealState bit because the parking
            // button also depends on uploadFlag, so entrance data is re-read when that state
            // changes.
            long entranceFlags = flags & 54L;
            if (entranceFlags != 0) {
                LiveData<EntranceInitData> entranceInitData = null;
                if (mData != null) {
                    entranceInitData = mData.getEntranceInitData();
                }
                // Registers slot 1 so entrance changes come back through onFieldChange as bit 2.
                updateLiveDataRegistration(1, entranceInitData);

                EntranceInitData entranceInitDataValue = null;
                if (entranceInitData != null) {
                    entranceInitDataValue = entranceInitData.getValue();
                }
                uploadFlag = false;
                if (entranceInitDataValue != null) {
                    uploadFlag = entranceInitDataValue.uploadFlag;
                }
                if (entranceFlags != 0) {
                    // Bit 128 records uploadFlag true and bit 64 records false; bit 64 alone later
                    // decides whether the NonVpdRealState is read.
                    if (uploadFlag) {
                        flags |= 128L;
                    } else {
                        flags |= 64L;
                    }
                }
                // Mask 50 drops bit 4, since the texts do not depend on the NonVpdRealState.
                long textFlags = flags & 50L;
                if (textFlags != 0) {
                    entranceInitDataTopText = null;
                    entranceInitDataBottomText = null;
                    if (entranceInitDataValue != null) {
                        entranceInitDataTopText = entranceInitDataValue.topText;
                        entranceInitDataBottomText = entranceInitDataValue.bottomText;
                    }
                    boolean topTextEmpty = false;
                    // A null top text counts as not empty, so errorContentVisible becomes true;
                    // only an empty string hides the error content.
                    if (entranceInitDataTopText != null) {
                        topTextEmpty = entranceInitDataTopText.isEmpty();
                    }
                    hasBottomText = entranceInitDataBottomText != null;
                    bottomTextIsNull = entranceInitDataBottomText == null;
                    if (textFlags != 0) {
                        // Bits 32768 or 16384, and 2048 or 1024, record whether bottom text exists
                        // for the checks after this block.
                        if (hasBottomText) {
                            flags |= 32768L;
                        } else {
                            flags |= 16384L;
                        }
                    }
                    if ((flags & 50L) != 0) {
                        if (bottomTextIsNull) {
                            flags |= 2048L;
                        } else {
                            flags |= 1024L;
                        }
                    }
                    errorContentVisible = !topTextEmpty;
                } else {
                    entranceInitDataTopText = null;
                    entranceInitDataBottomText = null;
                    hasBottomText = false;
                    bottomTextIsNull = false;
                    errorContentVisible = false;
                }
            } else {
                uploadFlag = false;
                entranceInitDataTopText = null;
                entranceInitDataBottomText = null;
                hasBottomText = false;
                bottomTextIsNull = false;
                errorContentVisible = false;
            }
            // Mask 57 is bits 1, 8, 16 and 32, because the icon views depend on both the upload
            // status and the icon status.
            long iconStatusFlags = flags & 57L;
            if (iconStatusFlags != 0) {
                LiveData<Integer> ddiIconStatus = null;
                if (mData != null) {
                    ddiIconStatus = mData.getDdiIconStatus();
                }
                // Slot 3 observes the icon status; safeUnbox turns a missing value into 0.
                updateLiveDataRegistration(3, ddiIconStatus);

                int ddiIconStatusValue = ViewDataBinding.safeUnbox(ddiIconStatus != null ? ddiIconStatus.getValue() : null);
                ddiIconStatusNotTwo = ddiIconStatusValue != 2;
                ddiIconStatusTwo = ddiIconStatusValue == 2;
                ddiIconStatusOne = ddiIconStatusValue == 1;
                if (iconStatusFlags != 0) {
                    // Derived bits encode the status: 8192 not 2, 4096 equal 2, 2097152 equal 2,
                    // 1048576 not 2, 131072 equal 1, 65536 otherwise. The upload block below is
                    // entered only through 8192, 131072 or 1048576, so icon status 2 skips it.
                    if (ddiIconStatusNotTwo) {
                        flags |= 8192L;
                    } else {
                        flags |= 4096L;
                    }
                }
                if ((flags & 57L) != 0) {
                    if (ddiIconStatusTwo) {
                        flags |= 2097152L;
                    } else {
                        flags |= 1048576L;
                    }
                }
                if ((flags & 57L) != 0) {
                    if (ddiIconStatusOne) {
                        flags |= 131072L;
                    } else {
                        flags |= 65536L;
                    }
                }
            } else {
                ddiIconStatusNotTwo = false;
                ddiIconStatusTwo = false;
                ddiIconStatusOne = false;
            }
        } else {
            supportParkingClick = null;
            uploadFlag = false;
            entranceInitDataTopText = null;
            entranceInitDataBottomText = null;
            hasBottomText = false;
            bottomTextIsNull = false;
            errorContentVisible = false;
            ddiIconStatusNotTwo = false;
            ddiIconStatusTwo = false;
            ddiIconStatusOne = false;
        }
        boolean bottomTextEmpty = false;
        boolean isDescVisible = false;
        // Mask 33792 is bits 32768 and 1024, both meaning the bottom text is non-null;
        // isDescVisible becomes true only for non-empty bottom text.
        if ((flags & 33792L) != 0) {
            if (entranceInitDataBottomText != null) {
                bottomTextEmpty = entranceInitDataBottomText.isEmpty();
            }
            if ((flags & 32768L) != 0) {
                isDescVisible = !bottomTextEmpty;
            }
        }
        boolean recordEnabled = false;
        boolean loadingVisible = false;
        boolean iconVisible = false;
        // Mask 1187840 joins bits 1048576, 131072 and 8192, so the upload status is read and slot
        // 0 registered only when the icon status is not 2.
        if ((flags & 1187840L) != 0) {
            LiveData<Integer> ddiUploadStatus = null;
            if (mData != null) {
                ddiUploadStatus = mData.getDdiUploadStatus();
            }
            updateLiveDataRegistration(0, ddiUploadStatus);

            int ddiUploadStatusValue = ViewDataBinding.safeUnbox(ddiUploadStatus != null ? ddiUploadStatus.getValue() : null);
            // Each result needs its matching icon-status bit: recordEnabled needs icon status 1,
            // and loadingVisible and iconVisible need icon status not 2, each combined with the
            // upload status value.
            recordEnabled = (flags & 131072L) != 0 && ddiUploadStatusValue == 1;
            loadingVisible = (flags & 1048576L) != 0 && ddiUploadStatusValue == 2;
            iconVisible = (flags & 8192L) != 0 && ddiUploadStatusValue != 2;
        }
        boolean nonVpdTaskActive = false;
        // Bit 64 means uploadFlag is false; only then is the NonVpdRealState observed in slot 2
        // and its task-active value used.
        if ((flags & 64L) != 0) {
            LiveData<NonVpdRealState> nonVpdRealState = null;
            if (mData != null) {
                nonVpdRealState = mData.getNonVpdRealState();
            }
            updateLiveDataRegistration(2, nonVpdRealState);

            NonVpdRealState nonVpdRealStateValue = null;
            if (nonVpdRealState != null) {
                nonVpdRealStateValue = nonVpdRealState.getValue();
            }
            if (nonVpdRealStateValue != null) {
                nonVpdTaskActive = nonVpdRealStateValue.isNonVpdTaskActive();
            }
        }
        // uploadFlag true forces the parking button's value to true; for example, uploadFlag false
        // with an inactive state gives false.
        if ((flags & 54L) != 0) {
            if (uploadFlag) {
                nonVpdTaskActive = true;
            }
        } else {
            nonVpdTaskActive = false;
        }
        boolean errorGroupVisible;
        if ((flags & 50L) != 0) {
            // The error group shows when bottom text is null or empty. For example, bottom text ""
            // shows the error group and hides the text group, while "abc" does the reverse.
            errorGroupVisible = bottomTextIsNull ? true : bottomTextEmpty;
            if (!hasBottomText) {
                isDescVisible = false;
            }
        } else {
            errorGroupVisible = false;
            isDescVisible = false;
        }

        int statusTextViewTColorTxt;
        Drawable iconViewPDraSv;
        long statusFlags = flags & 57L;
        if (statusFlags != 0) {
            // Combining the partial results: the icon and status text are visible when neither
            // status is 2, loading is visible when either is 2, and recording is enabled only when
            // both are 1. For example, icon 1 with upload 1 gives the enabled drawable; icon 0
            // with upload 2 hides the icon and shows loading.
            if (!ddiIconStatusNotTwo) {
                iconVisible = false;
            }
            if (!ddiIconStatusOne) {
                recordEnabled = false;
            }
            if (ddiIconStatusTwo) {
                loadingVisible = true;
            }
            if (statusFlags != 0) {
                flags |= recordEnabled ? 524800L : 262400L;
            }
            // Colour and drawable both follow recordEnabled: the feedback text colour and the
            // record icon when true, black_40alpha and the disabled icon otherwise.
            int statusTextViewTColorTxtColorRes = recordEnabled ? R.color.theme_tp_feedback_text_color : R.color.black_40alpha;
            statusTextViewTColorTxt = getColorFromResource(this.statusText, statusTextViewTColorTxtColorRes);
            Context iconViewContext = recordEnabled ? this.iconView.getContext() : this.iconView.getContext();
            int iconViewContextPDraSvRes = recordEnabled ? R.drawable.svg_ic_ddi_record : R.drawable.svg_ic_ddi_record_disable;
            iconViewPDraSv = AppCompatResources.getDrawable(iconViewContext, iconViewContextPDraSvRes);
        } else {
            iconVisible = false;
            iconViewPDraSv = null;
            loadingVisible = false;
            statusTextViewTColorTxt = 0;
        }

        // Each view block uses the same mask as the values it reads, so a view is touched only
        // when one of its inputs changed.
        if ((flags & 54L) != 0) {
            BindAdapterUtil.setVisibleGone(this.supportParkingButton, nonVpdTaskActive);
        }
        if ((flags & 48L) != 0) {
            this.supportParkingButton.setOnClickListener(supportParkingClick);
        }
        if ((flags & 50L) != 0) {
            BindAdapterUtil.setVisibleGone(this.errorContentLayout, errorContentVisible);
            BindAdapterUtil.setVisibleGone(this.errorGroup, errorGroupVisible);
            BindAdapterUtil.setVisibleGone(this.textGroup, isDescVisible);
            // titleText shows the bottom text, while descText and extraText both show the top
            // text.
            TextViewBindingAdapter.setText(this.titleText, entranceInitDataBottomText);
            TextViewBindingAdapter.setText(this.descText, entranceInitDataTopText);
            TextViewBindingAdapter.setText(this.extraText, entranceInitDataTopText);
        }
        // Bit 32 comes only from invalidateAll, so the final handlers are attached and select_park
        // checked once per full rebind, and later data changes do not reset the selection.
        if ((flags & 32L) != 0) {
            this.selectLayout.setOnClickListener(this.summonClickHandler);
            this.frameLayout.setOnClickListener(this.parkClickHandler);
            this.selectGroup.setCheckedId(R.id.select_park);
        }
        if ((flags & 57L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewPDraSv);
            BindAdapterUtil.setVisibleGone(this.iconView, iconVisible);
            BindAdapterUtil.setVisibleGone(this.loadingView, loadingVisible);
            this.statusText.setTextColor(statusTextViewTColorTxt);
            // statusText shares the icon's visibility.
            BindAdapterUtil.setVisibleGone(this.statusText, iconVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting rather than ORing is enough because every input mask checked in
            // executeBindings includes bit 32.
            this.pendingFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings: 0 upload status, 1 entrance data, 2
        // NonVpdRealState, 3 icon status. Each handler turns a fieldId 0 change into bit 1, 2, 4
        // or 8 respectively and ignores any other fieldId.
        switch (localFieldId) {
            case 0:
                return onChangeConditionErrorLayoutDdiUploadStatus((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeConditionErrorLayoutEntranceInitData((LiveData<EntranceInitData>) object, fieldId);
            case 2:
                return onChangeConditionErrorLayoutNonVpdRealState((LiveData<NonVpdRealState>) object, fieldId);
            case 3:
                return onChangeConditionErrorLayoutDdiIconStatus((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConditionErrorLayoutDdiUploadStatus(LiveData<Integer> conditionErrorLayoutDdiUploadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConditionErrorLayoutEntranceInitData(LiveData<EntranceInitData> conditionErrorLayoutEntranceInitData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConditionErrorLayoutNonVpdRealState(LiveData<NonVpdRealState> conditionErrorLayoutNonVpdRealState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConditionErrorLayoutDdiIconStatus(LiveData<Integer> conditionErrorLayoutDdiIconStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted. It is stored as conditionErrorLayout with bit 16, which
        // re-reads every LiveData and the parking click listener; other ids return false.
        if (7 == variableId) {
            this.conditionErrorLayout = (ConditionErrorLayout) variable;
            synchronized (this) {
                this.pendingFlags |= 16L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
