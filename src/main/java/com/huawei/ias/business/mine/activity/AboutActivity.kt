/*
 * Builds the about screen: a privacy description whose first and last phrases are bold, coloured
 * clickable links, plus a title bar and four list buttons wired to AboutClickListener instances.
 * Every query path builds a request with BASIC_SERVICE and one agreement type, then hands it to
 * the presenter. If the presenter is null, no request is sent. When a query result comes back
 * through jumpWebView, its fileURL is opened with the given title. A null result is ignored.
 */
package com.huawei.ias.business.mine.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import com.huawei.business.account.entity.request.AgreementTypeEnum
import com.huawei.business.account.entity.request.ServiceTypeEnum
import com.huawei.ias.business.base.IASBaseActivity
import com.huawei.ias.business.extension.jumpWebView
import com.huawei.ias.business.mine.contact.IAboutContact
import com.huawei.ias.business.mine.presenter.AboutPresenter
import com.huawei.ias.business.request.PrivacyQueryReqAdapter
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.velleria.sdk.R
import viewbinding.viewBinding
import ivcs.AboutActivityBinding
import app.common.ColorClickableSpan

/**
 * 关于页面
 */
class AboutActivity : IASBaseActivity<IAboutContact.IPresenterAbout>(), IAboutContact.IViewAbout {

    /**
     * All view access in this class goes through this binding, which is inflated from
     * AboutActivityBinding by the viewBinding delegate.
     */
    private val binding by viewBinding(AboutActivityBinding::inflate)

    /**
     * The description text is built before any listener is attached. Each AboutClickListener gets
     * this activity and its own index from 0 to 4.
     */
    override fun initUI() = binding.run {
        // TextView.append only adds text, so calling initUI twice on the same view would repeat
        // the description.
        setPrivacyDescContent()
        titleBarAbout.setOnBackBtnClickListener(AboutClickListener(this@AboutActivity, 0))
        thirdSharedListBtn.setOnClickListener(
            AboutClickListener(this@AboutActivity, 1),
        )
        thirdSdkListBtn.setOnClickListener(
            AboutClickListener(this@AboutActivity, 2),
        )
        personalInfoBtn.setOnClickListener(
            AboutClickListener(this@AboutActivity, 3),
        )

        // 开源许可
        openSourceLicenceBtn.setOnClickListener(
            AboutClickListener(this@AboutActivity, 4),
        )
    }

    /**
     * 跳转web页面
     * @param privacyQueryRsp 查询结果对象
     * @param title 标题
     */
    override fun jumpWebView(privacyQueryRsp: PrivacyQueryRsp?, title: String) {
        privacyQueryRsp?.let {
            // The argument is the response's file URL, not the response itself, so this targets
            // the imported URL-taking jumpWebView extension rather than recursing into this
            // override.
            this.jumpWebView(it.fileURL, title)
        }
    }

    /**
     * The description is built from three resource strings: desc_1 (bold, clickable, triggers the
     * user agreement query), desc_2 (plain) and desc_3 (bold, clickable, triggers the privacy
     * statement query).
     */
    fun setPrivacyDescContent() = binding.privacyDescTv.run {
        val str1 = this@AboutActivity.resources.getString(R.string.ias_str_about_privacy_desc_1)
        val about1 = SpannableString(str1)
        // The range 0 to str1.length covers the whole phrase. SPAN_INCLUSIVE_EXCLUSIVE means text
        // inserted at the start would join the span, while text added at the end would not.
        about1.setSpan(
            ColorClickableSpan(this@AboutActivity.resources.getColor(R.color.ias_color_0A59F7)) {
                queryUserAgreement()
            },
            0,
            str1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        // The bold style is stacked on the same range as the clickable span, so the whole link is
        // both coloured and bold.
        about1.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            str1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        // Appending a SpannableString keeps its spans inside the TextView's text.
        append(about1)

        val str2 = this@AboutActivity.resources.getString(R.string.ias_str_about_privacy_desc_2)
        // This middle part has no span, so tapping it does nothing.
        append(str2)

        val str3 = this@AboutActivity.resources.getString(R.string.ias_str_about_privacy_desc_3)
        val about2 = SpannableString(str3)
        about2.setSpan(
            ColorClickableSpan(this@AboutActivity.resources.getColor(R.color.ias_color_0A59F7)) {
                queryPrivacy()
            },
            0,
            str3.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        about2.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            str3.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        append(about2)

        // 去除点击高亮
        highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod the ClickableSpans would still be drawn but would never
        // receive taps.
        movementMethod = LinkMovementMethod.getInstance()
    }

    override fun loadPresenter(): IAboutContact.IPresenterAbout = AboutPresenter()

    /**
     * The companion holds static handlers, each taking the activity and the clicked view. Every
     * handler here ignores the view.
     */
    companion object {
        @JvmStatic
        fun onBackClick(activity: AboutActivity, view: View) {
            activity.finish()
        }

        /**
         * 开源许可
         */
        @JvmStatic
        fun onOpenSourceLicenceClick(activity: AboutActivity, view: View) {
            // A new PrivacyQueryReqAdapter is created for every click, and only the agreement type
            // differs between the handlers.
            val req = PrivacyQueryReqAdapter().generateRequestParam(
                ServiceTypeEnum.BASIC_SERVICE,
                AgreementTypeEnum.OPEN_SOURCE_LICENCE,
            )
            // The safe call means a click before the presenter is set sends nothing.
            activity.presenter?.queryOpenSourceLicence(req)
        }

        /**
         * 个人信息
         */
        @JvmStatic
        fun onPersonalInfoClick(activity: AboutActivity, view: View) {
            val req = PrivacyQueryReqAdapter().generateRequestParam(
                ServiceTypeEnum.BASIC_SERVICE,
                AgreementTypeEnum.PERSONAL_INFO_LIST,
            )
            activity.presenter?.queryPersonalInfo(req)
        }

        /**
         * 第三方sdk
         */
        @JvmStatic
        fun onThirdSdkListClick(activity: AboutActivity, view: View) {
            val req = PrivacyQueryReqAdapter().generateRequestParam(
                ServiceTypeEnum.BASIC_SERVICE,
                AgreementTypeEnum.SDK_LIST,
            )
            activity.presenter?.queryThirdSDKList(req)
        }

        /**
         * 第三方信息共享
         */
        @JvmStatic
        fun onThirdSharedListClick(activity: AboutActivity, view: View) {
            val req = PrivacyQueryReqAdapter().generateRequestParam(
                ServiceTypeEnum.BASIC_SERVICE,
                AgreementTypeEnum.THIRD_SHARED_LIST,
            )
            activity.presenter?.queryThirdSharedList(req)
        }
    }

    /**
     * 隐私声明
     */
    private fun queryPrivacy() {
        // Reached only from the clickable desc_3 span set in setPrivacyDescContent.
        val req = PrivacyQueryReqAdapter().generateRequestParam(
            ServiceTypeEnum.BASIC_SERVICE,
            AgreementTypeEnum.PRIVACY_DECLARE,
        )
        presenter?.queryPrivacy(req)
    }

    /**
     * 用户协议
     */
    private fun queryUserAgreement() {
        // Reached only from the clickable desc_1 span set in setPrivacyDescContent.
        val req = PrivacyQueryReqAdapter().generateRequestParam(
            ServiceTypeEnum.BASIC_SERVICE,
            AgreementTypeEnum.USER_AGREEMENT,
        )
        presenter?.queryUserAgreement(req)
    }

}
