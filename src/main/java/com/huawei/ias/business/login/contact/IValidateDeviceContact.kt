/*
 * Pairs the view and presenter for logging in from an untrusted device. setData takes the
 * UnifiedAccountLoginReq, the same type the code-login view receives in onGuideUnreliableDevice,
 * and it is the only member here that accepts one. loginWithPwd takes just the password, so the
 * rest of the request can reach the presenter only through setData. The agreement queries and view
 * callbacks match the password-login contract.
 */
package com.huawei.ias.business.login.contact

import androidx.lifecycle.Lifecycle
import app.common.EmptyMarker
import app.common.IPresenter
import com.huawei.ias.business.base.mvp.IIASActivityView
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp

interface IValidateDeviceContact {
    /**
     * 不可信设备登录界面
     */
    interface IViewValidateDevice : IIASActivityView {

        /**
         * 登录回调
         */
        fun onUnifiedLoginSuccess(unifiedAccountLoginRsp: UnifiedAccountLoginRsp?)

        /**
         * 用户隐私协议、运营商协议WebView
         */
        fun jumpWebView(privacyQueryRsp: PrivacyQueryRsp?, title: String)

        /**
         * Redeclared without a body, so it stays abstract for every implementing view.
         */
        override fun refreshView()
    }

    /**
     * 不可信设备登录
     */
    interface IPresenterValidateDevice : IPresenter {

        /**
         * 保存不可信设备登录请求入参数据
         */
        fun setData(unifiedAccountLoginReq: UnifiedAccountLoginReq?)

        /**
         * 不可信登录号码下发登录
         */
        fun loginWithPwd(pwd: String)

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

        /**
         * 控制生命周期
         */
        override fun setLifecycle(lifecycle: Lifecycle)

        /**
         * view 接口对象
         */
        override fun setView(view: EmptyMarker)

    }
}
