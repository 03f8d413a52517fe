/*
 * Presenter base exposing the attached view's activity; reading it before setView or after destroy
 * throws, because view asserts non-null.
 */
package com.huawei.businessui.kotlinbaseui.core.mvp.presenter

import androidx.appcompat.app.AppCompatActivity
import app.common.BaseView

/**
 * 页面Presenter基类
 */
abstract class BaseActivityPresenter<V:BaseView> :BasePresenter<V>(){

    @get:JvmName("requireActivity")
    val activity: AppCompatActivity
        get() = view.activity

    fun getActivity(): AppCompatActivity = view.activity
}
