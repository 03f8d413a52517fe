/*
 * Drives the account screen. On lazy init it obtains a MyAccountViewModel and subscribes two
 * observers to its account-info and password-status LiveData. It then requests the password
 * status, and requests the account info only if IASUnifiedSDK does not already hold it. Results
 * come back through the observers into handleGetMyAccount and handleExistPwd, which turn the event
 * status into view callbacks or toasts. onLazyInit must run before getAccountInfo or getPwdStatus,
 * since both skip the call while the ViewModel is null.
 */
package com.huawei.ias.business.mine.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.mine.contact.IMyAccountContact
import com.huawei.ias.business.mine.viewmodel.MyAccountViewModel
import com.huawei.qiankun.bean.UnifiedAccountInfo
import com.huawei.qiankun.unifiedbean.ExistPwdRsp

/**
 * 我的Presenter
 */
class MyAccountPresenter : BaseActivityPresenter<IMyAccountContact.IViewMyAccount>(),
    IMyAccountContact.IPresenterMyAccount {

    private var myAccountViewModel: MyAccountViewModel? = null

    override fun onLazyInit() {
        super.onLazyInit()

        // A Fragment view gets a ViewModel scoped to itself. Any other view is cast to
        // FragmentActivity, so a view that is neither throws ClassCastException here.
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
            // Observers are tied to the activity lifecycle even when the ViewModel is scoped to a
            // fragment.
            it.getMyAccountLiveData.observe(activity, onGetMyAccount)

            it.isExistPwdLiveData.observe(activity, onExistPwd)
        }

        // 有缓存的数据则使用缓存，否则调用接口获取
        if (IASUnifiedSDK.unifiedAccountInfo == null) {
            getAccountInfo()
        }

        getPwdStatus()
    }

    override fun getAccountInfo() {
        myAccountViewModel?.getMyAccount()
    }

    override fun getPwdStatus() {
        myAccountViewModel?.isExistPwd()
    }

    // The integer passed to MyAccountEventObserver picks the handler: 0 account info, 1 password
    // status.
    private val onGetMyAccount = MyAccountEventObserver(this, 0)

    fun handleGetMyAccount(event: IASEvent<Any, UnifiedAccountInfo>) {
        // 0：成功，1：失败，2：网络异常
        when (event.status) {
            0 -> {
                getView().onShowAccountInfo(event.returnData)
            }
            1 -> {
                event.basicError?.run {
                    getView().toast("错误：code $code， msg $msg", false)
                }
            }
            2 -> {
                getView().toast("网络异常", false)
            }
        }
    }

    private val onExistPwd = MyAccountEventObserver(this, 1)

    fun handleExistPwd(event: IASEvent<Any, ExistPwdRsp>) {
        // Only success reaches the view; failure and network-error events are dropped silently.
        when (event.status) {
            0 -> {
                getView().onShowExistPwd(event.returnData)
            }
        }
    }

}
