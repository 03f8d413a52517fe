/*
 * An abstract fragment that inflates the layout from getLayoutId and calls loadData on the first
 * onResume after each view creation. The loaded flag is cleared in onDestroyView, so a recreated
 * view loads its data again.
 */
package com.huawei.businessui.baseui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * 可延迟加载的抽象Fragment基类，继承此类的子类必须重写getLayoutId()方法，且实现loadData()抽象方法
 */
public abstract class LazyLoadFragment extends BaseFragment {
    /**
     * 内容视图对象
     */
    private View contentView;

    private boolean loaded = false;

    /**
     * 确保数据只加载一次
     */
    private void ensureLoaded() {
        if (!loaded) {
            loadData();
            // Set only after loadData returns, so if it throws, the next resume tries again.
            loaded = true;
        }
    }

    /**
     * 获取布局id
     *
     * @return 页面布局ID
     */
    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        contentView = inflater.inflate(getLayoutId(), container, false);
        return contentView;
    }

    /**
     * 在页面恢复时首次加载数据
     */
    public abstract void loadData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        ensureLoaded();
    }
}
