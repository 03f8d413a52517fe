/*
 * Declares the privacy step's contract: the presenter runs agreement and privacy queries from a
 * request, and the view opens a titled web page for a response.
 */
package com.huawei.ias.business.register.contact

import com.huawei.ias.business.base.mvp.IIASFragmentView
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp
import app.common.IPresenter

interface IRegisterPrivacyContact {
    /**
     * 注册View接口
     */
    interface IViewRegisterPrivacy : IIASFragmentView {
        override fun refreshView()

        fun queryAllPrivacy()

        fun jumpWebView(privacyQueryRsp: PrivacyQueryRsp?,  title: String)
    }

    /**
     * 注册Presenter接口
     */
    interface IPresenterRegisterPrivacy : IPresenter {
        fun queryUserAgreement(privacyQueryReq: PrivacyQueryReq)

        fun queryPrivacy(privacyQueryReq: PrivacyQueryReq)
    }
}
