/*
 * Shows the registration privacy consent screen. It builds a description whose user agreement and
 * privacy policy segments are bold and tappable, and it offers agree, cancel and back actions.
 * Tapping a segment, or simply opening the screen, builds an agreement request and hands it to the
 * presenter. The presenter's answer comes back through jumpWebView, which opens the returned file
 * URL in a web view. Agreeing pushes the birthday step onto RegisterActivity, while back and
 * cancel close the hosting activity. The binding and presenter are nullable, so each step silently
 * does nothing when they are absent.
 */
package com.huawei.ias.business.register.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.huawei.business.account.entity.request.AgreementTypeEnum
import com.huawei.business.account.entity.request.ServiceTypeEnum
import com.huawei.ias.business.base.IASBaseFragment
import com.huawei.ias.business.extension.jumpWebView
import com.huawei.ias.business.register.activity.RegisterActivity
import com.huawei.ias.business.register.contact.IRegisterPrivacyContact
import com.huawei.ias.business.register.presenter.RegisterPrivacyPresenter
import com.huawei.ias.business.request.PrivacyQueryReqAdapter
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.velleria.sdk.R

import ivcs.FragmentRegisterPrivacyBinding

import app.common.ColorClickableSpan

class RegisterPrivacyFragment : IASBaseFragment<RegisterPrivacyPresenter, FragmentRegisterPrivacyBinding>(), IRegisterPrivacyContact.IViewRegisterPrivacy {
    /**
     * 隐私政策内容
     */
    private fun queryPrivacy() {
        // Both query methods differ only in the agreement type and the presenter method they call.
        // A null presenter drops the request without any feedback.
        val privacyQueryReq = PrivacyQueryReqAdapter().generateRequestParam(
            ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.PRIVACY_DECLARE)
        presenter?.queryPrivacy(privacyQueryReq)
    }

    /**
     * 用户使用协议
     */
    private fun queryUserAgreement() {
        val privacyQueryReq = PrivacyQueryReqAdapter().generateRequestParam(
            ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.USER_AGREEMENT)
        presenter?.queryUserAgreement(privacyQueryReq)
    }

    // 拼接隐私说明文案，其中用户协议和隐私政策两段可点击
    private fun setPrivacyDescContent() {
        // Text is appended rather than set, so running this more than once would repeat the whole
        // description; initUI calls it once. The six strings alternate plain and styled segments:
        // 2 is bold, 4 is bold and linked to the user agreement, and 6 is bold and linked to the
        // privacy policy.
        binding?.run {
            tvPrivacyDesc.append(resources.getString(R.string.ias_str_register_privacy_desc_1))

            val sp1 = SpannableString(resources.getString(R.string.ias_str_register_privacy_desc_2))
            sp1.setSpan(StyleSpan(Typeface.BOLD), 0, sp1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tvPrivacyDesc.append(sp1)

            tvPrivacyDesc.append(resources.getString(R.string.ias_str_register_privacy_desc_3))

            val sp2 = SpannableString(resources.getString(R.string.ias_str_register_privacy_desc_4))
            sp2.setSpan(ColorClickableSpan(resources.getColor(R.color.ias_color_0A59F7)) {
                queryUserAgreement()
            }, 0, sp2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sp2.setSpan(StyleSpan(Typeface.BOLD), 0, sp2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tvPrivacyDesc.append(sp2)

            tvPrivacyDesc.append(resources.getString(R.string.ias_str_register_privacy_desc_5))

            val sp3 = SpannableString(resources.getString(R.string.ias_str_register_privacy_desc_6))
            sp3.setSpan(ColorClickableSpan(resources.getColor(R.color.ias_color_0A59F7)) {
                queryPrivacy()
            }, 0, sp3.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sp3.setSpan(StyleSpan(Typeface.BOLD), 0, sp3.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tvPrivacyDesc.append(sp3)
            // The transparent highlight hides the tap background on the linked segments.
            // LinkMovementMethod is what routes touches on the TextView to its clickable spans;
            // without it the links would not react.
            tvPrivacyDesc.highlightColor = Color.TRANSPARENT
            tvPrivacyDesc.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun initUI() {
        setPrivacyDescContent()

        binding?.run {
            // The integer passed to RegisterPrivacyClickListener picks the action: 0 back, 1 agree,
            // 2 cancel.
            titleBar.setOnBackBtnClickListener(RegisterPrivacyClickListener(this@RegisterPrivacyFragment, 0))

            tvAgree.setOnClickListener(RegisterPrivacyClickListener(this@RegisterPrivacyFragment, 1))

            tvCancel.setOnClickListener(RegisterPrivacyClickListener(this@RegisterPrivacyFragment, 2))
        }

        // Both agreements are requested as soon as the screen is built, before the user taps
        // either link.
        queryPrivacy()
        queryUserAgreement()
    }

    override fun loadPresenter(): RegisterPrivacyPresenter {
        return RegisterPrivacyPresenter()
    }

    override fun onGetViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentRegisterPrivacyBinding {
        return FragmentRegisterPrivacyBinding.inflate(inflater, container, false)
    }
    /**
     * A null response, or a fragment no longer attached to an activity, ends here with nothing
     * opened.
     */
    override fun jumpWebView(privacyQueryRsp: PrivacyQueryRsp?, title: String) {
        privacyQueryRsp?.let {
            activity?.also { ac ->
                ac.jumpWebView(it.fileURL, title)
            }
        }
    }

    /**
     * Unlike initUI, this asks for the user agreement before the privacy policy.
     */
    override fun queryAllPrivacy() {
        queryUserAgreement()
        queryPrivacy()
    }

    companion object {
        /**
         * These handlers receive the fragment as an argument instead of using an instance
         * reference.
         */
        @JvmStatic
        fun onBackBtnClick(fragment: RegisterPrivacyFragment, view: View) {
            fragment.activity?.finish()
        }

        @JvmStatic
        fun onAgreeClick(fragment: RegisterPrivacyFragment, view: View) {
            // Only a RegisterActivity host advances to the birthday step; with any other host the
            // tap does nothing. The explicit cast is needed because activity is a property getter
            // that Kotlin cannot smart-cast.
            if (fragment.activity is RegisterActivity) {
                val registerActivity = fragment.activity as RegisterActivity
                registerActivity.addFragment(RegisterBirthdayFragment())
            }
        }

        @JvmStatic
        fun onCancelClick(fragment: RegisterPrivacyFragment, view: View) {
            fragment.activity?.finish()
        }
    }
}
