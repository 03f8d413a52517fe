/*
 * The contract presenters use to drive an activity screen: show or hide loading, show a short
 * message, and redraw.
 */
package com.huawei.ias.business.base.mvp

import app.common.BaseView

/**
 * An account screen that is an activity, as its presenter sees it.
 */
interface IIASActivityView : BaseView {
    fun showLoading()

    fun dismissLoading()

    fun toast(msg: String, isSuccess: Boolean)

    fun refreshView()
}
