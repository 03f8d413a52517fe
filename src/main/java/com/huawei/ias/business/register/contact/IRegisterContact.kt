/*
 * Declares the view and presenter contracts for the registration host screen; the presenter
 * contract adds nothing to the base.
 */
package com.huawei.ias.business.register.contact

import com.huawei.ias.business.base.mvp.IIASActivityView
import app.common.IPresenter

interface IRegisterContact {
    /**
     * 注册View接口
     */
    interface IViewRegister : IIASActivityView {
        override fun refreshView()
    }

    /**
     * 注册Presenter接口
     */
    interface IPresenterRegister : IPresenter {

    }
}
