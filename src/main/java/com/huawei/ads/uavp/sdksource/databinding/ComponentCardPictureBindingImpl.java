/*
 * Binds a picture card's views to the download message LiveData of an ImageCardLayout and wires a
 * retry tap on the title. setVariable stores the card and onFieldChange records LiveData changes,
 * both as bits in pendingFlags. The framework then calls executeBindings, which takes and clears
 * those bits under the lock and re-registers the observer on the card's message. It then sets the
 * visibility of the loading layout and the title from the message's loading and failure state.
 * Tapping the title asks the module to retry the picture download.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.sdksource.widget.ImageCardLayout;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.releaseadssdk.R;

public class ComponentCardPictureBindingImpl extends ComponentCardPictureBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Maps view ids to slots 3 to 6 of the bindings array so mapBindings can find those views; the
     * constructor itself reads only slots 0 to 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final IndexedClickListener retryClickHandler;

    /**
     * Dirty bits: 1 means the observed download message changed, 2 means a new imageCard was set,
     * 4 means a full rebind was requested. Starts with every bit set until the constructor's
     * invalidateAll replaces it with 4.
     */
    public long pendingFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hws_loading, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.loc_com_viewPager2, 5);
        sViewsWithIds.put(R.id.loc_com_index_dot, 6);
    }

    public ComponentCardPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 2 hold views tagged in the layout for binding, 3 to 6 the views listed
        // in sViewsWithIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public ComponentCardPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CardView) bindings[0],
                (AppCompatTextView) bindings[1]);
        // Clears the tags the layout used to mark these views for mapBindings; the root gets its
        // own tag through setRootTag.
        this.cardView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Listener
        this.retryClickHandler = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onIndexedClick(int indexedId, View indexedView) {
        ImageCardLayout mData = this.imageCard;
        // Retry only happens while a card is bound, though the card itself is not passed to the
        // module call.
        if (mData != null) {
            // retries the picture download
            Log.i("ImageCardLayout", "retryDownLoadPic");
            UAvpModule.retryDownLoadCommonPic();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        boolean downloadFail = false;
        ImageCardLayout mData = this.imageCard;
        boolean isLoading = false;

        // Mask 7 covers all three dirty bits; for example setVariable alone gives flags 2, which
        // still re-reads the message so the observer moves to the new card.
        if ((flags & 7L) != 0) {

            LiveData<TransactionMsg> downLoadMsg = null;
            if (mData != null) {
                downLoadMsg = mData.getDownPicMsg();
            }
            // Observes the message in local slot 0 so value changes reach onFieldChange; passing
            // null when no card is bound drops the previous observation.
            updateLiveDataRegistration(0, downLoadMsg);

            TransactionMsg downLoadMsgValue = null;
            if (downLoadMsg != null) {
                downLoadMsgValue = downLoadMsg.getValue();
            }
            // With no card or no message value both booleans stay false, so the layout and title
            // are both passed false.
            if (downLoadMsgValue != null) {
                downloadFail = downLoadMsgValue.isFailure();
                isLoading = downLoadMsgValue.isLoading();
            }
        }
        if ((flags & 7L) != 0) {
            BindAdapterUtil.setVisibleGone(this.rootLayout, isLoading);
            BindAdapterUtil.setVisibleGone(this.titleText, downloadFail);
        }
        // Bit 4 comes only from invalidateAll; the handler is final, so attaching it once per full
        // rebind is enough.
        if ((flags & 4L) != 0) {
            this.titleText.setOnClickListener(this.retryClickHandler);
        }
    }

    /**
     * True from construction until the first executeBindings, because invalidateAll leaves bit 4
     * set.
     */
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
            // Assigns rather than ORs, so earlier bits are replaced by 4; every check in
            // executeBindings includes bit 4, so nothing is skipped.
            this.pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot registered in executeBindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeImageCardDownPicMsg((LiveData<TransactionMsg>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeImageCardDownPicMsg(LiveData<TransactionMsg> imageCardDownPicMsg, int fieldId) {
        // Only fieldId 0 marks the binding dirty with bit 1; returning true tells the base class a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted, stored as imageCard and flagged with bit 2; any other id
        // returns false so the caller knows it was not handled.
        if (7 == variableId) {
            this.imageCard = (ImageCardLayout) variable;
            synchronized (this) {
                this.pendingFlags |= 2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
