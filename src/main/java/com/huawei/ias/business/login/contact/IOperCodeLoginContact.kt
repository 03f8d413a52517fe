/*
 * Pairs the view and presenter for verification-code login. The view gets callbacks for login
 * success, for an untrusted device (handed the UnifiedAccountLoginReq), for a refreshed code
 * button and for opening an agreement WebView. The presenter extends the welcome-login presenter,
 * which gives it code fetching, number storage and agreement queries, and adds loginWithSmsCode,
 * which takes only the code.
 */
package com.huawei.ias.business.login.contact

import com.huawei.ias.business.base.mvp.IIASActivityView
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp

/**
 * 验证码登录
 */
interface IOperCodeLoginContact {

    /**
     * 验证码登录界面
     */
    interface IViewOperCodeLogin : IIASActivityView {

        /**
         * 验证码登录成功回调
         */
        fun onUnifiedLoginSuccess(unifiedAccountLoginRsp: UnifiedAccountLoginRsp?)

        /**
         * 不可信设备设备信息回调
         */
        fun onGuideUnreliableDevice(unifiedAccountLoginReq: UnifiedAccountLoginReq)

        /**
         * 刷新验证码按钮
         */
        fun onGetVerifyCodeSuccess(getVerifyCodeRsp: GetVerifyCodeRsp?)

        /**
         * 用户隐私协议、运营商协议WebView
         */
        fun jumpWebView(privacyQueryRsp: PrivacyQueryRsp?, title: String)

        /**
         * Redeclared without a body, so every implementing view must define it.
         */
        override fun refreshView()
    }

    /**
     * 验证码登录presenter
     */
    interface IPresenterOperCodeLogin : IWelcomeLoginContact.IPresenterWelcomeLogin {

        /**
         * 验证码登录
         */
        fun loginWithSmsCode(smsCode: String)
    }
}
