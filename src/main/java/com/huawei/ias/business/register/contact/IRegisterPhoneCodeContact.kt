package com.huawei.ias.business.register.contact

import com.huawei.ias.business.base.mvp.IIASFragmentView
import com.huawei.qiankun.unifiedbean.CheckRegisterRsp
import com.huawei.qiankun.unifiedbean.GetCaptchaRsp
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.VerifyCaptchaRsp
import app.common.IPresenter

interface IRegisterPhoneCodeContact {
    /**
     * 注册View接口
     */
    interface IViewRegisterRegisterPhoneCode : IIASFragmentView {
        override fun refreshView()
        /**
         * Receives the result of the registration-status check, and the response may be null.
         */
        fun onCheckRegisterStatusResult(checkRegisterRsp: CheckRegisterRsp?)
        fun onGetCaptchaSuccess(getCaptchaRsp: GetCaptchaRsp?)
        fun onGetVerifyCodeSuccess(getVerifyCodeRsp: GetVerifyCodeRsp?)
        fun onVerifyCaptchaSuccess(verifyCaptchaRsp: VerifyCaptchaRsp?)
        fun onVerifyCaptchaFailed()
        /**
         * Offered when the phone number should log in directly instead of registering.
         */
        fun showDirectLoginDialog()
    }

    /**
     * 注册Presenter接口
     */
    interface IPresenterRegisterPhoneCode : IPresenter {
        /**
         * Checks whether the number is already registered, using the SMS code the user entered.
         */
        fun checkRegisterStatus(countryCode: String, phone: String, smsCode: String)
        /**
         * Asks for a picture code for the number; the image arrives in onGetCaptchaSuccess.
         */
        fun getCaptcha(countryCode: String, phone: String)
        /**
         * Checks the picture code the user typed; a pass gives the token that getSmsCode sends.
         */
        fun verifyCaptcha(countryCode: String, phone: String, captcha: String)
        /**
         * Requests an SMS code, gated by a token obtained from the captcha step.
         */
        fun getSmsCode(countryCode: String, phone: String, captchaToken: String)
    }
}
