/*
 * Binds a dialog layout that has a LinearLayout root, four child views mapped by id (one of them a
 * WebView), and no variables. The constructor builds a five-slot bindings array, casts each child
 * view as a type check, clears the root tag and calls invalidateAll to request one rebind pass.
 * That pass only clears the dirty bits.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.releaseadssdk.R;

public class LayoutAgreementDialogBindingImpl extends LayoutAgreementDialogBinding {
    /**
     * Child ids take slots 1 to 4 in the bindings array; slot 0 is the root LinearLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.wv_webview, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    public long mDirtyFlags;

    public LayoutAgreementDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public LayoutAgreementDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // the bound views are only type-checked
        TextView tvCancel = (TextView) bindings[3];
        TextView tvConfirm = (TextView) bindings[4];
        TextView tvTitle = (TextView) bindings[1];
        WebView wvWebview = (WebView) bindings[2];
        // Replaced by 0x1 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own bits are checked, because it holds no included child bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set even though nothing is stored or marked dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the bits set by invalidateAll; no view properties are written.
            mDirtyFlags = 0;
        }
    }
}
