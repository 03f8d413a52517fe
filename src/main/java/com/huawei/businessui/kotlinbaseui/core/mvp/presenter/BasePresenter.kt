/*
 * Presenter base that observes a Lifecycle through annotated callbacks and holds its view between
 * setView and the destroy event. setLifecycle must be called to register the observer; onLazyInit
 * then runs once, on the first start event.
 */
package com.huawei.businessui.kotlinbaseui.core.mvp.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import app.common.EmptyMarker
import app.common.IPresenter

abstract class BasePresenter<V : EmptyMarker>: LifecycleObserver, IPresenter {
    /**
     * Null until setView and again after destroy; both view and getView assert it is non-null.
     */
    private var host: V? = null
    private var isFirstEnter = true
    private lateinit var lifecycle: Lifecycle

    @get:JvmName("requireView")
    val view: V
        get() = host!!

    fun getView(): V = host!!

    override fun setView(view: EmptyMarker) {
        host = view as V
    }

    override fun setLifecycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun start() {
        // A fragment that stops and restarts receives start again, and this flag keeps onLazyInit
        // to the first pass.
        if (isFirstEnter) {
            isFirstEnter = false
            onLazyInit()
        }
    }

    open fun onLazyInit() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun create() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun resume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun pause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun stop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun destroy() {
        isFirstEnter = false
        // Unregistering and clearing host here ends the presenter's hold on the view once its
        // owner is destroyed.
        lifecycle.removeObserver(this)
        host = null
    }

    inline fun <reified VM : AndroidViewModel> getViewModel(): VM {
       // Picks the ViewModel scope: a Fragment view is scoped to the fragment, and any other view
       // must be a FragmentActivity.
       val viewModelActivity = when (view) {
            is Fragment -> view as Fragment
            else -> view as FragmentActivity
        }
        return if (viewModelActivity is Fragment) {
           ViewModelProvider(viewModelActivity).get(VM::class.java)
        } else {
           ViewModelProvider(view as FragmentActivity).get(VM::class.java)
        }
    }
}
