package com.huawei.businessui.kotlinbaseui.core.mvp.presenter

import androidx.appcompat.app.AppCompatActivity
import common.IActivityView

/**
 * 页面Presenter基类
 */
abstract class BaseActivityPresenter<V:IActivityView> :BasePresenter<V>(){

    /**
     * Reads through view, so it throws if called before setView or after destroy.
     */
    val activity: AppCompatActivity
        get() = view.activity
}
