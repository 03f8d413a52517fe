/*
 * Contract for SMS verification: the presenter loads account info, requests a code for a phone
 * with an operation type, and checks an entered code, and each step reports to its own view
 * callback with a possibly null response.
 */
package com.huawei.ias.business.mine.contact

import app.common.IPresenter
import com.huawei.ias.business.base.mvp.IIASActivityView
import com.huawei.qiankun.bean.UnifiedAccountInfo
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.VerifyCodeWhenLoginRsp

interface IValidateCodeContact {
    interface IViewValidateCode : IIASActivityView {
        fun onShowAccountInfo(unifiedAccountInfo: UnifiedAccountInfo?)
        fun onGetVerifyCodeSuccess(getVerifyCodeRsp: GetVerifyCodeRsp?)
        fun onVerifySuccess(verifyCodeWhenLoginRsp: VerifyCodeWhenLoginRsp?)
    }

    interface IPresenterValidateCode : IPresenter {
        fun getAccountInfo()
        fun getSmsCode(operType: Int, phone: String)
        fun verifyCode(phone: String, smsCode: String)
    }
}
