/*
 * Drives the welcome login screen. It obtains a WelcomeLoginViewModel, preloads the user agreement
 * and the privacy statement, and requests SMS verify codes for a stored country code and phone.
 * Requests go out through the view model, and results come back as IASEvent objects on its
 * LiveData. The WelcomeLoginEventObserver fields route those events to the static handlers in the
 * companion object. onLazyInit must run before any query or getSmsCode call, because each of them
 * does nothing while welcomeViewModel is null, and setCountryCodeAndPhone must run before
 * getSmsCode.
 */
package com.huawei.ias.business.login.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.huawei.business.account.entity.request.AgreementTypeEnum
import com.huawei.business.account.entity.request.ServiceTypeEnum
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.login.contact.IWelcomeLoginContact
import com.huawei.ias.business.login.viewmodel.BasePrivacyViewModel
import com.huawei.ias.business.login.viewmodel.WelcomeLoginViewModel
import com.huawei.ias.business.request.PrivacyQueryReqAdapter
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.velleria.sdk.R

class WelcomeLoginPresenter : BaseActivityPresenter<IWelcomeLoginContact.IViewWelcomeLogin>(), IWelcomeLoginContact.IPresenterWelcomeLogin {

    var welcomeViewModel: WelcomeLoginViewModel? = null
    /**
     * Both fields stay empty until setCountryCodeAndPhone runs, and getSmsCode sends whatever is
     * stored here, so an earlier call sends empty strings.
     */
    private var mCountryCode: String = ""
    private var mPhone: String = ""

    override fun setCountryCodeAndPhone(countryCode: String, phone: String) {
        mCountryCode = countryCode
        mPhone = phone
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // The view must be either a Fragment or a FragmentActivity, because the else branch casts
        // without a check and any other view type throws ClassCastException. With a Fragment, the
        // view model is scoped to that fragment rather than to its activity.
        welcomeViewModel = if (view is Fragment) {
            val viewModelProvider = ViewModelProvider(view as Fragment)
            viewModelProvider[WelcomeLoginViewModel::class.java]
        } else {
            val viewModelProvider = ViewModelProvider(view as FragmentActivity)
            viewModelProvider[WelcomeLoginViewModel::class.java]
        }
        welcomeViewModel?.let {
            // The observers use the activity as lifecycle owner, so they stay registered until the
            // activity is destroyed, even if the fragment goes first.
            it.queryUserAgreementLiveData.observe(activity, onQueryUserAgreement)
            it.queryPrivacyLiveData.observe(activity, onQueryPrivacy)

            // Both documents are preloaded with TYPE_PRE_LOAD. The result handlers then cache the
            // response in IASUnifiedSDK, but they open no web view and show no query-failed toast.
            val queryReq = PrivacyQueryReqAdapter().generateRequestParam(ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.USER_AGREEMENT)
            it.queryUserAgreement(queryReq, BasePrivacyViewModel.TYPE_PRE_LOAD)

            val queryReq1 = PrivacyQueryReqAdapter().generateRequestParam(ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.PRIVACY_DECLARE)
            it.queryPrivacy(queryReq1, BasePrivacyViewModel.TYPE_PRE_LOAD)

            it.getVerifyCodeLiveData.observe(activity, onGetVerifyCode)
        }
    }

    /**
     * Kept as fields so that every observe call registers the same observer instance. The integer
     * passed to WelcomeLoginEventObserver picks the handler: 0 user agreement, 1 privacy statement,
     * 2 verify code; the numbers must stay in step with the observer.
     */
    private val onQueryUserAgreement = WelcomeLoginEventObserver(this, 0)

    private val onQueryPrivacy = WelcomeLoginEventObserver(this, 1)

    private val onGetVerifyCode = WelcomeLoginEventObserver(this, 2)

    override fun queryUserAgreement(privacyQueryReq: PrivacyQueryReq) {
        welcomeViewModel?.let {
            // Loading is shown only when the view model exists, and the matching dismissLoading
            // happens in the result handler. The request carries the default TYPE_DEFAULT, so a
            // success opens the web view.
            getView().showLoading()
            it.queryUserAgreement(privacyQueryReq)
        }
    }

    override fun queryPrivacy(privacyQueryReq: PrivacyQueryReq) {
        welcomeViewModel?.let {
            getView().showLoading()
            it.queryPrivacy(privacyQueryReq)
        }
    }

    override fun getSmsCode() {
        welcomeViewModel?.let {
            val req = GetVerifyCodeReq()
            req.msgType = "sms"
            // operType, msgType and method are fixed values sent as they stand. The country code
            // and phone come from setCountryCodeAndPhone.
            req.operType = 32
            req.countryCode = mCountryCode
            req.phone = mPhone
            req.method = "none"
            getView().showLoading()
            it.getVerifyCode(req)
        }
    }

    companion object{
        // status: 0 success, 1 failure, 2 exception
        @JvmStatic
        fun onGetVerifyCodeResult(presenter: WelcomeLoginPresenter, unifiedAccountEvent: IASEvent<Any, GetVerifyCodeRsp>){
            // Loading is dismissed first for every status, including any status that matches no
            // branch below.
            presenter.view.dismissLoading()
            when (unifiedAccountEvent.status){
                0 -> presenter.view.onGetVerifyCodeSuccess(unifiedAccountEvent.returnData as GetVerifyCodeRsp)
                // On failure the toast depends on basicError.code. 110608 has its own message,
                // 110609 and 110617 share one, and any other code gets a generic message. When
                // basicError is null, nothing is shown.
                1 -> {
                    unifiedAccountEvent.basicError?.let {
                        when(it.code){
                            110608 -> {
                                presenter.view.toast("验证码获取次数已达上限，请明天再试",false)
                            }
                            110609, 110617 -> {
                                presenter.view.toast("操作频繁，请稍后重试",false)
                            }
                            else -> {
                                presenter.view.toast("获取验证码失败",false)
                            }
                        }
                    }
                }
                2 -> presenter.view.toast("网络异常",false)
            }
        }

        @JvmStatic
        fun onQueryPrivacyResult(presenter: WelcomeLoginPresenter, unifiedAccountEvent: IASEvent<Any, PrivacyQueryRsp>){
            presenter.view.dismissLoading()
            when (unifiedAccountEvent.status){
                0 -> {
                    // The response is cached on success even for a preload, so it stays readable
                    // from IASUnifiedSDK.privacyAgtResp. Only a query whose type is not
                    // TYPE_PRE_LOAD opens the web view, titled from the privacy string resource.
                    IASUnifiedSDK.privacyAgtResp = unifiedAccountEvent.returnData as PrivacyQueryRsp
                    if (unifiedAccountEvent.type != BasePrivacyViewModel.TYPE_PRE_LOAD){
                        presenter.view.jumpWebView(unifiedAccountEvent.returnData as PrivacyQueryRsp,presenter.activity.resources.getString(R.string.ias_str_privacy_user_privacy))
                    }
                }
                1 -> {
                    // Failures of a preload stay silent, and so do failures that carry no
                    // basicError.
                    if (unifiedAccountEvent.type != BasePrivacyViewModel.TYPE_PRE_LOAD &&unifiedAccountEvent.basicError!=null){
                        presenter.view.toast("查询失败",false)
                    }
                }
                // Unlike status 1, status 2 shows the network toast whether or not the request was
                // a preload.
                2 -> presenter.view.toast("网络异常",false)
            }

        }

        @JvmStatic
        fun onQueryUserAgreementResult(presenter: WelcomeLoginPresenter, unifiedAccountEvent: IASEvent<Any, PrivacyQueryRsp>){
            // Mirrors onQueryPrivacyResult, but caches into IASUnifiedSDK.userAgtResp and titles
            // the web view with the user agreement string.
            presenter.view.dismissLoading()
            when (unifiedAccountEvent.status){
                0 -> {
                    IASUnifiedSDK.userAgtResp = unifiedAccountEvent.returnData as PrivacyQueryRsp
                    if (unifiedAccountEvent.type != BasePrivacyViewModel.TYPE_PRE_LOAD){
                        presenter.view.jumpWebView(unifiedAccountEvent.returnData as PrivacyQueryRsp,presenter.activity.resources.getString(R.string.ias_str_privacy_user_agreement))
                    }
                }
                1 -> {
                    if (unifiedAccountEvent.type != BasePrivacyViewModel.TYPE_PRE_LOAD && unifiedAccountEvent.basicError!=null) {
                        presenter.view.toast("查询失败", false)
                    }
                }
                2 -> presenter.view.toast("网络异常",false)
            }
        }

    }
}
