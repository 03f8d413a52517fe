/*
 * Contract for the account screen: the presenter fetches account info and password status, and
 * each fetch reports back through the matching view callback, whose argument may be null.
 */
package com.huawei.ias.business.mine.contact

import app.common.IPresenter
import com.huawei.ias.business.base.mvp.IIASActivityView
import com.huawei.qiankun.bean.UnifiedAccountInfo
import com.huawei.qiankun.unifiedbean.ExistPwdRsp

interface IMyAccountContact {
    interface IViewMyAccount : IIASActivityView {
        fun onShowAccountInfo(unifiedAccountInfo: UnifiedAccountInfo?)
        fun onShowExistPwd(existPwdRsp: ExistPwdRsp?)
    }

    interface IPresenterMyAccount : IPresenter {
        fun getAccountInfo()
        fun getPwdStatus()
    }
}
