/*
 * Pairs a presenter contract of six document queries, each taking a PrivacyQueryReq, with a view
 * contract that receives the resulting response, possibly null, and a title to open in a web view.
 */
package com.huawei.ias.business.mine.contact

import app.common.IPresenter
import com.huawei.ias.business.base.mvp.IIASActivityView
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp

class IAboutContact {
    interface IPresenterAbout : IPresenter {
        fun queryUserAgreement(privacyQueryReq: PrivacyQueryReq)
        fun queryPrivacy(privacyQueryReq: PrivacyQueryReq)
        fun queryThirdSharedList(privacyQueryReq: PrivacyQueryReq)
        fun queryThirdSDKList(privacyQueryReq: PrivacyQueryReq)
        fun queryPersonalInfo(privacyQueryReq: PrivacyQueryReq)
        fun queryOpenSourceLicence(privacyQueryReq: PrivacyQueryReq)
    }

    interface IViewAbout : IIASActivityView {
        fun jumpWebView(privacyQueryRsp: PrivacyQueryRsp?, title: String)
    }
}
