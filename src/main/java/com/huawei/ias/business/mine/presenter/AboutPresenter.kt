/*
 * Turns the about screen's six document queries into web-view navigation. Each query method
 * forwards its request to a shared AboutViewModel. onLazyInit subscribes a BaseObserver with a
 * fixed title string to each of the model's matching LiveData. When a result arrives, the observer
 * hides the loading indicator and either opens the response in a web view or shows an error toast.
 * The query methods do nothing until onLazyInit has created the view model.
 */
package com.huawei.ias.business.mine.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.mine.contact.IAboutContact.IPresenterAbout
import com.huawei.ias.business.mine.contact.IAboutContact.IViewAbout
import com.huawei.ias.business.mine.viewmodel.AboutViewModel
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.velleria.sdk.R

class AboutPresenter : BaseActivityPresenter<IViewAbout>(), IPresenterAbout {
    /**
     * Null until onLazyInit runs, and every query method uses a safe call, so queries made before
     * then are dropped without any effect.
     */
    var aboutViewModel: AboutViewModel? = null
    override fun onLazyInit() {
        super.onLazyInit()
        // The provider is scoped to the view itself, so a Fragment view gets a fragment-scoped
        // model and any other view is cast to FragmentActivity; a view that is neither would throw
        // ClassCastException.
        aboutViewModel = if (view is Fragment) {
            ViewModelProvider(view as Fragment).get(
                AboutViewModel::class.java
            )
        } else {
            ViewModelProvider(view as FragmentActivity).get(
                AboutViewModel::class.java
            )
        }
        // Each LiveData gets its own observer bound to the activity lifecycle, with its title
        // resolved here from string resources; that title, not anything in the response, is what
        // jumpWebView receives.
        aboutViewModel?.let { viewModel ->
            viewModel.queryUserAgreementLiveData.observe(
                activity, BaseObserver(
                    activity.resources
                        .getString(R.string.ias_str_privacy_user_agreement), view
                )
            )
            viewModel.queryPrivacyLiveData.observe(
                activity, BaseObserver(
                    activity.resources
                        .getString(R.string.ias_str_privacy_user_privacy), view
                )
            )
            viewModel.queryThirdSharedListLiveData.observe(
                activity, BaseObserver(
                    activity.resources
                        .getString(R.string.ias_str_privacy_third_shared_list), view
                )
            )
            viewModel.queryThirdSDKListLiveData.observe(
                activity, BaseObserver(
                    activity.resources
                        .getString(R.string.ias_str_privacy_third_sdk_list), view
                )
            )
            viewModel.queryPersonalInfoLiveData.observe(
                activity, BaseObserver(
                    activity.resources
                        .getString(R.string.ias_str_privacy_user_privacy), view
                )
            )
            viewModel.queryOpenSourceLicenceLiveData.observe(
                activity, BaseObserver(
                    activity.resources
                        .getString(R.string.ias_str_privacy_open_source_licence), view
                )
            )
        }
    }

    /**
     * Only starts the load; the outcome arrives later through the observer registered on
     * queryUserAgreementLiveData.
     */
    override fun queryUserAgreement(privacyQueryReq: PrivacyQueryReq) {
        aboutViewModel?.queryUserAgreement(privacyQueryReq)
    }

    override fun queryPrivacy(privacyQueryReq: PrivacyQueryReq) {
        aboutViewModel?.queryPrivacy(privacyQueryReq)
    }

    override fun queryThirdSharedList(privacyQueryReq: PrivacyQueryReq) {
        aboutViewModel?.queryThirdSharedList(privacyQueryReq)
    }

    override fun queryThirdSDKList(privacyQueryReq: PrivacyQueryReq) {
        aboutViewModel?.queryThirdSDKList(privacyQueryReq)
    }

    override fun queryPersonalInfo(privacyQueryReq: PrivacyQueryReq) {
        aboutViewModel?.queryPersonalInfo(privacyQueryReq)
    }

    override fun queryOpenSourceLicence(privacyQueryReq: PrivacyQueryReq) {
        aboutViewModel?.queryOpenSourceLicence(privacyQueryReq)
    }

    class BaseObserver(
        var title: String,
        var getView: IViewAbout
    ) : Observer<IASEvent<Any?, PrivacyQueryRsp>> {
        /**
         * Loading is dismissed before the status is checked, so it clears for every event,
         * including status values the when ignores. Status 0 passes returnData, which may be null,
         * straight on. Status 1 toasts the error code and message only if basicError is present.
         * Status 2 shows a network-failure toast.
         */
        override fun onChanged(it: IASEvent<Any?, PrivacyQueryRsp>) {
            getView.dismissLoading()
            when (it.status) {
                0 -> {
                    getView.jumpWebView(it.returnData, title)
                }
                1 -> it.basicError?.apply {
                    getView.toast("错误：code ${code}， msg ${msg}", false)
                }
                2 -> {
                    getView.toast("网络异常", false)
                }
            }
        }
    }
}
