/*
 * Declares the password step's contract: the presenter takes a possibly null registration request,
 * and the view receives a unified-login response or shows a direct-login dialog.
 */
package com.huawei.ias.business.register.contact

import com.huawei.ias.business.base.mvp.IIASFragmentView
import com.huawei.qiankun.unifiedbean.RegisterV2Req
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import app.common.IPresenter

interface IRegisterSetPwdContact {
    /**
     * 注册View接口
     */
    interface IViewRegisterSetPwd : IIASFragmentView {
        override fun refreshView()
        fun onUnifiedLoginSuccess(unifiedAccountLoginRsp: UnifiedAccountLoginRsp?)
        fun showDirectLoginDialog()
    }

    /**
     * 注册Presenter接口
     */
    interface IPresenterRegisterSetPwd : IPresenter {
        fun register(registerV2Req: RegisterV2Req?)
    }
}
