/*
 * An abstract fragment that adds no behaviour to BaseFragment.
 */
package com.huawei.businessui.baseui.fragment;

/**
 * timer操作基础类
 */

public abstract class TimerBaseFragment extends BaseFragment {
    @Override
    public void onDetach() {
        super.onDetach();
    }
}
