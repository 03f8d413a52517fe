/*
 * Activity base for data-binding layouts: initView reads the binding that BaseActivity.onCreate
 * made for the content view's first child, gives it this activity as lifecycle owner, hands it to
 * the controller's BindingObserver when present and then calls initViewBinding.
 */
package com.elvatra.ads.mobileapp.common.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvatra.ads.mobileapp.common.lifecycleobserver.BindingObserver;

public abstract class BaseBindActivity<T extends ViewDataBinding> extends BaseActivity {
    public T binding;

    @Override
    public final void initView(Bundle bundle) {
        final View contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // Needs a controller with useBinding set; without a binding getBinding returns null and
        // the next call throws.
        binding = DataBindingUtil.getBinding(contentView);
        ViewDataBinding viewDataBinding = binding;
        final LifecycleOwner lifecycleOwner = this;
        viewDataBinding.setLifecycleOwner(lifecycleOwner);
        final BindingObserver bindingObserver = viewController.bindingObserver;
        if (bindingObserver != null) {
             bindingObserver.binding = binding;
        }
        initViewBinding(bundle);
    }

    public abstract void initViewBinding(Bundle bundle);
}
