/*
 * Binds the calculation-failure panel to a BottomPanelLayout. The title and message come from the
 * current SelectElement's calcMsg, and the action button forwards clicks to the panel's reset
 * handler. Setting the panel, or a change in its selectElement LiveData, sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock, walks panel,
 * LiveData, value and calcMsg with null checks, re-registers the LiveData observer and writes both
 * texts. The click listener is created once in the constructor and attached only when the
 * full-invalidate bit is present.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.huawei.ads.uavp.embed.FloorTaskInfo;
import com.huawei.ads.uavp.embed.SelectElement;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.releaseadssdk.R;

public class ComponentCalcFailureBindingImpl extends ComponentCalcFailureBinding implements com.huawei.ads.uavp.embed.IndexedClickListener.IndexedClickCallback {

    /**
     * Maps views that carry no binding expression to their slots in the bindings array.
     * mapBindings fills the other slots from layout tags: root 0, messageText 1, titleText 2,
     * actionButton 3.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMapping;
    static {
        viewIdMapping = new android.util.SparseIntArray();
        viewIdMapping.put(R.id.cl_error_im_symbol, 4);
        viewIdMapping.put(R.id.cl_park_v_line, 5);
    }

    /**
     * The single click listener for actionButton. Its id 1 comes back as sourceId in
     * onIndexedClick.
     */
    @Nullable
    public final com.huawei.ads.uavp.embed.IndexedClickListener mCallback1;
    /**
     * Dirty bits: 0x1 means the selectElement LiveData changed, 0x2 means bottomPanel was
     * replaced, and 0x4 means everything must be rebound. The field starts at -1, with all bits
     * set, until the constructor's invalidateAll overwrites it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ComponentCalcFailureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count, which is the highest mapped index (5) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMapping));
    }
    public ComponentCalcFailureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.huawei.ads.uavp.sdksource.widget.DrawableTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, so the layout tags do not
        // stay on the widgets.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.huawei.ads.uavp.embed.IndexedClickListener(this, 1);
        // Schedules the first executeBindings pass. That pass attaches mCallback1 through the 0x4
        // bit.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x4. Because the binding mask 0x7 includes 0x4, the next
     * pass re-reads the whole chain and also reattaches the listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, which lasts until executeBindings takes and
     * clears them.
     */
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
     * Only variable id 7 belongs to this layout, and it is routed to setBottomPanel. Any other id
     * changes nothing and returns false.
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
     * Stores the panel first, then marks bit 0x2 under the lock, notifies property 7 and schedules
     * a rebind. The next pass reads getSelectElement from the new panel and moves the LiveData
     * observer to it.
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

    /**
     * Local field 0 is the selectElement LiveData registered in executeBindings. No other local id
     * is observed here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomPanelSelectElement((androidx.lifecycle.LiveData<com.huawei.ads.uavp.embed.SelectElement>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with field id 0. It marks bit 0x1 and returns true, which makes
     * the base class schedule a rebind.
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
     * Copies and clears the dirty bits in one locked step. A change that lands while the views are
     * being written sets new bits, and a later pass picks it up instead of losing it.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bottomPanelSelectElementCalcMsgTitle = null;
        com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg bottomPanelSelectElementCalcMsg = null;
        java.lang.String bottomPanelSelectElementCalcMsgMessage = null;
        boolean bottomPanelSelectElementCalcMsgTitleJavaLangObjectNull = false;
        com.huawei.ads.uavp.embed.SelectElement bottomPanelSelectElement = null;
        androidx.lifecycle.LiveData<com.huawei.ads.uavp.embed.SelectElement> bottomPanelSelectElement1 = null;
        com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout bottomPanel = this.bottomPanel;

        // Any of bits 0x1, 0x2 or 0x4 re-reads the whole chain. Each step that meets null leaves
        // the following values null instead of throwing.
        if ((dirtyFlags & 0x7L) != 0) {



                if (bottomPanel != null) {
                    // read bottomPanel.selectElement
                    bottomPanelSelectElement1 = bottomPanel.getSelectElement();
                }
                // This runs even when the LiveData is null, so a LiveData observed from an earlier
                // panel is dropped from slot 0.
                updateLiveDataRegistration(0, bottomPanelSelectElement1);


                if (bottomPanelSelectElement1 != null) {
                    // read bottomPanel.selectElement.getValue()
                    bottomPanelSelectElement = bottomPanelSelectElement1.getValue();
                }


                if (bottomPanelSelectElement != null) {
                    // read bottomPanel.selectElement.getValue().calcMsg
                    bottomPanelSelectElementCalcMsg = bottomPanelSelectElement.calcMsg;
                }


                // Title and message are read together, and only when calcMsg exists; otherwise
                // both stay null.
                if (bottomPanelSelectElementCalcMsg != null) {
                    // read bottomPanel.selectElement.getValue().calcMsg.getTitle()
                    bottomPanelSelectElementCalcMsgTitle = bottomPanelSelectElementCalcMsg.getTitle();
                    // read bottomPanel.selectElement.getValue().calcMsg.getMessage()
                    bottomPanelSelectElementCalcMsgMessage = bottomPanelSelectElementCalcMsg.getMessage();
                }


                // read bottomPanel.selectElement.getValue().calcMsg.getTitle() == null
                bottomPanelSelectElementCalcMsgTitleJavaLangObjectNull = (bottomPanelSelectElementCalcMsgTitle) == (null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(bottomPanelSelectElementCalcMsgTitleJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        // mCallback1 never changes, so the listener is attached only on a full invalidate and not
        // on every data change.
        if ((dirtyFlags & 0x4L) != 0) {
                actionButton.setOnClickListener(mCallback1);
        }
        // Example: a calcMsg with a null title and message "x" sets messageText to "x" and
        // titleText to the uavp_path_failed string. With no panel bound at all, the message is
        // cleared and the title gets that same string.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, bottomPanelSelectElementCalcMsgMessage);
            // a missing title falls back to the generic path failure text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, (bottomPanelSelectElementCalcMsgTitleJavaLangObjectNull) ? (this.titleText.getResources().getString(R.string.uavp_path_failed)) : (bottomPanelSelectElementCalcMsgTitle));
        }
    }

    /**
     * Reads the panel state at click time. If the panel, its reset handler, the LiveData or the
     * current value is null, the click does nothing.
     */
    @Override
    public final void onIndexedClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout bottomPanel = this.bottomPanel;
        // bottomPanel != null
        boolean bottomPanelJavaLangObjectNull = false;



        // sourceId is not checked, because mCallback1 is the only listener that calls back here.
        bottomPanelJavaLangObjectNull = (bottomPanel) != (null);
        if (bottomPanelJavaLangObjectNull) {
            // The handler, LiveData and value are read when the click happens, so the click acts
            // on the current selection rather than on the one from the last bind.
            BottomPanelLayout.ActionClickListener resetClick = bottomPanel.getResetClick();
            if (resetClick != null) {
                LiveData<SelectElement> selectElement = bottomPanel.getSelectElement();
                if (selectElement != null) {
                    SelectElement value = selectElement.getValue();
                    if (value != null) {
                        FloorTaskInfo floorTaskInfo = value.task;
                        // The value's task field is forwarded as read, even when it is null.
                        resetClick.onAction(value, floorTaskInfo);
                    }
                }
            }
        }
    }
}
