/*
 * Concrete binding that sets the help center screen's visibility from two Boolean LiveData on the
 * fragment. errorState shows the content layout, loadingState shows the progress layout, and the
 * WebView appears only when both are false. Setting the fragment or a LiveData change sets a dirty
 * bit. executeBindings takes and clears the bits, re-registers observers, reads the current values
 * and updates only the views those bits affect. Clicks from the two buttons come back through
 * onIndexedClick.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.sdksource.view.HelpCenterFragment;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.releaseadssdk.R;

public class FragmentHelpCenterBindingImpl extends FragmentHelpCenterBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final SparseIntArray viewIdToKey = new SparseIntArray();

    // bit 0: error state, bit 1: loading state, bit 2: fragment, bit 3: initial binding;
    // bits 4 and 5 record whether the error state was set during a binding pass
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout progressLayout;

    @Nullable
    public final IndexedClickListener reloadClickListener;

    @Nullable
    public final IndexedClickListener backClickListener;

    // views without binding expressions, mapped to their index in the bound views
    static {
        viewIdToKey.put(R.id.fl_title_bar, 6);
        viewIdToKey.put(R.id.iv_load_fail, 7);
        viewIdToKey.put(R.id.cl_select_v_line, 8);
        viewIdToKey.put(R.id.hws_loading, 9);
        viewIdToKey.put(R.id.textView, 10);
    }

    public FragmentHelpCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: 0 to 5 come from binding tags in the layout, and 6 to 10 come
        // from the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdToKey));
    }

    @Override
    public final void setFragment(@Nullable HelpCenterFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long previousFlags;
        synchronized (this) {
            previousFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HelpCenterFragment fragment = this.fragment;
        // Mask 15 covers both LiveData bits, the fragment bit and the initial bit; any of them
        // means the error state must be read again.
        long dataMask = 15 & previousFlags;
        boolean webViewVisible = false;
        boolean notError;
        Boolean loadingValue;
        LiveData loadingState;
        boolean error;
        boolean loading;
        if (dataMask != 0) {
            LiveData errorState;
            if (fragment != null) {
                errorState = fragment.errorState;
            } else {
                errorState = null;
            }
            // Registers the observer in slot 0, so later errorState changes reach onFieldChange
            // with local id 0.
            updateLiveDataRegistration(0, errorState);
            // safeUnbox turns a missing LiveData or a null value into false.
            error = ViewDataBinding.safeUnbox(errorState != null ? (Boolean) errorState.getValue() : null);
            notError = !error;
            if (dataMask != 0) {
                // Bit 5 means there is no error, so the block below must read the loading state;
                // bit 4 means there is an error. These bits live only in the local copy and never
                // reach dirtyFlags.
                if (notError) {
                    previousFlags |= 32;
                } else {
                    previousFlags |= 16;
                }
            }
            // Loading is read again only when its own bit, the fragment or the initial pass
            // changed; with flags of 1 (only the error changed) it stays false here.
            if ((14 & previousFlags) != 0) {
                if (fragment != null) {
                    loadingState = fragment.loadingState;
                } else {
                    loadingState = null;
                }
                updateLiveDataRegistration(1, loadingState);
                if (loadingState != null) {
                    loadingValue = (Boolean) loadingState.getValue();
                } else {
                    loadingValue = null;
                }
                loading = ViewDataBinding.safeUnbox(loadingValue);
            } else {
                loading = false;
                loadingState = null;
                loadingValue = null;
            }
        } else {
            error = false;
            notError = false;
            loading = false;
            loadingState = null;
            loadingValue = null;
        }
        boolean notLoading;
        // With no error, the loading state is read again to derive notLoading for the WebView.
        // When an error is set, notLoading stays false, which hides the WebView whatever the
        // loading value is.
        if ((32 & previousFlags) != 0) {
            if (fragment != null) {
                loadingState = fragment.loadingState;
            }
            updateLiveDataRegistration(1, loadingState);
            loading = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : loadingValue);
            notLoading = !loading;
        } else {
            notLoading = false;
        }
        // For example, flags of 1 with error true give notError false, so bit 4 is set and loading
        // is not read. The content layout shows, the progress layout is left as it is and the
        // WebView is hidden.
        long webViewMask = 15 & previousFlags;
        // the web view is shown only when neither the error nor the loading state is set
        if (webViewMask != 0 && notError) {
            webViewVisible = notLoading;
        }
        if ((8 & previousFlags) != 0) {
            // Applied only on the initial pass, because both listeners are final and built in the
            // constructor.
            actionButton.setOnClickListener(reloadClickListener);
            imageView.setOnClickListener(backClickListener);
        }
        // Mask 13 covers error, fragment and initial, so a loading-only change leaves the content
        // layout untouched.
        if ((13 & previousFlags) != 0) {
            BindAdapterUtil.setVisibleGone(contentLayout, error);
        }
        // Mask 14 matches the condition under which loading was read above, so the value applied
        // here is always one that was just read.
        if ((previousFlags & 14) != 0) {
            BindAdapterUtil.setVisibleGone(progressLayout, loading);
        }
        if (webViewMask != 0) {
            BindAdapterUtil.setVisibleGone(webView, webViewVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks the initial pass and falls under every mask in executeBindings, so all
            // listeners and visibilities are applied.
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean dirty = false;
        // Local id 0 is errorState and local id 1 is loadingState, as registered in
        // executeBindings. A fieldId of 0 means the LiveData value itself changed. Returning true
        // tells the library that the binding is dirty and needs a rebind.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                MutableLiveData<Boolean> item = (MutableLiveData<Boolean>) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    dirty = true;
                }
                return dirty;
            }
        } else {
            MutableLiveData<Boolean> item = (MutableLiveData<Boolean>) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                dirty = true;
            }
            return dirty;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean found = false;
        // Only id 32, the one setFragment notifies, is accepted; anything else returns false.
        if (32 == variableId) {
            setFragment((HelpCenterFragment) value);
            found = true;
        }
        return found;
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        // Index 1 is the image view's listener and refreshes the content. Index 2 is the action
        // button's listener and reloads webUrl into the fragment's own WebView. Other indices do
        // nothing.
        if (index != 1) {
            if (index == 2) {
                HelpCenterFragment helpCenterFragment = this.fragment;
                if (helpCenterFragment != null) {
                    helpCenterFragment.binding.webView.loadUrl(helpCenterFragment.webUrl);
                }
            }
        } else {
            HelpCenterFragment helpCenterFragment2 = this.fragment;
            if (helpCenterFragment2 != null) {
                helpCenterFragment2.refreshContent();
            }
        }
    }

    public FragmentHelpCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundObjects) {
        super(bindingComponent, root, boundObjects[4] == null ? null : (Button) boundObjects[4], (ConstraintLayout) boundObjects[3], (AppCompatImageView) boundObjects[1], (ConstraintLayout) boundObjects[0], (WebView) boundObjects[2]);
        // Slots 6 to 10 come from viewIdToKey and are only cast into locals here; none of them is
        // bound.
        View view = boundObjects[8] == null ? null : (View) boundObjects[8];
        LinearLayout linearLayout = boundObjects[6] == null ? null : (LinearLayout) boundObjects[6];
        HwLoadingProgressView loadingProgressView = boundObjects[9] == null ? null : (HwLoadingProgressView) boundObjects[9];
        AppCompatImageView appCompatImageView = boundObjects[7] == null ? null : (AppCompatImageView) boundObjects[7];
        TextView textView = boundObjects[10] == null ? null : (TextView) boundObjects[10];
        actionButton.setTag(null);
        contentLayout.setTag(null);
        imageView.setTag(null);
        rootLayout.setTag(null);
        // progressLayout is assigned here rather than passed to the base constructor, because the
        // base class has no field for it.
        progressLayout = (LinearLayout) boundObjects[5];
        progressLayout.setTag(null);
        webView.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first executeBindings has them to
        // attach.
        reloadClickListener = new IndexedClickListener(this, 2);
        backClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }
}
