/*
 * Presenter base exposing the attached fragment view's Fragment, read through view on each access.
 */
package com.huawei.businessui.kotlinbaseui.core.mvp.presenter

import androidx.fragment.app.Fragment
import common.IFragmentView

/**
 * Fragment Presenter基类
 */
abstract class BaseFragmentPresenter<T: IFragmentView>: BasePresenter<T>() {

    val fragment: Fragment
        get() = view.fragment
}
