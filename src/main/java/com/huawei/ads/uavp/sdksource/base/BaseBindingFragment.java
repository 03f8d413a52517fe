/*
 * Serves as a base for data-bound fragments. onCreateView inflates the layout whose id getLayoutId
 * supplied in the constructor. The final onViewCreated then runs initView, registers each non-null
 * entry of viewModels as an observer of the fragment lifecycle, and makes the fragment the
 * binding's lifecycle owner. It then calls initParkingView for SupportParkingFragment instances or
 * initData otherwise. Implementing BackPressAware and DismissCallback lets BaseBindingActivity's
 * back-key handling close the fragment through dismiss, which pops the activity's back stack.
 */
package com.huawei.ads.uavp.sdksource.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.huawei.ads.uavp.embed.DismissCallback;
import com.huawei.ads.uavp.embed.FragmentNavigator;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportParkingFragment;
import com.huawei.ads.uavp.uavpbase.log.Log;

import java.util.ArrayList;

/**
 * base binding fragment
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends Fragment
        implements FragmentNavigator.BackPressAware, DismissCallback {

    public int layoutId;

    public Context context;

    /**
     * Assigned in onCreateView; null before the view is created.
     */
    public B binding;

    public View rootView;

    // 隶属于这个VDB的ViewModel列表
    @NonNull
    public final ArrayList viewModels = new ArrayList();

    /**
     * init layoutId
     */
    public BaseBindingFragment() {
        // getLayoutId runs before subclass field initializers, so it must return a value that does
        // not depend on subclass instance fields.
        layoutId = getLayoutId();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        rootView = binding.getRoot();

        rootView.setClickable(true); // 拦截穿透
        context = rootView.getContext();

        return rootView;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView runs before registration, so view models added to viewModels there are
        // observed, while later additions are not.
        initView(); // init subView logic

        // binding lifecycle
        Lifecycle parentLifecycle = getLifecycle();
        if (!viewModels.isEmpty()) {
            for (Object model : viewModels) {
                if (model == null) {
                    continue;
                }
                // Entries are cast to BaseViewModel, so any other non-null type throws
                // ClassCastException. Observers follow the fragment lifecycle, not the view
                // lifecycle.
                parentLifecycle.addObserver((BaseViewModel) model);
            }
        }

        binding.setLifecycleOwner(this);

        // SupportParkingFragment subclasses receive the saved state through initParkingView, and
        // initData is not called for them.
        if (this instanceof SupportParkingFragment) {
            initParkingView(savedInstanceState);
        } else {
            initData(); // init live data
        }
    }

    /**
     * initParkingView
     *
     * @param savedInstanceState savedInstanceState
     */
    public void initParkingView(Bundle savedInstanceState) {}

    /**
     * init view logic
     */
    public void initView() {

    }

    /**
     * init data logic
     */
    public abstract void initData();

    /**
     * get resource layout id
     *
     * @return resource layout id
     */
    public abstract int getLayoutId();

    /**
     * Final and empty, so the activity's back handling goes straight on to dismiss.
     */
    @Override
    public final void onBackHandled() {

    }

    @Override
    public void dismiss() {
        Log.i("BaseBindingFragment", " onBackPressed>>> 2 ");
        // requireActivity throws if the fragment is detached; popBackStack is asynchronous and
        // removes the top back-stack entry.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * get view model from the given store owner
     *
     * @return viewModel
     */
    @NonNull
    public final <VM extends ViewModel> VM getViewModel(final Class<VM> modelClass, final ViewModelStoreOwner owner) {
        // The owner decides the scope: passing the activity shares one instance across its
        // fragments, while passing this fragment gives each fragment its own.
        return new ViewModelProvider(owner).get(modelClass);
    }
}
