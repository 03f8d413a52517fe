/*
 * Binds the calculation-loading component to a BottomPanelLayout. The progress view's flag is true
 * while the current SelectElement has no calcMsg or its calcMsg reports loading, and the message
 * text's flag is true only when calcMsg has a message. Setting the panel, or a change in its
 * selectElement LiveData, marks a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock and walks panel, LiveData, value and calcMsg with null checks. It
 * then re-registers the LiveData observer in slot 0 and sets the text and both visibility flags.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.releaseadssdk.R;

public class ComponentCalcLoadingBindingImpl extends ComponentCalcLoadingBinding  {

    /**
     * Maps the one view that is found by id to slot 3 of the four-slot bindings array. Slots 0 to
     * 2 are the root LinearLayout, loadingView and messageText, which are found from layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMapping;
    static {
        viewIdMapping = new android.util.SparseIntArray();
        viewIdMapping.put(R.id.cl_park_v_line, 3);
    }

    /**
     * Dirty bits: 0x1 means the selectElement LiveData changed, 0x2 means bottomPanel was
     * replaced, and 0x4 means a full rebind. The field is -1 until the constructor's invalidateAll
     * sets it to 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * The message view is held only in this class. It is taken from bindings slot 2 after the base
     * constructor has stored loadingView.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;

    public ComponentCalcLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMapping));
    }
    public ComponentCalcLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView) bindings[1]
            );
        this.loadingView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.messageText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.messageText.setTag(null);
        setRootTag(root);
        // Schedules the first bind against the initial null panel: the progress flag is true, the
        // message is cleared and its flag is false.
        invalidateAll();
    }

    /**
     * Overwrites all pending bits with 0x4. That bit falls inside the 0x7 mask and forces a full
     * re-read.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 7 goes to setBottomPanel. Any other id leaves the state alone and returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setBottomPanel((com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the panel, marks 0x2, notifies property 7 and schedules a rebind, so the next pass
     * observes the new panel's LiveData.
     */
    @Override
    public final void setBottomPanel(@Nullable com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout BottomPanel) {
        this.bottomPanel = BottomPanel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomPanelSelectElement((androidx.lifecycle.LiveData<com.huawei.ads.uavp.embed.SelectElement>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value change from the observed LiveData. Marking 0x1 and returning
     * true makes the base class schedule a rebind.
     */
    private boolean onChangeBottomPanelSelectElement(androidx.lifecycle.LiveData<com.huawei.ads.uavp.embed.SelectElement> BottomPanelSelectElement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and zeroed under the lock before any data is read, so updates that
     * arrive mid-pass set fresh bits for a later pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bottomPanelSelectElementCalcMsgMessage = null;
        boolean bottomPanelSelectElementCalcMsgJavaLangObjectNull = false;
        com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg bottomPanelSelectElementCalcMsg = null;
        boolean bottomPanelSelectElementCalcMsgIsLoading = false;
        boolean bottomPanelSelectElementCalcMsgJavaLangObjectNullInt1 = false;
        com.huawei.ads.uavp.embed.SelectElement bottomPanelSelectElement = null;
        androidx.lifecycle.LiveData<com.huawei.ads.uavp.embed.SelectElement> bottomPanelSelectElement1 = null;
        com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout bottomPanel = this.bottomPanel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (bottomPanel != null) {
                    // read bottomPanel.selectElement
                    bottomPanelSelectElement1 = bottomPanel.getSelectElement();
                }
                // Registering null when there is no LiveData drops the observer on whatever
                // LiveData the previous panel supplied.
                updateLiveDataRegistration(0, bottomPanelSelectElement1);


                if (bottomPanelSelectElement1 != null) {
                    // read bottomPanel.selectElement.getValue()
                    bottomPanelSelectElement = bottomPanelSelectElement1.getValue();
                }


                if (bottomPanelSelectElement != null) {
                    // read bottomPanel.selectElement.getValue().calcMsg
                    bottomPanelSelectElementCalcMsg = bottomPanelSelectElement.calcMsg;
                }


                // read bottomPanel.selectElement.getValue().calcMsg == null
                bottomPanelSelectElementCalcMsgJavaLangObjectNull = (bottomPanelSelectElementCalcMsg) == (null);
                // Bits 0x8 and 0x10 live only in the local copy. Bit 0x8 records that calcMsg
                // exists and gates the isLoading read below.
                if((dirtyFlags & 0x7L) != 0) {
                    if(bottomPanelSelectElementCalcMsgJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                if (bottomPanelSelectElementCalcMsg != null) {
                    // read bottomPanel.selectElement.getValue().calcMsg.getMessage()
                    bottomPanelSelectElementCalcMsgMessage = bottomPanelSelectElementCalcMsg.getMessage();
                }


                // read bottomPanel.selectElement.getValue().calcMsg.getMessage() != null
                bottomPanelSelectElementCalcMsgJavaLangObjectNullInt1 = (bottomPanelSelectElementCalcMsgMessage) != (null);
        }
        // isLoading is read only when calcMsg is non-null. When calcMsg is null, the later
        // condition takes its true branch and never uses this value.
        if ((dirtyFlags & 0x8L) != 0) {
                if (bottomPanelSelectElementCalcMsg != null) {
                    // read bottomPanel.selectElement.getValue().calcMsg.isLoading()
                    bottomPanelSelectElementCalcMsgIsLoading = bottomPanelSelectElementCalcMsg.isLoading();
                }
        }
        boolean bottomPanelSelectElementCalcMsgMessageJavaLangObjectNullMessageTextAndroidViewViewVISIBLEMessageTextAndroidViewViewGONE = false;
        if ((dirtyFlags & 0x7L) != 0) {

                // read bottomPanel.selectElement.getValue().calcMsg == null ? true : bottomPanel.selectElement.getValue().calcMsg.isLoading()
                bottomPanelSelectElementCalcMsgMessageJavaLangObjectNullMessageTextAndroidViewViewVISIBLEMessageTextAndroidViewViewGONE = ((bottomPanelSelectElementCalcMsgJavaLangObjectNull) ? (true) : (bottomPanelSelectElementCalcMsgIsLoading));
        }
        // Example: calcMsg present, isLoading false and message "Done" give a loading flag of
        // false, the text "Done" and a message flag of true. calcMsg present with isLoading true
        // and no message gives a loading flag of true and a message flag of false.
        if ((dirtyFlags & 0x7L) != 0) {
            com.huawei.ads.uavp.embed.BindAdapterUtil.setVisibleGone(this.loadingView, bottomPanelSelectElementCalcMsgMessageJavaLangObjectNullMessageTextAndroidViewViewVISIBLEMessageTextAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, bottomPanelSelectElementCalcMsgMessage);
            com.huawei.ads.uavp.embed.BindAdapterUtil.setVisibleGone(this.messageText, bottomPanelSelectElementCalcMsgJavaLangObjectNullInt1);
        }
    }
}
