/*
 * The contract presenters use to drive a fragment screen: show or hide loading, show a short
 * message, and redraw.
 */
package com.huawei.ias.business.base.mvp

import common.IFragmentView

/**
 * An account screen that is a fragment, as its presenter sees it.
 */
interface IIASFragmentView : IFragmentView {
    fun showLoading()

    fun dismissLoading()

    fun toast(msg: String, isSuccess: Boolean)

    fun refreshView()
}
