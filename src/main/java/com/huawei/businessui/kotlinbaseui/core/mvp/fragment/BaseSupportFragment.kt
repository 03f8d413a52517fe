/*
 * Fragment base for the presenter pattern: onCreate builds the presenter through loadPresenter,
 * then hands it this fragment's lifecycle and the fragment itself as its view, and onDestroy drops
 * the reference.
 */
package com.huawei.businessui.kotlinbaseui.core.mvp.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.huawei.businessui.baseui.fragment.BaseFragment
import common.IFragmentView
import app.common.IPresenter

/**
 * Fragment基类
 *
 */
abstract class BaseSupportFragment<P : IPresenter> : BaseFragment(), IFragmentView {
    var presenter: P? = null
        private set

    override val fragment: Fragment
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set only here, so presenter is null before onCreate and again after onDestroy.
        presenter = loadPresenter()
        presenter?.run {
            setLifecycle(lifecycle)
            setView(this@BaseSupportFragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, not only on final destroy.
        dismissLoadingDialog()
    }

    open fun refreshView() {
        // Override this function if needed
    }

    abstract fun loadPresenter(): P
}
