/*
 * Routes a button click, together with the hosting FragmentActivity, to a static handler on one of
 * two register fragments, chosen by the action code fixed at construction.
 */
package com.huawei.ias.business.register.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * 以Activity为参数的按钮点击监听器
 * 动作0交给RegisterPhoneCodeFragment处理，其余交给RegisterSetPwdFragment处理
 */
public final class RegisterActivityClickListener implements View.OnClickListener {
    public final FragmentActivity activity;

    public final int action;

    /**
     * 当前Activity的按钮点击监听器构造函数
     *
     * @param activity 当前的Activity
     * @param action 按钮动作
     */
    public RegisterActivityClickListener(FragmentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Action 0 goes to RegisterPhoneCodeFragment.onDirectLoginDismiss; every other value,
     * negatives included, falls to RegisterSetPwdFragment.onDismissClick.
     */
    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                RegisterPhoneCodeFragment.onDirectLoginDismiss(activity, view);
                break;
            default:
                RegisterSetPwdFragment.onDismissClick(activity, view);
                break;
        }
    }
}
