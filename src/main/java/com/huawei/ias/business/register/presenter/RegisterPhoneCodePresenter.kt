/*
 * Drives the phone-code step of registration by turning view calls into requests on a shared
 * RegisterViewModel and turning the ViewModel's LiveData events back into view callbacks. The
 * methods cover fetching and verifying a picture captcha, requesting an SMS code with a captcha
 * token, and checking registration status with that code. onLazyInit must run first, because it
 * fetches the ViewModel and subscribes four observers. Until then registerPresenter is null, so
 * every request method returns without showing loading. Each request shows loading before it is
 * sent, and each observer dismisses it on arrival and then branches on the event status.
 */
package com.huawei.ias.business.register.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseFragmentPresenter
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.register.RegisterViewModel
import com.huawei.ias.business.register.contact.IRegisterPhoneCodeContact
import com.huawei.qiankun.unifiedbean.CheckRegisterReq
import com.huawei.qiankun.unifiedbean.CheckRegisterRsp
import com.huawei.qiankun.unifiedbean.GetCaptchaRsp
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.VerifyCaptchaRsp

class RegisterPhoneCodePresenter : BaseFragmentPresenter<IRegisterPhoneCodeContact.IViewRegisterRegisterPhoneCode>(), IRegisterPhoneCodeContact.IPresenterRegisterPhoneCode  {
    val TAG: String = "RegisterPhoneCodePresenter"
    /**
     * Holds the RegisterViewModel fetched in onLazyInit. It is null before then, which turns every
     * request into a no-op.
     */
    var registerPresenter: RegisterViewModel? = null

    /**
     * dismissLoading runs before the status check, so the spinner closes on any status, including
     * values outside 0 to 2, which produce no other reaction. A business error with no basicError
     * attached shows nothing.
     */
    private val onGetVerifyCode: Observer<IASEvent<Any, GetVerifyCodeRsp>> = Observer {
        view.dismissLoading()
        when (it.status) {
            // 成功
            0 -> {
                view.onGetVerifyCodeSuccess(it.returnData)
            }
            // 业务错误
            1 -> {
                it.basicError?.let { error ->
                    view.toast("错误：code ${error.code}， msg ${error.msg}", false)
                }
            }
            // 网络错误
            2 -> {
                view.toast("网络异常", false)
            }
        }
    }

    private val onGetCaptcha: Observer<IASEvent<Any, GetCaptchaRsp>> = Observer {
        view.dismissLoading()
        when (it.status) {
            0 -> view.onGetCaptchaSuccess(it.returnData)
            1 -> it.basicError?.let { error -> view.toast("错误：code ${error.code}， msg ${error.msg}", false) }
            2 -> view.toast("网络异常", false)
        }
    }

    /**
     * A refused picture code clears the typed code; no SMS code is asked for.
     */
    private val onVerifyCaptcha: Observer<IASEvent<Any, VerifyCaptchaRsp>> = Observer {
        view.dismissLoading()
        when (it.status) {
            0 -> view.onVerifyCaptchaSuccess(it.returnData)
            1 -> view.onVerifyCaptchaFailed()
            2 -> view.toast("网络异常", false)
        }
    }

    private val onCheckRegisterStatus: Observer<IASEvent<Any, CheckRegisterRsp>> = Observer {
        view.dismissLoading()
        when (it.status) {
            // 成功
            0 -> {
                view.onCheckRegisterStatusResult(it.returnData)
            }
            // 业务错误
            1 -> {
                it.basicError?.let { error ->
                    when (error.code) {
                        // Code 110601 opens the direct-login dialog instead of a toast. Every
                        // other business code apart from 110606 is shown raw, with its code and
                        // message.
                        110601 -> {
                            view.showDirectLoginDialog()
                        }
                        110606 -> {
                            // 验证码错误
                            view.toast("验证码错误", false)
                        }
                        else -> {
                            view.toast("错误：code ${error.code}， msg ${error.msg}", false)
                        }
                    }
                }
            }
            // 网络错误
            2 -> {
                view.toast("网络异常", false)
            }
        }
    }

    /**
     * operType 1 and msgType sms are the same values that getSmsCode sends. The result arrives
     * through onCheckRegisterStatus, not as a return value.
     */
    override fun checkRegisterStatus(countryCode: String, phone: String, smsCode: String) {
        registerPresenter?.also { registerViewModel ->
            val req = CheckRegisterReq()
            req.countryCode = countryCode
            req.phone = phone
            req.operType = 1
            req.msgType = "sms"
            req.code = smsCode
            view.showLoading()
            registerViewModel.checkRegisterStatus(req)
        }
    }

    override fun getCaptcha(countryCode: String, phone: String) {
        registerPresenter?.also { registerViewModel ->
            view.showLoading()
            registerViewModel.getCaptcha(countryCode, phone)
        }
    }

    override fun verifyCaptcha(countryCode: String, phone: String, captcha: String) {
        registerPresenter?.also { registerViewModel ->
            view.showLoading()
            registerViewModel.verifyCaptcha(countryCode, phone, captcha)
        }
    }

    /**
     * The captchaToken is passed through unchanged from the caller. This presenter never reads
     * verifyCaptcha's response itself, so the token has to come in as a parameter.
     */
    override fun getSmsCode(
        countryCode: String,
        phone: String,
        captchaToken: String,
    ) {
        registerPresenter?.also { registerViewModel ->
            val req = GetVerifyCodeReq()
            req.captchaToken = captchaToken
            req.msgType = "sms"
            req.operType = 1
            req.countryCode = countryCode
            req.phone = phone
            view.showLoading()
            registerViewModel.getVerifyCode(req)
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // The ViewModel is scoped to the view as its owner, which must be a Fragment or a
        // FragmentActivity. Screens that share that owner share one RegisterViewModel instance.
        var viewModel: RegisterViewModel
        if (view is Fragment) {
            viewModel = ViewModelProvider(view as Fragment).get(RegisterViewModel::class.java)
        } else {
            viewModel = ViewModelProvider(view as FragmentActivity)
                .get(RegisterViewModel::class.java)
        }
        registerPresenter = viewModel
        registerPresenter?.run {
            // The observers are bound to the fragment's lifecycle, so they only receive events
            // while it is at least started, and they are removed when it is destroyed.
            getVerifyCodeLiveData.observe(fragment, onGetVerifyCode)
            checkRegisterStatusLiveData.observe(fragment, onCheckRegisterStatus)
            getCaptchaLiveData.observe(fragment, onGetCaptcha)
            verifyCaptchaLiveData.observe(fragment, onVerifyCaptcha)
        }
    }
}
