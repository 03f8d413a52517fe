/*
 * Shows a phone-number login screen where the user must accept the user agreement and privacy
 * policy before a verification code is requested. initUI wires the views. The phone field's
 * watcher enables the next-step button. Tapping that button either requests the SMS code directly
 * or first shows a bottom dialog with the same agreement text. Tapping a link in that text builds
 * a query request for the presenter, which answers through jumpWebView. onGetVerifyCodeSuccess
 * then passes the country code and phone on to OperCodeLoginActivity.
 */
package com.huawei.ias.business.login.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.common.BottomCommonDialog
import app.common.ColorClickableSpan
import com.huawei.business.account.entity.request.AgreementTypeEnum
import com.huawei.business.account.entity.request.ServiceTypeEnum
import com.huawei.ias.business.base.IASBaseActivity
import com.huawei.ias.business.extension.jumpWebView
import com.huawei.ias.business.login.contact.IWelcomeLoginContact
import com.huawei.ias.business.login.presenter.WelcomeLoginPresenter
import com.huawei.ias.business.request.PrivacyQueryReqAdapter
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.velleria.sdk.R
import com.velleria.sdk.databinding.IasActivityWelcomeLoginBinding
import viewbinding.viewBinding

class WelcomeLoginActivity : IASBaseActivity<IWelcomeLoginContact.IPresenterWelcomeLogin>(),
    IWelcomeLoginContact.IViewWelcomeLogin {

    /**
     * The binding is created through the viewBinding delegate and read by every method here that
     * touches views.
     */
    private val binding: IasActivityWelcomeLoginBinding by viewBinding(IasActivityWelcomeLoginBinding::inflate)

    /**
     * lazy builds the spannable once, on first use. The screen's privacy label and every agreement
     * dialog therefore share the same CharSequence instance and its click spans.
     */
    private val linkText by lazy {
        overrideText
    }

    /**
     * 协议文字立即点击生成
     */
    private val overrideText: CharSequence
        /**
         * Appends four string resources in order. After each append it records the builder length,
         * so each span covers exactly the text just appended: grey for the lead-in, a blue
         * clickable span for the user agreement, another for the privacy declaration, then grey
         * for the tail. Reordering the appends would shift these offsets.
         */
        private get() {
            val stringBuilder = SpannableStringBuilder()
            stringBuilder.append(this.getString(R.string.ias_str_login_privacy_desc_1))
            val descEnd = stringBuilder.length
            stringBuilder.setSpan(
                ForegroundColorSpan(this.getColor(R.color.ias_color_666666)),
                0,
                descEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stringBuilder.append(this.getString(R.string.ias_str_login_privacy_desc_3))
            // The click builds a basic-service user-agreement request. presenter is nullable, so
            // the tap does nothing while no presenter is attached.
            val colorClickableSpan = ColorClickableSpan(this.getColor(R.color.ias_color_1F53FE)) {
                val req = PrivacyQueryReqAdapter().generateRequestParam(
                    ServiceTypeEnum.BASIC_SERVICE,
                    AgreementTypeEnum.USER_AGREEMENT
                )
                presenter?.queryUserAgreement(req)
            }
            val agreementEnd = stringBuilder.length
            stringBuilder.setSpan(
                colorClickableSpan,
                descEnd,
                agreementEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stringBuilder.append((this.getString(R.string.ias_str_login_privacy_desc_4)))
            val colorClickableSpanPrivacy =
                ColorClickableSpan(this.getColor(R.color.ias_color_1F53FE)) {
                    // Same as the agreement link, but asks for the privacy declaration and routes
                    // it to queryPrivacy instead.
                    val req = PrivacyQueryReqAdapter().generateRequestParam(
                        ServiceTypeEnum.BASIC_SERVICE,
                        AgreementTypeEnum.PRIVACY_DECLARE
                    )
                    presenter?.queryPrivacy(req)
                }
            val privacyEnd = stringBuilder.length
            stringBuilder.setSpan(
                colorClickableSpanPrivacy,
                agreementEnd,
                privacyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stringBuilder.append(
                this.getString(
                    R.string.ias_str_login_privacy_desc_5
                )
            )
            stringBuilder.setSpan(
                ForegroundColorSpan(this.getColor(R.color.ias_color_666666)),
                privacyEnd,
                stringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return stringBuilder
        }

    override fun initUI() {
        val viewBinding = binding

        viewBinding.titlebar.setOnBackBtnClickListener { finish() }
        viewBinding.ivBtnClear.setOnClickListener { viewBinding.idMainLoginInputPhone.setText(null) }
        // A transparent highlight keeps a tapped link from showing a coloured press background.
        // The LinkMovementMethod set two lines below is what makes the ClickableSpans respond to
        // touches; the dialog's content view repeats both settings for the same reason.
        viewBinding.tvPrivacy.highlightColor = Color.TRANSPARENT
        viewBinding.tvPrivacy.setText(linkText, TextView.BufferType.SPANNABLE)
        viewBinding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvNextStep.setOnClickListener {
            /*获取验证码*/
            if (!viewBinding.cbxAgree.isChecked) {
                val bottomCommonDialog = BottomCommonDialog(this)
                bottomCommonDialog.setTitleText("用户协议和隐私政策")
                bottomCommonDialog.contentTextView?.run {
                    highlightColor = Color.TRANSPARENT
                    setText(
                        linkText,
                        TextView.BufferType.SPANNABLE
                    )
                    movementMethod = LinkMovementMethod.getInstance()
                }
                bottomCommonDialog.showLoginAgree()
                bottomCommonDialog.setLoginSureListener {
                    bottomCommonDialog.dismiss()
                    viewBinding.cbxAgree.isChecked = true
                    getSmsCode()
                }
                bottomCommonDialog.showBottomDialog()
            } else {
                getSmsCode()
            }
        }
        viewBinding.idMainLoginInputPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            override fun afterTextChanged(text: Editable?) {
                val phone = text.toString()
                if (!TextUtils.isEmpty(phone)) {
                    // The next-step button is enabled only at exactly 11 characters. Clearing the
                    // field to empty disables the button and hides the clear
                    // icon.
                    viewBinding.tvNextStep.isEnabled = phone.length == 11
                    viewBinding.ivBtnClear.visibility = View.VISIBLE
                } else {
                    viewBinding.tvNextStep.isEnabled = false
                    viewBinding.ivBtnClear.visibility = View.GONE
                }
                // The view with id tv_btn_clear is looked up from the root on every text change
                // and given the same visibility as ivBtnClear, so the two show and hide together.
                viewBinding.root.findViewById<View>(R.id.tv_btn_clear).visibility = viewBinding.ivBtnClear.visibility
            }
        })
    }

    // 获取验证码
    private fun getSmsCode() {
        val viewBinding = binding
        // The presenter must receive the country code and phone before getSmsCode, because that
        // second call takes no arguments. The code passed here is always +86.
        presenter?.setCountryCodeAndPhone("+86", viewBinding.idMainLoginInputPhone.text.toString())
        presenter?.getSmsCode()
    }

    override fun jumpWebView(privacyQueryRsp: PrivacyQueryRsp?, title: String) {
        // A null response is ignored. Otherwise its fileURL opens in a web view under the given
        // title through the jumpWebView extension.
        privacyQueryRsp?.apply {
            jumpWebView(fileURL, title)
        }
    }

    override fun onGetVerifyCodeSuccess(getVerifyCodeRsp: GetVerifyCodeRsp?) {
        val viewBinding = binding
        Intent(this, OperCodeLoginActivity::class.java).apply {
            // The country code sent on is whatever tvN displays. Both it and the phone field are
            // read when the success callback runs, so edits made while the request was in flight
            // are what the next screen receives.
            putExtra("param_country_code", viewBinding.tvN.text.toString())
            putExtra("param_phone", viewBinding.idMainLoginInputPhone.text.toString())
            startActivity(this)
        }
    }

    override fun loadPresenter(): IWelcomeLoginContact.IPresenterWelcomeLogin =
        WelcomeLoginPresenter()

    /**
     * These two overrides answer true to the base activity's flip-in and flip-out queries.
     */
    override fun isNeedFlipInAni(): Boolean = true

    override fun isNeedFlipOut(): Boolean = true
}
