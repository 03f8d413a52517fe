/*
 * Fragment counterpart of BaseBindActivity: after BaseFragment inflates the view, onViewReady
 * reads its binding, ties it to the view's lifecycle and passes it to the controller's
 * BindingObserver before initViewBinding.
 */
package com.elvatra.ads.mobileapp.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvatra.ads.mobileapp.common.lifecycleobserver.BindingObserver;

public abstract class BaseBindFragment<T extends ViewDataBinding> extends BaseFragment {
    public T binding;

    @Override
    public final void onViewReady(View view, Bundle bundle) {
        binding = DataBindingUtil.getBinding(view);
        ViewDataBinding viewDataBinding = binding;
        // The view's lifecycle owner rather than the fragment's, so the binding stops observing
        // when the view is destroyed even if the fragment lives on.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        viewDataBinding.setLifecycleOwner(viewLifecycleOwner);
        BindingObserver bindingObserver = viewController.bindingObserver;
        if (bindingObserver != null) {
            bindingObserver.binding = binding;
        }
        initViewBinding(bundle);
    }

    public abstract void initViewBinding(Bundle bundle);
}
