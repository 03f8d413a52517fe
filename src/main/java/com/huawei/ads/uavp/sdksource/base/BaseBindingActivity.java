/*
 * Provides a base for data-bound activities. The constructor takes the layout id from the
 * subclass. onCreate then locks portrait orientation, sets that layout as content, makes the
 * activity the binding's lifecycle owner, and lets the subclass fill the shared view-model list.
 * It registers each non-null entry as a lifecycle observer and only then runs the subclass view
 * setup. The back key is offered first to the top fragment that FragmentNavigator finds.
 * onBackPressed either hands off to a subclass hook or resets two shared-preference flags before
 * the default handling.
 */
package com.huawei.ads.uavp.sdksource.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.ads.uavp.embed.DismissCallback;
import com.huawei.ads.uavp.embed.FragmentNavigator;
import com.huawei.ads.uavp.sdksource.SdMapFragmentActivity;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindingActivity<T extends ViewDataBinding> extends SdMapFragmentActivity {
    public static final String TAG = "BaseBindingActivity";

    /**
     * Set from the root view's context in onCreate; null before onCreate runs.
     */
    public Context mContext;

    public View mRoot;

    /**
     * Created by DataBindingUtil in onCreate, so subclasses may use it only from initDataBinding
     * and initViewBinding onward.
     */
    public T mBinding;

    /**
     * Filled by the subclass in initDataBinding; each non-null entry then observes this activity's
     * lifecycle.
     */
    @NonNull
    public final List<BaseViewModel> mViewModels = new ArrayList<>();

    @LayoutRes
    public int mLayoutId;

    /**
     * init mLayoutId
     */
    public BaseBindingActivity() {
        // initLayoutId runs inside the base constructor, before subclass field initializers, so
        // implementations must return a constant and not read subclass instance fields.
        mLayoutId = initLayoutId();
    }

    /**
     * find view model by activity
     *
     * @param modelClass modelClass
     * @param <VM> genericity
     * @return vm
     */
    public <VM extends ViewModel> VM findViewModel(Class<VM> modelClass) {
        // The provider is scoped to this activity, so repeated calls with the same class return
        // the same instance while the activity's ViewModelStore lives.
        return new ViewModelProvider(this).get(modelClass);
    }

    /**
     * init layout id
     * @return result
     */
    @LayoutRes
    public abstract int initLayoutId();

    /**
     * init data binding
     * @param viewModels models
     */
    public abstract void initDataBinding(@NonNull List<BaseViewModel> viewModels);

    /**
     * init view binding
     * @param savedInstanceState bundle
     */
    public abstract void initViewBinding(Bundle savedInstanceState);

    /**
     * check whether backPressed uses the custom handling instead of super
     * @return false by default
     */
    public boolean isOverrideSuperOnBackPressed() {
        return false;
    }

    /**
     * override super BackPressed
     */
    public void overrideSuperOnBackPressed() {}

    /**
     * onBackPressed
     */
    @Override
    public void onBackPressed() {
        // When the hook is enabled, super.onBackPressed is skipped entirely, so
        // overrideSuperOnBackPressed must finish or navigate by itself.
        if (isOverrideSuperOnBackPressed()) {
            Log.i(TAG, "isOverrideSuperOnBackPressed");
            overrideSuperOnBackPressed();
        } else {
            // A back tag of 0 (the default) resets the search entry tag; any other value keeps it.
            // The back tag is then always cleared. Example: a stored 1 keeps the entry tag, and
            // the next press reads 0.
            int backTag = SharedPreferencesUtil.getInteger("item_click_back", 0);
            if (backTag == 0) {
                SharedPreferencesUtil.put("search_page_entry_tag", 0);
            }
            SharedPreferencesUtil.put("item_click_back", 0);
            Log.i(TAG, "onBackPressed() => 2 - backTag：", backTag);
            super.onBackPressed();
        }
    }

    /**
     * Orientation is requested before super.onCreate so the activity is created in portrait rather
     * than rotated afterwards.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 固定竖屏展示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, mLayoutId);
        mRoot = mBinding.getRoot();
        mContext = mRoot.getContext();

        // Without a lifecycle owner, LiveData expressions in the layout would not be observed.
        mBinding.setLifecycleOwner(this);

        // View models must be added inside initDataBinding; anything added to mViewModels after
        // this loop is not registered as an observer.
        initDataBinding(mViewModels);
        if (!mViewModels.isEmpty()) {
            for (BaseViewModel view : mViewModels) {
                if (view == null) {
                    continue;
                }
                getLifecycle().addObserver(view);
            }
        }

        // Runs last, so the binding, context and view-model observers are all ready.
        initViewBinding(savedInstanceState);
    }

    // 重写Activity的onKeyDown方法，拦截返回按键事件
    // 优先交由 fragment 处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only when the top fragment is resumed, visible, has the user-visible
        // hint, and implements both BackPressAware and DismissCallback. A BackPressAware fragment
        // without DismissCallback still gets onBackHandled, then falls through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Fragment fragment = FragmentNavigator.findTopFragment(getSupportFragmentManager(), null, true);
            if (fragment != null
                    && fragment.isResumed()
                    && fragment.isVisible()
                    && fragment.getUserVisibleHint()) {
                // fragment 必须是生命周期活跃状态，并且界面可见
                if (fragment instanceof FragmentNavigator.BackPressAware) {
                    // fragment 必须实现 FragmentNavigator.BackPressAware 接口
                    ((FragmentNavigator.BackPressAware) fragment).onBackHandled();
                    if (fragment instanceof DismissCallback) {
                        // 如果需要关闭，调用 DismissCallback 的相关方法
                        ((DismissCallback) fragment).dismiss();
                        return true;
                    }
                }
            }
        }
        // Non-back keys and every unconsumed back press get the default activity behaviour.
        return super.onKeyDown(keyCode, event);
    }
}
