/*
 * Contract for resetting a password: the presenter takes an operation code and a new password, and
 * the view is told only about success.
 */
package com.huawei.ias.business.mine.contact

import app.common.IPresenter
import com.huawei.ias.business.base.mvp.IIASActivityView

interface IResetPwdContact {
    interface IViewResetPwd : IIASActivityView {
        //重置密码成功
        fun onResetPwdSuccess()
    }

    interface IPresenterResetPwd : IPresenter {
        //重置密码
        fun resetPwd(operCode: String, newPwd: String)
    }
}
