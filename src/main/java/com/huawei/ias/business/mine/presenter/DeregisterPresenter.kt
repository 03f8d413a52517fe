/*
 * Drives account deregistration through a MyAccountViewModel. onLazyInit creates the model and
 * subscribes two observers to its deregister and agreement-query LiveData. It then immediately
 * requests the basic-service user agreement. deregister sends operCode as the request's SMS code.
 * Results come back through onDeregisterResult and onQueryPrivacyResult, which hide the loading
 * indicator and turn the event status into view callbacks or toasts.
 */
package com.huawei.ias.business.mine.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.huawei.business.account.entity.request.AgreementTypeEnum
import com.huawei.business.account.entity.request.ServiceTypeEnum
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.mine.contact.IDeregisterContact.IPresenterDeregister
import com.huawei.ias.business.mine.contact.IDeregisterContact.IViewMyDeregister
import com.huawei.ias.business.mine.viewmodel.MyAccountViewModel
import com.huawei.ias.business.request.PrivacyQueryReqAdapter
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.DeregisterReq

class DeregisterPresenter : BaseActivityPresenter<IViewMyDeregister>(), IPresenterDeregister {

    private var myAccountViewModel: MyAccountViewModel? = null

    // The integer passed to DeregisterEventObserver picks the handler: 0 deregister result,
    // 1 agreement query result.
    private val onDeregister = DeregisterEventObserver(this, 0)

    private val onQueryPrivacy = DeregisterEventObserver(this, 1)

    fun onDeregisterResult(event: IASEvent<Any?, Void>) {
        view.dismissLoading()
        // Status 0 means success and status 2 a network failure. For status 1 with an error, codes
        // 110606 and 110616, and code 110618, call onDeregisterFailed before their toasts. Any
        // other code only shows a generic failure toast, without calling onDeregisterFailed.
        when (event.status) {
            0 -> view.onDeregisterSuccess()
            2 -> view.toast("网络异常", false)
            1 -> event.basicError?.let {
                when (it.code) {
                    110606, 110616 -> {
                        view.onDeregisterFailed(it.code)
                        view.toast("验证码错误或失效", false)
                    }
                    110618 -> {
                        view.onDeregisterFailed(it.code)
                        view.toast("操作频繁，请稍后重试", false)
                    }

                    else -> view.toast("账号注销失败", false)
                }
            }
        }
    }

    fun onQueryPrivacyResult(event: IASEvent<Any?, PrivacyQueryRsp>) {
        view.dismissLoading()
        when (event.status) {
            // The URL falls back to an empty string when the response or its fileURL is null, so
            // onQueryPrivacy always gets a non-null String.
            0 -> view.onQueryPrivacy((event.returnData as PrivacyQueryRsp?)?.fileURL.orEmpty())
            2 -> view.toast("网络异常", false)
            1 -> event.basicError?.let {
                view.toast("协议查询失败", false)
            }
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        myAccountViewModel = if (view is Fragment) {
            ViewModelProvider(view as Fragment).get(MyAccountViewModel::class.java)
        } else {
            ViewModelProvider(view as FragmentActivity).get(MyAccountViewModel::class.java)
        }
        myAccountViewModel?.let { model ->
            model.deregisterLiveData.observe(activity, onDeregister)
            model.queryPrivacyLiveData.observe(activity, onQueryPrivacy)
            // Observers are registered before this request is sent, and loading stays visible
            // until onQueryPrivacyResult dismisses it.
            val req = PrivacyQueryReqAdapter().generateUnifiedRequestParam(
                ServiceTypeEnum.BASIC_SERVICE,
                AgreementTypeEnum.USER_AGREEMENT
            )
            view.showLoading()
            model.queryPrivacy(req)
        }
    }

    override fun deregister(operCode: String) {
        view.showLoading()
        myAccountViewModel?.let { model ->
            val req = DeregisterReq()
            req.smsCode = operCode
            model.deregister(req)
        }
    }
}
