/*
 * Opens IASWebViewActivity with the URL, the title, the open_JS choice and a fixed is_jac flag as
 * intent extras.
 */
package com.huawei.ias.business.extension

import android.app.Application
import android.content.Context
import android.content.Intent
import com.huawei.ias.business.webview.IASWebViewActivity

fun Context.jumpWebView(url: String, pageName: String = "", openJS: Boolean = false) {
    val intent = Intent(this, IASWebViewActivity::class.java)
    intent.putExtra("html_url", url)
    intent.putExtra("title", pageName)
    intent.putExtra("is_jac", true)
    intent.putExtra("open_JS", openJS)
    // An Application context has no task, so it needs the new-task flag. Other non-Activity
    // contexts get no flag.
    if (this is Application) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}
