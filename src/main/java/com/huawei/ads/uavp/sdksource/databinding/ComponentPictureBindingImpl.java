/*
 * Binds a RoundCornerImageLayout to a picture view tree by observing three of its LiveData values:
 * a black-background flag, a picture download message and a full-screen flag. These decide the
 * switcher's background colour, which of the loading, retry and content views show, and whether
 * the frame layout shows. Changes only set bits in mDirtyFlags under the instance lock and request
 * a rebind, and executeBindings then clears the bits and redoes only the affected views. A reused
 * PhotoSwitchBinder forwards index changes from the photo switcher to the layout, and two
 * IndexedClickListeners send frame and action-text clicks to the layout's callbacks.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.sdksource.widget.BoarderTextView;
import com.huawei.ads.uavp.sdksource.widget.RadioLayoutGroup;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerImageLayout;
import com.huawei.ads.uavp.sdksource.widget.image.PhotoImageSwitcher;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.releaseadssdk.R;

public class ComponentPictureBindingImpl extends ComponentPictureBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Fills slots 7 to 11 of objs by view id; none of these slots is kept as a field.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_front, 7);
        sViewsWithIds.put(R.id.select_back, 8);
        sViewsWithIds.put(R.id.select_round, 9);
        sViewsWithIds.put(R.id.hws_loading, 10);
        sViewsWithIds.put(R.id.textView, 11);
    }

    /**
     * Built on the first pass that has a layout and reused after that, with its value pointed at
     * the current layout each time.
     */
    public PhotoSwitchBinder mSwitchIndexListener;
    // bits 0-2: observed LiveData, bit 3: bound layout, bit 4: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Slot 6; shown only while the download message reports loading.
     */
    @NonNull
    public final LinearLayout mboundView2;
    /**
     * Source id 1, attached to frameLayout; onIndexedClick turns it into the back callback or
     * switchFullScreenCallback(false).
     */
    @Nullable
    public final IndexedClickListener firstClickListener;
    /**
     * Source id 2, attached to actionText; onIndexedClick runs the retry callback.
     */
    @Nullable
    public final IndexedClickListener secondClickListener;

    public ComponentPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the objs size, covering slots 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    public ComponentPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root
                , (FrameLayout) objs[1]
                , (PhotoImageSwitcher) objs[2]
                , (RadioLayoutGroup) objs[4]
                , (AppCompatTextView) objs[5]
                , (BoarderTextView) objs[3]);
        this.frameLayout.setTag(null);
        this.photoSwitcher.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.mboundView2 = (LinearLayout) objs[6];
        this.mboundView2.setTag(null);
        this.radioGroup.setTag(null);
        this.actionText.setTag(null);
        this.borderText.setTag(null);
        setRootTag(root);

        this.firstClickListener = new IndexedClickListener(this, 1);
        this.secondClickListener = new IndexedClickListener(this, 2);
        // invalidateAll replaces the -1 start value with the full-rebind bit, so the first pass
        // reads all three LiveData values and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Only id 7 is handled. A new layout sets bit 3, which the 0x1b, 0x1a, 0x18 and 0x1c masks all
     * include, so every LiveData value, the switch listener and the background are recomputed for
     * it.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the binding id of the round corner image variable
        if (7 == variableId) {
            this.mRoundCornerImage = (RoundCornerImageLayout) variable;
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the black-background flag, 1 the download message and 2 the full-screen flag,
     * matching the updateLiveDataRegistration calls. fieldId 0 means the whole value changed.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRoundCornerImageShowBlackBackground((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeRoundCornerImageDownPicMsg((LiveData<TransactionMsg>) object, fieldId);
            case 2:
                return onChangeRoundCornerImageFullScreen((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRoundCornerImageShowBlackBackground(MutableLiveData<Boolean> roundCornerImageShowBlackBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 is in both 0x1b and 0x1a, so a new download message recomputes the background as well
     * as the loading, retry and content views.
     */
    private boolean onChangeRoundCornerImageDownPicMsg(LiveData<TransactionMsg> roundCornerImageDownPicMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 only reaches the 0x1c mask, which sets the frame layout's visibility.
     */
    private boolean onChangeRoundCornerImageFullScreen(LiveData<Boolean> roundCornerImageFullScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock. Derived bits, 0x400/0x200 for the
     * background flag, 0x100/0x80 for loading and 0x40/0x20 for success, exist only in the local
     * copy and steer later branches.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RoundCornerImageLayout roundCornerImage = this.mRoundCornerImage;
        boolean roundCornerImageShowBlackBackgroundGet;
        LiveData<TransactionMsg> roundCornerImageDownPicMsg;
        TransactionMsg roundCornerImageDownPicMsgValue;
        PhotoSwitchBinder switchIndexListener;
        boolean roundCornerImageFullScreenGet;
        boolean roundCornerImageDownPicMsgValueIsLoading;
        boolean roundCornerImageDownPicMsgValueIsFailure;

        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x1bL) != 0L) {
                // read roundCornerImage.showBlackBackground
                LiveData<Boolean> roundCornerImageShowBlackBackground =
                        roundCornerImage != null ? roundCornerImage.getShowBlackBackground() : null;
                updateLiveDataRegistration(0, roundCornerImageShowBlackBackground);
                roundCornerImageShowBlackBackgroundGet = ViewDataBinding.safeUnbox(
                        roundCornerImageShowBlackBackground != null ? roundCornerImageShowBlackBackground.getValue() : null);
                // 0x200 (flag false) leads to the success-based colour below; when the flag is
                // true, it alone makes the background black.
                dirtyFlags |= roundCornerImageShowBlackBackgroundGet ? 0x400L : 0x200L;
            } else {
                roundCornerImageShowBlackBackgroundGet = false;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                // read roundCornerImage.downPicMsg
                roundCornerImageDownPicMsg = roundCornerImage != null ? roundCornerImage.getDownPicMsg() : null;
                updateLiveDataRegistration(1, roundCornerImageDownPicMsg);
                roundCornerImageDownPicMsgValue =
                        roundCornerImageDownPicMsg != null ? roundCornerImageDownPicMsg.getValue() : null;
                // A null message counts as neither loading nor failure, so the content views show.
                if (roundCornerImageDownPicMsgValue != null) {
                    roundCornerImageDownPicMsgValueIsLoading = roundCornerImageDownPicMsgValue.isLoading();
                    roundCornerImageDownPicMsgValueIsFailure = roundCornerImageDownPicMsgValue.isFailure();
                } else {
                    roundCornerImageDownPicMsgValueIsLoading = false;
                    roundCornerImageDownPicMsgValueIsFailure = false;
                }
                dirtyFlags |= roundCornerImageDownPicMsgValueIsLoading ? 0x100L : 0x80L;
            } else {
                roundCornerImageDownPicMsg = null;
                roundCornerImageDownPicMsgValue = null;
                roundCornerImageDownPicMsgValueIsLoading = false;
                roundCornerImageDownPicMsgValueIsFailure = false;
            }
            // The binder is built only when a layout is bound; otherwise a null listener is given
            // to the switcher.
            if ((dirtyFlags & 0x18L) != 0L && roundCornerImage != null) {
                // reuse the listener and point it at the current layout
                switchIndexListener = mSwitchIndexListener;
                if (switchIndexListener == null) {
                    switchIndexListener = new PhotoSwitchBinder();
                    mSwitchIndexListener = switchIndexListener;
                }
                switchIndexListener.value = roundCornerImage;
            } else {
                switchIndexListener = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                // read roundCornerImage.fullScreen
                LiveData<Boolean> roundCornerImageFullScreen =
                        roundCornerImage != null ? roundCornerImage.getFullScreen() : null;
                updateLiveDataRegistration(2, roundCornerImageFullScreen);
                // A null full-screen value unboxes to false, which hides the frame layout.
                roundCornerImageFullScreenGet = ViewDataBinding.safeUnbox(
                        roundCornerImageFullScreen != null ? roundCornerImageFullScreen.getValue() : null);
            } else {
                roundCornerImageFullScreenGet = false;
            }
        } else {
            switchIndexListener = null;
            roundCornerImageDownPicMsg = null;
            roundCornerImageFullScreenGet = false;
            roundCornerImageDownPicMsgValueIsLoading = false;
            roundCornerImageShowBlackBackgroundGet = false;
            roundCornerImageDownPicMsgValue = null;
            roundCornerImageDownPicMsgValueIsFailure = false;
        }
        int backgroundColor;
        // Reached only when the black-background flag is false. The message is fetched again here
        // because the read above is skipped when only bit 0 changed, and slot 1 is registered
        // again so its changes stay observed.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (roundCornerImage != null) {
                roundCornerImageDownPicMsg = roundCornerImage.getDownPicMsg();
            }
            updateLiveDataRegistration(1, roundCornerImageDownPicMsg);
            if (roundCornerImageDownPicMsg != null) {
                roundCornerImageDownPicMsgValue = roundCornerImageDownPicMsg.getValue();
            }
            boolean roundCornerImageDownPicMsgValueIsSuccess =
                    roundCornerImageDownPicMsgValue != null && roundCornerImageDownPicMsgValue.isSuccess();
            dirtyFlags |= roundCornerImageDownPicMsgValueIsSuccess ? 0x40L : 0x20L;
            // Example: flag false with a successful message gives black, while a loading, failed
            // or missing message gives theme_video_loading_bg_color.
            backgroundColor = ViewDataBinding.getColorFromResource(photoSwitcher,
                    roundCornerImageDownPicMsgValueIsSuccess ? R.color.black : R.color.theme_video_loading_bg_color);
        } else {
            backgroundColor = 0;
        }
        long downPicMsgFlags = dirtyFlags & 0x1aL;
        // The radio group and border text show only when the message is neither loading nor
        // failed, such as on success or with a null message.
        boolean contentVisible = downPicMsgFlags != 0L
                && !(roundCornerImageDownPicMsgValueIsLoading || roundCornerImageDownPicMsgValueIsFailure);
        long backgroundFlags = dirtyFlags & 0x1bL;
        // A true black-background flag replaces the colour chosen above with black. With no flag
        // or message change the background is left untouched.
        if (backgroundFlags != 0L) {
            if (roundCornerImageShowBlackBackgroundGet) {
                backgroundColor = ViewDataBinding.getColorFromResource(photoSwitcher, R.color.black);
            }
        } else {
            backgroundColor = 0;
        }

        // Click listeners are attached only on a full rebind; they look up the current layout when
        // clicked.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.frameLayout.setOnClickListener(firstClickListener);
            this.actionText.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            BindAdapterUtil.setVisibleGone(this.frameLayout, roundCornerImageFullScreenGet);
        }
        if (backgroundFlags != 0L) {
            ViewBindingAdapter.setBackground(this.photoSwitcher, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.photoSwitcher.setSwitchIndex(switchIndexListener);
        }
        if (downPicMsgFlags != 0L) {
            // Loading shows mboundView2, failure shows the action text that triggers a retry, and
            // otherwise the radio group and border text show.
            BindAdapterUtil.setVisibleGone(this.mboundView2, roundCornerImageDownPicMsgValueIsLoading);
            BindAdapterUtil.setVisibleGone(this.radioGroup, contentVisible);
            BindAdapterUtil.setVisibleGone(this.actionText, roundCornerImageDownPicMsgValueIsFailure);
            BindAdapterUtil.setVisibleGone(this.borderText, contentVisible);
        }
    }

    /**
     * Adapts PhotoImageSwitcher's index callback to the bound layout; the single instance lives in
     * mSwitchIndexListener.
     */
    public static final class PhotoSwitchBinder implements PhotoImageSwitcher.SwitchIndexListener {
        /**
         * executeBindings sets this before the binder is handed to photoSwitcher.
         */
        public RoundCornerImageLayout value;

        @Override
        public final void onIndexChanged(int index) {
            value.onIndexChanged(index);
        }
    }

    /**
     * Source 1 calls backClickCallback, and only when that is null falls back to
     * switchFullScreenCallback with FALSE. Source 2 runs retryClickCallback. Without a bound
     * layout or the needed callback, a click does nothing.
     */
    @Override
    public final void onIndexedClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                RoundCornerImageLayout roundCornerImage = mRoundCornerImage;
                if (roundCornerImage != null) {
                    Callback roundCornerImageBackClickCallback = roundCornerImage.backClickCallback;
                    if (roundCornerImageBackClickCallback == null) {
                        PCallback roundCornerImageSwitchFullScreenCallback = roundCornerImage.switchFullScreenCallback;
                        if (roundCornerImageSwitchFullScreenCallback != null) {
                            roundCornerImageSwitchFullScreenCallback.callback(Boolean.FALSE);
                        }
                    } else {
                        roundCornerImageBackClickCallback.callback();
                    }
                }
                break;
            }
            case 2: {
                RoundCornerImageLayout roundCornerImage = mRoundCornerImage;
                if (roundCornerImage != null) {
                    Callback roundCornerImageRetryClickCallback = roundCornerImage.retryClickCallback;
                    if (roundCornerImageRetryClickCallback != null) {
                        roundCornerImageRetryClickCallback.callback();
                    }
                }
                break;
            }
        }
    }
}
