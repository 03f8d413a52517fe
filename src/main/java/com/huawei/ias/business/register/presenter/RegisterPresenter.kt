package com.huawei.ias.business.register.presenter

import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.ias.business.register.contact.IRegisterContact

/**
 * Presenter of the registration host screen; each step's fragment has its own presenter, so the
 * host's has nothing to load.
 */
class RegisterPresenter : BaseActivityPresenter<IRegisterContact.IViewRegister>(), IRegisterContact.IPresenterRegister
