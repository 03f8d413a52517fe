/*
 * Handles SMS verification. It loads account info unless IASUnifiedSDK already caches it, requests
 * an SMS code for a phone, and checks the code the user enters. onLazyInit binds one
 * MyAccountViewModel and registers three observers. Their events reach handleGetMyAccount,
 * handleGetVerifyCode and handleVerifyCode according to the integer given to
 * ValidateCodeEventObserver. getSmsCode and verifyCode each show loading, and the matching handler
 * dismisses it on any status. Both requests are skipped while the ViewModel is still null.
 */
package com.huawei.ias.business.mine.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.mine.contact.IValidateCodeContact
import com.huawei.ias.business.mine.viewmodel.MyAccountViewModel
import com.huawei.qiankun.bean.UnifiedAccountInfo
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.VerifyCodeWhenLoginReq
import com.huawei.qiankun.unifiedbean.VerifyCodeWhenLoginRsp

/**
 * 获取短信验证码验证Presenter
 */
class ValidateCodePresenter : BaseActivityPresenter<IValidateCodeContact.IViewValidateCode>(),
    IValidateCodeContact.IPresenterValidateCode {

    private var myAccountViewModel: MyAccountViewModel? = null

    override fun onLazyInit() {
        super.onLazyInit()
        // Fragment views scope the ViewModel to themselves; other views must be a FragmentActivity
        // or the cast throws.
        if (getView() is Fragment) {
            myAccountViewModel =
                ViewModelProvider(getView() as Fragment).get(
                    MyAccountViewModel::class.java
                )
        } else {
            myAccountViewModel =
                ViewModelProvider(getView() as FragmentActivity).get(
                    MyAccountViewModel::class.java
                )
        }

        myAccountViewModel?.let {
            it.getMyAccountLiveData.observe(activity, onGetMyAccount)

            it.sendVerifyCodeWhenLoginLiveData.observe(activity, onGetVerifyCode)

            it.verifyCodeWhenLoginLiveData.observe(activity, onVerifyCode)
        }

        // 有缓存的数据则使用缓存，否则调用接口获取
        if (IASUnifiedSDK.unifiedAccountInfo == null) {
            getAccountInfo()
        }
    }

    override fun getAccountInfo() {
        myAccountViewModel?.getMyAccount()
    }

    override fun getSmsCode(operType: Int, phone: String) {
        getView().showLoading()

        val verifyCodeReq = GetVerifyCodeReq()
        // Both requests fix the channel to SMS and the country code to +86, whatever phone the
        // caller passes.
        verifyCodeReq.msgType = "sms"
        verifyCodeReq.operType = operType
        verifyCodeReq.countryCode = "+86"
        verifyCodeReq.phone = phone
        myAccountViewModel?.sendVerifyCodeWhenLogin(verifyCodeReq)
    }

    override fun verifyCode(phone: String, smsCode: String) {
        getView().showLoading()

        val verifyCodeWhenLoginReq = VerifyCodeWhenLoginReq()
        verifyCodeWhenLoginReq.msgType = "sms"
        // Unlike getSmsCode, the operation type here is fixed rather than taken from the caller.
        verifyCodeWhenLoginReq.operType = 29
        verifyCodeWhenLoginReq.countryCode = "+86"
        verifyCodeWhenLoginReq.phone = phone
        verifyCodeWhenLoginReq.code = smsCode
        myAccountViewModel?.verifyCodeWhenLogin(verifyCodeWhenLoginReq)
    }

    /**
     * Observer fields are initialized at construction, before onLazyInit registers them, even
     * though they are declared below it.
     */
    private val onGetMyAccount = ValidateCodeEventObserver(this, 0)

    fun handleGetMyAccount(event: IASEvent<Any, UnifiedAccountInfo>) {
        // 0：成功，1：失败，2：网络异常
        when (event.status) {
            0 -> {
                getView().onShowAccountInfo(event.returnData)
            }
            1 -> {
                // Unlike MyAccountPresenter, failure shows one fixed message and ignores the error
                // code and text. Nothing is shown if basicError is null.
                event.basicError?.run {
                    getView().toast("未获取到用户信息", false)
                }
            }
            2 -> {
                getView().toast("网络异常", false)
            }
        }
    }

    private val onGetVerifyCode = ValidateCodeEventObserver(this, 1)

    fun handleGetVerifyCode(event: IASEvent<Any, GetVerifyCodeRsp>) {
        getView().dismissLoading()
        when (event.status) {
            0 -> {
                getView().onGetVerifyCodeSuccess(event.returnData)
            }
            1 -> {
                event.basicError?.run {
                    // For example, code 110609 or 110617 both give the rate-limit toast, while a
                    // code such as 110600 falls through to the generic failure message.
                    when(this.code) {
                        110608 -> {
                            getView().toast("验证码获取次数已达上限，请明天再试", false)
                        }
                        110609 , 110617 -> {
                            getView().toast("操作频繁，请稍后重试", false)
                        }
                        else -> {
                            getView().toast("获取验证码失败", false)
                        }
                    }
                }
            }
            2 -> {
                getView().toast("网络异常", false)
            }
        }
    }

    private val onVerifyCode = ValidateCodeEventObserver(this, 2)

    fun handleVerifyCode(event: IASEvent<Any, VerifyCodeWhenLoginRsp>) {
        getView().dismissLoading()
        when (event.status) {
            0 -> {
                getView().onVerifySuccess(event.returnData)
            }
            1 -> {
                event.basicError?.run {
                    // Codes 110606 and 110616 share the invalid-or-expired toast. Only 110618
                    // reports rate limiting, and every other code is shown as a failed login.
                    when(this.code) {
                        110606 , 110616 -> {
                            getView().toast("验证码错误或失效", false)
                        }
                        110618 -> {
                            getView().toast("操作频繁，请稍后重试", false)
                        }
                        else -> {
                            getView().toast("登录失败", false)
                        }
                    }
                }
            }
            2 -> {
                getView().toast("网络异常", false)
            }
        }
    }

}
