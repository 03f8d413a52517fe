/*
 * Loads the user agreement and privacy declaration for registration and shows either one on
 * request. onLazyInit binds the shared WelcomeLoginViewModel, subscribes one observer to each
 * query's LiveData, then requests both agreements at once. Each observer passes the event to a
 * companion handler, which dismisses loading and toasts on failure. On success the handler caches
 * the response in IASUnifiedSDK, where RegisterSetPwdPresenter later reads it to sign the
 * agreements.
 */
package com.huawei.ias.business.register.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.huawei.business.account.entity.request.AgreementTypeEnum
import com.huawei.business.account.entity.request.ServiceTypeEnum
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseFragmentPresenter
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.login.viewmodel.WelcomeLoginViewModel
import com.huawei.ias.business.register.contact.IRegisterPrivacyContact
import com.huawei.ias.business.request.PrivacyQueryReqAdapter
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.velleria.sdk.R

/**
 *  隐私声明相关展示Presenter
 *
 */

class RegisterPrivacyPresenter : BaseFragmentPresenter<IRegisterPrivacyContact.IViewRegisterPrivacy>(), IRegisterPrivacyContact.IPresenterRegisterPrivacy {
    /**
     * Null until onLazyInit runs, so both query methods do nothing if called earlier.
     */
    var welcomeViewModel: WelcomeLoginViewModel? = null

    companion object {

        /**
         * Status 1 toasts the server code and message, but only when basicError is present. Status
         * 2 toasts a fixed message. Status 0 overwrites IASUnifiedSDK.userAgtResp. Any other
         * status only dismisses loading.
         */
        private fun handleQueryUserAgreementEvent(presenter: RegisterPrivacyPresenter, event: IASEvent<Any, PrivacyQueryRsp>) {
            presenter.view.dismissLoading()
            when (event.status) {
                1 -> {
                    val basicError = event.basicError
                    basicError?.run {
                        presenter.view.toast("错误：code ${basicError.code}， msg ${basicError.msg}", false)
                    }
                }

                2 -> presenter.view.toast("网络异常", false)
                0 -> {
                    IASUnifiedSDK.userAgtResp = event.returnData
                    // A type-1 event only refreshes the cache; any other type also opens the text
                    // under the user-agreement title.
                    if (event.type != 1) {
                        presenter.view.jumpWebView(event.returnData, presenter.fragment.resources.getString(R.string.ias_str_privacy_user_agreement))
                    }
                }

                else -> {}
            }
        }

        /**
         * Follows the user-agreement handler, but stores the response in
         * IASUnifiedSDK.privacyAgtResp and titles the web view with the privacy string.
         */
        private fun handleQueryPrivacyEvent(presenter: RegisterPrivacyPresenter, event: IASEvent<Any, PrivacyQueryRsp>) {
            presenter.view.dismissLoading()
            when (event.status) {
                1 -> {
                    val basicError = event.basicError
                    basicError?.run {
                        presenter.view.toast("错误：code ${basicError.code}， msg ${basicError.msg}", false)
                    }
                }

                2 -> presenter.view.toast("网络异常", false)
                0 -> {
                    IASUnifiedSDK.privacyAgtResp = event.returnData
                    if (event.type != 1) {
                        presenter.view.jumpWebView(event.returnData, presenter.fragment.resources.getString(R.string.ias_str_privacy_user_privacy))
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Kept as a field so one observer instance is registered with the LiveData; it forwards each
     * event with this presenter.
     */
    private val onQueryUserAgreement =
        Observer<IASEvent<Any, PrivacyQueryRsp>> { t ->
            handleQueryUserAgreementEvent(
                this,
                t
            )
        }


    private val onQueryPrivacy =
        Observer<IASEvent<Any, PrivacyQueryRsp>> { t ->
            handleQueryPrivacyEvent(
                this,
                t
            )
        }

    /**
     * The view must be a Fragment or a FragmentActivity, since any other type fails the cast. The
     * view model is scoped to that owner.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        var welcomeViewModel: WelcomeLoginViewModel
        if (view is Fragment) {
            welcomeViewModel = ViewModelProvider(view as Fragment).get(WelcomeLoginViewModel::class.java)
        } else {
            welcomeViewModel =
                ViewModelProvider(view as FragmentActivity).get(WelcomeLoginViewModel::class.java)
        }
        this.welcomeViewModel = welcomeViewModel
        welcomeViewModel.run {
            welcomeViewModel.queryUserAgreementLiveData
                .observe(fragment, onQueryUserAgreement)
            welcomeViewModel.queryPrivacyLiveData.observe(fragment, onQueryPrivacy)
            // Requested immediately with 1 as the second argument and without showLoading, so the
            // cache can be filled before the user opens an agreement.
            welcomeViewModel.queryUserAgreement(
                PrivacyQueryReqAdapter().generateRequestParam(
                    ServiceTypeEnum.BASIC_SERVICE,
                    AgreementTypeEnum.USER_AGREEMENT
                ),
                1
            )
            welcomeViewModel.queryPrivacy(
                PrivacyQueryReqAdapter().generateRequestParam(
                    ServiceTypeEnum.BASIC_SERVICE,
                    AgreementTypeEnum.PRIVACY_DECLARE
                ),
                1
            )
        }
    }


    /**
     * Loading is shown only when a view model exists, so it pairs with the handler's
     * dismissLoading.
     */
    override fun queryPrivacy(privacyQueryReq: PrivacyQueryReq) {
        welcomeViewModel?.let {
            view.showLoading()
            it.queryPrivacy(privacyQueryReq)
        }
    }

    override fun queryUserAgreement(privacyQueryReq: PrivacyQueryReq) {
        welcomeViewModel?.let {
            view.showLoading()
            it.queryUserAgreement(privacyQueryReq)
        }
    }

}
