/*
 * Runs the account deregistration screen: a WebView, an agree checkbox that gates the confirm
 * button, and back, cancel and confirm actions reached through static companion handlers. Confirm
 * sends the intent's oper_code to the presenter, and the view callbacks then load a page, clear
 * local account data or close the screen. When the WebView reports an attachment download, a
 * loading indicator is shown, the file is fetched off the main thread into the app cache, and the
 * local copy is loaded back into the WebView on the UI thread, which hides the indicator. On a
 * network error the indicator is hidden and a toast shown instead.
 */
package com.huawei.ias.business.mine.activity

import android.view.View
import android.webkit.WebSettings
import com.huawei.core.base.utils.Logger
import com.huawei.core.base.utils.ThreadPool
import com.huawei.core.base.utils.Utils
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.IASBaseActivity
import com.huawei.ias.business.mine.contact.IDeregisterContact.IPresenterDeregister
import com.huawei.ias.business.mine.contact.IDeregisterContact.IViewMyDeregister
import com.huawei.ias.business.mine.presenter.DeregisterPresenter
import com.huawei.qiankun.impl.UnifiedAccountApiFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import ivcs.DeregisterActivityBinding
import viewbinding.viewBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * 账号注销
 */
class DeregisterActivity : IASBaseActivity<IPresenterDeregister>(), IViewMyDeregister {
    private val binding by viewBinding { DeregisterActivityBinding.inflate(it) }

    companion object {
        const val TAG = "DeregisterActivity"
        const val TEMP_FILE_NAME = "download.html"
        const val TAG_OPER_CODE = "oper_code"

        @JvmStatic
        fun onBackClick(activity: DeregisterActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onCancelClick(activity: DeregisterActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onSureClick(activity: DeregisterActivity, view: View) {
            // A missing oper_code extra is sent as an empty string rather than null, and nothing
            // is sent when no presenter is attached.
            activity.presenter?.deregister(activity.intent.getStringExtra(TAG_OPER_CODE) ?: "")
        }
    }

    private fun downloadUrl(url: String) {
        ThreadPool.getInstance().execute(DeregisterRunnable(url, this))
    }

    /**
     * OkHttp's execute() blocks until the response arrives, so this method must not run on the
     * main thread.
     */
    fun downloadHtmlToCache(url: String) {
        var inputStream: InputStream? = null
        val httpClient = OkHttpClient()
        val builder = Request.Builder()
        builder.url(url)
        val request = builder.build()
        val tempName = File.separator + TEMP_FILE_NAME
        // Every download writes to the same cache file, so each one overwrites the last.
        val curFile = File(Utils.getApp().cacheDir.toString() + tempName)

        try {
            FileOutputStream(curFile).use { streamWriter ->
                inputStream = httpClient.newCall(request).execute().body!!.byteStream()
                // Copies in 4096-byte chunks until read returns -1; for example, a 10,000-byte
                // body is written as 4096 + 4096 + 1808.
                val byteArray = ByteArray(4096)
                var len = inputStream!!.read(byteArray)
                while (len != -1) {
                    streamWriter.write(byteArray, 0, len)
                    len = inputStream!!.read(byteArray)
                }
                inputStream!!.close()
            }
        } catch (e: IOException) {
            Logger.e(TAG, e.toString())
            // UI work after a failure is posted to the main thread because the download runs on a
            // pool thread.
            runOnUiThread {
                dismissLoading()
                toast("网络异常", false)
            }
            // Returning here skips loadUrl, so the partly written file is not loaded.
            return
        } finally {
            // Closes the response stream even when the copy failed partway through.
            try {
                inputStream?.close()
            } catch (e: IOException) {
                Logger.e(TAG, e.toString())
            }
        }

        // Runs only when the download finished; loading the page is also what dismisses the spinner.
        loadUrl("file:///${curFile.absolutePath}")
    }

    fun handleDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String,
        mimetype: String?,
        contentLength: Long
    ) {
        // An "attachment" value, with or without parameters such as "; filename=x", is downloaded.
        if (contentDisposition.startsWith("attachment")) {
            showLoading()
            // A null URL becomes an empty string, and the indicator shown above is hidden only by
            // loadUrlOnView or by the failure path.
            downloadUrl(url ?: "")
        } else {
            Logger.w(TAG, "[LoadUrl]contentDisposition:$contentDisposition")
        }
    }

    override fun initUI() {
        binding.run {
            // The integer passed to DeregisterClickListener picks the action: 0 back, 1 cancel,
            // 2 confirm the deregistration.
            titlebar.setOnBackBtnClickListener(DeregisterClickListener(this@DeregisterActivity, 0))
            // Ties the confirm button to the checkbox; before the first toggle, its enabled state
            // comes from the layout.
            cbxAgree.setOnCheckedChangeListener { _, isChecked: Boolean ->
                tvSure.isEnabled = isChecked
            }
            tvCancel.setOnClickListener(DeregisterClickListener(this@DeregisterActivity, 1))
            tvSure.setOnClickListener(DeregisterClickListener(this@DeregisterActivity, 2))
        }
        initWebViewCommonSettings()
    }

    private fun initWebViewCommonSettings() {
        binding.webview.run {
            settings.domStorageEnabled = true
            // With LOAD_NO_CACHE every load goes to the network, so pages are not served from the
            // WebView cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.defaultTextEncodingName = "UTF-8"
            settings.setGeolocationEnabled(false)
            settings.allowContentAccess = false
            settings.setAllowFileAccess(true) //有跨域风险
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            // Every WebView download request goes through handleDownloadStart, which decides by
            // its Content-Disposition.
            setDownloadListener { url: String?, userAgent: String?, contentDisposition: String, mimetype: String?, contentLength: Long ->
                handleDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength)
            }
        }
    }

    private fun loadUrl(url: String) {
        runOnUiThread(DeregisterRunnable(this, url))
    }

    fun loadUrlOnView(url: String) {
        // Hides the indicator before loading so it does not stay over the page.
        dismissLoading()
        binding.webview.loadUrl(url)
    }

    override fun onQueryPrivacy(url: String) {
        loadUrl(url)
    }

    /**
     * Clears stored privacy state and the unified account's login data, then closes all
     * activities, so no screen of the ended session stays open.
     */
    override fun onDeregisterSuccess() {
        IASUnifiedSDK.clearPrivacy()
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData()
        IASUnifiedSDK.finishAllAct()
    }

    /**
     * The fault code is not inspected; any failure just closes this screen.
     */
    override fun onDeregisterFailed(faultCode: Int) {
        finish()
    }

    override fun loadPresenter(): IPresenterDeregister = DeregisterPresenter()
}
