/*
 * Contract for account deregistration: the presenter sends an operation code, and the view
 * receives success, failure with a fault code, or an agreement URL.
 */
package com.huawei.ias.business.mine.contact

import app.common.IPresenter
import com.huawei.ias.business.base.mvp.IIASActivityView

interface IDeregisterContact {
    interface IViewMyDeregister : IIASActivityView {
        fun onDeregisterSuccess()
        fun onDeregisterFailed(faultCode: Int)
        fun onQueryPrivacy(url: String)
    }

    interface IPresenterDeregister : IPresenter {
        fun deregister(operCode: String)
    }
}
