/*
 * Dispatches clicks from the privacy agreement screen to static methods of
 * RegisterPrivacyFragment, passing the stored fragment and the clicked View; the int code given at
 * construction picks the target method.
 */
package com.huawei.ias.business.register.fragment;

import android.view.View;

/**
 * 隐私协议相关按钮的点击监听器，按按钮标识将点击事件分发给fragment
 */
public final class RegisterPrivacyClickListener implements View.OnClickListener {
    public final RegisterPrivacyFragment fragment;

    public final int action;

    /**
     * RegisterPrivacyFragment 当前按钮的构造函数
     *
     * @param fragment 当前使用的fragment
     * @param action 按钮标识
     */
    public RegisterPrivacyClickListener(RegisterPrivacyFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Code 0 calls onBackBtnClick and 1 calls onAgreeClick; any remaining code, such as 2 or 9,
     * calls onCancelClick.
     */
    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                RegisterPrivacyFragment.onBackBtnClick(fragment, view);
                break;
            case 1:
                RegisterPrivacyFragment.onAgreeClick(fragment, view);
                break;
            default:
                RegisterPrivacyFragment.onCancelClick(fragment, view);
                break;
        }
    }
}
