/*
 * Shows a page's error view in place of its content when a request fails. onStateChanged with
 * state 2 inflates the common_stub_load_error ViewStub once and builds a StateViewGroup around the
 * common_content view. The group then hides every other view it tracks and makes the error view
 * the one shown. The root view comes from the owner, either a fragment's view or an activity's
 * decor view, and is cached after the first lookup. onDestroy drops the cached root and error
 * view.
 */
package com.elvatra.ads.mobileapp.common.lifecycleobserver;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.lifecycleobserver.manager.BaseLifecycleObserver;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.Set;

import app.exception.BaseException;
import callback.DialogCallbacks;

import stateview.StateViewGroup;

public class DefaultRequestInitActionListener extends BaseLifecycleObserver implements DialogCallbacks {
    /**
     * Holds soft references to the views it switches between, plus the one currently shown.
     */
    public StateViewGroup stateGroup;
    /**
     * Kept after the first inflate, because a ViewStub can be inflated only once.
     */
    public View errorView;
    public View rootView;

    public DefaultRequestInitActionListener(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * If the root or stub is missing, errorView stays null and nothing is shown; a click listener
     * is attached only when both it and the error view exist.
     */
    private void inflateDefaultView(@Nullable View.OnClickListener onClickListener) {
        if (this.errorView == null) {
            View findRootView = findRootView();
            // A fragment whose view is not created yet yields null, so the method returns without
            // changes.
            if (findRootView == null) {
                return;
            }
            ViewStub viewStub = (ViewStub) findRootView.findViewById(R.id.common_stub_load_error);
            // After its first inflate the stub leaves the hierarchy and this lookup returns null,
            // so the cached errorView is what later calls rely on.
            if (viewStub != null) {
                this.errorView = viewStub.inflate();
            }
        }
        if (!(onClickListener == null || this.errorView == null)) {
            this.errorView.setOnClickListener(onClickListener);
        }
        View errorView = this.errorView;
        if (this.stateGroup == null) {
            View root = findRootView();
            if (root != null) {
                // The group is created only once a root exists; a later call retries if the root
                // was missing.
                this.stateGroup = new StateViewGroup(root.findViewById(R.id.common_content));
            }
        }
        StateViewGroup group = this.stateGroup;

        if (group != null) {
            // Hide every other registered view, then show the error view.
            Iterator it = ((Set) group.views).iterator();
            while (it.hasNext()) {
                SoftReference softReference = (SoftReference) it.next();
                // The error view's old reference is removed here and a new one added below;
                // SoftReference compares by identity, so without this removal the set would gather
                // duplicates.
                if (errorView != null && softReference.get() == errorView) {
                    it.remove();
                } else if (softReference != null && ((View) softReference.get()).getVisibility() != View.GONE) {
                    ((View) softReference.get()).setVisibility(View.GONE);
                }
            }
            if (errorView != null) {
                // The new reference becomes current and joins the set, so a later switch can hide
                // it.
                group.current = new SoftReference(errorView);
                ((Set) group.views).add((SoftReference) group.current);
                // setVisibility is called only when the visibility actually changes.
                if (((SoftReference) group.current) != null && ((SoftReference) group.current).get() != null && ((View) ((SoftReference) group.current).get()).getVisibility() != View.VISIBLE) {
                    ((View) ((SoftReference) group.current).get()).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Returns the cached root once found; null while the owner is gone or a fragment has no view
     * yet, and any owner that is not a Fragment is cast to Activity.
     */
    public final View findRootView() {
        if (this.rootView == null) {
            LifecycleOwner lifecycleOwner = null;
            Reference<LifecycleOwner> reference = this.ownerRef;
            if (reference != null) {
                lifecycleOwner = reference.get();
            }
            if (lifecycleOwner != null) {
                if (lifecycleOwner instanceof Fragment) {
                    this.rootView = ((Fragment) lifecycleOwner).getView();
                } else {
                    this.rootView = ((Activity) lifecycleOwner).getWindow().getDecorView();
                }
            }
        }
        return this.rootView;
    }

    /**
     * A failed request shows the page's error view in place of its content.
     */
    @Override
    public final void onStateChanged(int state, BaseException exception) {
        // Only state 2 has an effect; every other state is ignored.
        if (state == 2) {
            inflateDefaultView(null);
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Cleared on every destroy, including recreation, so a later call looks the views up
        // again.
        this.rootView = null;
        this.errorView = null;
    }
}
