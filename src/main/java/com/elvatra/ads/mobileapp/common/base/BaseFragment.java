/*
 * Base for the app's fragments: onCreateView inflates the ViewBindingFactory's layout, with data
 * binding when it asks, and keeps the factory; onViewCreated then calls initViewModel before
 * onViewReady. onResume routes the first resume to onFirstResume and later ones to onResumed.
 * Immersive fragments, by default only DiscoverFragment, change the host window's status bar in
 * onCreate.
 */
package com.elvatra.ads.mobileapp.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.FlagSource;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoverFragment;

import viewbinding.ViewBindingFactory;

import callback.ActiveChecker;

public abstract class BaseFragment extends Fragment implements ActiveChecker, FlagSource {
    /**
     * Cleared on the first onResume, so onFirstResume runs once per instance.
     */
    public boolean isFirstResume = true;

    public ViewBindingFactory viewController;

    public Context appContext;

    public FragmentActivity hostActivity;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        appContext = getContext();
        // requireActivity throws IllegalStateException if the fragment is not attached when
        // onCreate runs.
        hostActivity = requireActivity();
        boolean immersiveStatusBar = isImmersiveStatusBar();
        if (immersiveStatusBar && getActivity() != null) {
            Window window = getActivity().getWindow();
            // This changes the host activity's window, so the setting stays after the fragment is
            // gone.
            window.getDecorView().setSystemUiVisibility(9472);
            window.setStatusBarColor(0);
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle
    ) {
        // A controller set before this call is reused; otherwise createViewController supplies
        // one, which is stored on the fragment at the end.
        ViewBindingFactory viewController = this.viewController;
        View view = null;
        if (viewController == null) {
            viewController = createViewController();
        }

        int layoutRes = viewController.layoutRes;
        boolean useBinding = viewController.useBinding;

        if (layoutRes != 0) {
            if (useBinding) {
                ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, layoutRes, viewGroup, false);
                view = viewDataBinding.getRoot();
            } else {
                view = layoutInflater.inflate(layoutRes, viewGroup, false);
            }
        } else {
            if (viewGroup != null) {
                throw null;
            }
        }

        // A clickable root takes taps on its empty areas, so they do not pass through to views
        // underneath.
        view.setClickable(true);
        ViewBindingFactory viewBindingFactory = viewController;
        this.viewController = viewBindingFactory;
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same reset of the shared AppUtils2.lastCheckTime as in BaseActivity.onPause.
        AppUtils2.lastCheckTime = 0L;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isFirstResume) {
            isFirstResume = false;
            onFirstResume();
        } else {
            onResumed();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // initViewModel runs before onViewReady, so view models are ready when subclasses bind
        // views.
        initViewModel();
        onViewReady(view, bundle);
    }

    public abstract ViewBindingFactory createViewController();

    public abstract void onViewReady(View view, Bundle bundle);

    public void onFirstResume() {
    }

    public void onResumed() {
    }

    public void initViewModel() {
    }

    /**
     * Whether a back press that MainActivity offers to this fragment goes on to the activity; the
     * tabs leave it to MainActivity's double-back exit.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    public boolean isImmersiveStatusBar() {
        return this instanceof DiscoverFragment;
    }
}
