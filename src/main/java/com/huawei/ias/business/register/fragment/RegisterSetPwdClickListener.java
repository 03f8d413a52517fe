/*
 * Forwards clicks to static methods of RegisterSetPwdFragment with the stored fragment and the
 * clicked View, choosing the method by the code passed at construction.
 */
package com.huawei.ias.business.register.fragment;

import android.view.View;

/**
 * 注册助手模块，RegisterSetPwdFragment 的按钮点击监听器
 * 按按钮标识将点击事件分发给fragment
 */
public final class RegisterSetPwdClickListener implements View.OnClickListener {
    public final RegisterSetPwdFragment fragment;

    public final int action;

    /**
     * 当前按钮的构造函数
     *
     * @param fragment 当前界面使用的fragment
     * @param action 按钮标识
     */
    public RegisterSetPwdClickListener(RegisterSetPwdFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Only code 0 goes to onBackClick; all other codes, for example 1, go to onNextClick.
     */
    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                RegisterSetPwdFragment.onBackClick(fragment, view);
                break;
            default:
                RegisterSetPwdFragment.onNextClick(fragment, view);
                break;
        }
    }
}
