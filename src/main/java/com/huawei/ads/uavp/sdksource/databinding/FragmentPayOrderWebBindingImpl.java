/*
 * Binds the pay-order web layout, which has no variables or expressions. mapBindings collects its
 * views into a six-slot array using viewIdMap, and the constructor hands slots 2 to 5 to the
 * parent's fields. A binding pass only clears the dirty flag. setVariable accepts any id without
 * storing it, and onFieldChange never reports a change.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.releaseadssdk.R;
import com.huawei.secure.android.common.webview.SafeWebView;

public class FragmentPayOrderWebBindingImpl extends FragmentPayOrderWebBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    public FragmentPayOrderWebBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
        @NonNull View view) {
        // Six slots cover the root view at 0 and the five ids registered in the static block.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    public FragmentPayOrderWebBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
        View view,
        Object[] objArr) {
        super(dataBindingComponent,
            view,
            (TextView) objArr[3],
            (AppCompatImageView) objArr[2],
            (LinearLayout) objArr[4],
            (SafeWebView) objArr[5]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Setting the flag to 1 makes hasPendingBindings report true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for every id, so callers see any variable as accepted.
        return true;
    }

    static {
        // Slot 0 is the root view, cast in the constructor; these ids fill slots 1 to 5.
        viewIdMap.put(R.id.action_bar, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.act_tv_title, 3);
        viewIdMap.put(R.id.ll_webview, 4);
        viewIdMap.put(R.id.web_view, 5);
    }
}
