/*
 * Pairs the view and presenter for password login. Unlike the code-login presenter, whose login
 * call takes only the code, loginWithPwd receives country code, phone and password in one call.
 * bindCert takes an operCode, and the two agreement queries each take a PrivacyQueryReq.
 */
package com.huawei.ias.business.login.contact

import androidx.lifecycle.Lifecycle
import app.common.EmptyMarker
import app.common.IPresenter
import com.huawei.ias.business.base.mvp.IIASActivityView
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp

interface IPwdLoginContact {
    /**
     * 密码登录界面
     */
    interface IViewPwdLogin : IIASActivityView {

        /**
         * 登录回调
         */
        fun onUnifiedLoginSuccess(unifiedAccountLoginRsp: UnifiedAccountLoginRsp?)

        /**
         * 用户隐私协议、运营商协议WebView
         */
        fun jumpWebView(privacyQueryRsp: PrivacyQueryRsp?, title: String)

        override fun refreshView()
    }

    /**
     * 密码登录
     */
    interface IPresenterPwdLogin : IPresenter {
        /**
         * 密码登录
         */
        fun loginWithPwd(countryCode: String, phone: String, pwd: String)

        /**
         * 登录
         */
        fun bindCert(operCode: String)

        /**
         * 隐私协议
         */
        fun queryPrivacy(privacyQueryReq: PrivacyQueryReq)

        /**
         * 用户协议
         */
        fun queryUserAgreement(privacyQueryReq: PrivacyQueryReq)

        override fun setLifecycle(lifecycle: Lifecycle)

        /**
         * Takes an EmptyMarker rather than IViewPwdLogin, so nothing in the signature ties the
         * presenter to this contract's view.
         */
        override fun setView(view: EmptyMarker)
    }
}
