/*
 * Web page screen built on the shared web view activity. It installs its own lazily built loading
 * dialog as the base's loadingDialog, answers false when the base asks whether content access is
 * allowed, and logs on each resume.
 */
package com.huawei.ias.business.webview

import app.log.AppLogger
import com.huawei.businessui.baseui.activity.CommonWebViewActivity
import com.huawei.ias.business.dialog.IASLoadingDialog

/**
 * web页面展示
 */
class IASWebViewActivity : CommonWebViewActivity() {
    private val iasLoadingDialog: IASLoadingDialog by lazy {
        IASLoadingDialog(this)
    }
    override fun showCustomDialog() = iasLoadingDialog.showLoadingWithoutMsg("正在加载...")

    override fun initCustomDialog() {
        // 进行例如弹框初始化
        loadingDialog = iasLoadingDialog
    }

    override fun isAllowContentAccess(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        AppLogger.log(this, true)
    }
}
