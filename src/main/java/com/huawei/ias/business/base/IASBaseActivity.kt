/*
 * Gives every account activity the same lifecycle. onCreate applies screenshot protection and the
 * entry animation and registers the activity in IASUnifiedSDK.list; onDestroy takes it out again
 * and closes the loading dialog; finish plays the exit animation. Subclasses opt into protection
 * and the animations by overriding the three open flags, and presenters drive the loading dialog
 * and toasts through IIASActivityView.
 */
package com.huawei.ias.business.base

import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import app.common.IPresenter
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.mvp.IIASActivityView
import com.huawei.ias.business.dialog.IASLoadingDialog
import com.velleria.sdk.R
import ivcs.BasePresenterActivity

/**
 * Base activity of the account screens: a presenter, a loading dialog, toasts, the page
 * transitions a screen asks for, screenshot protection for screens that refuse screenshots, and
 * the list of open account screens that IASUnifiedSDK finishes when the sign-in completes.
 */
abstract class IASBaseActivity<P : IPresenter> : BasePresenterActivity<P>(), IIASActivityView {
    private val loadingDialog: IASLoadingDialog by lazy { IASLoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // FLAG_SECURE is set before super.onCreate, so the window is protected before anything the
        // base class does there; it blocks screenshots and screen recording of the window.
        if (!canShotScreen()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        super.onCreate(savedInstanceState)
        // Registered only after super.onCreate returns, so the list holds only activities that got
        // through creation.
        IASUnifiedSDK.list.add(this)
        if (isNeedFlipInAni()) {
            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out)
        }
    }

    override fun finish() {
        // overridePendingTransition takes effect only right after finish or startActivity, so it
        // comes after super.finish().
        super.finish()
        if (isNeedFlipOut()) {
            overridePendingTransition(R.anim.anim_left_in, R.anim.anim_right_out)
        }
    }

    override fun onDestroy() {
        // The activity is removed and the dialog dismissed before super.onDestroy, so the list
        // holds no destroyed screen and no dialog outlives its window.
        IASUnifiedSDK.list.remove(this)
        dismissLoading()
        super.onDestroy()
    }

    /** Whether the screen may be captured; screens showing secrets return false. */
    open fun canShotScreen(): Boolean = true

    open fun isNeedFlipInAni(): Boolean = false

    open fun isNeedFlipOut(): Boolean = false

    override fun showLoading() {
        loadingDialog.showLoadingWithoutMsg()
    }

    override fun dismissLoading() {
        // Reading isShowing initializes the lazy dialog, so onDestroy creates one even if loading
        // was never shown.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun toast(msg: String, isSuccess: Boolean) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
