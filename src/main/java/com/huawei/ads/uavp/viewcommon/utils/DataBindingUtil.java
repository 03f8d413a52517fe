package com.huawei.ads.uavp.viewcommon.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.releaseadssdk.R;

/**
 * DataBinding工具类
 */
public class DataBindingUtil {
    private static final String TAG = DataBindingUtil.class.getSimpleName();

    private DataBindingUtil() {
    }

    /**
     * 绑定{@link View}
     *
     * @param layoutInflater {@link LayoutInflater}
     * @param layoutId 布局ID
     * @return 绑定布局
     */
    public static View bindInflateView(LayoutInflater layoutInflater, @LayoutRes int layoutId) {
        return bindInflateView(layoutInflater, layoutId, null, false);
    }

    /**
     * 获取{@link ViewDataBinding}
     *
     * @param view {@link View}
     * @param <T> {@link ViewDataBinding}子类
     * @return {@link ViewDataBinding}
     */
    @Nullable
    public static <T extends ViewDataBinding> T getBinding(@NonNull View view) {
        // Reads whatever was stored by setBindingTag; a binding of another subclass fails only
        // when the caller uses the unchecked cast result.
        Object binding = view.getTag(R.id.databinding_support);
        if (binding != null) {
            return (T) binding;
        }
        return null;
    }

    /**
     * 设置{@link ViewBinding}
     *
     * @param viewBinding {@link ViewBinding}
     */
    public static void setBindingTag(ViewBinding viewBinding) {
        // A null binding, for example after a failed inflate, leaves the view tag untouched.
        if (viewBinding == null) {
            return;
        }
        viewBinding.getRoot().setTag(R.id.databinding_support, viewBinding);
    }

    /**
     * 绑定{@link View}
     *
     * @param layoutInflater {@link LayoutInflater}
     * @param layoutId 布局ID
     * @param container {@link ViewGroup}对象
     * @param attachToRoot 是否添加到根布局
     * @return 绑定布局
     */

    public static View bindInflateView(LayoutInflater layoutInflater, @LayoutRes int layoutId,
        ViewGroup container, boolean attachToRoot) {
        ViewDataBinding binding = null;
        int childCountBefore = container != null ? container.getChildCount() : 0;
        try {
            // A data-binding inflate failure is logged and not rethrown, so callers always get a
            // view.
            binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, layoutId, container, attachToRoot);
        } catch (Exception e) {
            Log.ex(TAG, e, "bindInflateView() Catch An Exception");
        }
        setBindingTag(binding);
        // A plain layout already attached by the data-binding inflate is not inflated again.
        if (binding == null && attachToRoot && container != null && container.getChildCount() > childCountBefore) {
            return container;
        }
        // Falls back to plain inflation when there is no binding, for example when the layout is
        // not a data-binding layout or inflation threw; in that case no tag is set.
        return binding != null ? binding.getRoot() : layoutInflater.inflate(layoutId, container, attachToRoot);
    }
}
