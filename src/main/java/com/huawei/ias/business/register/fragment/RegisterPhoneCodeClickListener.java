/*
 * Dispatches clicks to one of two static methods on RegisterPhoneCodeFragment, passing the stored
 * fragment and the clicked View.
 */
package com.huawei.ias.business.register.fragment;

import android.view.View;

/**
 * 注册助手模块，RegisterPhoneCodeFragment 的按钮点击监听器
 * 按动作标识将点击事件分发给fragment
 */
public final class RegisterPhoneCodeClickListener implements View.OnClickListener {

    public final RegisterPhoneCodeFragment fragment;

    public final int action;

    /**
     * 当前fragment的按钮点击监听器构造方法
     *
     * @param fragment 当前的fragment
     * @param action 按钮动作
     */
    public RegisterPhoneCodeClickListener(RegisterPhoneCodeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Action 0 selects onFinishActivityClick; every other code selects onRemoveFragmentClick, so a
     * listener built with 1 and one built with 7 behave the same.
     */
    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                RegisterPhoneCodeFragment.onFinishActivityClick(fragment, view);
                break;
            default:
                RegisterPhoneCodeFragment.onRemoveFragmentClick(fragment, view);
                break;
        }
    }
}
