/*
 * Binds a TopPanelLayout to a task-tag panel made of three tappable FrameLayouts, a record icon, a
 * loading spinner and a status text. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, and re-reads only the TopPanelLayout values whose bits are set. The show-support-parking,
 * upload-status and icon-status LiveData are observed under local field ids 0, 1 and 2, which
 * onFieldChange maps back to dirty bits. Taps on the top and middle containers go through two
 * IndexedClickListeners into onIndexedClick, which forwards them to the current TopPanelLayout.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.TopPanelLayout;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.releaseadssdk.R;

public class ComponentTaskTagBindingImpl extends ComponentTaskTagBinding implements IndexedClickListener.IndexedClickCallback {

    // bit 0: showSupportParking, bit 1: ddiUploadStatus, bit 2: ddiIconStatus, bit 3: topPanel, bit 4: initial binding
    public long mDirtyFlags = -1L;
    /**
     * Taken from binding slot 4 in the constructor, unlike the views that are handed to the
     * superclass constructor.
     */
    @NonNull
    public final TextView ddiStatusText;
    /**
     * Listener for the top container; it reports index 1 to onIndexedClick.
     */
    @Nullable
    public final IndexedClickListener mCallback1;
    /**
     * Listener for the middle container; it reports index 2 to onIndexedClick.
     */
    @Nullable
    public final IndexedClickListener mCallback2;

    /**
     * Maps the seven views under root into an array and passes it to the three-argument
     * constructor, which wires them up.
     */
    public ComponentTaskTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    @Override
    public final void setTopPanel(@Nullable TopPanelLayout topPanel) {
        // The panel is stored before bit 0x8 is marked, so the rebind that follows reads the new
        // panel; notifyPropertyChanged uses the same variable id that setVariable accepts.
        this.mTopPanel = topPanel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // The defaults below stay in place when their section is skipped, and each value is
        // applied to views only under the same mask that computes it.
        TopPanelLayout topPanel = mTopPanel;
        View.OnClickListener supportParkingClick = null;
        boolean showSupportParking = false;
        boolean iconStatusNotTwo = false;
        boolean iconStatusOne = false;
        boolean iconStatusTwo = false;

        // 0x1f covers all five dirty bits, so with none of them set nothing is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The click handler changes only with the panel itself (bit 3) or on the initial pass
            // (bit 4); a null panel leaves it null, which clears the bottom container's listener.
            if (((dirtyFlags & 0x18L) != 0)) {
                if (topPanel != null) {
                    supportParkingClick = topPanel.getSupportParkingClick();
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {

                LiveData<Boolean> showSh = null;
                if (topPanel != null) {
                    showSh = topPanel.getShowSupportParking();
                }
                // Registers the current LiveData under local field 0, replacing any registration
                // held for that id. A missing LiveData or a null value unboxes to false, which
                // hides the bottom container.
                updateLiveDataRegistration(0, showSh);
                showSupportParking = ViewDataBinding.safeUnbox(showSh != null ? showSh.getValue() : null);
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                LiveData<Integer> ddiIconStatus = null;
                if (topPanel != null) {
                    ddiIconStatus = topPanel.getDdiIconStatus();
                }
                updateLiveDataRegistration(2, ddiIconStatus);
                // A missing LiveData or a null value unboxes to 0, which counts as neither 1 nor
                // 2.
                int iconStatus = ViewDataBinding.safeUnbox(ddiIconStatus != null ? ddiIconStatus.getValue() : null);
                iconStatusNotTwo = iconStatus != 2;
                iconStatusOne = iconStatus == 1;
                iconStatusTwo = iconStatus == 2;

                // The high bits record which way each icon test went, so later steps can read the
                // result from dirtyFlags: 0x1000/0x800 for not-2 true/false, 0x4000/0x2000 for
                // equal-1, and 0x400/0x200 for equal-2.
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (iconStatusNotTwo) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (iconStatusOne) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (iconStatusTwo) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        boolean uploadStatusTwo = false;
        boolean uploadStatusOne = false;
        boolean uploadStatusNotTwo = false;
        // 0x5200 is set only when the icon status is not 2, so with icon status 2 the upload
        // status is neither read nor registered. Bits 0x200, 0x4000 and 0x1000 gate each upload
        // test on the matching icon test.
        if ((dirtyFlags & 0x5200L) != 0) {
            LiveData<Integer> ddiUploadStatus = null;
            if (topPanel != null) {
                ddiUploadStatus = topPanel.getDdiUploadStatus();
            }
            updateLiveDataRegistration(1, ddiUploadStatus);
            int uploadStatus = ViewDataBinding.safeUnbox(ddiUploadStatus != null ? ddiUploadStatus.getValue() : null);
            uploadStatusTwo = (dirtyFlags & 0x200L) != 0 && uploadStatus == 2;
            uploadStatusOne = (dirtyFlags & 0x4000L) != 0 && uploadStatus == 1;
            uploadStatusNotTwo = (dirtyFlags & 0x1000L) != 0 && uploadStatus != 2;
        }

        boolean loadingVisible = false;
        boolean statusVisible = false;
        boolean recordEnabled;
        Drawable recordDrawable = null;
        int statusTextColor = 0;
        if ((dirtyFlags & 0x1eL) != 0) {
            // Example: icon 1 with upload 1 hides the loading view, shows the icon and the text,
            // and uses the enabled drawable and the feedback colour. Icon 0 with upload 2 shows
            // only the loading view. Icon 2 shows only the loading view, whatever the upload
            // status.
            loadingVisible = iconStatusTwo || uploadStatusTwo;
            statusVisible = iconStatusNotTwo && uploadStatusNotTwo;
            // The enabled drawable and colour are used only when both statuses equal 1; any other
            // pair gets the disable drawable and the black_40alpha colour.
            recordEnabled = iconStatusOne && uploadStatusOne;
            dirtyFlags |= recordEnabled ? 320L : 160L;
            if (recordEnabled) {
                recordDrawable = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.svg_ic_ddi_record);
                statusTextColor = ViewDataBinding.getColorFromResource(ddiStatusText, R.color.theme_tp_feedback_text_color);
            } else {
                recordDrawable = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.svg_ic_ddi_record_disable);
                statusTextColor = ViewDataBinding.getColorFromResource(ddiStatusText, R.color.black_40alpha);
            }
        }

        // Container listeners are attached only on the pass that bit 4 triggers; they read
        // mTopPanel at click time, so a panel change does not need them attached again.
        if ((dirtyFlags & 0x10L) != 0) {
            topContainer.setOnClickListener(mCallback1);
            middleContainer.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindAdapterUtil.setVisibleGone(bottomContainer, showSupportParking);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            bottomContainer.setOnClickListener(supportParkingClick);
        }
        // The icon view and the status text share one visibility flag, so they always show or hide
        // together.
        if ((dirtyFlags & 0x1eL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(iconView, recordDrawable);
            BindAdapterUtil.setVisibleGone(iconView, statusVisible);
            BindAdapterUtil.setVisibleGone(loadingView, loadingVisible);
            ddiStatusText.setTextColor(statusTextColor);
            BindAdapterUtil.setVisibleGone(ddiStatusText, statusVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is set, including the bit 4 that invalidateAll leaves until the
        // first executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with bit 4 alone rather than ORed. Bit 4 is in every mask
            // executeBindings tests for panel values, so it forces a full recompute by itself.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int dataSetId, Object dataSet, int fieldId) {
        boolean changed = false;
        // Maps the local field id passed to updateLiveDataRegistration to its dirty bit: 0 to 0x1,
        // 1 to 0x2, 2 to 0x4. A true result lets the base class schedule a rebind; any other field
        // id or data set id is ignored.
        switch (dataSetId) {
            case 0: {
                MutableLiveData<Boolean> showSupportParking = (MutableLiveData<Boolean>) dataSet;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                LiveData<Integer> ddiUploadStatus = (LiveData<Integer>) dataSet;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                LiveData<Integer> ddiIconStatus = (LiveData<Integer>) dataSet;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 7 is accepted, the one setTopPanel reports. The value must be a
        // TopPanelLayout or null, otherwise the cast throws ClassCastException.
        if (7 == variableId) {
            setTopPanel((TopPanelLayout) value);
        } else {
            // variable not found
            variableSet = false;
        }
        return variableSet;
    }

    public ComponentTaskTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 6 hold the top, middle and bottom containers, slot 3 the icon and slot 5
        // the loading view; slot 0 is the root FrameLayout.
        super(bindingComponent, root, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (FrameLayout) bindings[6],
                (AppCompatImageView) bindings[3], (HwLoadingProgressView) bindings[5]);
        // Clears the tags that the view mapping relied on, then marks root as belonging to this
        // binding.
        topContainer.setTag(null);
        middleContainer.setTag(null);
        bottomContainer.setTag(null);
        iconView.setTag(null);
        loadingView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ddiStatusText = (TextView) bindings[4];
        ddiStatusText.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first binding pass has them ready
        // to attach.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onIndexedClick(int indexId, View indexView) {
        // Index 1 comes from the top container and index 2 from the middle one; with no panel set,
        // or no ddi click callback, a tap does nothing.
        if (indexId == 1) {

            TopPanelLayout topPanel = this.mTopPanel;
            if (topPanel != null) {
                topPanel.handleBackClick();
            }

        } else if (indexId == 2) {

            TopPanelLayout topPanel2 = this.mTopPanel;
            if (topPanel2 != null) {
                Callback ddiClick = topPanel2.getDdiClick();
                if (ddiClick != null) {
                    ddiClick.callback();
                }
            }
        }
    }
}
