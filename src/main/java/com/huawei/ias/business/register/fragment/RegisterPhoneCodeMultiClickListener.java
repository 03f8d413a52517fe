/*
 * Binds a RegisterPhoneCodeFragment and a RegisterPhoneCodeHandler to an action code, so one
 * listener class can drive four static methods on the fragment class. Each click passes the
 * fragment, the handler and the clicked View to the method chosen by the code. The code is fixed
 * per instance, so each button needs its own listener.
 */
package com.huawei.ias.business.register.fragment;

import android.view.View;

import ivcs.RegisterPhoneCodeHandler;

/**
 * 注册助手模块，RegisterPhoneCodeFragment 需要同时传入handler的按钮点击监听器
 * 按动作标识将点击事件分发给fragment
 */
public final class RegisterPhoneCodeMultiClickListener implements View.OnClickListener {
    public final RegisterPhoneCodeFragment phoneCodeFragment;

    public final RegisterPhoneCodeHandler handler;

    public final int action;

    /**
     * 当前fragment的按钮点击监听器构造方法，构造方法重载
     *
     * @param fragment 当前的fragment
     * @param handler 对应的handler
     */
    public RegisterPhoneCodeMultiClickListener(RegisterPhoneCodeFragment fragment, RegisterPhoneCodeHandler handler) {
        // The two-argument form always sets action to 0, so its clicks reach onNextStepClick. Its
        // parameter order is fragment then handler, the reverse of the three-argument form.
        this.action = 0;
        this.phoneCodeFragment = fragment;
        this.handler = handler;
    }


    /**
     * 当前fragment的按钮点击监听器构造方法
     *
     * @param fragment 当前的fragment
     * @param handler 对应的handler
     * @param action 按钮动作
     */
    public RegisterPhoneCodeMultiClickListener(RegisterPhoneCodeHandler handler, RegisterPhoneCodeFragment fragment, int action) {
        this.action = action;
        this.handler = handler;
        this.phoneCodeFragment = fragment;
    }

    /**
     * Codes 0, 1 and 2 map to onNextStepClick, onPhoneNumberCheck and onSendSmsPhoneCheck in that
     * order. Any other value, such as 3 or -1, reaches onPicCodeEmptyCheck.
     */
    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                RegisterPhoneCodeFragment.onNextStepClick(phoneCodeFragment, handler, view);
                break;
            case 1:
                RegisterPhoneCodeFragment.onPhoneNumberCheck(phoneCodeFragment, handler, view);
                break;
            case 2:
                RegisterPhoneCodeFragment.onSendSmsPhoneCheck(phoneCodeFragment, handler, view);
                break;
            default:
                RegisterPhoneCodeFragment.onPicCodeEmptyCheck(phoneCodeFragment, handler, view);
                break;
        }
    }
}
