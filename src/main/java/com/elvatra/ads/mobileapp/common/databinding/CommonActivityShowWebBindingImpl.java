/*
 * Binds the web page screen without any expressions. The constructor locates the title, back image
 * and web view through viewIdMap. The dirty flag only records whether a pass is pending, because
 * executeBindings has nothing to apply.
 */
package com.elvatra.ads.mobileapp.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.secure.android.common.webview.SafeWebView;
import com.elvatra.ads.mobileapp.common.R;

public class CommonActivityShowWebBindingImpl extends CommonActivityShowWebBinding  {

    /**
     * Every view comes from a layout id in slots 1 to 4, with slot 0 holding the root, hence the 5
     * entries requested from mapBindings.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.action_bar, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.act_tv_title, 3);
        viewIdMap.put(R.id.web_view, 4);
    }

    public CommonActivityShowWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private CommonActivityShowWebBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindingObjects) {
        // Slot 3 is act_tv_title, slot 2 is iv_back and slot 4 is web_view, in the base
        // constructor's order of titleText, backImage and webView.
        super(bindingComponent, root,
                (AppCompatTextView) bindingObjects[3],
                (AppCompatImageView) bindingObjects[2],
                (SafeWebView) bindingObjects[4]);
        ((ConstraintLayout) bindingObjects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A single bit, 0x1, set by invalidateAll and cleared by executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
