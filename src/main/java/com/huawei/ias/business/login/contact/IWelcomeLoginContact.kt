/*
 * Pairs the view and presenter for the welcome page, and its presenter is also the base of the
 * code-login presenter. getSmsCode takes no arguments, and setCountryCodeAndPhone is the only
 * member that accepts the number, so within this contract the number reaches the presenter only
 * through it. The view's onGetVerifyCodeSuccess receives a nullable GetVerifyCodeRsp, and
 * jumpWebView receives a nullable PrivacyQueryRsp with a title.
 */
package com.huawei.ias.business.login.contact

import androidx.lifecycle.Lifecycle
import app.common.EmptyMarker
import app.common.IPresenter
import com.huawei.ias.business.base.mvp.IIASActivityView
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp

interface IWelcomeLoginContact {
    /**
     * 首页、验证码登录界面、忘记密码界面
     */
    interface IViewWelcomeLogin : IIASActivityView {

        /**
         * 刷新验证码按钮
         */
        fun onGetVerifyCodeSuccess(getVerifyCodeRsp: GetVerifyCodeRsp?)

        /**
         * 用户隐私协议、运营商协议WebView
         */
        fun jumpWebView(privacyQueryRsp: PrivacyQueryRsp?, title: String)

        /**
         * Redeclared without a body, so implementers must define it.
         */
        override fun refreshView()
    }

    /**
     * 首页登录
     */
    interface IPresenterWelcomeLogin : IPresenter {

        /**
         * 获取验证码
         */
        fun getSmsCode()

        /**
         * 保存phone，countryCode数据
         */
        fun setCountryCodeAndPhone(countryCode: String, phone: String)

        /**
         * 隐私协议
         */
        fun queryPrivacy(privacyQueryReq: PrivacyQueryReq)

        /**
         * 用户协议
         */
        fun queryUserAgreement(privacyQueryReq: PrivacyQueryReq)

        /**
         * 控制生命周期
         */
        override fun setLifecycle(lifecycle: Lifecycle)

        /**
         *  view 接口对象
         */
        override fun setView(view: EmptyMarker)
    }
}
