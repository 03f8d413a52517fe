/*
 * Sends a password reset request and reports the outcome. onLazyInit binds a MyAccountViewModel
 * and observes its reset LiveData. resetPwd shows a loading indicator and passes the operation
 * code and new password to the ViewModel. handleResetPwd hides the indicator and turns the result
 * status into a success callback or a toast. resetPwd sends nothing until onLazyInit has set the
 * ViewModel.
 */
package com.huawei.ias.business.mine.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.mine.contact.IResetPwdContact
import com.huawei.ias.business.mine.viewmodel.MyAccountViewModel
import com.huawei.qiankun.unifiedbean.ResetPwdReq

/**
 * 重置密码Presenter
 */
class ResetPwdPresenter : BaseActivityPresenter<IResetPwdContact.IViewResetPwd>(),
    IResetPwdContact.IPresenterResetPwd {

    private var myAccountViewModel: MyAccountViewModel? = null

    override fun onLazyInit() {
        super.onLazyInit()

        // A Fragment view owns the ViewModel; anything else must be a FragmentActivity or the cast
        // throws.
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

        myAccountViewModel?.resetPwdLiveData?.observe(activity, onResetPwd)
    }

    override fun resetPwd(operCode: String, newPwd: String) {
        getView().showLoading()
        val resetPwdReq = ResetPwdReq()
        resetPwdReq.operCode = operCode
        resetPwdReq.passwd = newPwd
        myAccountViewModel?.resetPwd(resetPwdReq)
    }

    /**
     * Initialized at construction, so it is already set when onLazyInit registers it.
     */
    private val onResetPwd = object : Observer<IASEvent<Any, Void>> {
        override fun onChanged(event: IASEvent<Any, Void>) {
            handleResetPwd(event)
        }
    }

    fun handleResetPwd(event: IASEvent<Any, Void>) {
        // Dismissed first, so the indicator shown by resetPwd goes away for every status,
        // including unknown ones.
        getView().dismissLoading()
        // 0：成功，1：失败，2：网络异常
        when (event.status) {
            0 -> {
                getView().onResetPwdSuccess()
            }
            1 -> {
                event.basicError?.run {
                    // Three known server codes get specific messages, and any other code falls
                    // back to a generic failure toast. A failure event without basicError shows
                    // nothing.
                    when(this.code) {
                        110612 -> {
                            getView().toast("验证码校验失败", false)
                        }
                        110614 -> {
                            getView().toast("操作频繁，请稍后重试", false)
                        }
                        110627 -> {
                            getView().toast("验证码已过期", false)
                        }
                        else -> {
                            getView().toast("密码设置失败", false)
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
