/*
 * Forwards clicks to instance methods of the stored RegisterBirthdayFragment, with the int action
 * deciding which method receives the clicked View.
 */
package com.huawei.ias.business.register.fragment;

import android.view.View;

/**
 * RegisterBirthdayFragment 按钮点击监听器，按动作标识将点击事件分发给fragment
 */
public final class RegisterBirthdayClickListener implements View.OnClickListener {

    public final RegisterBirthdayFragment fragment;

    public final int action;

    /**
     * 按钮点击监听器构造方法
     *
     * @param fragment 当前Fragment
     * @param action 按钮动作
     */
    public RegisterBirthdayClickListener(RegisterBirthdayFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Only action 0 calls onCloseClicked; any other value, for example 1 or 5, calls onPreClicked.
     */
    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                fragment.onCloseClicked(view);
                break;
            default:
                fragment.onPreClicked(view);
                break;
        }
    }
}
