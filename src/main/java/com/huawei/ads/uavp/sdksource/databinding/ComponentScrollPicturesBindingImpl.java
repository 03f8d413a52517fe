/*
 * Binds a HorizontalScrollImageLayout to three pictures, a loading container and a retry tip text.
 * Setting the layout variable, or a change in its download-message LiveData, marks dirty bits and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and pushes only
 * the affected values to the views. Tip-text clicks come back through onIndexedClick.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.sdksource.widget.HorizontalScrollImageLayout;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerCameraImage;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.releaseadssdk.R;

public class ComponentScrollPicturesBindingImpl extends ComponentScrollPicturesBinding
        implements IndexedClickListener.IndexedClickCallback {

    /**
     * Views that have ids but no expressions get their array slots here, 6 and 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout loadingContainer;

    @Nullable
    public final IndexedClickListener mRetryClickListener;

    // bit 0: downPicMsg changed, bit 1: scrollLayout changed, bit 2: full rebind
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.hws_loading, 6);
        sViewsWithIds.put(R.id.textView, 7);
    }

    public ComponentScrollPicturesBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
            @NonNull View view) {
        // mapBindings collects 8 views into an array, indices 0 to 7, which the three-argument
        // constructor unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null,
            sViewsWithIds));
    }

    /**
     * The only IndexedClickListener here has id 1, and sourceId is not checked. Nothing happens
     * while the layout or its callback is null.
     */
    @Override
    public final void onIndexedClick(int sourceId, View view) {
        HorizontalScrollImageLayout horizontalScrollImageLayout = this.scrollLayout;
        if (horizontalScrollImageLayout != null) {
            Callback callback = horizontalScrollImageLayout.retryCallback;
            if (callback != null) {
                callback.callback();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isFailure;
        RoundCornerCameraImage.CameraImageListener cameraImageListener;
        boolean isLoading;
        TransactionMsg transactionMsg;
        // Taking and clearing the flags under the lock means a bit that another thread sets during
        // this pass waits for the next pass rather than being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HorizontalScrollImageLayout horizontalScrollImageLayout = this.scrollLayout;
        // Mask 7 is every bit, because the message can change on its own (bit 0), come from a new
        // layout (bit 1) or need a full refresh (bit 2).
        if ((dirtyFlags & 7) != 0) {
            LiveData<TransactionMsg> downPicMsg = horizontalScrollImageLayout != null ? horizontalScrollImageLayout.getDownPicMsg() : null;
            // Slot 0 now observes this LiveData and stops observing the previous one. Later value
            // changes reach onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, downPicMsg);
            transactionMsg = downPicMsg != null ? downPicMsg.getValue() : null;
            if (transactionMsg != null) {
                isFailure = transactionMsg.isFailure();
                isLoading = transactionMsg.isLoading();
            } else {
                isFailure = false;
                isLoading = false;
            }
            // The full-screen listener depends only on the layout, so bits 1 and 2 fetch it. A
            // pure LiveData change gives flags 1, and 1 & 6 is 0, so the listener setters below
            // are skipped.
            cameraImageListener = (dirtyFlags & 6) != 0 && horizontalScrollImageLayout != null
                ? horizontalScrollImageLayout.getShowFullScreen() : null;
        } else {
            cameraImageListener = null;
            isFailure = false;
            isLoading = false;
            transactionMsg = null;
        }
        if ((dirtyFlags & 7) != 0) {
            this.firstPicture.setDownPicMsg(transactionMsg);
            this.secondPicture.setDownPicMsg(transactionMsg);
            this.thirdPicture.setDownPicMsg(transactionMsg);
            BindAdapterUtil.setVisibleGone(this.loadingContainer, isLoading);
            BindAdapterUtil.setVisibleGone(this.tipText, isFailure);
        }
        if ((dirtyFlags & 6) != 0) {
            this.firstPicture.setShowFullScreen(cameraImageListener);
            this.secondPicture.setShowFullScreen(cameraImageListener);
            this.thirdPicture.setShowFullScreen(cameraImageListener);
        }
        // Only a full rebind attaches the retry listener, as it is created once. Bit 2 is set by
        // invalidateAll during construction.
        if ((dirtyFlags & 4) != 0) {
            this.tipText.setOnClickListener(this.mRetryClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    /**
     * Only field 0 of slot 0, the download-message LiveData, is handled. It sets bit 0 so the next
     * pass re-reads the value.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Id 7 is scrollLayout. Setting it gives flags 2, which passes both the 7 and the 6 masks,
        // so the message and the listener are rebound.
        if (7 == variableId) {
            this.scrollLayout = (HorizontalScrollImageLayout) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    public ComponentScrollPicturesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The indices follow mapBindings: 2 is the first picture, 1 the second, 3 the third and 4
        // the tip text. Index 0 is the root and 5 the loading container.
        super(dataBindingComponent, view, (RoundCornerCameraImage) objArr[2], (RoundCornerCameraImage) objArr[1], (RoundCornerCameraImage) objArr[3], (AppCompatTextView) objArr[4]);
        // invalidateAll below replaces this with bit 2 alone before the first rebind.
        this.mDirtyFlags = -1;
        this.firstPicture.setTag(null);
        this.secondPicture.setTag(null);
        this.thirdPicture.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        this.loadingContainer = (LinearLayout) objArr[5];
        this.loadingContainer.setTag(null);
        this.tipText.setTag(null);
        setRootTag(view);
        this.mRetryClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }
}
