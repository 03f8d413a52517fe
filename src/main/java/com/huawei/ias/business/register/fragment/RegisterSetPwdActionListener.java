/*
 * Pairs an IasFragmentRegisterSetPwdBinding, held in the field named handler, with a
 * RegisterSetPwdFragment and an action code. On click it hands all three, plus the clicked View,
 * to one of three static methods on the fragment class.
 */
package com.huawei.ias.business.register.fragment;

import android.view.View;

import ivcs.IasFragmentRegisterSetPwdBinding;

/**
 * RegisterSetPwdFragment内需要同时传入handler的点击监听器类
 * 按动作标识将点击事件分发给fragment
 */
public final class RegisterSetPwdActionListener implements View.OnClickListener {
    public final RegisterSetPwdFragment fragment;

    public final IasFragmentRegisterSetPwdBinding handler;

    public final int action;

    /**
     * 当前Fragment和对应的handler，按钮动作标识符
     *
     * @param handler 当前注册填写用户信息界面对应的handler
     * @param fragment 当前的fragment对象
     * @param action 当前按钮动作标识符
     */
    public RegisterSetPwdActionListener(IasFragmentRegisterSetPwdBinding handler, RegisterSetPwdFragment fragment, int action) {
        this.action = action;
        this.handler = handler;
        this.fragment = fragment;
    }

    /**
     * Code 0 calls onConfirmClick and 1 calls onPwdCheckClick; any other value reaches
     * onPwdInputClick. Every branch passes its arguments in the same order: binding, fragment,
     * view.
     */
    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                RegisterSetPwdFragment.onConfirmClick(handler, fragment, view);
                break;
            case 1:
                RegisterSetPwdFragment.onPwdCheckClick(handler, fragment, view);
                break;
            default:
                RegisterSetPwdFragment.onPwdInputClick(handler, fragment, view);
                break;
        }
    }
}
