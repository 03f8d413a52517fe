/*
 * Shows a centred loading dialog with a frame animation and an optional message over a
 * transparent, undimmed window. The init block inflates the layout, keeps the text and image views
 * and sets up the window once. showLoadingWithoutMsg later fills those views and starts the
 * animation before showing.
 */
package com.huawei.ias.business.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.common.BaseDialog
import com.huawei.core.base.utils.Logger
import com.velleria.sdk.R

internal class IASLoadingDialog(val mContext: Context, val isCanceledOnTouchOutside: Boolean = true) :
    BaseDialog(mContext) {
    private var tvMsg: AppCompatTextView? = null
    private var imgLoading: AppCompatImageView? = null
    private val TAG = "IASLoadingDialog"

    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.ias_layout_loading, null)
        tvMsg = view.findViewById(R.id.tv_message)
        imgLoading = view.findViewById(R.id.loading)
        setContentView(view)
        setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        getWindow(true).setGravity(Gravity.CENTER)
    }

    /**
     * Passing true lays the window over the whole screen, including the status bar area. In either
     * case the dim is cleared and the background made transparent, so only the layout's own views
     * show.
     */
    override fun getWindow(isFullScreenMask: Boolean): Window {
        val window = getWindow()!!
        if (isFullScreenMask) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            )
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        window.setDimAmount(0.0f)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return window
    }

    fun showLoadingWithoutMsg(msg: String? = "") {
        // mContext must be an Activity, since any other context makes this cast throw. A finishing
        // or destroyed Activity only logs.
        val activity = mContext as Activity?
        if (activity != null && (!activity.isFinishing && !activity.isDestroyed)) {
            // A null or empty msg, the default included, hides the text view so only the animation
            // shows.
            if (TextUtils.isEmpty(msg)) {
                tvMsg?.visibility = View.GONE
            } else {
                tvMsg?.visibility = View.VISIBLE
                tvMsg?.text = msg
            }
            val loading: AnimationDrawable =
                ContextCompat.getDrawable(
                    getContext(),
                    R.drawable.ias_loading_animation
                ) as AnimationDrawable
            // A new AnimationDrawable is fetched on each call. The background is cleared so this
            // is the only image, and it starts before show().
            imgLoading?.background = null
            imgLoading?.setImageDrawable(loading)
            loading.start()
            show()
        } else {
            Logger.i(TAG, "[IASLoadingDialog] can not show")
        }
    }
}
